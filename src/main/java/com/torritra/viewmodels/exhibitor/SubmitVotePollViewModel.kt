/*
 * Sends a poll vote and turns the server's answer or failure into states for StateConsumer,
 * emitting a Loading state first. The request runs on the io scheduler and the states arrive on
 * the main thread. Each call's subscription is held in disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import requests.RequestQueue
import api.mapper.SubmitVoteRepository
import app.observer.StateConsumer
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A vote in a booth's poll ([vote]): each state through StateConsumer kind 3 into [loading],
 * [response] and, on failure, [queue].
 */
class SubmitVotePollViewModel(
    @JvmField val submitVoteUseCase: SubmitVoteRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<SubmitVoteResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<SubmitVoteResponse>>()

    /** The user's vote ("pollId", "optionId"): NotificationSessionMapper.commonSuccessE, MixedResponseMapper.SUBMIT_VOTE_ERROR. */
    fun vote(request: Request<Any>) {
        // Each call adds a separate subscription, so two quick votes run two requests whose states
        // reach the consumer in the order they finish.
        disposables.add(
            submitVoteUseCase.api.votePoll(request).toObservable()
                .map(api.mapper.NotificationSessionMapper.commonSuccessE)
                .onErrorReturn(api.mapper.MixedResponseMapper.SUBMIT_VOTE_ERROR)
                .startWith(SubmitVoteRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this))
        )
    }

    /**
     * Clearing cancels a vote still in flight, so its states are not delivered afterwards.
     */
    public override fun onCleared() {
        disposables.clear()
    }
}
