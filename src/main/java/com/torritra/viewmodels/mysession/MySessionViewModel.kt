/*
 * Holds LiveData for a MySessionResponse: a loading flag, the response and an error, plus a
 * LoadingState built on that same loading LiveData. No request is started in this class; onCleared
 * clears disposables.
 */
package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.MySessionRepository

class MySessionViewModel(@JvmField val mySessionUseCase: MySessionRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val mySessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    @JvmField val mySessionError = MutableLiveData<Error>()
    /** The loading flag as the schedule's response observer ends it. */
    val loadingState = LoadingState(loading)

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
