package signedurl

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

/** The signed url calls: their results as the api.mapper mappers build them. */
class SignedUrlState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
