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

    /** A meeting asked for (StateConsumer kind 7). */
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val response: CommonResponse<com.torritra.models.meeting.SetMeetingResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** The same results under the mappers' names (MeetingPeopleMapper.commonSuccessI, ExhibitorMeetingMapper.commonFailureNinth). */
    interface ActionResult {
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<com.torritra.models.meeting.SetMeetingResponse>), ActionResult
        class Failure(throwable: Throwable) : State.Failed(throwable), ActionResult
    }

    /** Loading, then the server's answer to the meeting asked for, or the failure. */
    fun setMeeting(request: Request<com.torritra.models.meeting.SetMeetingRequest>): Observable<State> =
        service.requestMeeting(request).toObservable()
            .map(MeetingPeopleMapper.commonSuccessI)
            .onErrorReturn(ExhibitorMeetingMapper.commonFailureNinth)
            .cast(State::class.java)
            .startWith(State.Loading)

    /** Loading, then whether the user's location is known and needed for meetings, or the failure (ResultConsumer kind 11's states). */
    fun checkLocation(request: Request<Map<String, String>>): Observable<usecases.MeetingInteractionUseCase.State> =
        service.checkLocation(request).toObservable()
            .map<usecases.MeetingInteractionUseCase.State> { usecases.MeetingInteractionUseCase.State.Loaded(it) }
            .onErrorReturn { usecases.MeetingInteractionUseCase.State.Failed(it) }
            .startWith(usecases.MeetingInteractionUseCase.State.Loading)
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

    fun requestMeeting(request: Request<com.torritra.models.meeting.SetMeetingRequest>) = api.requestMeeting(request)

    fun checkLocation(request: Request<Map<String, String>>) = api.checkMeetingLocation(request)

    /** The days person "userId" has free slots on. */
    fun openDays(request: Request<Map<String, String>>) = api.getMeetingDays(request)

    /** Person "userId"'s free slots on the day of "date". */
    fun daySlots(request: Request<Map<String, String>>) = api.getMeetingDaySlots(request)

    fun saveMeetingStatus(meetingId: String?, status: String?): Completable = Completable.fromAction {
        if (meetingId != null && status != null) statuses[meetingId] = status
    }
}
