package com.torritra.viewmodels.chat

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

/** A chat message deleted: the answer's payload, through ViewModelObserver. */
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

    override fun onCleared() = disposables.clear()
}
