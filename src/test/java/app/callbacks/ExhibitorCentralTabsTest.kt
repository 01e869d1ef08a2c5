package app.callbacks

import android.os.Looper
import android.widget.TextView
import app.datetime.SecurePrefs
import com.torritra.core.HostActivity
import com.torritra.startStandInServer
import com.torritra.wwcca.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Exhibitor Central's tabs follow the exhibitor's two rights; the selected tab shows its title. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralTabsTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = startStandInServer()
    }

    @After
    fun stop() = server.stop()

    private fun open(manageProfile: Int, showAnalytics: Int): ExhibitorCentralFragment2 {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The flags are written before the fragment is added, so its tabs are built from these
        // values.
        SecurePrefs.getInstance(activity)!!.putInt("isManageProfile", manageProfile)
        SecurePrefs.getInstance(activity)!!.putInt("isShowAnalytics", showAnalytics)
        val fragment = ExhibitorCentralFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun titles(fragment: ExhibitorCentralFragment2) = (0 until fragment.binding.tabExhibitorCentral.tabCount)
        .map { fragment.binding.tabExhibitorCentral.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTabExhibitorCentralTitle)!!.text.toString() }

    @Test
    fun teamMembersOnlyWithoutRightsAndSixTabsWithBoth() {
        // With both rights at 0, only Team Members is shown, and with both at 1, all six tabs are
        // shown.
        assertEquals(listOf("Team Members"), titles(open(0, 0)))

        val full = open(1, 1)
        assertEquals(listOf("Analytics", "Edit profile", "Team Members", "Products & Services", "Product Videos", "Engagement"), titles(full))
        // Selecting tab 2 moves the pager to page 2, and the team-member fragment is then one of
        // its children.
        full.binding.tabExhibitorCentral.getTabAt(2)!!.select()
        assertEquals(2, full.binding.viewPagerExhibitorCentral.currentItem)
        assertTrue(full.childFragmentManager.fragments.any { it is ExhibitorTeamMemberFragment })
    }
}
