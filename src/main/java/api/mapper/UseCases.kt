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
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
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
    sealed class Result {
        object Loading : Result()
        class Success(val response: GetPollResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class GroupChatState(api: ApiService) : ApiUseCase(api) {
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
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonArrayResponse<*>) : Result()
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class Data(val data: Any) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class LiveStatusUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class MySessionRepository(api: ApiService) : ApiUseCase(api) {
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
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class NotificationRepository(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: NotificationResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class RecommendationState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: RecommendationResponse) : Result()
        class CommonSuccess(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class SubmitVoteRepository(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Data(val data: SubmitVoteResponse) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class SurveyQuestionsState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
class SurveyState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
    }
}
