/*
 * Sends analytics events and exposes loading, response and error LiveData for ViewModelObserver to
 * fill. Each call's stream emits Loading, then either Response or Failure. It runs on io, is
 * observed on the main thread, and its subscription is kept in disposables until the view model is
 * cleared.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.AnalyticsState

/** An analytics event's answer, through ViewModelObserver. */
class AnalyticsViewModel(val useCase: AnalyticsState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Error>()

    /** Sends an analytics event: Loading, then the server's answer or the failure, through ViewModelObserver. */
    fun sendEvent(request: Request<Any>) {
        disposables.add(
            useCase.api.trackEvent(request).toObservable()
                .map<AnalyticsState.Result> { AnalyticsState.Result.Response(it) }
                .onErrorReturn { AnalyticsState.Result.Failure(it) }
                .startWith(AnalyticsState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
