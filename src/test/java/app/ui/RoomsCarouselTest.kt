package app.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torritra.startStandInServer
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The rooms carousel: RoomsLiveDataObserver kind 1 pages the server's rooms and turns them on a timer. */
@RunWith(RobolectricTestRunner::class)
class RoomsCarouselTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theServersRoomsBecomeCarouselPages() {
        val intent = ViewAllNavigationActivity.intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "Rooms")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomListFragment
        waitFor { fragment.rooms.isNotEmpty() && !fragment.isLoading }

        val viewModel = ViewModelProvider(fragment, activity.defaultViewModelProviderFactory)[RoomViewModel::class.java]
        viewModel.roomLiveData.observe(fragment.viewLifecycleOwner, RoomsLiveDataObserver(fragment, 1))

        val pager = fragment.layoutReceptionMainBinding.viewPagerRooms
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(server.data.getAsJsonArray("rooms").size(), pager.adapter!!.itemCount)
        assertEquals(3, pager.offscreenPageLimit)
        assertNotNull(fragment.autoScrollTimer)
        fragment.autoScrollTimer!!.cancel()
    }
}
