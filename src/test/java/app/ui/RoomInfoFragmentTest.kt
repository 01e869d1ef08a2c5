/*
 * Builds a room with a start time one hour ahead and two moderators, shows RoomInfoFragment for it
 * in a bare FragmentActivity, and checks the bound views straight after the commit, without idling
 * the looper.
 */
package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torritra.models.people.UserInfo
import com.torritra.models.roomresponse.RoomsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A room's info page: name, description, start time and the moderators' list. */
@RunWith(RobolectricTestRunner::class)
class RoomInfoFragmentTest {

    @Test
    fun aRoomShowsItsDetailsAndModerators() {
        val room = RoomsItem().apply {
            name = "Breakout A"
            description = "Product questions"
            roomType = "SINGLE"
            // The start time is milliseconds kept as a string, one hour in the future, and the
            // time view is expected to be visible for it.
            roomStartMilli = (System.currentTimeMillis() + 3_600_000).toString()
            moderatorData = listOf(
                UserInfo().apply { firstName = "Ada"; lastName = "Lovelace" },
                UserInfo().apply { firstName = "Alan"; lastName = "Turing" },
            )
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RoomInfoFragment(room)
        // commitNow runs the transaction synchronously, so the binding is filled in before the
        // assertions read it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.binding
        assertEquals("Breakout A", binding.roomName.text.toString())
        assertEquals("Product questions", binding.roomDescription.text.toString())
        assertEquals(View.VISIBLE, binding.roomTimeTv.visibility)
        assertEquals(View.VISIBLE, binding.moderatorLayout.visibility)
        // The moderator list has one row per entry in moderatorData, two here.
        assertEquals(2, binding.moderatorRv.adapter!!.itemCount)
        // No logo or poster: both are hidden.
        assertEquals(View.GONE, binding.companyLogoMain.visibility)
        assertEquals(View.GONE, binding.posterImage.visibility)
    }
}
