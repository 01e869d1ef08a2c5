/*
 * Serves session filters from two places: fetchSessionFilters calls the network API, and the other
 * three methods pass straight through to SessionFilterDao. Nothing is cached or changed here, so
 * callers decide when to fetch, store or read locally.
 */
package session.data

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import dao.SessionFilterDao
import io.reactivex.Maybe
import io.reactivex.Single
import network.AnalyticsEventBuilder

class SessionFilterRepository(
    private val api: AnalyticsEventBuilder,
    private val filterStore: SessionFilterDao
) : SessionFilterSource {

    /**
     * The cast throws ClassCastException if apiService is not an ApiService.
     */
    override fun fetchSessionFilters(
        request: Request<SessionFilterRequest>
    ): Single<CommonResponse<SessionFilterResponse>> =
        (api.apiService as ApiService).getSessionFilters(request)

    override fun observeFilters(): Maybe<SessionFilterResponse> =
        filterStore.getFilters()

    /**
     * Writes the response through the DAO's insert and hands back its Maybe<Long> unchanged.
     */
    override fun observeFilterIds(
        response: SessionFilterResponse
    ): Maybe<Long> =
        filterStore.insert(response)

    override fun getFilterCount(): Single<Int> =
        filterStore.getCount()
}
