/*
 * Sends pin, unpin and hide requests for a feed post and turns each outcome into a value on one of
 * three LiveData fields. pin and hide both build their body through request, map the API answer to
 * a typed result, supply a fallback result for a failed call, and pass the stream to send. send
 * runs the call on the io scheduler, delivers on the main thread and picks the LiveData by the
 * result's type. Every subscription stays in disposables until onCleared clears them.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.mapper.FeedRepository
import api.mapper.MeetingPeopleMapper
import api.mapper.ResponseMapper
import resultobserver.ResultConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The feed post menu's calls: a post pinned or unpinned ([pinned], mapped by
 * MeetingPeopleMapper.commonSuccessE / ResponseMapper.FEED_PIN_ERROR) or hidden ([hidden],
 * ResponseMapper.FEED_HIDE_SUCCESS); a refusal or failed call of either comes to [error].
 */
class PostMenuViewModel(val feedRepository: FeedRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val pinned = MutableLiveData<CommonResponse<*>>()
    val hidden = MutableLiveData<CommonResponse<*>>()
    val error = MutableLiveData<Error>()

    /** [action] "PIN" or "UNPIN" on post [feedId]. */
    fun pin(feedId: String, action: String) = send(feedRepository.api.pinFeed(request(feedId, action)).toObservable()
        .map<Any>(MeetingPeopleMapper.commonSuccessE).onErrorReturn(ResponseMapper.FEED_PIN_ERROR))

    /**
     * The action is fixed to "HIDE". onErrorReturn turns a failed call into HideResult.Failure
     * because send subscribes with no error callback, so a failure must arrive as a value before
     * it can be routed to error.
     */
    fun hide(feedId: String) = send(feedRepository.api.hideFeed(request(feedId, "HIDE")).toObservable()
        .map<Any>(ResponseMapper.FEED_HIDE_SUCCESS).onErrorReturn { FeedRepository.HideResult.Failure(it) })

    private fun request(feedId: String, action: String) = Request(Payload<Any>(mapOf("feedId" to feedId, "action" to action)))

    private fun send(results: Observable<Any>) {
        // A result of any other type matches no branch and is dropped without setting any
        // LiveData.
        disposables.add(results.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            when (result) {
                is FeedRepository.PinResult.Success -> pinned.value = result.response
                is FeedRepository.HideResult.Success -> hidden.value = result.response
                is FeedRepository.PinResult.Failure -> error.value = ResultConsumer.httpError(result.throwable)
                is FeedRepository.HideResult.Failure -> error.value = ResultConsumer.httpError(result.throwable)
            }
        })
    }

    override fun onCleared() = disposables.clear()
}
