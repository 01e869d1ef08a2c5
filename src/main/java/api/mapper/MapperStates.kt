package api.mapper

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.virtualBooth.ExhibitorDetailResponse
import com.torritra.models.virtualBooth.ExhibitorListResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse

/** The agenda calls: their results as the api.mapper mappers build them. */
class AgendaState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The exhibitor analytics calls: their results as the api.mapper mappers build them. */
class ExhibitorAnalyticsState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: ExhibitorAnalyticsResponse) : Result()
    }
}

/** The exhibitor bookmark calls: their results as the api.mapper mappers build them. */
class ExhibitorBookmarkState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: ExhibitorRemoveBookmarkResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The exhibitor contact calls: their results as the api.mapper mappers build them. */
class ExhibitorContactState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The exhibitor detail calls: their results as the api.mapper mappers build them. */
class ExhibitorDetailState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The exhibitor list calls: their results as the api.mapper mappers build them. */
class ExhibitorListState(api: ApiService) : ApiUseCase(api) {
    /** The exhibitors, a page at a time (the last page is kept). */
    @JvmField val repository = usecases.ExhibitorListUseCase.Store(api)
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<ExhibitorListResponse>) : Result()
        class Data(val data: ExhibitorListResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The exhibitor profile calls: their results as the api.mapper mappers build them. */
class ExhibitorProfileState(api: ApiService) : ApiUseCase(api) {
    /** The exhibitor's profile; the last one is kept. */
    @JvmField val repository = ProfileStore(api)
    class ProfileStore(api: ApiService) : usecases.ApiStore<ExhibitorDetailResponse>(api) {
        fun saveExhibitorProfile(response: ExhibitorDetailResponse) = insert(response)
    }
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<ExhibitorDetailResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<ExhibitorDetailResponse>)
        class Data(val data: ExhibitorDetailResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The exhibitor rating calls: their results as the api.mapper mappers build them. */
class ExhibitorRatingState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The exhibitor search calls: their results as the api.mapper mappers build them. */
class ExhibitorSearchState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The exhibitor team member calls: their results as the api.mapper mappers build them. */
class ExhibitorTeamMemberState(api: ApiService) : ApiUseCase(api) {
    /** The booth's team members; the last page is kept. */
    @JvmField val repository = TeamStore(api)
    class TeamStore(api: ApiService) : usecases.ApiStore<ExhibitorTeamMemberResponse>(api) {
        fun saveTeamMember(response: ExhibitorTeamMemberResponse) = insert(response)
    }
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<ExhibitorTeamMemberResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<ExhibitorTeamMemberResponse>)
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class Data(val data: ExhibitorTeamMemberResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The get poll answer calls: their results as the api.mapper mappers build them. */
class GetPollAnswerRepository(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}

/** The get qn a questions calls: their results as the api.mapper mappers build them. */
class GetQnAQuestionsRepository(api: ApiService) : ApiUseCase(api) {
    /** The exhibitor's Q&A questions: the server's, the last list kept until a refresh. */
    @JvmField val repository = QuestionsStore(api)
    class QuestionsStore(private val api: ApiService) {
        private val questions = dao.ResponseCache<GetQnAQuestionsResponse>()
        fun getCachedQuestions() = usecases.ApiCall(questions.latest().toObservable())
        fun clearQuestions() = questions.clear()
        fun getQuestions(request: com.torritra.models.common.Request<com.torritra.models.virtualBooth.QnARequest>) =
            usecases.ApiCall(api.getQnAQuestions(request).toObservable())
        fun filterQuestions(request: com.torritra.models.common.Request<com.torritra.models.virtualBooth.QnARequest>) =
            usecases.ApiCall(api.filterQnAQuestions(request).toObservable())
        fun insertQnAQuestions(response: GetQnAQuestionsResponse) = questions.insert(response)
    }
    /** The question list (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<GetQnAQuestionsResponse>) : State()
        class Cached(@JvmField val data: GetQnAQuestionsResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** What GetQnAQuestionsViewModel.fetchQuestions starts with. */
    object QuestionsState {
        @JvmField val Loading: State = State.Loading
    }
    /** What GetQnAQuestionsViewModel.fetchQuestionsByFilter starts with (ResultConsumer's states). */
    object CommentState {
        @JvmField val Loading: usecases.GetQnAQuestionsUseCase.State = usecases.GetQnAQuestionsUseCase.State.Loading
    }
    sealed class SubmitResult {
        object Loading : SubmitResult()
        class Success(val response: CommonResponse<*>) : SubmitResult()
        class Failure(val throwable: Throwable) : SubmitResult()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: GetQnAQuestionsResponse) : Result()
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    sealed class FetchResult {
        object Loading : FetchResult()
        class Success(val response: CommonResponse<*>) : FetchResult()
    }
}

/** The hosts calls: their results as the api.mapper mappers build them. */
class HostsState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The join room calls: their results as the api.mapper mappers build them. */
class JoinRoomState(api: ApiService) : ApiUseCase(api) {
    /** The room joined: kept once joined. */
    @JvmField val repository = JoinStore()
    class JoinStore : dao.ResponseCache<JoinRoomResponse>() {
        fun save(response: JoinRoomResponse) = insert(response)
    }
    /** Enters a room (the room's people come back, page 0). */
    fun join(request: com.torritra.models.common.Request<com.torritra.models.joinroom.JoinRoomRequest>) = api.joinRoom(request)
    /** A page of the people in a room. */
    fun liveUsers(request: com.torritra.models.common.Request<com.torritra.models.joinroom.JoinRoomRequest>) = api.getRoomLiveUsers(request)
    /** A room join (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<JoinRoomResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<JoinRoomResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<JoinRoomResponse>)
        class Data(val data: JoinRoomResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The live session calls: their results as the api.mapper mappers build them. */
class LiveSessionState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The lounge calls: their results as the api.mapper mappers build them. */
class LoungeState(api: ApiService) : usecases.LoungeUseCase(api) {
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<LoungePeopleResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<LoungePeopleResponse>)
        @Suppress("UNCHECKED_CAST")
        class CommonSuccess(response: CommonResponse<*>) : Response(response as CommonResponse<LoungePeopleResponse>)
        class ActionSuccess(val response: CommonResponse<*>) : Result()
        class Data(val data: LoungePeopleResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    /** A table joined (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Joined(@JvmField val response: CommonResponse<LoungeJoinResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** What LoungeViewModel.fetchLounge emits: ResultConsumer's lounge states. */
    interface LoungeResult {
        companion object {
            fun Success(response: CommonResponse<LoungeResponse>): usecases.LoungeUseCase.State = usecases.LoungeUseCase.State.Loaded(response)
            fun Error(throwable: Throwable): usecases.LoungeUseCase.State = usecases.LoungeUseCase.State.Failed(throwable)
            val Loading: usecases.LoungeUseCase.State = usecases.LoungeUseCase.State.Loading
        }
    }
}


/** The meeting status calls: their results as the api.mapper mappers build them. */
class MeetingStatusState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The meetings join calls: their results as the api.mapper mappers build them. */
class MeetingsJoinUseCase(api: ApiService) : usecases.MeetingJoinUseCase(api) {
    /** The join's results under the mappers' names: ResultConsumer kind 12's states. */
    interface Result {
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : usecases.MeetingJoinUseCase.State.Loaded(response as CommonResponse<MeetingJoinResponse>), Result
        class Data(data: MeetingJoinResponse) : usecases.MeetingJoinUseCase.State.Cached(data), Result
        class Error(throwable: Throwable) : usecases.MeetingJoinUseCase.State.Failed(throwable), Result
    }
    /** What MeetingJoinViewModel emits: ResultConsumer's meeting join states, as MultiResponseMapper.CASE_21 and ResponseMapper.MEETINGS_JOIN_ERROR build them. */
    interface JoinResult {
        companion object {
            fun Success(response: CommonResponse<MeetingJoinResponse>) = MultiResponseMapper.CASE_21.apply(response) as usecases.MeetingJoinUseCase.State
            fun Error(throwable: Throwable) = ResponseMapper.MEETINGS_JOIN_ERROR.apply(throwable) as usecases.MeetingJoinUseCase.State
            val Loading: usecases.MeetingJoinUseCase.State = usecases.MeetingJoinUseCase.State.Loading
        }
    }
}

/** The meetings calls: their results as the api.mapper mappers build them. */
class MeetingsState(api: ApiService) : ApiUseCase(api) {
    /** The user's meetings, kept until a refresh. */
    @JvmField val repository = MeetingStore(api)
    class MeetingStore(api: ApiService) : usecases.ApiStore<MeetingResponse>(api) {
        private val answers = dao.ResponseCache<CommonResponse<MeetingResponse>>()
        fun fetchMeetings(): io.reactivex.Maybe<CommonResponse<MeetingResponse>> = answers.latest()
        fun clearMeetings() = answers.clear()
        fun getMeetings(request: com.torritra.models.common.Request<com.torritra.models.meeting.MeetingRequest>?): io.reactivex.Single<CommonResponse<MeetingResponse>> =
            api.getMeetings(request).doOnSuccess { answers.insert(it).subscribe() }
        fun saveMeetings(response: MeetingResponse) = insert(response)
    }
    sealed class Result : MeetingsResult {
        object Loading : Result()
        open class Response(val response: CommonResponse<MeetingResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<MeetingResponse>)
        class Data(val data: MeetingResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    /** What MeetingsViewModel emits: this class's results, as ListResponseMapper.MEETINGS_SUCCESS and MultiResponseMapper.CASE_22 build them. */
    interface MeetingsResult {
        companion object {
            fun Success(response: CommonResponse<MeetingResponse>) = ListResponseMapper.MEETINGS_SUCCESS.apply(response) as Result
            fun Error(throwable: Throwable) = MultiResponseMapper.CASE_22.apply(throwable) as Result
            val Loading: Result = Result.Loading
        }
    }
}

/** The navigation call calls: their results as the api.mapper mappers build them. */
class NavigationCallState(api: ApiService) : usecases.NavigationCallUseCase(api) {
    sealed class Result : State {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: NavigateCallResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    /** What NavigationCallViewModel's call emits: this class's results. */
    interface State {
        companion object {
            val Loading: State = Result.Loading
        }
    }
}

/** The poll result calls: their results as the api.mapper mappers build them. */
class PollResultState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}

/** The poll calls: their results as the api.mapper mappers build them. */
class PollState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}

/** The profile setting calls: their results as the api.mapper mappers build them. */
class ProfileSettingState(api: ApiService) : ApiUseCase(api) {
    /** The profile's settings (StateConsumer's kind). */
    sealed class State : usecases.ProfileSettingState.ProfileFieldsResult {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.onboarding.ProfileSettingResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The cover images' results, as ViewModelObserver kind 28 reads them (profileusecases.ProfileSettingState's). */
    interface Result {
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : profileusecases.ProfileSettingState.Result.Response(response as CommonResponse<com.torritra.models.onboarding.CoverImages>), Result
        class Error(throwable: Throwable) : profileusecases.ProfileSettingState.Result.Failure(throwable), Result
    }
    sealed class UpdateResult {
        object Loading : UpdateResult()
        class Success(val response: CommonResponse<*>) : UpdateResult()
        class Error(val throwable: Throwable) : UpdateResult()
    }
    sealed class DeleteResult {
        object Loading : DeleteResult()
        class Error(val throwable: Throwable) : DeleteResult()
    }
}

/** The qn a vote list calls: their results as the api.mapper mappers build them. */
class QnAVoteListState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: GetQnAVoteListResponse) : Result()
    }
}

/** The request calls: their results as the api.mapper mappers build them. */
class RequestState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The room calls: their results as the api.mapper mappers build them. */
class RoomState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Data(val data: RoomResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The room update calls: their results as the api.mapper mappers build them. */
class RoomUpdateState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The schedule calls: their results as the api.mapper mappers build them. */
class ScheduleState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The search calls: their results as the api.mapper mappers build them. */
class SearchState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The session filter calls: their results as the api.mapper mappers build them. */
class SessionFilterState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: SessionFilterResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The session list calls: their results as the api.mapper mappers build them. */
class SessionListState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The speaker detail calls: their results as the api.mapper mappers build them. */
class SpeakerDetailState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}

/** The speaker calls: their results as the api.mapper mappers build them. */
class SpeakerState(api: ApiService) : ApiUseCase(api) {
    /** The speakers, kept until cleared, and a speaker's profile. */
    @JvmField val repository = SpeakerStore(api)
    class SpeakerStore(private val api: ApiService) {
        private val speakers = dao.ResponseCache<SpeakerResponse>()
        fun clearCache() = speakers.clear()
        fun cachedSpeakers(): io.reactivex.Maybe<SpeakerResponse> = speakers.latest()
        fun fetchSpeakers(request: com.torritra.models.common.Request<com.torritra.models.speakers.SpeakerRequest>): io.reactivex.Single<SpeakerResponse> =
            api.getSpeakers(request).map { it.success?.data ?: throw IllegalStateException(it.error?.message ?: "no speakers") }
                .doOnSuccess { speakers.insert(it).subscribe() }
        fun speakerProfile(id: String, payload: com.torritra.models.common.Payload<com.torritra.models.people.PeopleDetailResponse>, refresh: Boolean) =
            api.getSpeakerProfile(id, refresh, com.torritra.models.common.Request(payload))
    }
    sealed class BookmarkResult {
        object Loading : BookmarkResult()
        class Error(val throwable: Throwable) : BookmarkResult()
    }
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<com.torritra.models.people.PeopleDetailResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<com.torritra.models.people.PeopleDetailResponse>)
        class Failure(val throwable: Throwable) : Result()
    }
    /** What SpeakerViewModel.loadSpeakerProfile starts with: this class's results. */
    object ProfileResult {
        @JvmField val Loading: Result = Result.Loading
    }
    sealed class RemoveBookmarkResult {
        object Loading : RemoveBookmarkResult()
        class Error(val throwable: Throwable) : RemoveBookmarkResult()
    }
    sealed class DetailResult {
        object Loading : DetailResult()
        class Success(val response: CommonResponse<*>) : DetailResult()
    }
    sealed class ListResult {
        object Loading : ListResult()
        class Data(val data: SpeakerResponse) : ListResult()
        class Error(val throwable: Throwable) : ListResult()
    }
    sealed class FollowResult {
        object Loading : FollowResult()
        class Success(val response: CommonResponse<*>) : FollowResult()
        class Error(val throwable: Throwable) : FollowResult()
    }
    sealed class UnfollowResult {
        object Loading : UnfollowResult()
        class Success(val response: CommonResponse<*>) : UnfollowResult()
    }
}

