/*
 * Runs a navigation call and passes its outcome, as a series of states, to a ViewModelObserver
 * built around this view model. navigate() adds its subscription to disposables, and onCleared
 * clears them, so a pending call stops when the ViewModel is destroyed.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observers.ViewModelObserver
import usecase.CallStateFunctions
import api.mapper.NavigationCallState
import usecase.NavigationErrorFunctions

class NavigationCallViewModel(@JvmField val navigationCallUseCase: NavigationCallState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val navigateResponse: MutableLiveData<CommonResponse<NavigateCallResponse>>
    @JvmField val error: EventLiveData<*>

    init {
        this.isLoading = MutableLiveData()
        this.navigateResponse = MutableLiveData()
        this.error = EventLiveData<Any>(12)
    }

    fun navigate() {
        // startWith puts Loading ahead of the result. onErrorReturn turns a failed call, or a
        // failure inside map, into an error state, so the observer gets one last item instead of
        // an Rx error. The call runs on an IO thread, and the states arrive on the main thread.
        disposables.add(
                navigationCallUseCase.api.navigationCall()
                        .toObservable()
                        .map(CallStateFunctions.toNavigationState)
                        .onErrorReturn(NavigationErrorFunctions.toNavigationErrorState)
                        .startWith(NavigationCallState.State.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewModelObserver(this))
        )
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
