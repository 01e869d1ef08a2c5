/*
 * Declares the banner fetch that [ApiService] takes in alongside the app's other API parts.
 */
package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The event's banners (reception); part of [ApiService]. */
interface EventBannerApi {
    /**
     * The path is relative to the Retrofit base URL, and the Single emits the parsed reply once or
     * an error.
     */
    @POST("event/banners")
    fun fetchEventBanner(@Body request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>>
}
