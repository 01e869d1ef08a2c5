package com.torritra.viewmodels.chat

import app.callback2.ActionDispatcher
import app.repository.DeleteChatRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.DeleteChatState

/** A chat message deleted, or a whole chat: the answer's payload, through ViewModelObserver and ActionDispatcher. */
class DeleteChatViewModel(val useCase: DeleteChatState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Error>()

    /** Deletes a chat message: Loading, then the server's answer or the failure, through ViewModelObserver. */
    fun deleteMessage(request: Request<Any>) {
        disposables.add(
            useCase.api.deleteChatMessage(request).toObservable()
                .map<DeleteChatState.Result> { DeleteChatState.Result.Response(it) }
                .onErrorReturn { DeleteChatState.Result.Failure(it) }
                .startWith(DeleteChatState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /** Deletes the whole chat with a person: Loading, then the server's answer or the failure, through ActionDispatcher kind 22. */
    fun deleteChat(request: Request<Any>) {
        disposables.add(
            useCase.api.deleteConversation(request).toObservable()
                .map<DeleteChatRepository.State> { DeleteChatRepository.State.Success(it) }
                .onErrorReturn { DeleteChatRepository.State.Error(it) }
                .startWith(DeleteChatRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
