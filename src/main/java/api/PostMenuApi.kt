package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The feed post menu's calls; part of [ApiService]. */
interface PostMenuApi {
    /** Pins post "feedId" to the top of the feed ("action" PIN), or unpins it (UNPIN). */
    @POST("feeds/pin")
    fun pinFeed(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /** Hides post "feedId" from the viewer's feed. */
    @POST("feeds/hide")
    fun hideFeed(@Body request: Request<Any>): Single<CommonResponse<Any>>
}
