package com.torritra.viewmodels.session

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.observers2.ResultConsumer

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import retrofit2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import api.mapper.SessionState

class SessionViewModel(
    private val sessionUserCase: SessionState
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /** The running calls (the screens clear them before showing an answer). */
    val disposables: CompositeDisposable get() = compositeDisposable
    @JvmField val loading = MutableLiveData<Boolean>()
    val sessionLiveData = MutableLiveData<CommonResponse<SessionResponse>>()
    @JvmField val sessionResultLiveData = MutableLiveData<CommonResponse<SessionResponse>>()
    @JvmField val sessionError = MutableLiveData<com.torritra.models.error.Error>()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * fetchSessions chooses between cache and network by refresh. Results reach ResultConsumer on
     * the main thread, and ResultConsumer is given this view model.
     */
    fun loadSessions(refresh: Boolean, request: Request<SessionRequest>) {
        sessionUserCase.fetchSessions(refresh, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(compositeDisposable)
    }

    /**
     * The search screen's sessions: the server's answer to [request], stored and then posted to
     * sessionResultLiveData by ViewModelObserver on the main thread.
     */
    fun searchSessions(request: Request<SessionRequest>) {
        sessionUserCase.searchSessions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.observers.ViewModelObserver(this))
            .addTo(compositeDisposable)
    }

    /** The server's sessions again for a screen that lists them; StateConsumer hands each result to onSessionState. */
    fun refreshSessions(request: Request<SessionRequest>) {
        sessionUserCase.fetchSessions(true, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.observer.StateConsumer(this))
            .addTo(compositeDisposable)
    }

    /**
     * Must run on the main thread, because it assigns LiveData.value in every branch.
     */
    fun onSessionState(value: SessionState.Result) {
        when (value) {
            is SessionState.Result.Success -> {
                // The !! throws if success or its data is null. The session is stored before
                // observers receive the response.
                loading.value = false
                saveSession(value.response.success?.data!!)
                sessionLiveData.value = value.response
            }
            is SessionState.Result.Response -> {
                // Response carries bare data, so it is wrapped in a CommonResponse. Observers then
                // see the same shape as for Success.
                loading.value = false
                CommonResponse<SessionResponse>().apply {
                    success = Success()
                    success?.data = value.data
                    sessionLiveData.value = this
                }
            }
            is SessionState.Result.Failure -> {
                // An HttpException reaches sessionError with its code and message. Any other error
                // fails the cast, and the catch posts an empty Error instead.
                loading.value = false
                try {
                    com.torritra.models.error.Error().apply {
                        code = (value.error as HttpException).code().toString()
                        message = (value.error as HttpException).message()
                        sessionError.value = this
                    }
                } catch (ignored: Exception) {
                    sessionError.value = com.torritra.models.error.Error()
                }
            }
            is SessionState.Result.Loading -> {
                // The other branches of this method set loading back to false.
                loading.value = true
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveSession(sessionResponse: SessionResponse) {
        sessionUserCase.repository.save(sessionResponse).subscribeOn(Schedulers.io())
            .subscribeBy(onError = { })
    }

}
