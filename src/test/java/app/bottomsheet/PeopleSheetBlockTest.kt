package app.bottomsheet

import com.torritra.StandInServerTest
import com.torritra.contest.awaitUntil
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.torritra.core.HostActivity
import com.torritra.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Blocking a person from the people sheet's report/block popup reaches the server and shows the blocked view. */
@RunWith(RobolectricTestRunner::class)
class PeopleSheetBlockTest : StandInServerTest() {
    @Test
    fun blockingAPersonReachesTheServer() {
        // The signed-in user becomes the blocker, who appears as 202 in the server record checked
        // below.
        signIn("ben@example.org", "ben-secret")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The cast of null selects the constructor overload that takes a PeopleDetailCallback.
        val sheet = PeopleDetailBottomSheet(0, "ATTENDEE", null as PeopleDetailBottomSheet.PeopleDetailCallback?)
        sheet.arguments = Bundle().apply { putString("AttendeeId", "201") }
        sheet.show(activity.supportFragmentManager, PeopleDetailBottomSheet.TAG)
        // The test waits until the person's details arrive from the server before touching the
        // sheet.
        awaitUntil { sheet.peopleDetailResponse != null }
        // With no listener given, the sheet holds a no-op one, which the test replaces to record
        // calls.
        assertTrue(sheet.toggleListener is NoOpToggleListener)
        val heard = ArrayList<Pair<Int, Boolean>>()
        sheet.toggleListener = object : PeopleDetailBottomSheet.ToggleListener {
            override fun onToggle(position: Int, isVisible: Boolean) { heard += position to isVisible }
        }

        sheet.layoutBottomSheetBinding.ivReportOption.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView as LinearLayout).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = sheet.blockDialog!!.dialog as AlertDialog
        // The title carries the person's name from the server's response.
        assertEquals("BLOCK Ana Lopez ?", sheet.blockDialog!!.title)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        awaitUntil { sheet.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility == View.VISIBLE }
        val blocks = server.data.getAsJsonArray("blockedUsers").map { it.asJsonObject }
        // The message lists every block record if no entry matches.
        assertTrue(blocks.toString(), blocks.any { it.get("blockedBy").asString == "202" && it.get("userId").asString == "201" })
        assertEquals(View.GONE, sheet.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility)
        // Exactly one toggle arrives, for position 0 (the constructor's first argument) and with
        // false.
        assertEquals(listOf(0 to false), heard)
    }

    @Test
    fun theSheetListsThePersonsEarliestMeetingSlots() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = PeopleDetailBottomSheet(0, "ATTENDEE", null as PeopleDetailBottomSheet.PeopleDetailCallback?)
        sheet.arguments = Bundle().apply { putString("AttendeeId", "201") }
        sheet.show(activity.supportFragmentManager, PeopleDetailBottomSheet.TAG)
        awaitUntil { sheet.peopleDetailResponse != null }

        awaitUntil { sheet.layoutBottomSheetBinding.slotsRecycler.adapter != null }
        // The server's three slots and the view-more row.
        assertEquals(4, sheet.layoutBottomSheetBinding.slotsRecycler.adapter!!.itemCount)
        // The title uses only the person's first name.
        assertEquals("Earliest slots to meet Ana", sheet.layoutBottomSheetBinding.titleText.text.toString())
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.slotsRecycler.visibility)
    }
}
