/*
 * Loads event banners and streams each stage to a ViewModelObserver on the main thread: Loading
 * first, then the banners or a failure. fetchBanners builds one of two streams, network only or
 * cache first with a network fallback, and both end in the same error, Loading and threading
 * steps. The subscription is held in disposables so onCleared can stop it.
 */
package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.EventBannerState
import com.torritra.models.eventbanner.EventBannerResponse

/** The reception's banners, stored once fetched, through ViewModelObserver. */
class EventBannerViewModel(@JvmField val useCase: EventBannerState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<EventBannerResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    /**
     * The banners: with [refresh] the server's (stored once they come), else the stored ones when
     * there are any, else the server's; through ViewModelObserver.
     */
    fun fetchBanners(refresh: Boolean, request: Request<com.torritra.models.eventbanner.EventBannerRequest>) {
        // The network stream is only built here, and it runs only when the chosen branch
        // subscribes to it, so a cache hit with refresh false never reaches the server.
        val remote = useCase.repository.fetchEventBanner(request).map<EventBannerState.Result> { EventBannerState.Result.Response(it) }
        // With refresh false, a cached banner becomes Data and the Maybe completes. An empty cache
        // makes switchIfEmpty subscribe to the remote stream, so the caller gets Response instead.
        val banners = if (refresh) remote.toObservable()
        else useCase.repository.getCachedBanner().map<EventBannerState.Result> { EventBannerState.Result.Data(it) }.switchIfEmpty(remote.toMaybe()).toObservable()
        // onErrorReturn turns a failure from either source into Failure, so the observer gets it
        // as a value rather than as an error. startWith makes Loading arrive before any result.
        disposables.add(
            banners.onErrorReturn { EventBannerState.Result.Failure(it) }
                .startWith(EventBannerState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
