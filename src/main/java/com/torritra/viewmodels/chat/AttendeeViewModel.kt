/*
 * Loads a page of a conversation's messages and exposes loading, response and error LiveData for
 * ActionDispatcher to fill from the stream's states. The stream emits Loading, then Success with
 * the server's reply or Error with the failure. It runs on io, is observed on the main thread, and
 * is kept in disposables until the view model is cleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.callback2.ActionDispatcher
import app.repository.AttendeeRepository
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The conversation with an attendee: its messages' states, as ActionDispatcher kind 21 posts them. */
class AttendeeViewModel(private val api: ApiService) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Error>()

    /** A page of the messages between the user and one person (chat/conversation). */
    fun loadConversation(request: Request<Any>) {
        // onErrorReturn keeps a failure off the subscriber's error path; the failure arrives as an
        // Error state. startWith puts Loading first on every call.
        disposables.add(api.getConversation(request).toObservable()
            .map<AttendeeRepository.State> { AttendeeRepository.State.Success(it) }
            .onErrorReturn { AttendeeRepository.State.Error(it) }
            .startWith(AttendeeRepository.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDispatcher(this)))
    }

    /**
     * Clearing cancels loads still in flight, so no state is posted after the view model is gone.
     */
    override fun onCleared() = disposables.clear()
}
