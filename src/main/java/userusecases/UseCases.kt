/*
 * Two ApiUseCase subclasses over the same ApiService, each nesting only a sealed set of call
 * states: loading, a loaded response, or the thrown error.
 */
package userusecases

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

// The user use cases whose view models hold them for the screens to call through.
class UserLanguageUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<com.torritra.models.onboarding.Languages>) : State()
        class Failed(@JvmField val value: Throwable) : State()
    }
}
class UserTimeZoneState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<com.torritra.models.onboarding.Timezones>) : Result()
        class Failure(val throwable: Throwable) : Result()
        /**
         * Unlike Response, which is typed to Timezones, Success takes a CommonResponse of any
         * payload and pairs with its own Error case.
         */
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
