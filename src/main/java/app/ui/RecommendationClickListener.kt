/*
 * Turns a tap on a recommended person into a PeopleDetailBottomSheet, given the tapped position
 * and the person's id under "AttendeeId", shown on the fragment's child fragment manager.
 */
package app.ui

import android.os.Bundle
import app.bottomsheet.PeopleDetailBottomSheet
import com.torritra.models.virtualBooth.MembersItem

/** A tap on a recommended person: opens that person's profile sheet. */
class RecommendationClickListener(val fragment: PeopleRecommendationFragment) : (MembersItem, Int) -> Unit {
    override fun invoke(member: MembersItem, position: Int) {
        // userId wins over id; with neither, the tap is ignored and no sheet opens.
        val id = member.userId ?: member.id ?: return
        val sheet = PeopleDetailBottomSheet(position, PeopleRecommendationFragment::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
        sheet.arguments = Bundle().apply { putString("AttendeeId", id) }
        sheet.show(fragment.childFragmentManager, PeopleDetailBottomSheet.TAG)
    }
}
