/*
 * Implements LiveStatusApi by passing the request unchanged to getLiveStatus on the apiService
 * held by the given AnalyticsEventBuilder, returning that Single as it is.
 */
package livestatus

import analytics.AnalyticsEventBuilder

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse

import io.reactivex.Single

class LiveStatusApiImpl(val api: AnalyticsEventBuilder) : LiveStatusApi {
    override fun getLiveStatus(request: Request<LiveStatusCallRequest>?): Single<CommonResponse<LiveStatusCallResponse>> =
        api.apiService.getLiveStatus(request)
}
