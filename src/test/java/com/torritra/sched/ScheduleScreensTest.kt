/*
 * Hosts the rooms and schedule screens in a bare activity built on the app's base activity. A
 * screen is hosted either by adding a fragment to the activity's content view or by setting a
 * RecyclerView with the schedule adapter as its content. Each test drives the main looper itself:
 * waitFor idles and sleeps until a condition holds, and layoutAll measures and lays out a list so
 * its rows exist as child views. The room tests read the test server's rooms array, and one of
 * them adds rooms inside try/finally. The After step closes the application's database, and the
 * formatting tests call the time and countdown helpers directly with fixed instants.
 */
package com.torritra.sched

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.UpdateTimerTask
import app.base.BaseBindingActivity
import app.bottomsheet.SessionDetailBottomSheet
import app.meetings.schedule.MyScheduleAdapter2
import com.torritra.models.mysession.ScheduleAgendaItem
import app.ui.RoomListFragment
import com.torritra.application.TorritraApplicationClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen on the app's base that hosts the schedule's fragments. */
class ScheduleHost : BaseBindingActivity("ScheduleHost")

/** The rooms and schedule screens, hosted under Robolectric against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScheduleScreensTest : StandInServerTest() {
    /**
     * Closes the database held by the application object after every test.
     */
    @After
    fun closeDatabase() = (RuntimeEnvironment.getApplication() as TorritraApplicationClass).database.close()

    /**
     * Builds and resumes the activity, then commits the fragment synchronously into
     * android.R.id.content, so it is attached before the caller goes on.
     */
    private fun host(fragment: Fragment): ScheduleHost {
        val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Polls for at most about 10 s. Each pass runs pending main-thread work, then sleeps 10 ms so
     * background work can finish. The final check fails with "timed out" if the condition still
     * doesn't hold.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /**
     * An exact width of 1080 and up to 20000 px of height let every row be created as a child,
     * which the getChildAt lookups depend on.
     */
    private fun RecyclerView.layoutAll() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 20000)
    }

    @Test
    fun roomsListTheServersRooms() {
        val rooms = RoomListFragment()
        host(rooms)
        waitFor { rooms.adapter != null }
        rooms.getBinding().roomsRecyclerView.layoutAll()
        // A page holds at most 10 rooms, so only the first 10 seeded names are expected, in server
        // order.
        val seeded = server.data.getAsJsonArray("rooms").map { it.asJsonObject["name"].asString }.take(10)
        assertEquals(seeded, rooms.rooms.map { it.name })
        val row = rooms.getBinding().roomsRecyclerView.getChildAt(1)
        assertEquals(seeded[1], row.findViewById<TextView>(com.torritra.wwcca.R.id.txtRoomName)!!.text.toString())
        assertEquals(View.GONE, rooms.getBinding().progressBar.visibility)
        // This expects all the seeded rooms to fit on one page.
        assertTrue(rooms.isLastPage)
    }

    @Test
    fun scheduleShowsADateHeaderWhereTheDayChangesAndOpensTheTappedSession() {
        val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
        val hour = 3_600_000L
        val start = 1_767_603_600_000L // 5 January 2026, 09:00 UTC
        // Builds three sessions, each an hour long: 09:00, 11:00 and 09:00 the next day. Their
        // names carry HTML tags, which the cards are expected to strip.
        val sessions = listOf(start, start + 2 * hour, start + 24 * hour).mapIndexed { i, at ->
            ScheduleAgendaItem().apply { name = "<b>Session $i</b>"; startTimeMilli = "$at"; endTimeMilli = "${at + hour}" }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            adapter = MyScheduleAdapter2(sessions, activity, activity)
        }
        activity.setContentView(list)
        list.layoutAll()
        fun row(i: Int) = list.getChildAt(i)
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id)!!
        assertEquals("Session 0", text(0, com.torritra.wwcca.R.id.tvDescriptionTitleValue).text.toString())
        // The date header shows on the first row and on the third, where the day changes. It is
        // hidden on the second row, which shares the first row's day.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), (0..2).map { text(it, com.torritra.wwcca.R.id.tvDateTitle).visibility })

        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SessionDetailBottomSheet>().single()
        // The sheet keeps the raw name with its tags, unlike the card's text.
        assertEquals("<b>Session 1</b>", sheet.agendaInfo?.title)
    }

    @Test
    fun sessionTimesGetUpperCaseMarkersOneReplacementAfterTheOther() {
        val context = RuntimeEnvironment.getApplication()
        val at = 1_767_603_600_000L
        // The plain formatted time; the expected values below are string replacements applied to
        // it.
        val plain = app.datetime.formatWithTimePattern(at, context)
        val shown = app.adapters.TimeFormatUtil.formatTime(at, context, "am", "AM", false, 0, "pm", "PM", false, 0)
        assertEquals(plain.replace("am", "AM").replace("pm", "PM"), shown)
        // The second replacement works on the first one's output.
        assertEquals(plain.replace("0", "1").replace("1", "x"), app.adapters.TimeFormatUtil.formatTime(at, context, "0", "1", false, 0, "1", "x", false, 0))
    }

    @Test
    fun roomsComeAPageAtATime() {
        val seeded = server.data.getAsJsonArray("rooms")
        // Tops the rooms up to 12 so there are two pages of 10. With 3 seeded, for example, nine
        // rooms with ids 90 to 98 are added; with 12 or more seeded, nothing is added.
        val before = seeded.size()
        repeat(12 - before) { i -> seeded.add(com.google.gson.JsonParser.parseString("""{"id": "9$i", "name": "Room $i"}""")) }
        try {
            val rooms = RoomListFragment()
            host(rooms)
            waitFor { rooms.adapter != null }
            assertEquals(10, rooms.rooms.size)
            assertEquals(2, rooms.totalPages)
            // After the first page, page reads 2, the page loadRooms asks for next.
            assertEquals(2, rooms.page)
            rooms.loadRooms()
            waitFor { rooms.rooms.size == 12 }
            assertEquals(seeded.map { it.asJsonObject["name"].asString }, rooms.rooms.map { it.name })
            assertTrue(rooms.isLastPage)
            rooms.loadRooms() // the last page is in: nothing more is asked for
            assertEquals(false, rooms.isLoading)
        } finally {
            // Removes from the end only the rooms this test added, leaving the seeded ones in
            // place.
            while (seeded.size() > before) seeded.remove(seeded.size() - 1)
        }
    }

    @Test
    fun aRecycledScheduleRowStopsTheCountdownOfItsFormerSession() {
        val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        val upcoming = ScheduleAgendaItem().apply { name = "Soon"; startTimeMilli = "${now + hour}"; endTimeMilli = "${now + 2 * hour}" }
        val ended = ScheduleAgendaItem().apply { name = "Over"; startTimeMilli = "${now - 2 * hour}"; endTimeMilli = "${now - hour}" }
        val sessions = arrayListOf(upcoming)
        val list = RecyclerView(activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            // With no item animator, the changed item rebinds the same view holder in place, which
            // the identity check below depends on.
            itemAnimator = null
            adapter = MyScheduleAdapter2(sessions, activity, activity)
        }
        activity.setContentView(list)
        list.layoutAll()
        val row = list.getChildAt(0)
        val timer = row.findViewById<TextView>(com.torritra.wwcca.R.id.txtSessionTimer)!!
        // Two seconds of looper time let the countdown tick, and its text then ends with the
        // seconds unit S.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(timer.text.toString().endsWith("S"))

        // The same row is rebound to a session that ended an hour ago.
        sessions[0] = ended
        list.adapter!!.notifyItemChanged(0)
        list.layoutAll()
        assertTrue(list.getChildAt(0) === row)
        // The text is cleared so that any later tick from the former session's countdown would
        // show; after three more seconds it must still be empty.
        timer.text = ""
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals("", timer.text.toString())
        assertEquals("Session ended", row.findViewById<TextView>(com.torritra.wwcca.R.id.txtSessionTimerHeading)!!.text.toString())
    }

    @Test
    fun countdownLeavesOutZeroUnits() {
        val resources = RuntimeEnvironment.getApplication().resources
        // 3,723,000 ms is 1 h 2 min 3 s, with every unit nonzero. In the second case, days and
        // seconds are kept and the zero hours and minutes are dropped.
        assertEquals("1H :2M :3S", UpdateTimerTask.countdownText(resources, 3_723_000))
        assertEquals("2D :5S", UpdateTimerTask.countdownText(resources, 2 * 86_400_000L + 5_000))
    }
}
