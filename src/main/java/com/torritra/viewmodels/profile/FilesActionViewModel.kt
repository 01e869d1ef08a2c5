/*
 * Sends a briefcase action request and passes the resulting states to a ResultConsumer built
 * around this view model. The call's answer is mapped to a file-action state and any failure to an
 * error state, with Loading emitted first. The subscription is held in disposables until onCleared
 * clears it.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import profileusecase.FileActionUseCase
import app.observers2.ResultConsumer
import usecase.ProfileMapFunctions
import usecase.ProfileStateFunctions

class FilesActionViewModel(val fileActionUseCase: FileActionUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val briefcaseActionResponse: MutableLiveData<BriefcaseActionResponse>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.briefcaseActionResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    fun performFileAction(request: Request<BriefcaseActionRequest>) {
        val actionCall = fileActionUseCase.api.briefcaseAction(request).toObservable()
        // This is equivalent to
        // actionCall.map(toFileActionState).onErrorReturn(toFileActionErrorState). subscribeOn(io)
        // keeps the request off the main thread, and observeOn(mainThread) delivers each state on
        // the main thread.
        disposables.add(
                ObservableOnErrorReturn(ObservableMap(actionCall, ProfileMapFunctions.toFileActionState), ProfileStateFunctions.toFileActionErrorState)
                        .startWith(FileActionUseCase.State.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultConsumer(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
