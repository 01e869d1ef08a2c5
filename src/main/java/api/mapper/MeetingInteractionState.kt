package api.mapper

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/** A 1:1 meeting request answered (accept, decline) or called off. */
class MeetingInteractionState(val service: MeetingService) {

    /** Open, not sealed: the view model's when over a nullable result lists only these three. */
    abstract class InteractionResult {
        object Loading : InteractionResult()
        open class Success(val response: CommonResponse<ListSchedule>) : InteractionResult()
        open class Error(val throwable: Throwable) : InteractionResult()
    }

    /**
     * Loading, then the meeting as the server keeps it after the answer
     * (ResponseMapper.MEETING_INTERACTION_SUCCESS), or the failure (MEETING_INTERACTION_ERROR).
     */
    fun respond(request: Request<MeetingInteractionRequest>): Observable<InteractionResult> =
        service.respondToMeeting(request).toObservable()
            .map(ResponseMapper.MEETING_INTERACTION_SUCCESS)
            .onErrorReturn(ResponseMapper.MEETING_INTERACTION_ERROR)
            .cast(InteractionResult::class.java)
            .startWith(InteractionResult.Loading)

    /** A meeting set (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.meeting.SetMeetingResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    // The mappers' results of the other meeting calls.
    sealed class ActionResult {
        object Loading : ActionResult()
        class Success(val response: CommonResponse<*>) : ActionResult()
        class Failure(val throwable: Throwable) : ActionResult()
    }
    sealed class StatusResult {
        object Loading : StatusResult()
        class Success(val response: CommonResponse<*>) : StatusResult()
    }
    /** The answer's results under the mappers' names; Success is the answered meeting (an InteractionResult). */
    interface Result {
        object Loading : Result
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : InteractionResult.Success(response as CommonResponse<ListSchedule>), Result
        class Failure(val throwable: Throwable) : Result
    }
    sealed class AcceptResult {
        object Loading : AcceptResult()
        class Success(val response: CommonResponse<*>) : AcceptResult()
    }
    sealed class DeclineResult {
        object Loading : DeclineResult()
        class Error(val throwable: Throwable) : DeclineResult()
    }
}

/** The meetings' calls, and the status of each meeting as the user last changed it. */
class MeetingService(private val api: ApiService) {
    val statuses = ConcurrentHashMap<String, String>()

    fun respondToMeeting(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> =
        api.respondToMeeting(request)

    fun interactWithMeeting(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> =
        api.interactWithMeeting(request)

    fun saveMeetingStatus(meetingId: String?, status: String?): Completable = Completable.fromAction {
        if (meetingId != null && status != null) statuses[meetingId] = status
    }
}