/** The sponsor calls: their results as the api.mapper mappers build them. */
class SponsorState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The state call calls: their results as the api.mapper mappers build them. */
class StateCallState(api: ApiService, @JvmField val repository: StateCallRepository) : ApiUseCase(api) {
    sealed class Result : StateCallResult {
        object Loading : Result()
        open class Response(val response: CommonResponse<StateCallResponse>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<StateCallResponse>)
        class Data(val data: StateCallResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    /** What StateCallViewModel emits: this class's results, as MixedResponseMapper.STATE_CALL_SUCCESS and NotificationSessionMapper.commonFailureD build them. */
    interface StateCallResult {
        companion object {
            fun Success(response: CommonResponse<StateCallResponse>) = MixedResponseMapper.STATE_CALL_SUCCESS.apply(response) as StateCallResult
            fun Error(throwable: Throwable) = NotificationSessionMapper.commonFailureD.apply(throwable) as StateCallResult
            val Loading: StateCallResult = Result.Loading
        }
    }
}

/** The stream calls: their results as the api.mapper mappers build them. */
class StreamState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The ticket calls: their results as the api.mapper mappers build them. */
class TicketState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The timeline calls: their results as the api.mapper mappers build them. */
class TimelineState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The user detail calls: their results as the api.mapper mappers build them. */
class UserDetailState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The user profile calls: their results as the api.mapper mappers build them. */
class UserProfileState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}

/** The user calls: their results as the api.mapper mappers build them. */
class UserState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** A call that failed, where no state class of its own is named. */
class RequestFailed(val throwable: Throwable)

/** A call that succeeded, where no state class of its own is named. */
class RequestSucceeded(val response: CommonResponse<*>)
