package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse

import io.reactivex.disposables.CompositeDisposable

import api.mapper.SessionDetailState

/**
 * Holds loading, detail and error LiveData for a session detail. Nothing in this class writes to
 * them.
 */
class SessionDetailViewModel(
    private val sessionDetailUseCase: SessionDetailState
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val sessionDetailLiveData = MutableLiveData<CommonResponse<SessionDetailResponse>>()
    @JvmField val sessionDetailError = MutableLiveData<com.torritra.models.error.Error>()


}
