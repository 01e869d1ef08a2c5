package session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import fh.d_2
import fh.k_2

interface SessionSource {

    fun fetchSessions(
        request: Request<SessionRequest>
    ): k_2<CommonResponse<SessionResponse>>

    fun observeSessions(): d_2<SessionResponse>

    /**
     * Stores the response locally, and the Long stream comes from that insert.
     */
    fun observeSessionIds(
        response: SessionResponse
    ): d_2<Long>

    /**
     * Takes the same request and returns the same response type as fetchSessions, but is a
     * separate call.
     */
    fun fetchSessionsPage(
        request: Request<SessionRequest>
    ): k_2<CommonResponse<SessionResponse>>

    fun getSessionCount(): k_2<Int>
}
