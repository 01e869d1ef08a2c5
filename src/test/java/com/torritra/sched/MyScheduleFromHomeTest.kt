/*
 * Drives the home screen's My Schedule under Robolectric against the test server's JSON data:
 * openMySchedule taps the toolbar icon and returns the tabs fragment, and each test polls that
 * fragment's children before reading their lists. The Before step snapshots the server's meetings
 * array as text and signs in. The After step puts that snapshot back, so statuses set by
 * accepting, rejecting or cancelling, and meeting times a test overrides, don't carry into the
 * next test. Sessions are not covered by that snapshot, so the test that adds one to My Schedule
 * resets it in its own finally block.
 */
package com.torritra.sched

import com.torritra.StandInServerTest
import com.torritra.signIn

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.schedule.MyScheduleMeetingsFragment
import app.schedule.MySessionFragment
import app.schedule.SessionTabsFragment
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.wwcca.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.meeting.schedule.MyScheduleMeetingBottomSheet

/** The toolbar's My Schedule: its meetings and sessions tabs. */
fun openMySchedule(home: MainActivity): SessionTabsFragment {
    // The click adds the tabs fragment through a transaction, and idling the main looper runs it
    // so the fragment is in the manager before the lookup. single() fails the test if there is no
    // tabs fragment or more than one.
    home.getBinding().imgMyMeetings.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return home.supportFragmentManager.fragments.filterIsInstance<SessionTabsFragment>().single()
}

/** My Schedule from the home screen's toolbar: the sessions put in it, the meetings answered and joined. */
@RunWith(RobolectricTestRunner::class)
class MyScheduleFromHomeTest : StandInServerTest() {
    private lateinit var seededMeetings: String

    @Before
    fun keepMeetings() {
        // The snapshot is kept as a string, not as the array, so later in-place edits to the
        // meeting objects can't reach it.
        seededMeetings = server.data.getAsJsonArray("meetings").toString()
        // The started intent is read only to run the sign-in through; no screen is built from it,
        // and each test opens its own home screen.
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
    }

    /**
     * Replaces the whole meetings array with a fresh parse of the snapshot, undoing every status
     * change and time override made during the test.
     */
    @After
    fun restoreMeetings() = server.data.add("meetings", com.google.gson.JsonParser.parseString(seededMeetings))

    /**
     * Finds a meeting by id in the server's current data; single() fails if the id is absent or
     * duplicated. The returned object is the live one, so addProperty on it changes what the
     * server serves.
     */
    private fun meeting(id: String) = server.data.getAsJsonArray("meetings").map { it as JsonObject }.single { it["id"].asString == id }

    /** My Schedule's meetings tab with its rows laid out. */
    private fun meetingsTab(home: MainActivity): MyScheduleMeetingsFragment {
        val tabs = openMySchedule(home)
        // The meetings tab is a child of the tabs fragment and may be added after openMySchedule
        // returns, so it is polled for rather than read at once.
        waitFor { tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().isNotEmpty() }
        val meetings = tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().single()
        // Waiting for exactly three schedules ties this helper to the signed-in user's meeting
        // count in the seeded data; any other count makes it time out.
        waitFor { meetings.schedules.size == 3 }
        // Rows exist as child views only after measure and layout, which nothing runs here by
        // itself.
        meetings.binding.recyclerView.layoutAll()
        return meetings
    }

    /**
     * Maps a schedule id to a child view by list position. This holds only while every row is laid
     * out and child order matches the schedules order; an unknown id gives index -1 and a null
     * child.
     */
    private fun MyScheduleMeetingsFragment.row(id: String) =
        binding.recyclerView.getChildAt(schedules.indexOfFirst { it.id == id })

    @Test
    fun sessionsTabListsTheSessionPutInMyScheduleFromItsSheet() {
        val home = openHome()
        // Tapping the agenda's first card opens that session's detail sheet on the home screen's
        // fragment manager.
        openAgenda(home).getBinding().rvSessions.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<app.bottomsheet.SessionDetailBottomSheet>().single()
        // Adds the session to My Schedule; the wait then polls until the sheet's flag shows the
        // server's answer.
        sheet.layoutBottomSheetBinding.scheduleButton.performClick()
        waitFor { sheet.inMySchedule }
        sheet.dismiss()
        // From here the server's first session is marked as in My Schedule, so the finally block
        // sets it back to NO whether or not the assertions pass.
        try {
            val tabs = openMySchedule(home)
            waitFor { tabs.childFragmentManager.fragments.filterIsInstance<MySessionFragment>().isNotEmpty() }
            val sessions = tabs.childFragmentManager.fragments.filterIsInstance<MySessionFragment>().single()
            waitFor { sessions.items.isNotEmpty() }
            assertEquals(listOf("Opening keynote"), sessions.items.map { it.name })
            // Each time zone change loads the list again; a failure after them is still said once.
            repeat(2) { org.greenrobot.eventbus.EventBus.getDefault().post(app.models.EventMessage("CHANGE_IN_TIMEZONE_FORMAT", true)) }
            shadowOf(Looper.getMainLooper()).idle()
            // The toast count is taken after the two reloads have run, so the next assertion
            // counts only the toast raised by the error.
            val said = org.robolectric.shadows.ShadowToast.shownToastCount()
            // Assigning the error LiveData directly fires the fragment's observer with no network
            // failure involved.
            sessions.viewModel.mySessionError.value = com.torritra.models.error.Error().apply { message = "Offline" }
            assertEquals(said + 1, org.robolectric.shadows.ShadowToast.shownToastCount())
        } finally {
            server.data.getAsJsonArray("sessions")[0].asJsonObject.addProperty("inMySchedule", "NO")
        }
    }

