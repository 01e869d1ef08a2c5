package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.virtualBooth.ExhibitorListResponse
import usecases.ExhibitorListUseCase
import app.observers2.ResultConsumer
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorsItem
import livedata.EventLiveData

/** The exhibitors, a page at a time; each page from the server is kept. */
class ExhibitorListViewModel(val useCase: ExhibitorListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    /** Keeps [response] as the last page. */
    fun saveExhibitorList(response: ExhibitorListResponse) {
        disposables.add(useCase.repository.saveExhibitorList(response).subscribe({}, {}))
    }

    /** ResultConsumer's name for keeping a page. */
    fun handleResponse(response: ExhibitorListResponse) = saveExhibitorList(response)

    /**
     * The exhibitors: with [refresh] a page from the server (kept), else the kept page when there
     * is one, else the server's (a failure through ExhibitorMeetingMapper.exhibitorAnalyticsFailure,
     * which builds the list's Failure); through ViewModelObserver.
     */
    fun fetchExhibitors(refresh: Boolean, request: Request<com.torritra.models.virtualBooth.ExhibitorListRequest>) {
        val remote = useCase.repository.api.getExhibitors(request).map<api.mapper.ExhibitorListState.Result> { api.mapper.ExhibitorListState.Result.Response(it) }
        val exhibitors = if (refresh) remote.toObservable()
        else useCase.repository.latest().map<api.mapper.ExhibitorListState.Result> { api.mapper.ExhibitorListState.Result.Data(it) }.switchIfEmpty(remote.toMaybe()).toObservable()
        disposables.add(
            exhibitors.map<Any> { it }.onErrorReturn(api.mapper.ExhibitorMeetingMapper.exhibitorAnalyticsFailure)
                .startWith(api.mapper.ExhibitorListState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /** A booth page could not be had (the booth tab says so, callback2.CallbackDispatcher kind 18). */
    @JvmField val failed = EventLiveData<Boolean>(0)

    /** A booth changed on its own page (bookmarked); app.virtualbooth.ResponseObserver kind 2 updates its row. */
    @JvmField val exhibitorUpdateResponse = MutableLiveData<ExhibitorsItem>()

    /** A page of the booths from the server, each state through ResultConsumer kind 4; a failure also raises [failed]. */
    fun loadExhibitorPage(request: Request<ExhibitorListRequest>) {
        disposables.add(
            useCase.repository.api.getExhibitors(request).toObservable()
                .map<ExhibitorListUseCase.State> { ExhibitorListUseCase.State.Loaded(it) }
                .onErrorReturn { ExhibitorListUseCase.State.Failed(it) }
                .startWith(ExhibitorListUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { if (it is ExhibitorListUseCase.State.Failed) failed.raise(true) }
                .subscribe(ResultConsumer(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
