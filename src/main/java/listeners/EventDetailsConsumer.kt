package listeners

import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import com.torritra.viewmodels.event_list.EventListViewModel
import io.reactivex.functions.Consumer

/** Hands the details of the events the user is logged in to (the home screen's drawer) to the view model's events. */
class EventDetailsConsumer(private val viewModel: EventListViewModel) : Consumer<CommonResponse<EventListResponse>> {

    override fun accept(response: CommonResponse<EventListResponse>) {
        viewModel.events.value = response
    }
}
