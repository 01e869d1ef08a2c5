/*
 * Runs a user-interaction request through UserInteractionUseCase and turns each state the use case
 * emits into LiveData for the screen. submitInteraction subscribes on the io scheduler, hands each
 * state to handleState on the main thread and keeps the subscription in disposables. onCleared
 * clears those disposables when the ViewModel goes away.
 */
package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel


import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import retrofit2.HttpException

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import usecase.UserInteractionUseCase

class UserInteractionViewModel(
    val userInteractionUseCase: UserInteractionUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val response: MutableLiveData<CommonResponse<UserInteractionResponse>> = MutableLiveData()
    val lastResponse: MutableLiveData<CommonResponse<UserInteractionResponse>> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()

    fun submitInteraction(
        isLoadingVisible: Boolean,
        request: Request<UserInteractionRequest>?,
        apiType: String
    ) {
        // Subscribe on the io scheduler, observe on the main thread, keep the subscription in disposables
        disposables.add(
            userInteractionUseCase
                .execute(request, apiType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleState(it) },
        )
    }

    /**
     * This runs on the main thread because submitInteraction observes there, and setValue needs
     * the main thread. A null state matches no branch and leaves every LiveData as it was.
     */
    fun handleState(state: UserInteractionUseCase.State?) {
        when (state) {
            is UserInteractionUseCase.State.Loading -> {
                loading.setValue(true)
            }
            is UserInteractionUseCase.State.Success -> {
                loading.setValue(false)
                response.setValue(state.response)
            }

            is UserInteractionUseCase.State.Failure -> {
                val error = Error()
                // If the throwable is not an HttpException, the cast throws and the empty catch
                // swallows it. error is then still posted, carrying only the fields Error() starts
                // with.
                try {
                    val castedException = state.throwable as HttpException
                    error.code = castedException.code().toString()
                    error.message = castedException.message()
                } catch (e: Exception) {
                }
                loading.setValue(false)
                this.error.setValue(error)
            }
        }
    }

    override fun onCleared() {
        // Disposing here stops a pending request from calling handleState after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

}
