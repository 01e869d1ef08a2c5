/*
 * Session data source over the network and SessionDao. fetchSessions and fetchSessionsPage call
 * separate ApiService endpoints with the same request type. observeSessions, observeSessionIds and
 * getSessionCount delegate to the DAO, with no caching or mapping here.
 */
package session.data

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import dao.SessionDao
import io.reactivex.Maybe
import io.reactivex.Single
import network.AnalyticsEventBuilder

class SessionRepository(
    private val api: AnalyticsEventBuilder,
    private val sessionStore: SessionDao
) : SessionSource {

    override fun fetchSessions(
        request: Request<SessionRequest>
    ): Single<CommonResponse<SessionResponse>> =
        (api.apiService as ApiService).getSessions(request)

    override fun observeSessions(): Maybe<SessionResponse> =
        sessionStore.getSessions()

    /**
     * Stores the response through the DAO's insert and returns its Maybe<Long> directly.
     */
    override fun observeSessionIds(
        response: SessionResponse
    ): Maybe<Long> =
        sessionStore.insert(response)

    /**
     * Same request and response types as fetchSessions, but sent to the getSessionsPage endpoint.
     */
    override fun fetchSessionsPage(
        request: Request<SessionRequest>
    ): Single<CommonResponse<SessionResponse>> =
        (api.apiService as ApiService).getSessionsPage(request)

    override fun getSessionCount(): Single<Int> =
        sessionStore.getCount()
}
