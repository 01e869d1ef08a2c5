package api.mapper

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Observable
import session.data.SessionSource

/** The agenda's sessions: from the server, or the stored ones until the user refreshes. */
class SessionState(val repository: SessionSource) {

    /** StateConsumer's name for these results. */
    interface State

    sealed class Result : State, usecases.SessionUseCase.State {
        object Loading : Result()
        /** The server's answer; the view model stores its sessions. */
        class Success(val response: CommonResponse<SessionResponse>) : Result()
        /** The stored sessions. */
        open class Response(val data: SessionResponse) : Result() {
            /** The stored sessions in the server's answer shape. */
            val response: CommonResponse<SessionResponse>
                get() = CommonResponse<SessionResponse>().also {
                    it.success = com.torritra.models.common.Success<SessionResponse>().apply { data = this@Response.data }
                }
        }
        /** Sessions handed over without a server answer (ViewModelObserver's Data). */
        class Data(data: SessionResponse) : Response(data)
        class Failure(val error: Throwable) : Result() {
            /** ViewModelObserver's name for the failure. */
            val throwable: Throwable get() = error
        }
    }

    /**
     * Loading, then the sessions: with [refresh] the server's, else the stored ones when there are
     * any, else the server's. A failed call comes as Failure, not as an error.
     */
    fun fetchSessions(refresh: Boolean, request: Request<SessionRequest>): Observable<Result> {
        val remote = repository.fetchSessions(request).map<Result> { Result.Success(it) }
        val sessions: Observable<Result> = if (refresh) remote.toObservable()
        else repository.observeSessions().map<Result> { Result.Response(it) }.switchIfEmpty(remote).toObservable()
        return sessions.onErrorReturn { Result.Failure(it) }.startWith(Result.Loading)
    }
}

/** One session's details. */
class SessionDetailState(val repository: session.data.SessionDetailSource) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Response(val response: CommonResponse<com.torritra.models.session.SessionDetailResponse>) : Result()
        class Data(val data: com.torritra.models.session.SessionDetailResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
