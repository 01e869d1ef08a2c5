package api.mapper

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse
import eventbanner.EventBannerRepository
import usecases.ApiStore

// The states app.observers.ViewModelObserver hands to its view models: Loading, the server's
// Response, the stored Data, or the Failure of the call.

/** An analytics event sent to the server. */
class AnalyticsState(val api: ApiService) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<Any>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** A chat message deleted. */
class DeleteChatState(val api: ApiService) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<Any>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** A reaction set on a chat message. */
class SetReactionState(val api: ApiService) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<Any>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** A contest entry created. */
class CreateContestState(val api: ApiService) {
    sealed class Result {
        object Loading : Result()
        open class Response(val response: CommonResponse<Any>) : Result()
        open class Failure(val throwable: Throwable) : Result()
        /** ActionDispatcher's names for the answer and the failure. */
        class Success(response: CommonResponse<Any>) : Response(response)
        class Error(throwable: Throwable) : Failure(throwable)
    }
}

/** The reception's banners, stored once fetched. */
class EventBannerState(@JvmField val repository: EventBannerRepository) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<EventBannerResponse>) : Result()
        class Data(val data: EventBannerResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** A Q&A question asked of an exhibitor; the last one asked is kept. */
class CreateQnAQuestionState(@JvmField val repository: QnAQuestionStore) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<CreateQnAQuestionResponse>) : Result()
        class Data(val data: CreateQnAQuestionResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The questions asked, through the API. */
class QnAQuestionStore(api: ApiService) : ApiStore<CreateQnAQuestionResponse>(api) {
    fun saveQnAQuestion(response: CreateQnAQuestionResponse) = insert(response)
}

/** A Q&A question deleted. */
class DeleteQnAQuestionState(val api: ApiService) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<Any>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** Answers submitted to an exhibitor's Q&A question. */
class SubmitQnAAnswersState(val repository: QnAAnswerSource) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<SubmitQnAAnswerResponse>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }

    /** What SubmitQnAAnswersViewModel starts its stream with: this class's results. */
    object AnswerState {
        @JvmField val Loading: Result = Result.Loading
    }
}

/** An exhibitor's Q&A answers, through the API. */
class QnAAnswerSource(private val api: ApiService) {
    fun submitAnswer(request: com.torritra.models.common.Request<com.torritra.models.virtualBooth.QnARequest>, questionId: Int) =
        usecases.ApiCall(api.submitQnAAnswer(request, questionId).toObservable())
}
