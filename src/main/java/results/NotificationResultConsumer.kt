package results

import api.mapper.NotificationRepository
import app.observer.StateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import com.torritra.viewmodels.notification.NotificationViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the notification sheet's load results to its view model through StateConsumer kind 9:
 * Loading; the server's page (kept for offline use) or the kept one; a failure as the app's error.
 */
class NotificationResultConsumer(viewModel: NotificationViewModel) : Consumer<NotificationRepository.Result> {
    private val states = StateConsumer(viewModel)

    override fun accept(result: NotificationRepository.Result) {
        @Suppress("UNCHECKED_CAST")
        states.accept(
            when (result) {
                is NotificationRepository.Result.Loading -> NotificationRepository.State.Loading
                is NotificationRepository.Result.Success -> NotificationRepository.State.Loaded(result.response as CommonResponse<NotificationResponse>)
                is NotificationRepository.Result.Data -> NotificationRepository.State.Cached(result.data)
                is NotificationRepository.Result.Error -> NotificationRepository.State.Failed(result.throwable)
            }
        )
    }
}
