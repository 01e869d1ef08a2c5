package profileusecase

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BookmarkListResponse

/** The user's bookmarks: the list call's states, and the results the api.mapper mappers build. */
class BookmarkState(api: ApiService) : ApiUseCase(api) {
    /** The bookmark list call. */
    sealed class State {
        object Loading : State()
        open class Loaded(@JvmField val response: CommonResponse<BookmarkListResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }
    /** The states under the api.mapper mappers' names. */
    interface Result {
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : State.Loaded(response as CommonResponse<BookmarkListResponse>), Result
        class Error(throwable: Throwable) : State.Failed(throwable), Result
    }
}
