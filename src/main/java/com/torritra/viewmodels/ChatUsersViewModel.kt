/*
 * Runs the chat users request: fetchChatUsers subscribes the use case's stream on the io scheduler
 * and delivers it on the main thread to a CallbackDispatcher holding this view model. Each
 * subscription is kept in disposables until the view model is cleared.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.mapper.ChatUsersUseCase
import app.callback2.CallbackDispatcher
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The people one has chats with: loading, the page or the error, through CallbackDispatcher kind 28. */
class ChatUsersViewModel(val useCase: ChatUsersUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val chatUsers: MutableLiveData<ChatUserResponse?>? = MutableLiveData()
    @JvmField val error = MutableLiveData<Error>()

    fun fetchChatUsers(request: Request<Any>) {
        disposables.add(
            useCase.chatUsers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackDispatcher(this))
        )
    }

    /**
     * Uses clear rather than dispose, so the container stays usable; requests still pending are
     * cancelled and their results never reach the LiveData.
     */
    override fun onCleared() = disposables.clear()
}
