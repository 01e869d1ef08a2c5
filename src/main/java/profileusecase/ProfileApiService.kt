package profileusecase

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

/** The profile's sections: the user's web settings, the ticket invoice, and requests to the organiser. */
class ProfileApiService(api: ApiService) : ApiUseCase(api) {
    /** A web-settings or invoice call. */
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<*>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** A request sent to the organiser. */
    sealed class CommonState {
        object Loading : CommonState()
        class Loaded(@JvmField val value: CommonResponse<Any>) : CommonState()
        class Failed(@JvmField val throwable: Throwable) : CommonState()
    }

    // The profile calls' results as the api.mapper mappers build them.
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
    sealed class UploadResult {
        object Loading : UploadResult()
        class Success(val response: CommonResponse<*>) : UploadResult()
        class Error(val throwable: Throwable) : UploadResult()
    }
    sealed class UpdateResult {
        object Loading : UpdateResult()
        class Success(val response: CommonResponse<*>) : UpdateResult()
        class Failure(val throwable: Throwable) : UpdateResult()
    }
    sealed class DeleteResult {
        object Loading : DeleteResult()
        class Success(val response: CommonResponse<*>) : DeleteResult()
        class Error(val throwable: Throwable) : DeleteResult()
    }
}
