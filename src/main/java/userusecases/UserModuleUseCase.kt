package userusecases

import api.ApiService
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Completable
import io.reactivex.Single

/** The user: the app-version check at start, sign-up, and the signed-in user's profile. */
class UserModuleUseCase(@JvmField val repository: UserRepository) {
    sealed class LoginResult {
        object Loading : LoginResult()
        class Success(@JvmField val commonResponse: CommonResponse<AppUpdateResponse>) : LoginResult()
        class Error(@JvmField val error: Throwable) : LoginResult()
    }

    sealed class UserResult {
        object Loading : UserResult()
        class Success(@JvmField val commonResponse: CommonResponse<LoginResponse>) : UserResult()
        class Error(@JvmField val error: Throwable) : UserResult()
    }
}

class UserRepository(private val api: ApiService) {
    /** The signed-in user as the server last sent it; null until then or after [prepareRequest]. */
    @Volatile var user: LoginResponse? = null
        private set

    /** The start's check of this app version (the request is an AppUpdateRequest). */
    fun login(request: Request<Any>?): Single<CommonResponse<AppUpdateResponse>> = api.checkAppVersion(request!!)

    fun signUp(request: Request<Any>?): Single<CommonResponse<LoginResponse>> = api.signUp(request!!)

    fun updateUser(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> = api.updateUser(request!!)

    fun refreshUser(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> = api.getUser(request!!)

    /** Forgets the stored user before a call that replaces it. */
    fun prepareRequest() {
        user = null
    }

    fun saveUser(data: LoginResponse): Completable = Completable.fromAction { user = data }
}
