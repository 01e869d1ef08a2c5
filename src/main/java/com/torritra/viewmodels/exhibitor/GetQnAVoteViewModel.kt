package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import requests.RequestQueue
import usecases.GetQnAVoteRepository

/**
 * Holds vote-list state; nothing in this class posts to loading or voteResponse, so other code
 * sets them through these public fields.
 */
class GetQnAVoteViewModel(
    @JvmField val voteUseCase: GetQnAVoteRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<GetQnAVoteListResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val voteResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()

    public override fun onCleared() {

    }
}
