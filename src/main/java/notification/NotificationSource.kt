@file:JvmName("NotificationSourceKt")
package notification

import api.mapper.NotificationMarkReadState
import api.mapper.NotificationRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The notifications as the notification sheet reads them: the page kept from the last fetch, or
 * the server's (which is kept in its place).
 */
class NotificationSource(private val useCase: NotificationRepository) {
    /** The kept page; none before the first fetch. */
    fun getSavedNotifications(): Maybe<NotificationResponse> = useCase.repository.latest()

    /** Drops the kept page before a fetch, so a failed fetch leaves none behind. */
    fun resetNotifications() = useCase.repository.clear()

    fun getNotifications(request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>> =
        useCase.api.getNotifications(request).doOnSuccess { answer ->
            answer.success?.data?.let { useCase.repository.insertNotification(it).blockingGet() }
        }
}

/** Marks all the user's notifications read on the server. */
class MarkReadSource(private val useCase: NotificationMarkReadState) {
    fun markAllNotificationsRead(request: Request<Any>): Single<CommonResponse<Any>> =
        useCase.api.markAllNotificationsRead(request)
}

/** The view models' use cases, under the name the notification sheet reads them by. */
val NotificationViewModel.repository: NotificationRepository
    get() = notificationUseCase

val NotificationRepository.dataSource: NotificationSource
    get() = NotificationSource(this)

val NotificationMarkReadViewModel.repository: NotificationMarkReadState
    get() = notificationMarkReadUseCase

val NotificationMarkReadState.dataSource: MarkReadSource
    get() = MarkReadSource(this)
