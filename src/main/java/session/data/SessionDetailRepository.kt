/*
 * Fetches one session's detail over the network. It casts the builder's apiService to ApiService,
 * which throws ClassCastException on any other type, and returns getSessionDetail's Single as is.
 */
package session.data

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.Single
import network.AnalyticsEventBuilder

class SessionDetailRepository(
    private val api: AnalyticsEventBuilder
) : SessionDetailSource {

    override fun fetchSessionDetail(
        request: Request<SessionDetailRequest>
    ): Single<CommonResponse<SessionDetailResponse>> =
        (api.apiService as ApiService).getSessionDetail(request)
}
