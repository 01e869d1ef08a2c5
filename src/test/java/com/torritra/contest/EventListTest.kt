package com.torritra.contest

import com.torritra.StandInServerTest
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAllEventsBinding
import androidx.databinding.DataBindingUtil
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The multi-event list shows the organiser's events from the server; opening one asks for its state call. */
@RunWith(RobolectricTestRunner::class)
class EventListTest : StandInServerTest() {
    /**
     * position indexes the child views attached after this layout, not adapter positions, so it
     * matches the adapter only while every row fits in the 4000-pixel height; the !! fails if the
     * child has no data binding.
     */
    private fun row(list: RecyclerView, position: Int): ItemAllEventsBinding {
        // Without measure and layout the RecyclerView attaches no children, and getChildAt would
        // return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return DataBindingUtil.getBinding(list.getChildAt(position))!!
    }

    private fun loaded(): EventListActivity {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // A null adapter counts as 0 items, so the wait continues until the server's answer has
        // filled the list.
        awaitUntil { (activity.allEventsAdapter?.itemCount ?: 0) > 0 }
        return activity
    }

    @Test
    fun listShowsTheEventsAndOpeningOneAsksForItsStateCall() {
        val activity = loaded()
        assertEquals(2, activity.allEventsAdapter!!.itemCount)
        // false means the first answer was the whole list, so no further page request is expected.
        assertFalse(activity.hasMorePages)
        // Neither event runs now, so the ongoing rail stays hidden.
        assertEquals(0, activity.ongoingEventsAdapter!!.itemCount)
        assertEquals(android.view.View.GONE, activity.binding.ongoingEventRecyclerView.visibility)

        val row = row(activity.binding.allEventRecyclerView, 1)
        assertEquals("Partner Summit Europe", row.tvEventName.text.toString())
        row.root.performClick()
        assertEquals("2", activity.selectedEvent!!.id)
        // Choosing an event finishes the screen only after its state call has returned, so the
        // checks below wait for this.
        awaitUntil { activity.isFinishing }
        assertEquals(2, settings.AppSettings.getEventId())
        // The state call answers the event asked for.
        assertEquals(2, activity.stateCallResponse!!.eventId)
        assertEquals("Partner Summit Europe", activity.stateCallResponse!!.eventName)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next.component!!.className)
        // AppSettings keeps the event id outside the activity, so it is set to 1 here rather than
        // left at 2 for code that runs after this test.
        settings.AppSettings.setEventId(activity, 1)
    }

    @Test
    fun calendarButtonAddsTheEventForItsTimesOnce() {
        val activity = loaded()
        row(activity.binding.allEventRecyclerView, 0).tvAddToCalendar.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, intent.action)
        // The server's begin and end times are passed through as epoch milliseconds; their
        // difference, 1767772800000 minus 1767600000000, is 172800000 ms, which is two days.
        assertEquals(1767600000000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(1767772800000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        // The default is true, so reading false proves that the extra is present and is set to
        // false.
        assertFalse(intent.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true))
        // No recurrence rule means the calendar adds the event a single time.
        assertFalse(intent.hasExtra(CalendarContract.Events.RRULE))
    }
}
