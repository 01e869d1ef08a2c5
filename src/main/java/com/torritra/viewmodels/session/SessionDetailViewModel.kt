package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import app.observers.ViewModelObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable

import api.mapper.SessionDetailState

/**
 * Holds loading, detail and error LiveData for a session detail; ViewModelObserver writes them for
 * [fetchSessionDetail].
 */
class SessionDetailViewModel(
    private val sessionDetailUseCase: SessionDetailState
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val sessionDetailLiveData = MutableLiveData<CommonResponse<SessionDetailResponse>>()
    @JvmField val sessionDetailError = MutableLiveData<com.torritra.models.error.Error>()

    /** Asks for the session of [request]; the answer or failure reaches ViewModelObserver on the main thread. */
    fun fetchSessionDetail(request: Request<SessionDetailRequest>) {
        sessionDetailUseCase.fetchSessionDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
