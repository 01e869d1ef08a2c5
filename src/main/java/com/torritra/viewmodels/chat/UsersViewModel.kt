package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.callback2.ActionDispatcher
import app.repository.UsersRepository
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The people to start a chat with: the search's states, as ActionDispatcher kind 23 posts them. */
class UsersViewModel(private val api: ApiService) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Error>()

    /** A page of the people whose name holds the search text (chat/search-users). */
    fun searchUsers(request: Request<Any>) {
        disposables.add(api.searchChatUsers(request).toObservable()
            .map<UsersRepository.State> { UsersRepository.State.Success(it) }
            .onErrorReturn { UsersRepository.State.Error(it) }
            .startWith(UsersRepository.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDispatcher(this)))
    }

    override fun onCleared() = disposables.clear()
}
