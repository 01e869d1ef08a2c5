package markread

import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import io.reactivex.functions.Consumer
import resultobserver.ResultConsumer
import usecases.NotificationMarkReadRepository

/**
 * Hands the mark-all-read results to its view model: Loading raises isLoading, the server's answer
 * goes to markReadResponse, a failure to error (HTTP status as code, the server's message).
 */
class MarkReadResultConsumer(private val viewModel: NotificationMarkReadViewModel) : Consumer<NotificationMarkReadRepository.Result> {
    override fun accept(result: NotificationMarkReadRepository.Result) {
        when (result) {
            is NotificationMarkReadRepository.Result.Loading -> viewModel.isLoading.value = true
            is NotificationMarkReadRepository.Result.Response -> {
                viewModel.isLoading.value = false
                viewModel.markReadResponse.value = result.response
            }
            is NotificationMarkReadRepository.Result.Failure -> {
                viewModel.isLoading.value = false
                viewModel.error.value = ResultConsumer.httpError(result.throwable)
            }
        }
    }
}
