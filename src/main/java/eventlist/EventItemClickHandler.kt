/*
 * Handles a tap on an event row by showing the progress bar and recording the item as the selected
 * event. Only when the item has an id does it ask the activity for that event's state.
 */
package eventlist

import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity

import network.isNetworkConnected
import util.show

class EventItemClickHandler(
    private val activity: EventListActivity
) : (EventListItem) -> Unit {
    override fun invoke(item: EventListItem) {
        show(activity.binding.eventListProgressBar)
        activity.selectedEvent = item
        item.id?.let { eventId ->
            activity.requestStateCall(
                activity,
                activity.isNetworkConnected(),
                eventId.toInt(),
                screenName = EventListActivity::class.java.simpleName
            )
        }
    }
}
