/*
 * Reads or saves the state call data and reports progress through three LiveData fields.
 * fetchState picks one of two repository calls by refresh and wraps each reply in StateCallResult:
 * Loading first, then Success or Error. The stream runs on io and is observed on the main thread
 * by a ViewModelObserver given this view model. Each subscription is added to disposables, which
 * onCleared clears.
 */
package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.observers.ViewModelObserver
import api.mapper.StateCallState
import api.mapper.StateCallState.StateCallResult

class StateCallViewModel(@JvmField val stateCallUseCase: StateCallState): ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<StateCallResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    /**
     * pageNo is used only when refresh is false, and request only when it is true. With refresh
     * true and no request, null is passed to saveStateCall.
     */
    fun fetchState(refresh: Boolean, pageNo: Int, request: Request<StateCallRequest>? = null){
        val repository = stateCallUseCase.repository
        // Without refresh the state is read by page, otherwise the request is sent
        val state = if (!refresh) {
            repository.getStateCall(pageNo).toObservable()
                .map<StateCallResult> { StateCallResult.Success(it) }
                .onErrorReturn { StateCallResult.Error(it) }
                .startWith(StateCallResult.Loading)
        } else {
            // prepareRequest runs before saveStateCall is invoked, and only on this branch; the
            // paged read skips it.
            repository.prepareRequest()
            repository.saveStateCall(request).toObservable()
                .map<StateCallResult> { StateCallResult.Success(it) }
                .onErrorReturn { StateCallResult.Error(it) }
                .startWith(StateCallResult.Loading)
        }
        // Scheduling is applied once to whichever branch was chosen, so both paths do their work
        // on io and reach the observer on the main thread.
        state.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() { disposables.clear() }
}
