/*
 * Adds a dashboard fragment to a fully set-up exhibitor central activity, runs the main looper
 * until the agenda and leaderboard lists both have adapters, and then checks the loaded lists
 * against the sessions seeded on the server.
 */
package app.ui

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dashboard shows the live agenda (FragmentResponseObserver kind 2) and the leaderboard's top entries (kind 3). */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest : StandInServerTest() {
    @Test
    fun liveAgendaAndLeaderBoardShow() {
        val activity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        val fragment = DashboardFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val views = fragment.binding!!
        // The loop ends once both adapters are set or after ten seconds. It never fails on
        // timeout, so a slow load shows up as failing assertions below.
        val end = System.currentTimeMillis() + 10_000
        while ((views.agendaRecycler.adapter == null || views.leaderBoardRecycler.adapter == null) && System.currentTimeMillis() < end) {
            // Advancing the looper's clock runs delayed posts too. The short real sleep gives work
            // on other threads time to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val sessions = server.data.getAsJsonArray("sessions").size()
        // The agenda keeps at most ten sessions: with 4 seeded sessions the expected size is 4,
        // and with 15 it is 10.
        assertEquals(minOf(sessions, 10), fragment.liveAgenda.size)
        assertEquals(View.VISIBLE, views.liveAgendaLayout.visibility)
        assertEquals(View.GONE, views.leaderBoardProgress.visibility)
        assertEquals(View.VISIBLE, views.leaderBoardLayout.visibility)
        assertTrue(fragment.leaderBoardItems.size in 1..3)
        assertEquals(fragment.leaderBoardItems.size, views.leaderBoardRecycler.adapter!!.itemCount)
    }
}
