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
     * any, else the server's. A failed call comes as Failure, not as an error. The server's answer
     * is Success (MixedResponseMapper.SESSION_SUCCESS), the stored sessions Response
     * (NotificationSessionMapper.sessionSuccess), a failure Failure (sessionFailure).
     */
    fun fetchSessions(refresh: Boolean, request: Request<SessionRequest>): Observable<Result> {
        val remote = repository.fetchSessions(request).toObservable().map(MixedResponseMapper.SESSION_SUCCESS)
        val sessions = if (refresh) remote
        else repository.observeSessions().toObservable().map(NotificationSessionMapper.sessionSuccess).switchIfEmpty(remote)
        return sessions.onErrorReturn(NotificationSessionMapper.sessionFailure).cast(Result::class.java).startWith(Result.Loading)
    }

    /**
     * Loading, then the server's sessions for [request] as sessions to keep and show (Response),
     * or the failure: the agenda's search screen reads them through ViewModelObserver.
     */
    fun searchSessions(request: Request<SessionRequest>): Observable<Result> =
        repository.fetchSessions(request).toObservable()
            .map { it.success?.data!! }
            .map(NotificationSessionMapper.sessionSuccess)
            .onErrorReturn(NotificationSessionMapper.sessionFailure)
            .cast(Result::class.java).startWith(Result.Loading)
}

/** One session's details. */
class SessionDetailState(val repository: session.data.SessionDetailSource) {
    sealed class Result {
        object Loading : Result()
        /** The server's answer (MixedResponseMapper.SESSION_DETAIL_SUCCESS), which ViewModelObserver posts as a Response. */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<com.torritra.models.session.SessionDetailResponse>)
        open class Response(val response: CommonResponse<com.torritra.models.session.SessionDetailResponse>) : Result()
        class Data(val data: com.torritra.models.session.SessionDetailResponse) : Result()
        class Failure(val throwable: Throwable) : Result()
    }

    /** Loading, then the server's answer for [request] (Success) or the failure (NotificationSessionMapper.commonFailureB). */
    fun fetchSessionDetail(request: Request<com.torritra.models.session.SessionDetailRequest>): Observable<Result> =
        repository.fetchSessionDetail(request).toObservable()
            .map(MixedResponseMapper.SESSION_DETAIL_SUCCESS)
            .onErrorReturn(NotificationSessionMapper.commonFailureB)
            .cast(Result::class.java).startWith(Result.Loading)
}
