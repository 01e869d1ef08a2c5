/*
 * Sends a sponsor ad analytics record to the server and turns its single reply into a stream of
 * states for the UI. logSponsorAd wraps the ad in a Request and Payload, maps the reply to Loaded
 * or an error to Failed, and emits Loading first. The network work runs on the io scheduler and
 * the states arrive on the main thread at a ResultConsumer given this view model. The subscription
 * stays in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.sponsorAd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import io.reactivex.disposables.CompositeDisposable
import usecases.SponsorAdAnalyticsUseCase

class SponsorAdAnalyticsViewModel(private val sponsoradanalyticsUseCase: SponsorAdAnalyticsUseCase): ViewModel() {
    /**
     * Holds each running call so that onCleared can cancel it.
     */
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val request = MutableLiveData<SponsorAdAnalyticsRequest>()
    @JvmField val error = MutableLiveData<Error>()

    /** Tells the server of [ad]: Loading, then the kept ad into [request] or the failure into [error] (ResultConsumer kind 20). */
    fun logSponsorAd(ad: SponsorAdAnalyticsRequest) {
        // Because onErrorReturn turns a failure into Failed, the consumer sees an error as an
        // ordinary value, and the stream completes instead of signalling onError.
        disposables.add(
            sponsoradanalyticsUseCase.api.logSponsorAd(com.torritra.models.common.Request(com.torritra.models.common.Payload(ad))).toObservable()
                .map<SponsorAdAnalyticsUseCase.State> { SponsorAdAnalyticsUseCase.State.Loaded(it) }
                .onErrorReturn { SponsorAdAnalyticsUseCase.State.Failed(it) }
                .startWith(SponsorAdAnalyticsUseCase.State.Loading)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(app.observers2.ResultConsumer(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
