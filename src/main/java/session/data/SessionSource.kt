/*
 * Session contract with network fetches (full and paged), a local read, a local write and a count.
 * Its save method has a default body that forwards to observeSessionIds, so implementers get it
 * without writing one.
 */
package session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface SessionSource {

    fun fetchSessions(
        request: Request<SessionRequest>
    ): Single<CommonResponse<SessionResponse>>

    fun observeSessions(): Maybe<SessionResponse>

    fun observeSessionIds(
        response: SessionResponse
    ): Maybe<Long>

    /**
     * Paged counterpart of fetchSessions, taking the same SessionRequest wrapper.
     */
    fun fetchSessionsPage(
        request: Request<SessionRequest>
    ): Single<CommonResponse<SessionResponse>>

    fun getSessionCount(): Single<Int>

    /** Stores the sessions the server sent (SessionViewModel.saveSession). */
    fun save(response: SessionResponse): Maybe<Long> = observeSessionIds(response)
}
