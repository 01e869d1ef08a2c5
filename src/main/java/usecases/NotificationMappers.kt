package usecases

import api.mapper.NotificationRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import io.reactivex.functions.Function

/** The kept notifications, as a result of the notification sheet's load. */
class LocalNotificationsMapper private constructor() : Function<NotificationResponse, NotificationRepository.Result> {
    override fun apply(data: NotificationResponse): NotificationRepository.Result = NotificationRepository.Result.Data(data)

    companion object {
        @JvmField val INSTANCE = LocalNotificationsMapper()
    }
}

/** A failure to read the kept notifications, as a result of the sheet's load. */
class LocalNotificationsErrorMapper private constructor() : Function<Throwable, NotificationRepository.Result> {
    override fun apply(error: Throwable): NotificationRepository.Result = NotificationRepository.Result.Error(error)

    companion object {
        @JvmField val INSTANCE = LocalNotificationsErrorMapper()
    }
}

/** The server's page of notifications, as a result of the sheet's load. */
class RemoteNotificationsMapper private constructor() : Function<CommonResponse<NotificationResponse>, NotificationRepository.Result> {
    override fun apply(response: CommonResponse<NotificationResponse>): NotificationRepository.Result =
        NotificationRepository.Result.Success(response)

    companion object {
        @JvmField val INSTANCE = RemoteNotificationsMapper()
    }
}

/** A failed mark-all-read call, as its result. */
class MarkReadErrorMapper private constructor() : Function<Throwable, NotificationMarkReadRepository.Result> {
    override fun apply(error: Throwable): NotificationMarkReadRepository.Result = NotificationMarkReadRepository.Result.Failure(error)

    companion object {
        @JvmField val INSTANCE = MarkReadErrorMapper()
    }
}

/** The results of marking all notifications read, as the notification sheet's chain builds them. */
class NotificationMarkReadRepository {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<Any>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The notification sheet's other mappers: a failed fetch, and the server's answer to mark-all-read. */
object ResultMappers {
    @JvmField
    val NOTIFICATIONS_ERROR = Function<Throwable, NotificationRepository.Result> { NotificationRepository.Result.Error(it) }

    @JvmField
    val MARK_READ_RESULT = Function<CommonResponse<Any>, NotificationMarkReadRepository.Result> {
        NotificationMarkReadRepository.Result.Response(it)
    }
}
