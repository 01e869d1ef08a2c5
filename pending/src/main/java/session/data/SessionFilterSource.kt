package session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import fh.d_2
import fh.k_2

interface SessionFilterSource {

    fun fetchSessionFilters(
        request: Request<SessionFilterRequest>
    ): k_2<CommonResponse<SessionFilterResponse>>

    fun observeFilters(): d_2<SessionFilterResponse>

    /**
     * Stores the given response and emits the Long result of that insert.
     */
    fun observeFilterIds(
        response: SessionFilterResponse
    ): d_2<Long>

    /**
     * Number of filter entries held locally.
     */
    fun getFilterCount(): k_2<Int>
}
