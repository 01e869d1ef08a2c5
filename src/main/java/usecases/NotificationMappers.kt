package usecases

import api.mapper.ListResponseMapper
import api.mapper.MeetingPeopleMapper
import api.mapper.MultiResponseMapper
import api.mapper.NotificationMarkReadState
import api.mapper.NotificationRepository
import api.mapper.NotificationSessionMapper
import api.mapper.ResponseMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import io.reactivex.functions.Function

/** The kept notifications, as a result of the notification sheet's load: NotificationSessionMapper.notificationSuccess. */
class LocalNotificationsMapper private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val INSTANCE = NotificationSessionMapper.notificationSuccess as Function<NotificationResponse, NotificationRepository.Result>
    }
}

/** A failure to read the kept notifications, as a result of the sheet's load: ListResponseMapper.NOTIFICATION_ERROR. */
class LocalNotificationsErrorMapper private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val INSTANCE = ListResponseMapper.NOTIFICATION_ERROR as Function<Throwable, NotificationRepository.Result>
    }
}

/** The server's page of notifications, as a result of the sheet's load: MultiResponseMapper.CASE_25. */
class RemoteNotificationsMapper private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val INSTANCE = MultiResponseMapper.CASE_25 as Function<CommonResponse<NotificationResponse>, NotificationRepository.Result>
    }
}

/** A failed mark-all-read call, as its result: MeetingPeopleMapper.commonFailureO. */
class MarkReadErrorMapper private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val INSTANCE = MeetingPeopleMapper.commonFailureO as Function<Throwable, NotificationMarkReadState.Result>
    }
}

/** The results of marking all notifications read, as the notification sheet's chain starts them. */
class NotificationMarkReadRepository {
    object Result {
        @JvmField val Loading: NotificationMarkReadState.Result = NotificationMarkReadState.Result.Loading
    }
}

/** The notification sheet's other mappers: a failed fetch, and the server's answer to mark-all-read. */
object ResultMappers {
    /** ResponseMapper.NOTIFICATION_ERROR. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val NOTIFICATIONS_ERROR = ResponseMapper.NOTIFICATION_ERROR as Function<Throwable, NotificationRepository.Result>

    /** ResponseMapper.NOTIFICATION_MARK_READ_SUCCESS. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val MARK_READ_RESULT = ResponseMapper.NOTIFICATION_MARK_READ_SUCCESS as Function<CommonResponse<Any>, NotificationMarkReadState.Result>
}
