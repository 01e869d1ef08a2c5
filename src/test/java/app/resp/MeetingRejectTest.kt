package app.resp

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.meetings.schedule.MeetingRejectCallback
import app.meetings.schedule.MyScheduleAdapter
import com.google.gson.Gson
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.meeting.ListSchedule
import com.torritra.startStandInServer
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Turning down a 1:1 meeting from the schedule's row goes to the server and comes back as the meeting's new state. */
@RunWith(RobolectricTestRunner::class)
class MeetingRejectTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass

    @After
    fun closeDatabase() = app.database.close()

    @Test
    fun rejectingAMeetingCancelsItOnTheServer() {
        val schedule = Gson().fromJson("""{"message": "Product demo", "meetingStatus": "PENDING"}""", ListSchedule::class.java)
        val adapter = MyScheduleAdapter(listOf(schedule))
        adapter.interactionViewModel = ViewModelProvider(ViewModelStore(), app.viewModelFactory).get(MeetingInteractionViewModel::class.java)
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("PENDING", row.binding.tvMeetingStatus.text.toString())

        MeetingRejectCallback(adapter, row, "502", "203", 0).onReject("Double booked")
        assertEquals("REJECTED", row.binding.tvMeetingStatus.text.toString())

        val answers = adapter.interactionViewModel!!.listScheduleResponse
        val end = System.currentTimeMillis() + 10_000
        while (answers.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("CANCELLED", answers.value!!.success!!.data!!.meetingStatus)
    }
}
