package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import requests.RequestQueue
import api.mapper.SubmitVoteRepository

/**
 * Holds vote submission state; nothing in this class posts to loading or response, so other code
 * sets them through these public fields.
 */
class SubmitVotePollViewModel(
    @JvmField val submitVoteUseCase: SubmitVoteRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<SubmitVoteResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<SubmitVoteResponse>>()

    public override fun onCleared() {

    }
}
