/*
 * Fetches a live-status response for a possibly null request, as an RxJava Single of the wrapped
 * CommonResponse.
 */
package livestatus

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse

import io.reactivex.Single

interface LiveStatusApi {
    fun getLiveStatus(
        request: Request<LiveStatusCallRequest>?
    ): Single<CommonResponse<LiveStatusCallResponse>>
}
