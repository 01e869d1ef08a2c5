/*
 * Loads the agenda's filter options from the use case's repository on the io scheduler and
 * delivers the outcome on the main thread. loading is raised before the call and lowered when it
 * ends in any way.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse

import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer

import usecases.SessionFilterUseCase

class SessionFilterViewModel(
    private val sessionFilterUseCase: SessionFilterUseCase
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sessionFilterLiveData = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    /**
     * The type and search holders, here and among the errors below, are never written by this
     * class.
     */
    val sessionFilterTypeLiveData = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterSearchLiveData = MutableLiveData<CommonResponse<SessionFilterResponse>>()

    val sessionFilterError = MutableLiveData<com.torritra.models.error.Error>()
    val sessionFilterTypeError = MutableLiveData<com.torritra.models.error.Error>()
    val sessionFilterSearchError = MutableLiveData<com.torritra.models.error.Error>()


    /** The agenda's filters from the server: the answer to [sessionFilterLiveData], a failure to [sessionFilterError]. */
    fun loadFilters(request: Request<SessionFilterRequest>) {
        // This is set on the calling thread before subscribing, and LiveData.setValue requires
        // that thread to be the main thread.
        loading.value = true
        // doFinally runs after success, after error or on disposal, so loading returns to false
        // even when onCleared disposes of a call still in flight.
        compositeDisposable.add(sessionFilterUseCase.repository.fetchSessionFilters(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.value = false }
            .subscribe({ sessionFilterLiveData.value = it }, { sessionFilterError.value = ResultConsumer.httpError(it) }))
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
