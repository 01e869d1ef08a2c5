package profileusecase

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse

/** An action on a briefcase file (delete, bookmark...). */
class FileActionUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val value: CommonResponse<BriefcaseActionResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** A file action's result as the api.mapper mappers build it. */
    /** The states under the api.mapper mappers' names. */
    interface Result {
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<BriefcaseActionResponse>), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
