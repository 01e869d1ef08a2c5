// New: waits for its caller MainActivity; move to src/main/java with it.
package activity

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import com.torritra.ui.activity.main.MainActivity

/**
 * The home screen's observer of the event list view model's events (kind 0): the events the user
 * is logged in to fill the drawer's adapter.
 */
class EventListObserver(private val activity: MainActivity, private val kind: Int) : Observer<CommonResponse<EventListResponse>?> {

    override fun onChanged(value: CommonResponse<EventListResponse>?) {
        activity.tabsAdapter?.setEvents(value?.success?.data?.eventList)
    }
}
