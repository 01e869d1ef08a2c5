package repository

import api.ApiService
import com.torritra.models.common.CommonResponse

/** A contest's calls on the API ([service]); a response's like goes through [Result]. */
class ContestRepository(@JvmField val service: ApiService) {
    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<*>) : Result()
        class Error(@JvmField val throwable: Throwable) : Result()
    }
}
