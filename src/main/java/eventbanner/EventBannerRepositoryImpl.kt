/*
 * Implements the banner repository by handing the fetch to the network service and each cache
 * operation straight to EventBannerDao, with no mapping between them.
 */
package eventbanner

import api.EventBannerApi
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import dao.EventBannerDao
import data.AnalyticsEventBuilder

class EventBannerRepositoryImpl(val network: AnalyticsEventBuilder, val cache: EventBannerDao) : EventBannerRepository {

    /**
     * network.service is cast to EventBannerApi, which throws ClassCastException if the service is
     * of another type.
     */
    override fun fetchEventBanner(reqObject: Request<EventBannerRequest>) =
        (network.service as EventBannerApi).fetchEventBanner(reqObject)

    override fun saveEventBanner(eventBannerReqObject: EventBannerResponse) =
        cache.saveEventBanner(eventBannerReqObject)

    override fun getBannerCount()=
        cache.getBannerCount()

    override fun getCachedBanner()=
        cache.getCachedBanner()

}
