package com.torritra.sched

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.meetings.schedule.MeetingRejectCallback
import app.meetings.schedule.MyScheduleAdapter2
import app.schedule.MyScheduleMeetingsFragment
import app.schedule.MySessionFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.startStandInServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** My Schedule's two tabs, hosted under Robolectric against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTabsTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun closeDatabase() = (RuntimeEnvironment.getApplication() as TorritraApplicationClass).database.close()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun meetingsTabListsTheSeededMeetingsAndAnswersThem() {
        val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
        val fragment = MyScheduleMeetingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.schedules.size == 2 }
        assertEquals(listOf("Talk about the partner program?", "Product demo"), fragment.schedules.map { it.message })
        assertEquals(View.GONE, fragment.binding.emptyLayout.visibility)
        val adapter = fragment.adapter!!
        assertEquals(2, adapter.itemCount)

        val answers = adapter.interactionViewModel!!.listScheduleResponse
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(row, 0)
        adapter.respondToMeeting(row.binding, activity, "501", "ACCEPTED", "YES", "202", null, 0)
        waitFor { answers.value?.success?.data?.meetingStatus == "ACCEPTED" }

        MeetingRejectCallback(adapter, row, "502", "203", 1).onReject("Double booked")
        waitFor { answers.value?.success?.data?.meetingStatus == "CANCELLED" }
        assertEquals("REJECTED", row.binding.tvMeetingStatus.text.toString())
    }

    @Test
    fun sessionsTabListsTheSessionsPutInMySchedule() {
        val sessions = server.data.getAsJsonArray("sessions").map { it.asJsonObject }
        val picked = listOf(sessions[2], sessions[0])
        picked.forEach { it.addProperty("inMySchedule", "YES") }
        try {
            val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
            val fragment = MySessionFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitFor { fragment.items.size == 2 }
            val byStart = picked.sortedBy { it["startTimeMilli"].asString.toLong() }.map { it["title"].asString }
            assertEquals(byStart, fragment.items.map { it.name })
            val list: RecyclerView = fragment.binding.rvSessions
            assertTrue(list.adapter is MyScheduleAdapter2)
            assertEquals(View.VISIBLE, fragment.binding.sessionsContainer.visibility)
            assertEquals(View.GONE, fragment.binding.emptyContainer.visibility)
        } finally {
            picked.forEach { it.addProperty("inMySchedule", "NO") }
        }
    }
}
