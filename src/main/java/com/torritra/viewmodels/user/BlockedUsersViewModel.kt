/*
 * Lists a user's blocked users and unblocks one, pushing the results into LiveData fields.
 * fetchBlockedUsers passes the repository stream to a success consumer and an error consumer, each
 * built with this view model and 0. unblockUser replaces any success value with 200 for a
 * ViewModelObserver and turns an error into a message. Both calls run on io, deliver on the main
 * thread and are held in disposables until onCleared.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import userconsumers.UserErrorConsumer
import userconsumers.UserSuccessConsumer
import usecases.BlockedUsersUseCase

class BlockedUsersViewModel(private val blockedUsersUseCase: BlockedUsersUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val blockedCount = MutableLiveData<Long>()
    @JvmField val statusCode = MutableLiveData<Int>()
    val blockedUsers = MutableLiveData<List<BlockedUsers>>()
    val unblockResult = MutableLiveData<BlockedUsers>()
    val message = MutableLiveData<String>()

    fun fetchBlockedUsers(userId: String){
        blockedUsersUseCase.repository.fetchUsers(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserSuccessConsumer(this, 0), UserErrorConsumer(this, 0))
            .addTo(disposables)
    }

    /**
     * Unblocks [blockedUserId] for [userId]: the answer's HTTP status goes to statusCode through
     * ViewModelObserver kind 27; a refusal's message to message.
     */
    fun unblockUser(userId: String, blockedUserId: String) {
        // The repository's own value is dropped, so every successful unblock is reported as 200,
        // whatever the server returned.
        blockedUsersUseCase.repository.unblock(userId, blockedUserId)
            .map { 200 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.observers.ViewModelObserver(this)) { message.value = resultobserver.ResultConsumer.httpError(it).message }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
