/*
 * Declares MeetingHost, a bare BaseBindingActivity that tests use to host bottom sheets, and
 * checks MyScheduleMeetingBottomSheet against a schedule parsed from JSON. The schedule's target
 * names someone else, and the sheet must show targetUser's name, designation and organisation, not
 * requestedUser's. The sheet must also keep the schedule object and a title for the call screen,
 * and the app database is closed after each test.
 */
package app.resp

import android.widget.TextView
import app.base.BaseBindingActivity
import com.google.gson.Gson
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.meeting.ListSchedule
import com.torritra.wwcca.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.meeting.schedule.MyScheduleMeetingBottomSheet

/**
 * UserNotesSheetTest also hosts its sheet on this activity.
 */
class MeetingHost : BaseBindingActivity("MeetingHost")

/** The 1:1 meeting sheet shows the other party of the meeting and keeps what the call screen needs. */
@RunWith(RobolectricTestRunner::class)
class MeetingSheetTest {
    private val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass

    @After
    fun closeDatabase() = app.database.close()

    @Test
    fun sheetShowsTheOtherPartyOfTheMeeting() {
        val activity = Robolectric.buildActivity(MeetingHost::class.java).setup().get()
        val schedule = Gson().fromJson(
            """{"message": "Let's talk booths", "meetingStatus": "ACCEPTED", "target": "someone-else",
                "targetUser": {"firstName": "Ada", "lastName": "King", "designation": "Designer", "organisationName": "Acme"},
                "requestedUser": {"firstName": "Me", "lastName": "Myself"}}""",
            ListSchedule::class.java
        )
        val sheet = MyScheduleMeetingBottomSheet(schedule, activity)
        sheet.showNow(activity.supportFragmentManager, MyScheduleMeetingBottomSheet.TAG)
        val dialog = sheet.requireDialog()
        assertEquals("Let's talk booths", dialog.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        // The name is built from targetUser's first and last name; trim lets padding around it
        // pass.
        assertEquals("Ada King", dialog.findViewById<TextView>(R.id.txtUserName)!!.text.toString().trim())
        // Example: designation "Designer" and organisationName "Acme" give "Designer at Acme".
        assertEquals("Designer at Acme", dialog.findViewById<TextView>(R.id.tvDesignation)!!.text.toString())
        // The sheet keeps the very schedule object it was given, not a copy.
        assertSame(schedule, sheet.meetingDetailData)
        assertEquals("Ada King", sheet.title.trim())
    }
}
