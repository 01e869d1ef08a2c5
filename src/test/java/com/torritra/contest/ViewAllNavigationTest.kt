package com.torritra.contest

import com.torritra.StandInServerTest
import org.robolectric.RuntimeEnvironment
import app.ui.RoomListFragment
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "View all" of the rooms section: the server's rooms in full under the section's title. */
@RunWith(RobolectricTestRunner::class)
class ViewAllNavigationTest : StandInServerTest() {
    @Test
    fun roomsSectionListsTheServersRooms() {
        // The intent carries both the section constant and the title, and the toolbar shows that
        // title unchanged.
        val intent = ViewAllNavigationActivity.intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "Rooms")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        assertEquals("Rooms", activity.binding.tvTitle.text.toString())
        val rooms = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomListFragment
        // The wait needs both conditions: rooms present and loading finished, so that a partly
        // filled list is not counted.
        awaitUntil { rooms.rooms.isNotEmpty() && !rooms.isLoading }
        // The count is compared against the server's own rooms array, so the test does not depend
        // on how many rooms the fixture contains.
        assertEquals(server.data.getAsJsonArray("rooms").size(), rooms.rooms.size)
    }
}
