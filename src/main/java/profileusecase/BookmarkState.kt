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
        class Loaded(@JvmField val response: CommonResponse<BookmarkListResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
    sealed class Result {
        object Loading : Result()
        class Success(val response: CommonResponse<*>) : Result()
        class Error(val throwable: Throwable) : Result()
    }
}
