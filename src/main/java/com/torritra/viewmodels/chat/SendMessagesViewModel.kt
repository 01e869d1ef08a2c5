/*
 * Sends a chat message and exposes isLoading, sentMessage and error LiveData for
 * CallbackDispatcher to fill. The request runs on io, and its result reaches the dispatcher on the
 * main thread. Each send is a separate subscription in disposables, so several sends can be in
 * flight at once.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.mapper.SendMessageUseCase
import app.callback2.CallbackDispatcher
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** A chat message sent: loading, the answer or the error, through CallbackDispatcher kind 29. */
class SendMessagesViewModel(val useCase: SendMessageUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val sentMessage = MutableLiveData<SendMessageResponse?>()
    @JvmField val error = MutableLiveData<Error>()

    fun sendMessage(request: Request<Any>) {
        disposables.add(
            useCase.sendMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(this))
        )
    }

    /**
     * Clearing cancels any send still waiting for its reply, so its result is never posted.
     */
    override fun onCleared() = disposables.clear()
}
