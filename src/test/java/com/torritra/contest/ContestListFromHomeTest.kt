package com.torritra.contest

import android.os.Looper
import android.widget.TextView
import app.contest.ui.ContestTabFragment
import com.torritra.feed.openHomeSection
import com.torritra.feed.rowAt
import com.torritra.startStandInServer
import engage.EngageFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The home screen's Contests section (the ENGAGE tab): one tab per status, each listing the server's contests of that status. */
@RunWith(RobolectricTestRunner::class)
class ContestListFromHomeTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun shownTab(engage: EngageFragment): ContestTabFragment {
        shadowOf(Looper.getMainLooper()).idle()
        val tab = engage.childFragmentManager.fragments.filterIsInstance<ContestTabFragment>().single()
        awaitUntil { tab.contestAdapter != null }
        return tab
    }

    @Test
    fun eachStatusTabListsItsContests() {
        val (_, section) = openHomeSection("Contests")
        val engage = section as EngageFragment
        val ongoing = shownTab(engage)
        assertEquals(listOf("Best partner story", "Event trivia", "Best booth selfie"), ongoing.contestAdapter!!.items.map { it.contestName })
        assertEquals(3, ongoing.tabCount)
        assertEquals("Best partner story", (rowAt(ongoing.binding.contestRecycler, 0) as TextView).text.toString())

        engage.tabs.getTabAt(1)!!.select()
        val upcoming = shownTab(engage)
        assertEquals(listOf("Closing night quiz"), upcoming.contestAdapter!!.items.map { it.contestName })
        engage.tabs.getTabAt(2)!!.select()
        assertEquals(listOf("Photo of day one"), shownTab(engage).contestAdapter!!.items.map { it.contestName })
    }
}
