package com.torritra.sched

import android.os.Looper
import app.schedule.MyScheduleMeetingsFragment
import app.schedule.SessionTabsFragment
import com.google.gson.JsonParser
import com.torritra.startStandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** From the launcher to the home screen's My Schedule tab, for an event whose settings have a meetings section. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleFromHomeTest {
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
    fun myScheduleTabListsTheUsersMeetings() {
        server.data.getAsJsonObject("stateCall").getAsJsonArray("webTab").add(JsonParser.parseString(
            """{"eventSectionMetaName": "MEETINGS", "eventSectionMetaId": "9", "label": "Meetings", "isVisible": "1", "isMobileview": "1", "visibleTo": []}"""))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
        waitFor { home.stateCallResponse != null && home.bottomFragmentArray.isNotEmpty() }

        home.openTab(home.tabsByName["MEETINGS"]!!)
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.fragments.filterIsInstance<SessionTabsFragment>().single()
        waitFor { tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().isNotEmpty() }
        val meetings = tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().single()
        waitFor { meetings.schedules.isNotEmpty() }
        assertEquals(server.data.getAsJsonArray("meetings").size(), meetings.schedules.size)
    }
}
