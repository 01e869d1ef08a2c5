/*
 * Bookmarks one exhibitor for the user. bookmark wraps the id in a Request, calls the API and
 * streams Loading, then Success or Error, to an ActionDispatcher on the main thread. The api comes
 * in through the constructor, while repository defaults to a new ExhibitorAddBookmarkRepository
 * when none is given. The subscription is kept in disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.callback2.ActionDispatcher
import app.repository.ExhibitorAddBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData

/** An exhibitor bookmarked (kept on the device through [repository]), as ActionDispatcher kind 27 posts it. */
class ExhibitorAddBookMarkViewModel(
    private val api: ApiService,
    @JvmField val repository: ExhibitorAddBookmarkRepository = ExhibitorAddBookmarkRepository()
) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    @JvmField val failed = EventLiveData<Boolean>(0)
    private val disposables = CompositeDisposable()

    /** Bookmarks exhibitor [exhibitorId] for the user: each state of the call through ActionDispatcher kind 27. */
    fun bookmark(exhibitorId: String) {
        // The request body is a Payload over a map with one entry: an id of 42 gives the single
        // key exhibitorId holding 42. An empty id is sent unchanged, since nothing here checks it.
        disposables.add(
            api.bookmarkExhibitor(Request(Payload(mapOf<String, Any>("exhibitorId" to exhibitorId)))).toObservable()
                .map<ExhibitorAddBookmarkRepository.State> { ExhibitorAddBookmarkRepository.State.Success(it) }
                .onErrorReturn { ExhibitorAddBookmarkRepository.State.Error(it) }
                .startWith(ExhibitorAddBookmarkRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
