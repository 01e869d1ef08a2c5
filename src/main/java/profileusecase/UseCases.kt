package profileusecase

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

// The briefcase use cases whose view models hold them for the screens to call through.
class BriefcaseDownloadUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: CommonResponse<com.torritra.models.profile.BriefcaseFileDownloadResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class BriefcaseFilesState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Response(val response: CommonResponse<com.torritra.models.profile.BriefcaseFileResponse>) : Result()
        class Failure(val throwable: Throwable) : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
class BriefcaseNoteState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.profile.BriefcaseNoteResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
