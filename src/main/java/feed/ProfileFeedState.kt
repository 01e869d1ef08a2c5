package feed

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

/** The profile feed calls: their results as the api.mapper mappers build them. */
class ProfileFeedState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    sealed class ListResult {
        object Loading : ListResult()
        class Failure(val throwable: Throwable) : ListResult()
    }
}
