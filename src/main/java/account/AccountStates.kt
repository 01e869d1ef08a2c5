package account

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

/** The account calls: their results as the api.mapper mappers build them. */
class AccountState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}

/** The privacy calls: their results as the api.mapper mappers build them. */
class PrivacyState(api: ApiService) : ApiUseCase(api) {
    sealed class UpdateResult {
        object Loading : UpdateResult()
        class Success(val response: CommonResponse<*>) : UpdateResult()
        class Error(val throwable: Throwable) : UpdateResult()
    }
    sealed class FetchResult {
        object Loading : FetchResult()
        class Success(val response: CommonResponse<*>) : FetchResult()
        class Error(val throwable: Throwable) : FetchResult()
    }
}
