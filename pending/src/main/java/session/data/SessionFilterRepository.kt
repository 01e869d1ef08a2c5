package session.data

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import dao.SessionFilterDao
import fh.d_2
import fh.k_2
import network.AnalyticsEventBuilder

/**
 * Remote calls go through api, while local reads, inserts and counts go through filterStore.
 */
class SessionFilterRepository(
    private val api: AnalyticsEventBuilder,
    private val filterStore: SessionFilterDao
) : SessionFilterSource {

    /**
     * Throws ClassCastException if apiService is not an ApiService.
     */
    override fun fetchSessionFilters(
        request: Request<SessionFilterRequest>
    ): k_2<CommonResponse<SessionFilterResponse>> =
        (api.apiService as ApiService).getSessionFilters(request)

    override fun observeFilters(): d_2<SessionFilterResponse> =
        filterStore.getFilters()

    /**
     * Writes the response into filterStore and does not read it back.
     */
    override fun observeFilterIds(
        response: SessionFilterResponse
    ): d_2<Long> =
        filterStore.insert(response)

    override fun getFilterCount(): k_2<Int> =
        filterStore.getCount()
}
