package usecase

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestResponse
import io.reactivex.Observable
import resultobserver.ResultConsumer

/** The contest list's calls ([api]) and the states their streams carry: loading, the reply, the failure. */
class ContestUseCase(val api: ApiService) {

    sealed class EntryContestResult {
        /** The reply as ContestObserver reads it: the server's, or one carrying the failure's error; none while loading. */
        open val response: CommonResponse<*>? get() = null

        object Loading : EntryContestResult()
        class Success(override val response: CommonResponse<EntryContestResponse>) : EntryContestResult()
        class Failure(val error: Throwable) : EntryContestResult() {
            override val response: CommonResponse<*>
                get() = CommonResponse<EntryContestResponse>().also { it.error = ResultConsumer.httpError(error) }
        }
    }

    sealed class ContestDetailResult {
        object Loading : ContestDetailResult()
        class Success(val response: CommonResponse<ContestDetailResponse>) : ContestDetailResult()
        class Failure(val error: Throwable) : ContestDetailResult()
    }

    sealed class QuizResult {
        object Loading : QuizResult()
        class Success(val response: CommonResponse<QuizContestResponse>) : QuizResult()
        class Failure(val error: Throwable) : QuizResult()
    }

    /**
     * A quiz contest's questions (a page of "contestId"), or with [submit] the attendee's answers
     * sent; the stream starts with Loading and ends with the reply or the failure, never an error.
     */
    fun contestQuiz(request: Request<ContestRequest>, submit: Boolean): Observable<QuizResult> =
        (if (submit) api.submitQuizContest(request) else api.getQuizContest(request))
            .toObservable()
            .map<QuizResult> { QuizResult.Success(it) }
            .onErrorReturn { QuizResult.Failure(it) }
            .startWith(QuizResult.Loading)
}
