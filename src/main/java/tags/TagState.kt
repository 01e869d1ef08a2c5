package tags

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

/** The tag calls: their results as the api.mapper mappers build them. */
class TagState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
    sealed class AddResult {
        object Loading : AddResult()
        class Success(val response: CommonResponse<*>) : AddResult()
    }
}
