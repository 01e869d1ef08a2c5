package eventbanner

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import fh.d_2
import fh.k_2

/**
 * Contract for loading the event banner from the network and keeping a local copy of it.
 */
interface EventBannerRepository {

    fun fetchEventBanner(reqObject: Request<EventBannerRequest>) : k_2<CommonResponse<EventBannerResponse>>
    fun saveEventBanner(eventBannerReqObject: EventBannerResponse): d_2<Long>
    fun getBannerCount(): k_2<Int>
    fun getCachedBanner(): d_2<EventBannerResponse>
}
