package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import requests.RequestQueue
import api.mapper.GetPollRepository

/**
 * Holds poll state; nothing in this class posts to loading or response, so other code sets them
 * through these public fields.
 */
class GetPollViewModel(
    @JvmField val pollUseCase: GetPollRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<GetPollResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<GetPollResponse>>()

    public override fun onCleared() {

    }
}
