/*
 * Acts on a click on an event row according to its click type, as a function of the event and the
 * click type. ADD_EVENT_TO_CALENDER opens the system calendar's event editor, filled with the
 * event's start and end times and its name. NAVIGATE_TO_NEXT shows the progress bar, stores the
 * event on the activity and asks the activity for that event's state. Any other type does nothing.
 */
package eventlist

import android.content.Intent
import android.provider.CalendarContract

import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter

import network.isNetworkConnected
import util.show

class EventClickTypeHandler(private val activity: EventListActivity) :
    (EventListItem, AllEventsAdapter.ClickType) -> Unit {
    override fun invoke(
        selectedEvent: EventListItem,
        clickType: AllEventsAdapter.ClickType
    ) {
        when (clickType) {
            AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER -> {
                // The intent carries begin and end times in epoch milliseconds, marks the entry as
                // not all-day and uses the event name as the title.
                val calIntent = Intent(Intent.ACTION_EDIT)
                calIntent.type = "vnd.android.cursor.item/event"
                calIntent.putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    selectedEvent.startTimeMilli
                )
                calIntent.putExtra(
                    CalendarContract.EXTRA_EVENT_ALL_DAY,
                    false
                )
                calIntent.putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    selectedEvent.endTimeMilli
                )
                calIntent.putExtra(
                    CalendarContract.Events.TITLE,
                    selectedEvent.name
                )
                activity.startActivity(calIntent)
            }

            AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT -> {
                show(activity.binding.eventListProgressBar)
                activity.let { activity ->
                    activity.selectedEvent = selectedEvent
                    // A null id skips the state request, and the progress bar shown above is left
                    // as it is.
                    selectedEvent.id?.let { eventId ->
                        activity.requestStateCall(
                            activity,
                            activity.isNetworkConnected(),
                            eventId.toInt(),
                            screenName = EventListActivity::class.java.simpleName
                        )
                    }
                }
            }

            else -> {
            }
        }
    }
}
