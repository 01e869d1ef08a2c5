package profileusecase

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse

/** An action on a briefcase file (delete, bookmark...). */
class FileActionUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<BriefcaseActionResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** A file action's result as the api.mapper mappers build it. */
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
