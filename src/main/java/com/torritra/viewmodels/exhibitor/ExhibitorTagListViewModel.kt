/*
 * Fetches the exhibitor tag list with no parameters and streams states to a ResultConsumer on the
 * main thread: Loading, then Loaded with the reply or Failed with the error. The call runs on the
 * io scheduler.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers2.ResultConsumer
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.virtualBooth.ExhibitorTagListResponse
import livedata.EventLiveData
import usecases.ExhibitorTagListUseCase

/** The exhibitors' tags, kept once fetched, through ResultConsumer. */
class ExhibitorTagListViewModel(@JvmField val useCase: ExhibitorTagListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    /** The exhibitors' tags (kept once fetched): Loading, then the server's answer or the failure, through ResultConsumer. */
    fun fetchTags() {
        // onErrorReturn replaces an error with a final Failed value, so the stream completes
        // instead of ending in an error. The subscription goes into disposables so it can be
        // stopped.
        disposables.add(
            useCase.repository.api.getExhibitorTags().toObservable()
                .map<ExhibitorTagListUseCase.State> { ExhibitorTagListUseCase.State.Loaded(it) }
                .onErrorReturn { ExhibitorTagListUseCase.State.Failed(it) }
                .startWith(ExhibitorTagListUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    /**
     * Disposing on clear stops a pending tag request.
     */
    override fun onCleared() = disposables.clear()
}
