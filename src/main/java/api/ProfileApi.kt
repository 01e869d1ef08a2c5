package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The profile area's calls that no other part declares (part of [ApiService]). */
interface ProfileApi {
    /** userId, accessToken: the device's sign-in ends on the server. */
    @POST("users/logout")
    fun logout(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>
}
