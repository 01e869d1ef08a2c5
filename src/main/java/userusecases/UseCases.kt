package userusecases

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

// The user use cases whose view models hold them for the screens to call through.
class UserLanguageUseCase(api: ApiService) : ApiUseCase(api)
class UserTimeZoneState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
