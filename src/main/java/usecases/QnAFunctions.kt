/*
 * Wraps Q&A call outcomes as states through RxJava Function objects, each building one state from
 * its input without inspecting it. Submitted answers become SubmitQnAAnswersState results,
 * questions from the store or the server become GetQnAQuestionsRepository states, and comment
 * lists become GetQnAQuestionsUseCase states. Errors become the matching Failure or Failed.
 */
package usecases

import api.mapper.GetQnAQuestionsRepository
import api.mapper.SubmitQnAAnswersState
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse
import io.reactivex.functions.Function

// The exhibitor Q&A calls' answers and failures as their view models' states.

object AnswerMappers {
    @JvmField val toState = Function<CommonResponse<SubmitQnAAnswerResponse>, SubmitQnAAnswersState.Result> { SubmitQnAAnswersState.Result.Response(it) }
}

object AnswerErrorMappers {
    @JvmField val toErrorState = Function<Throwable, SubmitQnAAnswersState.Result> { SubmitQnAAnswersState.Result.Failure(it) }
}

object QuestionsCacheMappers {
    /**
     * Cached marks questions read from the store, while QuestionsMappers.toState gives Loaded for
     * the server's answer.
     */
    @JvmField val toState = Function<GetQnAQuestionsResponse, GetQnAQuestionsRepository.State> { GetQnAQuestionsRepository.State.Cached(it) }
}

object QuestionsCacheErrorMappers {
    /**
     * Builds the same Failed state as QnAMappers.questionsErrorToState, so the two failures can't
     * be told apart by state type.
     */
    @JvmField val toErrorState = Function<Throwable, GetQnAQuestionsRepository.State> { GetQnAQuestionsRepository.State.Failed(it) }
}

object QuestionsMappers {
    @JvmField val toState = Function<CommonResponse<GetQnAQuestionsResponse>, GetQnAQuestionsRepository.State> { GetQnAQuestionsRepository.State.Loaded(it) }
}

object QnAMappers {
    @JvmField val questionsErrorToState = Function<Throwable, GetQnAQuestionsRepository.State> { GetQnAQuestionsRepository.State.Failed(it) }
    /**
     * Maps to the use case's State, not the repository's.
     */
    @JvmField val commentToState = Function<CommonResponse<CommentResponse>, GetQnAQuestionsUseCase.State> { GetQnAQuestionsUseCase.State.Loaded(it) }
}

object CommentErrorMappers {
    @JvmField val toErrorState = Function<Throwable, GetQnAQuestionsUseCase.State> { GetQnAQuestionsUseCase.State.Failed(it) }
}
