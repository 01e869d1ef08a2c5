package usecases

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.virtualBooth.CreatePollResponse
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse
import com.torritra.models.virtualBooth.ExhibitorListResponse
import com.torritra.models.virtualBooth.ExhibitorTagListResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse
import dao.ResponseCache
import io.reactivex.Maybe
import io.reactivex.Single

// The use cases of the view models app.observers2.ResultConsumer serves, with the states it
// hands them: Loading, the server's answer (Loaded), the stored one (Cached), or the failure.

/** An API call's answer kept for showing until the next refresh (the app's stores). */
open class ApiStore<T : Any>(val api: ApiService) : ResponseCache<T>()

/** The organiser's events. */
class EventListUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<EventListResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** A poll created by an exhibitor; the last one is kept. */
class CreatePollUseCase(@JvmField val repository: Store) {
    class Store(api: ApiService) : ApiStore<CreatePollResponse>(api) {
        fun saveCreatePoll(response: CreatePollResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<CreatePollResponse>) : State()
        class Cached(@JvmField val value: CreatePollResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** A Q&A question asked, as the question queue's answer. */
class CreateQnAQuestionsUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<CreateQnAQuestionResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The exhibitors' categories, kept once fetched. */
class ExhibitorCategoryListUseCase(@JvmField val repository: Store) {
    class Store(api: ApiService) : ApiStore<ExhibitorCategoryListResponse>(api) {
        fun saveExhibitorCategoryList(response: ExhibitorCategoryListResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorCategoryListResponse>) : State()
        class Cached(@JvmField val value: ExhibitorCategoryListResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The exhibitors, a page at a time; the last page is kept. */
class ExhibitorListUseCase(@JvmField val repository: Store) {
    class Store(api: ApiService) : ApiStore<ExhibitorListResponse>(api) {
        fun saveExhibitorList(response: ExhibitorListResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorListResponse>) : State()
        class Cached(@JvmField val value: ExhibitorListResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The exhibitors' tags, kept once fetched. */
class ExhibitorTagListUseCase(@JvmField val repository: Store) {
    class Store(api: ApiService) : ApiStore<ExhibitorTagListResponse>(api) {
        fun saveExhibitorTagList(response: ExhibitorTagListResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<ExhibitorTagListResponse>) : State()
        class Cached(@JvmField val value: ExhibitorTagListResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The Q&A questions as comments (the filtered list). */
class GetQnAQuestionsUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<CommentResponse>) : State()
        object Cached : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The Q&A votes; the last list is kept. */
open class GetQnAVoteUseCase(api: ApiService) : ApiUseCase(api) {
    @JvmField val repository = Store(api)
    class Store(api: ApiService) : ApiStore<GetQnAVoteListResponse>(api) {
        fun saveQnAVoteList(response: GetQnAVoteListResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<GetQnAVoteListResponse>) : State()
        class Cached(@JvmField val value: GetQnAVoteListResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** One feed post (an introduction post's answer, ResultConsumer kind 8); FeedPostViewModel's feedPostUseCase is one. */
open class FeedPostUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<FeedsItem>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The leaderboard; the last one is kept. */
open class LeaderBoardUseCase(service: ApiService) {
    val api = Calls(service)
    @JvmField val repository = Store(service)

    /** The leaderboard calls; [prepareLeaderBoard] forgets the kept board before the user's own. */
    inner class Calls(private val service: ApiService) {
        fun prepareLeaderBoard() = repository.clear()
        fun getLeaderBoard(request: Request<com.torritra.models.leaderboard.LeaderBoardRequest>) = service.getLeaderBoard(request)
        fun getDefaultLeaderBoard() = service.getDefaultLeaderBoard()
    }
    class Store(api: ApiService) : ApiStore<LeaderBoardResponse>(api) {
        fun saveLeaderBoard(response: LeaderBoardResponse) = insert(response)
    }
    sealed class State : LeaderBoardResult {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<LeaderBoardResponse>) : State()
        class Cached(@JvmField val value: LeaderBoardResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** What LeaderBoardViewModel emits: this class's states (an empty answer counts as a failure; a failure as MultiResponseMapper.CASE_0 builds it). */
    interface LeaderBoardResult {
        companion object {
            fun Success(response: CommonResponse<LeaderBoardResponse>?): LeaderBoardResult =
                if (response != null) State.Loaded(response) else Failure(IllegalStateException("empty leaderboard"))
            fun Failure(throwable: Throwable) = api.mapper.MultiResponseMapper.CASE_0.apply(throwable) as LeaderBoardResult
            val Loading: LeaderBoardResult = State.Loading
        }
    }
}

/** The lounge's tables; the last answer is kept. */
open class LoungeUseCase(api: ApiService) : ApiUseCase(api) {
    @JvmField val repository = LoungeStore(api)
    sealed class State : api.mapper.LoungeState.LoungeResult {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<LoungeResponse>) : State()
        class Cached(@JvmField val value: LoungeResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** A meeting place check. */
class MeetingInteractionUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<CheckLocationResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** A meeting joined; the last join is kept. */
open class MeetingJoinUseCase(api: ApiService) : ApiUseCase(api) {
    /** The meeting joined; the last join is kept until a new one. */
    @JvmField val repository = JoinStore(api)
    class JoinStore(api: ApiService) : ApiStore<MeetingJoinResponse>(api) {
        private val joins = ResponseCache<CommonResponse<MeetingJoinResponse>>()
        fun fetchMeetingJoin(): Maybe<CommonResponse<MeetingJoinResponse>> = joins.latest()
        fun clearMeetingJoin() = joins.clear()
        fun joinMeeting(request: com.torritra.models.common.Request<com.torritra.models.meeting.MeetingJoinRequest>?, meetingId: String?): Single<CommonResponse<MeetingJoinResponse>> =
            api.joinMeeting(request, meetingId).doOnSuccess { joins.insert(it).subscribe() }
        fun saveMeetingJoin(response: MeetingJoinResponse) = insert(response)
    }
    sealed class State : api.mapper.MeetingsJoinUseCase.JoinResult {
        object Loading : State()
        open class Loaded(@JvmField val value: CommonResponse<MeetingJoinResponse>) : State()
        open class Cached(@JvmField val value: MeetingJoinResponse) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The user's navigation settings; the last answer is kept. */
open class NavigationCallUseCase(api: ApiService) : ApiUseCase(api) {
    /** The navigation settings; the last answer is kept. */
    @JvmField val repository = NavigationStore(api)
    class NavigationStore(api: ApiService) : ApiStore<NavigateCallResponse>(api) {
        fun clearNavigateCall() = clear()
        fun saveNavigateCall(response: NavigateCallResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<NavigateCallResponse>) : State()
        class Cached(@JvmField val value: NavigateCallResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The rooms and a room join's check. */
class RoomUseCase(val repository: Rooms) {
    /** The rooms: the server's, the last list kept until [clearCache]. */
    class Rooms(api: ApiService) : ApiStore<RoomResponse>(api) {
        fun cachedRooms(): Maybe<RoomResponse> = latest()
        fun clearCache() = clear()
        fun fetchRooms(request: Request<RoomRequest>): Single<RoomResponse> =
            api.getRooms(request).map { it.success?.data ?: throw IllegalStateException(it.error?.message ?: "no rooms") }
                .doOnSuccess { insert(it).subscribe() }
    }
    /** What RoomViewModel.loadRooms starts with: api.mapper.RoomState's results. */
    object Result {
        @JvmField val Loading: api.mapper.RoomState.Result = api.mapper.RoomState.Result.Loading
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<JoinRoomValidationResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}

/** The room join's check. */
class JoinRoomValidationUseCase(api: ApiService) : ApiUseCase(api) {
    fun validate(request: Request<com.torritra.models.joinroom.JoinRoomRequest>) = api.validateJoinRoom(request)
}

/** The agenda's sessions (the states are api.mapper.SessionState's). */
class SessionUseCase {
    interface State
}

/** A profile's fields saved. */
class ProfileSettingUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State : ProfileSettingState.UpdateProfileResult {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<Any>) : State()
        class Failed(@JvmField val value: Throwable) : State()
    }
}

/** The lounge's answers: the tables kept until a refresh, the people kept once fetched. */
class LoungeStore(private val api: ApiService) {
    private val lounge = ResponseCache<CommonResponse<LoungeResponse>>()
    private val people = ResponseCache<LoungePeopleResponse>()
    private val tables = ResponseCache<LoungeResponse>()
    fun fetchLounge(): Maybe<CommonResponse<LoungeResponse>> = lounge.latest()
    fun clearLounge() = lounge.clear()
    fun loungePeople(request: com.torritra.models.common.Request<com.torritra.models.lounge.LoungeRequest>?): Single<CommonResponse<LoungeResponse>> =
        api.getLounge(request).doOnSuccess { lounge.insert(it).subscribe() }
    fun saveLounge(response: LoungeResponse) = tables.insert(response)
    fun saveLoungePeople(response: LoungePeopleResponse) = people.insert(response)
    fun fetchLoungePeople(): Maybe<LoungePeopleResponse> = people.latest()
    fun getLoungePeople(request: com.torritra.models.common.Request<com.torritra.models.lounge.LoungeRequest>?) = api.getLoungePeople(request)
    fun joinLounge(request: com.torritra.models.common.Request<app.models.LoungeJoinRequest>?) = api.joinLounge(request)
}

/** A profile's settings: its fields, the industries to pick from, the profile saved. */
class ProfileSettingState(api: ApiService) : ApiUseCase(api) {
    @JvmField val repository = Calls()

    inner class Calls {
        fun updateProfileFields(request: Request<com.torritra.models.onboarding.UserProfileFieldsItem>?) = api.updateProfileFields(request)
        fun getIndustries(request: Request<Any>?, eventId: String, used: String?) = api.getIndustries(request, eventId, used)
        fun updateProfile(request: Request<com.torritra.models.onboarding.ProfileUpdateRequest>?) = api.updateProfile(request)
    }

    /** The profile's fields saved: StateConsumer's profile setting states. */
    interface ProfileFieldsResult {
        companion object {
            fun Success(response: CommonResponse<com.torritra.models.onboarding.ProfileSettingResponse>): ProfileFieldsResult =
                api.mapper.ProfileSettingState.State.Loaded(response)
            fun Error(throwable: Throwable): ProfileFieldsResult = api.mapper.ProfileSettingState.State.Failed(throwable)
            val Loading: ProfileFieldsResult = api.mapper.ProfileSettingState.State.Loading
        }
    }

    /** The industries, for the list the call was [used] for. */
    sealed class IndustriesResult {
        object Loading : IndustriesResult()
        class Success(val response: CommonResponse<com.torritra.models.onboarding.IndustryListResponse>) : IndustriesResult()
        class Error(val throwable: Throwable) : IndustriesResult()
    }

    /** The profile saved: ResultConsumer's profile setting states. */
    interface UpdateProfileResult {
        companion object {
            fun Success(response: CommonResponse<Any>): UpdateProfileResult = ProfileSettingUseCase.State.Loaded(response)
            fun Error(throwable: Throwable): UpdateProfileResult = ProfileSettingUseCase.State.Failed(throwable)
            val Loading: UpdateProfileResult = ProfileSettingUseCase.State.Loading
        }
    }
}
