package api.mapper

import api.ApiService
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Observable

/** The people one has chats with, a page at a time: Loading, then the answer or the failure. */
class ChatUsersUseCase(val api: ApiService) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<ChatUserResponse>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }

    fun chatUsers(request: Request<Any>): Observable<State> =
        api.fetchChatUsers(request).toObservable()
            .map<State> { State.Loaded(it) }
            .onErrorReturn { State.Failure(it) }
            .startWith(State.Loading)
}

/** A chat message sent: Loading, then the answer or the failure. */
class SendMessageUseCase(val api: ApiService) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val response: CommonResponse<SendMessageResponse>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }

    fun sendMessage(request: Request<Any>): Observable<State> =
        api.sendChatMessage(request).toObservable()
            .map<State> { State.Loaded(it) }
            .onErrorReturn { State.Failure(it) }
            .startWith(State.Loading)
}
