/*
 * Contract for the event banner: a network fetch returning a Single of CommonResponse, plus
 * saving, counting and reading a locally cached banner, where the read is a Maybe.
 */
package eventbanner

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface EventBannerRepository {

    fun fetchEventBanner(reqObject: Request<EventBannerRequest>) : Single<CommonResponse<EventBannerResponse>>
    fun saveEventBanner(eventBannerReqObject: EventBannerResponse): Maybe<Long>
    fun getBannerCount(): Single<Int>
    fun getCachedBanner(): Maybe<EventBannerResponse>
}
