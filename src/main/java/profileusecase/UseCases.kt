/*
 * Declares the state types of three briefcase use cases: download, file list and note. Each is an
 * ApiUseCase over the given ApiService. For download and note, Result.Success and Result.Error
 * extend the Loaded and Failed states, so a mapper can build a Result while a consumer still
 * matches it as a State. The file list puts both forms into one sealed Result instead.
 */
package profileusecase

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse

// The briefcase use cases whose view models hold them for the screens to call through.
class BriefcaseDownloadUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val value: CommonResponse<com.torritra.models.profile.BriefcaseFileDownloadResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The states under the api.mapper mappers' names. */
    interface Result {
        /**
         * The unchecked cast lets a mapper pass any CommonResponse<*>. Because of generic erasure,
         * the payload type is not checked here.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<com.torritra.models.profile.BriefcaseFileDownloadResponse>), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
class BriefcaseFilesState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        /**
         * Response and Failure stay open so Success and Error can subclass them. A when that
         * matches Response also catches Success, and one that matches Failure also catches Error.
         */
        open class Response(val response: CommonResponse<com.torritra.models.profile.BriefcaseFileResponse>) : Result()
        open class Failure(val throwable: Throwable) : Result()
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : Response(response as CommonResponse<com.torritra.models.profile.BriefcaseFileResponse>)
        class Error(throwable: Throwable) : Failure(throwable)
    }
}
class BriefcaseNoteState(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val response: CommonResponse<com.torritra.models.profile.BriefcaseNoteResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The states under the api.mapper mappers' names. */
    interface Result {
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<com.torritra.models.profile.BriefcaseNoteResponse>), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
