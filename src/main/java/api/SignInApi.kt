package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Signing in (part of [ApiService]): each request's data is a map of the fields named. The signed-in
 * answers carry the user with an access token and whether another device is signed in as them.
 */
interface SignInApi {
    /** email, password. */
    @POST("users/login")
    fun login(@Body request: Request<Map<String, String>>): Single<CommonResponse<LoginResponse>>

    /** email: a sign-in code is sent to it. */
    @POST("users/send-code")
    fun sendSignInCode(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>

    /** email, code. */
    @POST("users/login-code")
    fun loginWithCode(@Body request: Request<Map<String, String>>): Single<CommonResponse<LoginResponse>>

    /** email, code, password: a new password, and the user is signed in. */
    @POST("users/set-password")
    fun setPassword(@Body request: Request<Map<String, String>>): Single<CommonResponse<LoginResponse>>

    /** email, oldPassword, newPassword. */
    @POST("users/change-password")
    fun changePassword(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>

    /** accessToken: this device stays signed in, the user's other devices are signed out. */
    @POST("users/continue-here")
    fun continueHere(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>
}
