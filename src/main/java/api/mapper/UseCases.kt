package api.mapper

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.virtualBooth.GetPollResponse
import com.torritra.models.virtualBooth.SubmitVoteResponse

// The api.mapper use cases whose view models hold them for the screens to call through.
class FeedPostState(api: ApiService) : ApiUseCase(api) {
    /** One post (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.feeds.FeedsItem>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
        /** The post templates. */
        class Response(val response: CommonArrayResponse<com.torritra.models.feeds.TemplateVo>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    sealed class ListResult {
        object Loading : ListResult()
        class Success(val response: CommonArrayResponse<*>) : ListResult()
        class Failure(val throwable: Throwable) : ListResult()
    }
    sealed class ShareResult {
        object Loading : ShareResult()
        class Error(val throwable: Throwable) : ShareResult()
    }
    sealed class LikeResult {
        object Loading : LikeResult()
        class Success(val response: CommonResponse<*>) : LikeResult()
    }
    sealed class EditResult {
        object Loading : EditResult()
        class Error(val throwable: Throwable) : EditResult()
    }
    sealed class DeleteResult {
        object Loading : DeleteResult()
        class Success(val response: CommonResponse<*>) : DeleteResult()
    }
    sealed class ReportResult {
        object Loading : ReportResult()
        class Error(val throwable: Throwable) : ReportResult()
    }
    sealed class AddResult {
        object Loading : AddResult()
        class Success(val response: CommonResponse<*>) : AddResult()
        class Error(val throwable: Throwable) : AddResult()
    }
    sealed class UploadResult {
        object Loading : UploadResult()
        class Error(val throwable: Throwable) : UploadResult()
    }
}
class GetPollRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<com.torritra.models.virtualBooth.GetPollResponse>() {
        fun insertPoll(response: com.torritra.models.virtualBooth.GetPollResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.virtualBooth.GetPollResponse>) : State()
        open class Cached(@JvmField val data: com.torritra.models.virtualBooth.GetPollResponse) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** What the mappers build (ExhibitorMeetingMapper.pollSuccess, the GET_POLL_ERRORs): the polls as StateConsumer kind 0 reads them. */
    sealed interface Result {
        object Loading : Result
        class Success(val response: GetPollResponse) : State.Cached(response), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
class GroupChatState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.virtualBooth.GroupChatPinUnpinResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The chat's messages. */
    sealed class ListState {
        object Loading : ListState()
        class Success(@JvmField val data: CommonResponse<com.torritra.models.virtualBooth.GroupChatListResponse>) : ListState()
        class Error(@JvmField val throwable: Throwable) : ListState()
    }
    /** A chat message deleted. */
    sealed class DeleteState {
        object Loading : DeleteState()
        class Success(@JvmField val data: CommonResponse<com.torritra.models.virtualBooth.GroupChatDeleteResponse>) : DeleteState()
        class Error(@JvmField val throwable: Throwable) : DeleteState()
    }
    /** The chat's data. */
    sealed class DataState {
        object Loading : DataState()
        class Success(@JvmField val data: CommonResponse<com.torritra.models.common.DataCommonResponse>) : DataState()
        class Error(@JvmField val throwable: Throwable) : DataState()
    }
    /** A chat action's answer. */
    sealed class GenericState {
        object Loading : GenericState()
        class Success(@JvmField val data: CommonResponse<Any>) : GenericState()
        class Error(@JvmField val throwable: Throwable) : GenericState()
    }
    sealed class SendResult {
        object Loading : SendResult()
        class Success(val response: CommonResponse<*>) : SendResult()
        class Failure(val throwable: Throwable) : SendResult()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
    sealed class JoinResult {
        object Loading : JoinResult()
        class Error(val throwable: Throwable) : JoinResult()
    }
    sealed class DeleteResult {
        object Loading : DeleteResult()
        class Failure(val throwable: Throwable) : DeleteResult()
    }
    sealed class LeaveResult {
        object Loading : LeaveResult()
        class Success(val response: CommonResponse<*>) : LeaveResult()
    }
}
class LeaderBoardState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonArrayResponse<com.torritra.models.leaderboard.LeaderBoardPointsResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonArrayResponse<*>) : Result()
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class Data(val data: Any) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class LiveStatusUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<com.torritra.models.livestatus.LiveStatusCallResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class MySessionRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<com.torritra.models.mysession.MySessionResponse>() {
        fun insertMySession(response: com.torritra.models.mysession.MySessionResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.mysession.MySessionResponse>) : State()
        class Cached(@JvmField val data: com.torritra.models.mysession.MySessionResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: MySessionResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class NotificationMarkReadState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<Any>) : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class NotificationRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<com.torritra.models.notification.NotificationResponse>() {
        fun insertNotification(response: com.torritra.models.notification.NotificationResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.notification.NotificationResponse>) : State()
        class Cached(@JvmField val data: com.torritra.models.notification.NotificationResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: NotificationResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class RecommendationState(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<RecommendationResponse>() {
        fun saveRecommendations(response: RecommendationResponse) = insert(response)
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: RecommendationResponse) : Result()
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class Response(val response: CommonResponse<RecommendationResponse>) : Result()
        class Data(val data: RecommendationResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class SubmitVoteRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<SubmitVoteResponse>() {
        fun insertVote(response: SubmitVoteResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val response: CommonResponse<SubmitVoteResponse>) : State()
        open class Cached(@JvmField val data: SubmitVoteResponse) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** What the mappers build (NotificationSessionMapper.commonSuccessE, SUBMIT_VOTE_ERROR...): the vote as StateConsumer kind 3 reads it. */
    sealed interface Result {
        object Loading : Result
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<SubmitVoteResponse>), Result
        class Data(data: SubmitVoteResponse) : State.Cached(data), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
class SurveyQuestionsState(api: ApiService) : ApiUseCase(api) {
    /** A survey's answers saved (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.survey.SurveySaveResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Response(val response: CommonResponse<com.torritra.models.survey.SurveyQuestionResponse>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class SurveyState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.survey.GeneralSurveyResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}
