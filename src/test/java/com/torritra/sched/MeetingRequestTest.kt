package com.torritra.sched

import com.torritra.StandInServerTest
import com.torritra.signIn

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.MeetingBottomSheet
import app.bottomsheet.PeopleDetailBottomSheet
import app.bottomsheet.TimeSelectionBottomSheet
import app.ui.MeetingTimesFragment
import bottomsheet.MeetingSlotsBottomSheet
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Asking a person for a meeting from their sheet over the home screen: a free slot, or a day and
 * time picked in the slots sheet, then the meeting sheet's request.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRequestTest : StandInServerTest() {
    private lateinit var seededMeetings: String
    private lateinit var seededPeople: String

    @Before
    fun keepMeetings() {
        seededMeetings = server.data.getAsJsonArray("meetings").toString()
        seededPeople = server.data.getAsJsonArray("people").toString()
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
    }

    @After
    fun restoreMeetings() {
        server.data.add("meetings", com.google.gson.JsonParser.parseString(seededMeetings))
        server.data.add("people", com.google.gson.JsonParser.parseString(seededPeople))
        server.data.getAsJsonObject("event").remove("meetingsNeedLocation")
    }

    // Read under the server's lock: the server adds a request while it answers, on its own thread.
    private val requests get() = synchronized(server) { server.data.getAsJsonArray("meetings").map { it as JsonObject }.filter { it["requestedBy"].asString == "201" && it["target"].asString == "202" } }

    /**
     * Ben's sheet over the home screen, with his free slots listed. (The people list's rows that
     * open it belong to the people screens; the sheet is opened here as they open it.)
     */
    private fun bensSheet(): Pair<MainActivity, RecyclerView> {
        val home = openHome()
        val sheet = PeopleDetailBottomSheet(0, "ATTENDEE", null as PeopleDetailBottomSheet.PeopleDetailCallback?)
        sheet.arguments = android.os.Bundle().apply { putString("AttendeeId", "202") }
        sheet.show(home.supportFragmentManager, PeopleDetailBottomSheet.TAG)
        val slots = sheet.let { waitFor { it.isAdded && it.view != null }; it.layoutBottomSheetBinding.slotsRecycler }
        waitFor { slots.adapter != null }
        slots.layoutAll()
        return home to slots
    }

    private fun meetingSheet(chats: MainActivity): MeetingBottomSheet {
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = chats.supportFragmentManager.findFragmentByTag(MeetingBottomSheet.TAG) as MeetingBottomSheet
        // The location check has answered: the user has none, and the event does not need one.
        waitFor { sheet.layoutBottomSheetBinding.layoutMain.visibility == View.VISIBLE }
        return sheet
    }

    @Test
    fun aFreeSlotIsAskedForFromThePersonsSheet() {
        val (chats, slots) = bensSheet()
        slots.getChildAt(0).findViewById<View>(R.id.cardLayout)!!.performClick()
        val sheet = meetingSheet(chats)
        assertEquals("Meeting with Ben Okafor", sheet.layoutBottomSheetBinding.tvMeetingWith.text.toString())
        assertFalse(sheet.isLocationRequired)
        sheet.layoutBottomSheetBinding.etMeetingMessage.setText("Coffee?")
        sheet.layoutBottomSheetBinding.btnSendRequest.performClick()
        waitFor { !sheet.isAdded }
        val request = requests.single()
        assertEquals("PENDING", request["meetingStatus"].asString)
        assertEquals("Coffee?", request["message"].asString)
        assertEquals("Ben", request.getAsJsonObject("targetUser")["firstName"].asString)
    }

    @Test
    fun aDayAndTimeArePickedInTheSlotsSheet() {
        val (chats, slots) = bensSheet()
        slots.getChildAt(slots.adapter!!.itemCount - 1).findViewById<View>(R.id.cardLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val days = chats.supportFragmentManager.fragments.filterIsInstance<MeetingSlotsBottomSheet>().single()
        // The days come, and the first quick slot's day is chosen when it is today in the event's
        // zone (TaskDispatcher kind 23, posted); when it is not, the second day's row is tapped here.
        waitFor { (days.layoutBottomSheetBinding.rvDates.adapter?.itemCount ?: 0) > 0 && days.quickSlotsItem != null }
        shadowOf(Looper.getMainLooper()).idle()
        if (days.selectedDate == null) {
            days.layoutBottomSheetBinding.rvDates.layoutAll()
            days.layoutBottomSheetBinding.rvDates.getChildAt(1).performClick()
        }
        waitFor { days.selectedDate != null && days.childFragmentManager.fragments.isNotEmpty() }
        val times = days.childFragmentManager.fragments.filterIsInstance<MeetingTimesFragment>().single()
        waitFor { times.slots.isNotEmpty() }
        val day = days.selectedDate!!.meetingOpenSlotsDate!!.date!!.time
        times.list.layoutAll()
        // The last row is "Another time": an hour picked in its sheet.
        times.list.getChildAt(times.slots.size).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val hour = chats.supportFragmentManager.fragments.filterIsInstance<TimeSelectionBottomSheet>().single()
        // The user keeps the 12-hour format: 11, then PM (MeridiemCheckListener hears the tap).
        hour.hours!!.value = 11
        (hour.meridiem!!.getChildAt(1) as android.widget.RadioButton).performClick()
        (hour.view as android.view.ViewGroup).getChildAt(2).performClick()

        val sheet = meetingSheet(chats)
        assertTrue(days.isRemoving || !days.isAdded)
        sheet.layoutBottomSheetBinding.btnSendRequest.performClick()
        waitFor { requests.isNotEmpty() }
        assertEquals(day + 23 * 3_600_000L, requests.single()["meetingStartTimeMilli"].asLong)
    }

    @Test
    fun aTakenTimeIsRefusedAndANeededLocationStopsTheRequest() {
        val (chats, slots) = bensSheet()
        slots.getChildAt(0).findViewById<View>(R.id.cardLayout)!!.performClick()
        val sheet = meetingSheet(chats)
        sheet.layoutBottomSheetBinding.btnSendRequest.performClick()
        waitFor { requests.size == 1 && !sheet.isAdded }

        // The same slot again: the server refuses it and the sheet stays.
        slots.getChildAt(0).findViewById<View>(R.id.cardLayout)!!.performClick()
        val again = meetingSheet(chats)
        again.layoutBottomSheetBinding.btnSendRequest.performClick()
        waitFor { chats.supportFragmentManager.findFragmentByTag(MeetingBottomSheet.TAG) === again && again.requireDialog().window!!.decorView.showsText("Conflict") }
        assertEquals(1, requests.size)

        // An event whose meetings need a location: the user has none, so nothing is sent.
        server.data.getAsJsonObject("event").addProperty("meetingsNeedLocation", true)
        again.dismiss()
        slots.getChildAt(1).findViewById<View>(R.id.cardLayout)!!.performClick()
        val located = meetingSheet(chats)
        waitFor { located.isLocationRequired }
        located.layoutBottomSheetBinding.btnSendRequest.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, located.layoutBottomSheetBinding.layoutLocationWarning.visibility)
        assertEquals(1, requests.size)
    }

    /** Ben taken off the server: his days and times are asked for in vain. */
    private fun removeBen() = server.data.getAsJsonArray("people").removeAll { it.asJsonObject["id"].asString == "202" }

    private fun MainActivity.showsGenericError() = window.decorView.showsText(getString(R.string.SOMETHING_WENT_WRONG))

    @Test
    fun daysThatFailShowTheGenericError() {
        val (chats, slots) = bensSheet()
        removeBen()
        slots.getChildAt(slots.adapter!!.itemCount - 1).findViewById<View>(R.id.cardLayout)!!.performClick()
        waitFor { chats.showsGenericError() }
        assertEquals(0, chats.supportFragmentManager.fragments.filterIsInstance<MeetingSlotsBottomSheet>().single().dates.size)
    }

    @Test
    fun aDaysTimesThatFailShowTheGenericError() {
        val (chats, slots) = bensSheet()
        slots.getChildAt(slots.adapter!!.itemCount - 1).findViewById<View>(R.id.cardLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val days = chats.supportFragmentManager.fragments.filterIsInstance<MeetingSlotsBottomSheet>().single()
        waitFor { (days.layoutBottomSheetBinding.rvDates.adapter?.itemCount ?: 0) > 0 }
        removeBen()
        days.layoutBottomSheetBinding.rvDates.layoutAll()
        days.layoutBottomSheetBinding.rvDates.getChildAt(2).performClick()
        waitFor { chats.showsGenericError() }
        assertTrue(days.childFragmentManager.fragments.filterIsInstance<MeetingTimesFragment>().single().slots.isEmpty())
    }
}
