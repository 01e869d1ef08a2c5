/*
 * Gives the signed url calls a closed set of results: Loading, Response (with its subclass
 * Success) and Failure. Each of them is a SignedUrlResult, so a when over Result needs no else
 * branch.
 */
package signedurl

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

/** The signed url calls: their results as the api.mapper mappers build them. */
class SignedUrlState(api: ApiService) : ApiUseCase(api) {
    sealed class Result : SignedUrlResult {
        object Loading : Result()
        open class Response(val response: CommonResponse<com.torritra.models.image.SignedUrlResponse>) : Result()
        /**
         * Success accepts a response of any payload type; because generics are erased, the cast
         * checks only that it is a CommonResponse.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<com.torritra.models.image.SignedUrlResponse>)
        class Failure(val throwable: Throwable) : Result()
    }

    /** What SignedUrlViewModel emits: this class's results, as MixedResponseMapper.SIGNED_URL_SUCCESS and NotificationSessionMapper.commonFailureF build them. */
    interface SignedUrlResult {
        companion object {
            /**
             * A null response becomes an empty CommonResponse before the mapper runs.
             */
            fun Success(response: CommonResponse<com.torritra.models.image.SignedUrlResponse>?) =
                api.mapper.MixedResponseMapper.SIGNED_URL_SUCCESS.apply(response ?: CommonResponse<Any>()) as SignedUrlResult
            fun Failure(throwable: Throwable) = api.mapper.NotificationSessionMapper.commonFailureF.apply(throwable) as SignedUrlResult
            val Loading: SignedUrlResult = Result.Loading
        }
    }
}
