package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import requests.RequestQueue
import api.mapper.GetPollRepository
import app.observer.StateConsumer
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A booth's polls, a page at a time ([loadPolls]): each state through StateConsumer kind 0 into
 * [loading], [response] and, on failure, [queue].
 */
class GetPollViewModel(
    @JvmField val pollUseCase: GetPollRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<GetPollResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<GetPollResponse>>()

    /** A page of the polls ("type", "id", "page" from 0, "manager"): ExhibitorMeetingMapper.pollSuccess, ListResponseMapper.GET_POLL_ERROR. */
    fun loadPolls(request: Request<Any>) {
        disposables.add(
            pollUseCase.api.getPolls(request).toObservable()
                .map { it.success!!.data!! }
                .map(api.mapper.ExhibitorMeetingMapper.pollSuccess)
                .onErrorReturn(api.mapper.ListResponseMapper.GET_POLL_ERROR)
                .startWith(GetPollRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this))
        )
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
