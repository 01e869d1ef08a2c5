/*
 * Session filter contract: a network fetch as a Single, a local read and write as Maybe values,
 * and a stored count as a Single.
 */
package session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface SessionFilterSource {

    fun fetchSessionFilters(
        request: Request<SessionFilterRequest>
    ): Single<CommonResponse<SessionFilterResponse>>

    fun observeFilters(): Maybe<SessionFilterResponse>

    fun observeFilterIds(
        response: SessionFilterResponse
    ): Maybe<Long>

    fun getFilterCount(): Single<Int>
}
