package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The sponsor ads' analytics (part of [ApiService]): the server keeps each ad the user acted on and answers it. */
interface SponsorAdApi {
    @POST("sponsor-ads/analytics")
    fun logSponsorAd(@Body request: Request<SponsorAdAnalyticsRequest>): Single<CommonResponse<SponsorAdAnalyticsRequest>>
}
