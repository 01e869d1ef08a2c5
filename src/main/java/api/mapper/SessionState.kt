package api.mapper

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Observable
import session.data.SessionSource

/** The agenda's sessions: from the server, or the stored ones until the user refreshes. */
class SessionState(val repository: SessionSource) {

    sealed class Result {
        object Loading : Result()
        /** The server's answer; the view model stores its sessions. */
        class Success(val response: CommonResponse<SessionResponse>) : Result()
        /** The stored sessions. */
        class Response(val data: SessionResponse) : Result()
        class Failure(val error: Throwable) : Result()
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
        class Failure(val throwable: Throwable) : Result()
    }
}
