package app.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ActionPollResponse
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import dao.ResponseCache

/** The states of the attendee list call, as ActionDispatcher kind 21 reads them. */
class AttendeeRepository {
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<*>) : State()
        class Error(val throwable: Throwable) : State()
    }
}

/** The states of a chat message's deletion, as ActionDispatcher kind 22 reads them. */
class DeleteChatRepository {
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<*>) : State()
        class Error(val throwable: Throwable) : State()
    }
}

/** The states of the chat users call, as ActionDispatcher kind 23 reads them. */
class UsersRepository {
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<*>) : State()
        class Error(val throwable: Throwable) : State()
    }
}

/** A booth poll action: its states (ActionDispatcher kind 26) and the answers kept on the device. */
class ActionPollRepository(val actionPollDao: ResponseCache<ActionPollResponse> = ResponseCache()) {
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ActionPollResponse>) : State()
        class Local(val data: ActionPollResponse?) : State()
        class Error(val throwable: Throwable) : State()
    }
}

/** The exhibitor bookmark kept on the device. */
class ExhibitorBookmarkDao : ResponseCache<ExhibitorBookmarkResponse>() {
    fun deleteBookmark() = clear()
}

/** An exhibitor bookmarked: its states (ActionDispatcher kind 27) and the kept bookmark. */
class ExhibitorAddBookmarkRepository(val bookmarkDao: ExhibitorBookmarkDao = ExhibitorBookmarkDao()) {
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorBookmarkResponse>) : State()
        class Local(val data: ExhibitorBookmarkResponse?) : State()
        class Error(val throwable: Throwable) : State()
    }
}

/** An exhibitor's bookmark removed: its states (ActionDispatcher kind 29) and the kept bookmark. */
class ExhibitorRemoveBookmarkRepository(val bookmarkDao: ExhibitorBookmarkDao = ExhibitorBookmarkDao()) {
    sealed class State {
        object Loading : State()
        class Success(val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : State()
        class Local(val data: ExhibitorRemoveBookmarkResponse?) : State()
        class Error(val throwable: Throwable) : State()
    }
}