    @Test
    fun theMeetingsTabListsOnlyTheSignedInUsersMeetings() {
        // Signs in again as a second user on top of the Before step's sign-in; the assertion below
        // expects only meeting 501 for that user.
        shadowOf(signIn("ben@example.org", "ben-secret")).nextStartedActivity
        val tabs = openMySchedule(openHome())
        waitFor { tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().isNotEmpty() }
        val meetings = tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().single()
        waitFor { meetings.schedules.isNotEmpty() }
        assertEquals(listOf("501"), meetings.schedules.map { it.id })
    }

    @Test
    fun aRequestIsAcceptedAndTheMeetingJoined() {
        val home = openHome()
        val meetings = meetingsTab(home)
        // Accepting row 501 sends the answer to the server. The wait needs both the server's
        // stored status and the adapter's local answered map to read ACCEPTED before the rows are
        // laid out again.
        meetings.row("501").findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        waitFor { meeting("501")["meetingStatus"].asString == "ACCEPTED" && meetings.adapter!!.answered["501"] == "ACCEPTED" }
        // A second layout rebinds the row, so the join button's visibility reflects the new
        // answer.
        meetings.binding.recyclerView.layoutAll()
        val join = meetings.row("501").findViewById<android.view.View>(R.id.btnJoinMeeting)!!
        assertEquals(android.view.View.VISIBLE, join.visibility)

        join.performClick()
        // The call screen is started after the click completes, so the test peeks until an intent
        // appears and only then takes it.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val call = shadowOf(home).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        assertEquals("501", call.getStringExtra("MEETING_ID"))
        assertEquals("Ben Okafor", call.getStringExtra("TITLE"))
        assertEquals("meeting-501-1767612600000", call.getStringExtra("MEETING_CHANNEL_USER_TOKEN"))
    }

    @Test
    fun aRequestIsRejectedWithItsReasonAndTheUsersOwnRequestCancelled() {
        val meetings = meetingsTab(openHome())
        meetings.row("501").findViewById<android.view.View>(R.id.btnReject)!!.performClick()
        // Reject opens an alert dialog that asks for a reason; the most recently shown dialog is
        // taken to be that one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Local helper that searches the view tree depth first and returns the first EditText it
        // meets, so the input is found by type rather than by id.
        fun android.view.View.editText(): EditText? = this as? EditText
            ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).editText() } }
        dialog.window!!.decorView.editText()!!.setText("Double booked")
        // The positive button sends the typed reason; the server's meeting 501 then reads
        // CANCELLED.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { meeting("501")["meetingStatus"].asString == "CANCELLED" }

        // Row 502 offers cancel instead of accept and reject; cancelling it must show CANCELLED
        // both on the server and in the adapter's answered map.
        meetings.row("502").findViewById<android.view.View>(R.id.btnCancelMeeting)!!.performClick()
        waitFor { meeting("502")["meetingStatus"].asString == "CANCELLED" && meetings.adapter!!.answered["502"] == "CANCELLED" }
    }

    @Test
    fun theMeetingSheetJoinsAnApprovedMeeting() {
        // The sheet counts down to the meeting's start and closes at zero: the meeting is to come.
        meeting("503").addProperty("meetingStartTimeMilli", System.currentTimeMillis() + 3_600_000)
        // An end 1.5 hours out keeps the meeting upcoming for the whole test.
        meeting("503").addProperty("meetingEndTimeMilli", System.currentTimeMillis() + 5_400_000)
        val home = openHome()
        val meetings = meetingsTab(home)
        meetings.row("503").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG) as MyScheduleMeetingBottomSheet
        // Under an hour to go: no hours, and the minutes left.
        assertEquals("00", sheet.requireDialog().findViewById<android.widget.TextView>(R.id.tvHour)!!.text.toString())
        // The start was set 3,600,000 ms ahead. A few ms pass before the sheet computes its
        // countdown, which leaves 0 hours and 59 whole minutes.
        assertEquals("59", sheet.requireDialog().findViewById<android.widget.TextView>(R.id.tvMin)!!.text.toString())
        val join = sheet.requireDialog().findViewById<android.view.View>(R.id.llJoin)!!
        assertEquals(android.view.View.VISIBLE, join.visibility)
        join.performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val call = shadowOf(home).nextStartedActivity
        assertEquals("503", call.getStringExtra("MEETING_ID"))
        assertEquals("Dana Kovacs", call.getStringExtra("TITLE"))
        // Joining closes the sheet; both states are accepted because the dismissal may still be in
        // its transaction.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }
}
