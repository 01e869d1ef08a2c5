package app.callbacks

import android.view.View
import android.widget.TextView
import app.datetime.AppPrefs
import app.datetime.SecurePrefs
import com.torritra.contest.awaitUntil
import com.torritra.startStandInServer
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** Exhibitor Central's analytics tab (hosted by Exhibitor Central) shows the server's figures as tiles and the visits per day, latest first. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorAnalyticsFragmentTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun freshPreferenceHolders() {
        AppPrefs.instance = null
        SecurePrefs.instance = null
    }

    @Test
    fun analyticsTabShowsTheBoothsFigures() {
        val activity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        // The tab as ExhibitorCentralFragment2 builds it when the event shows analytics.
        val analytics = AnalyticsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, analytics).commitNow()
        awaitUntil { analytics.summaryAdapter != null }

        assertEquals(View.VISIBLE, analytics.binding.summaryLayout.visibility)
        assertEquals(9, analytics.summaryAdapter!!.itemCount)
        assertEquals(42, analytics.profileViewCount)
        assertEquals(listOf("2026-01-06", "2026-01-05"), analytics.analyticsItems.map { it.date })
        val rows = analytics.binding.rvAnalytics
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertEquals("17", rows.getChildAt(0).findViewById<TextView>(R.id.tvAnalyticsCount)!!.text.toString())
    }
}
