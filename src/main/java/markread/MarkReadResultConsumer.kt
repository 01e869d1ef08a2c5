package markread

import api.mapper.NotificationMarkReadState
import app.observers.ViewModelObserver
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the mark-all-read results to its view model through ViewModelObserver kind 18: Loading
 * raises isLoading, the server's answer goes to markReadResponse, a failure to error.
 */
class MarkReadResultConsumer(viewModel: NotificationMarkReadViewModel) : Consumer<NotificationMarkReadState.Result> {
    private val states = ViewModelObserver(viewModel)

    override fun accept(result: NotificationMarkReadState.Result) = states.accept(result)
}
