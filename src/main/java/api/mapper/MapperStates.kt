package api.mapper

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.joinroom.JoinRoomResponse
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
    sealed class Result {
        object Loading : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The exhibitor profile calls: their results as the api.mapper mappers build them. */
class ExhibitorProfileState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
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
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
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
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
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
class LoungeState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class ActionSuccess(val response: CommonResponse<*>) : Result()
        class Data(val data: Any) : Result()
        class Failure(val throwable: Throwable) : Result()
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
class MeetingsJoinUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: MeetingJoinResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The meetings calls: their results as the api.mapper mappers build them. */
class MeetingsState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: MeetingResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The navigation call calls: their results as the api.mapper mappers build them. */
class NavigationCallState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: NavigateCallResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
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
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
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
    sealed class BookmarkResult {
        object Loading : BookmarkResult()
        class Error(val throwable: Throwable) : BookmarkResult()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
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
class StateCallState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: StateCallResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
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
