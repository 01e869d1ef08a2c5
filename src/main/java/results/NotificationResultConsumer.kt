package results

import api.mapper.NotificationRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.notification.NotificationResponse
import com.torritra.viewmodels.notification.NotificationViewModel
import io.reactivex.functions.Consumer
import resultobserver.ResultConsumer

/**
 * Hands the notification sheet's load results to its view model: Loading raises isLoading; the
 * server's page or the kept one (in the answer's shape) goes to notificationResponse; a failure
 * goes to error (HTTP status as code, the server's message).
 */
class NotificationResultConsumer(private val viewModel: NotificationViewModel) : Consumer<NotificationRepository.Result> {
    override fun accept(result: NotificationRepository.Result) {
        when (result) {
            is NotificationRepository.Result.Loading -> viewModel.isLoading.value = true
            is NotificationRepository.Result.Success -> {
                viewModel.isLoading.value = false
                @Suppress("UNCHECKED_CAST")
                viewModel.notificationResponse.value = result.response as CommonResponse<NotificationResponse>
            }
            is NotificationRepository.Result.Data -> {
                viewModel.isLoading.value = false
                viewModel.notificationResponse.value = CommonResponse<NotificationResponse>().apply {
                    success = Success<NotificationResponse>().apply { data = result.data }
                }
            }
            is NotificationRepository.Result.Error -> {
                viewModel.isLoading.value = false
                viewModel.error.value = ResultConsumer.httpError(result.throwable)
            }
        }
    }
}
