package markread

import api.mapper.NotificationMarkReadState
import app.observers.ViewModelObserver
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import io.reactivex.functions.Consumer
import usecases.NotificationMarkReadRepository

/**
 * Hands the mark-all-read results to its view model through ViewModelObserver kind 18: Loading
 * raises isLoading, the server's answer goes to markReadResponse, a failure to error.
 */
class MarkReadResultConsumer(viewModel: NotificationMarkReadViewModel) : Consumer<NotificationMarkReadRepository.Result> {
    private val states = ViewModelObserver(viewModel)

    override fun accept(result: NotificationMarkReadRepository.Result) {
        states.accept(
            when (result) {
                is NotificationMarkReadRepository.Result.Loading -> NotificationMarkReadState.Result.Loading
                is NotificationMarkReadRepository.Result.Response -> NotificationMarkReadState.Result.Response(result.response)
                is NotificationMarkReadRepository.Result.Failure -> NotificationMarkReadState.Result.Failure(result.throwable)
            }
        )
    }
}
