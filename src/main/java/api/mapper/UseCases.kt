/*
 * Declares the load states and mapper result names that each feature's view model receives, along
 * with a few calls passed straight to ApiService. In most classes, the Result cases subclass the
 * open State cases. A value built under a mapper's Result name is then also the State case the
 * consumer matches on. Classes with a Store keep a typed ResponseCache whose named method only
 * forwards to insert. The unchecked casts narrow a wildcard CommonResponse to the feature's body
 * type when the value is built. Generics are erased, so the cast checks only the CommonResponse
 * class.
 */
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
class FeedPostState(api: ApiService) : usecases.FeedPostUseCase(api) {
    /** One post (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.feeds.FeedsItem>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /**
     * Success and Error carry a post call's answer with a wildcard body, while Response and
     * Failure carry the templates. A when over Response therefore sees only templates.
     */
    sealed class Result {
        object Loading : Result()
        /**
         * The body stays CommonResponse<*>, so a reader has to cast its data to the type it
         * expects.
         */
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
        /** The post templates. */
        class Response(val response: CommonArrayResponse<com.torritra.models.feeds.TemplateVo>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    /**
     * A list answer whose body type is left as a wildcard.
     */
    sealed class ListResult {
        object Loading : ListResult()
        class Success(val response: CommonArrayResponse<*>) : ListResult()
        class Failure(val throwable: Throwable) : ListResult()
    }
    /**
     * ShareResult has only these two cases, so a when over it is exhaustive with two branches.
     * EditResult, ReportResult and UploadResult follow the same pattern.
     */
    sealed class ShareResult {
        object Loading : ShareResult()
        class Error(val throwable: Throwable) : ShareResult()
    }
    /**
     * Loading and a success with the raw body are the only cases. DeleteResult has the same shape.
     */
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
    /**
     * AddResult is the only one of these post result types that has Loading, Success and Error.
     */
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
/**
 * Types for the virtual booth's polls. The fetched poll body can be kept in repository.
 */
class GetPollRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    /**
     * A ResponseCache typed to poll answers. insertPoll forwards to insert.
     */
    class Store : dao.ResponseCache<com.torritra.models.virtualBooth.GetPollResponse>() {
        fun insertPoll(response: com.torritra.models.virtualBooth.GetPollResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.virtualBooth.GetPollResponse>) : State()
        /**
         * Cached and Failed are open so that Result.Success and Result.Error can extend them.
         */
        open class Cached(@JvmField val data: com.torritra.models.virtualBooth.GetPollResponse) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** What the mappers build (ExhibitorMeetingMapper.pollSuccess, the GET_POLL_ERRORs): the polls as StateConsumer kind 0 reads them. */
    sealed interface Result {
        /**
         * This Loading is a Result only and not a State. A consumer that matches on State never
         * receives it as State.Loading.
         */
        object Loading : Result
        /**
         * Success is built from the bare poll body, not the server's wrapper. A consumer matching
         * State takes it in the Cached branch.
         */
        class Success(val response: GetPollResponse) : State.Cached(response), Result
        /**
         * Error is matched as State.Failed.
         */
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
/**
 * Group chat types: the pin answer (State), the messages, a deletion, the chat's data and generic
 * actions. The class also has six calls that return ApiService's result for the request unchanged.
 */
class GroupChatState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.virtualBooth.GroupChatPinUnpinResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The chat's messages. */
    sealed class ListState {
        object Loading : ListState()
        /**
         * Success and Error are open so that Result.Success and Result.Error can extend them.
         */
        open class Success(@JvmField val data: CommonResponse<com.torritra.models.virtualBooth.GroupChatListResponse>) : ListState()
        open class Error(@JvmField val throwable: Throwable) : ListState()
    }
    /** A chat message deleted. */
    sealed class DeleteState {
        object Loading : DeleteState()
        class Success(@JvmField val data: CommonResponse<com.torritra.models.virtualBooth.GroupChatDeleteResponse>) : DeleteState()
        open class Error(@JvmField val throwable: Throwable) : DeleteState()
    }
    /** The chat's data. */
    sealed class DataState {
        object Loading : DataState()
        class Success(@JvmField val data: CommonResponse<com.torritra.models.common.DataCommonResponse>) : DataState()
        class Error(@JvmField val throwable: Throwable) : DataState()
    }
    /** A chat action's answer (a message sent, the chat left). */
    sealed class GenericState {
        object Loading : GenericState()
        /**
         * The body is typed Any, so a sent message (SendResult) and a left chat (LeaveResult) both
         * fit this one case.
         */
        open class Success(@JvmField val data: CommonResponse<Any>) : GenericState()
        open class Error(@JvmField val throwable: Throwable) : GenericState()
    }
    /** The mappers' names for these states: a message sent, the messages, the chat left, a deletion's failure. */
    @Suppress("UNCHECKED_CAST")
    class SendResult {
        /**
         * The cast to CommonResponse<Any> checks only the class, so any CommonResponse body
         * passes. A consumer sees this value in the GenericState.Success branch.
         */
        class Success(response: CommonResponse<*>) : GenericState.Success(response as CommonResponse<Any>)
        class Failure(throwable: Throwable) : GenericState.Error(throwable)
    }
    /**
     * Result is a plain holder class that is never instantiated. Its nested classes are ListState
     * cases under the mappers' names.
     */
    @Suppress("UNCHECKED_CAST")
    class Result {
        /**
         * This narrows the wildcard answer to the message list type, so it is matched as
         * ListState.Success.
         */
        class Success(response: CommonResponse<*>) : ListState.Success(response as CommonResponse<com.torritra.models.virtualBooth.GroupChatListResponse>)
        class Error(throwable: Throwable) : ListState.Error(throwable)
    }
    sealed class JoinResult {
        object Loading : JoinResult()
        class Error(val throwable: Throwable) : JoinResult()
    }
    /**
     * DeleteResult names only the failure. A deletion's success uses DeleteState.Success directly.
     */
    class DeleteResult {
        class Failure(throwable: Throwable) : DeleteState.Error(throwable)
    }
    @Suppress("UNCHECKED_CAST")
    class LeaveResult {
        /**
         * A left chat is also a GenericState.Success, so it takes the same branch as a sent
         * message.
         */
        class Success(response: CommonResponse<*>) : GenericState.Success(response as CommonResponse<Any>)
    }

    /**
     * None of these six calls caches or wraps the result; callers turn it into a state. Each
     * request is typed Request<Any>.
     */
    fun messages(request: com.torritra.models.common.Request<Any>) = api.getGroupMessages(request)
    fun send(request: com.torritra.models.common.Request<Any>) = api.sendGroupMessage(request)
    fun delete(request: com.torritra.models.common.Request<Any>) = api.deleteGroupMessage(request)
    fun pin(request: com.torritra.models.common.Request<Any>) = api.pinGroupMessage(request)
    fun leave(request: com.torritra.models.common.Request<Any>) = api.leaveGroupChat(request)
    fun answerSurvey(request: com.torritra.models.common.Request<Any>) = api.answerGroupSurvey(request)
}
/**
 * Types for the leaderboard's point rules. points() returns ApiService's answer unchanged.
 */
class LeaderBoardState(api: ApiService) : ApiUseCase(api) {
    /** How points are earned. */
    fun points() = api.getLeaderBoardPoints()
    sealed class State {
        object Loading : State()
        // Loaded is open so that Result.Success can be one.
        open class Loaded(@JvmField val response: CommonArrayResponse<com.torritra.models.leaderboard.LeaderBoardPointsResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The results under the api.mapper mappers' names: the points (a Loaded state) and a failure (Failed). */
    interface Result {
        /**
         * Success casts the wildcard array answer to the points list and is matched as
         * State.Loaded.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonArrayResponse<*>) : State.Loaded(response as CommonArrayResponse<com.torritra.models.leaderboard.LeaderBoardPointsResponse>), Result
        /**
         * CommonSuccess and Data implement Result but not State, so a when over State never
         * reaches them.
         */
        class CommonSuccess(val response: CommonResponse<*>) : Result
        class Data(val data: Any) : Result
        class Failure(throwable: Throwable) : State.Failed(throwable), Result
    }
}
/**
 * Types only: live status load states and the mappers' names for the states.
 */
class LiveStatusUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val value: CommonResponse<com.torritra.models.livestatus.LiveStatusCallResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The states under the api.mapper mappers' names. */
    interface Result {
        /**
         * Success narrows the wildcard answer and is matched as State.Loaded. Error is matched as
         * State.Failed.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<com.torritra.models.livestatus.LiveStatusCallResponse>), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
/**
 * Types for the user's own sessions. The fetched schedule can be kept in repository.
 */
class MySessionRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<com.torritra.models.mysession.MySessionResponse>() {
        fun insertMySession(response: com.torritra.models.mysession.MySessionResponse) = insert(response)
    }
    /** The schedule's load states, as StateConsumer kind 8 (the schedule's SessionResultConsumer) reads them. */
    sealed class State : Result {
        /**
         * Here each State is a Result, the reverse of the other classes in this file. A
         * Result-typed stream can therefore carry any State.
         */
        object Loading : State()
        open class Loaded(@JvmField val response: CommonResponse<com.torritra.models.mysession.MySessionResponse>) : State()
        open class Cached(@JvmField val data: com.torritra.models.mysession.MySessionResponse) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The same states under the names the mappers build: the server's answer, the kept sessions, a failure. */
    interface Result {
        /**
         * The companion exposes State.Loading under the Result name. Result.Loading and
         * State.Loading are the same object, so an identity check works with either name.
         */
        companion object {
            val Loading: Result = State.Loading
        }
        /**
         * Success, Data and Failure are not Results in their own right. Each is matched as
         * State.Loaded, Cached or Failed, and is a Result through State.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<MySessionResponse>)
        class Data(data: MySessionResponse) : State.Cached(data)
        class Failure(throwable: Throwable) : State.Failed(throwable)
    }
}
/**
 * Success extends Response, so a when that tests Response first also catches Success.
 */
class NotificationMarkReadState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<Any>) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<Any>)
        class Failure(val throwable: Throwable) : Result()
    }
}
class NotificationRepository(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<com.torritra.models.notification.NotificationResponse>() {
        fun insertNotification(response: com.torritra.models.notification.NotificationResponse) = insert(response)
    }
    /**
     * State's cases are final and Result does not extend them. A Result value never arrives in a
     * State branch, or the reverse.
     */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.notification.NotificationResponse>) : State()
        class Cached(@JvmField val data: com.torritra.models.notification.NotificationResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /**
     * Success keeps a wildcard body, and Data holds the stored notifications.
     */
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: NotificationResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
/**
 * Types for recommended people. recommendations() returns ApiService's answer unchanged, and the
 * body can be kept in repository.
 */
class RecommendationState(api: ApiService) : ApiUseCase(api) {
    /** The answers kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<RecommendationResponse>() {
        fun saveRecommendations(response: RecommendationResponse) = insert(response)
    }
    /** The people recommended to the user. */
    fun recommendations(request: com.torritra.models.common.Request<com.torritra.models.people.FilterRequest>) = api.getRecommendations(request)
    sealed class Result {
        object Loading : Result()
        /** The kept recommendations, as [Data]; the server's answer, as [Response]. */
        class Success(response: RecommendationResponse) : Data(response)
        // CommonSuccess casts the server's wildcard answer into a Response, and Success wraps the
        // bare body as Data. A when over Response and Data covers both mapper names.
        @Suppress("UNCHECKED_CAST")
        class CommonSuccess(response: CommonResponse<*>) : Response(response as CommonResponse<RecommendationResponse>)
        open class Response(val response: CommonResponse<RecommendationResponse>) : Result()
        open class Data(val data: RecommendationResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
/**
 * Types for a submitted vote, with the vote's answer kept in repository.
 */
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
        /**
         * Loading is a Result only, not a State.Loading.
         */
        object Loading : Result
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<SubmitVoteResponse>), Result
        /**
         * Data wraps the bare vote body and is matched as State.Cached.
         */
        class Data(data: SubmitVoteResponse) : State.Cached(data), Result
        /**
         * Error is matched as State.Failed.
         */
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
/**
 * State holds a survey save's answer, and Result holds the survey's questions. The two hierarchies
 * are unrelated.
 */
class SurveyQuestionsState(api: ApiService) : ApiUseCase(api) {
    /** A survey's answers saved (StateConsumer's kind). */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.survey.SurveySaveResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<com.torritra.models.survey.SurveyQuestionResponse>)
        open class Response(val response: CommonResponse<com.torritra.models.survey.SurveyQuestionResponse>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
/**
 * Load states for a general survey.
 */
class SurveyState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val response: CommonResponse<com.torritra.models.survey.GeneralSurveyResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The states under the api.mapper mappers' names. */
    interface Result {
        /**
         * Result names only a success, matched as State.Loaded. Failed is final, so no Result case
         * can extend it.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<com.torritra.models.survey.GeneralSurveyResponse>), Result
    }
}
