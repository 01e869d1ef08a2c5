package app.callbacks

import android.os.Looper
import app.callbacks.adapters.MembersAdapter
import app.datetime.AppPrefs
import app.datetime.SecurePrefs
import com.torritra.startStandInServer
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/** The exhibitor's team members load from the server when their tab shows (ResponseObserver kind 0). */
@RunWith(RobolectricTestRunner::class)
class ExhibitorTeamMemberFragmentTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The preference holders are process-wide; earlier tests' applications leave theirs behind. */
    @Before
    fun freshPreferenceHolders() {
        AppPrefs.instance = null
        SecurePrefs.instance = null
    }

    @Test
    fun teamMembersOfTheExhibitorLoadWhenTheTabShows() {
        val activity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        SecurePrefs.getInstance(activity)!!.putInt("PartnerId", 301)
        val fragment = ExhibitorTeamMemberFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The tab shows: after 200 ms the first page is asked for.
        fragment.setMenuVisibility(true)
        val end = System.currentTimeMillis() + 10_000
        while (fragment.binding.recyclerView.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        val adapter = fragment.binding.recyclerView.adapter as MembersAdapter
        assertEquals(listOf("Dana"), adapter.items.map { it.firstName })
        assertEquals(1, fragment.currentPage)
        assertFalse(fragment.scrolling)
    }
}
