package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import app.observers2.ResultConsumer
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import usecases.EventListUseCase

/** The organiser's events (ResultConsumer) and the event the user picked (ViewModelObserver). */
class EventListViewModel(val useCase: EventListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val events = MutableLiveData<CommonResponse<EventListResponse>>()
    @JvmField val item = MutableLiveData<EventListItem>()
    /** The events as a plain list (ActionDispatcher's kind). */
    @JvmField val eventList = MutableLiveData<List<EventListItem>>()
    @JvmField val error = MutableLiveData<Error>()

    /** Every event the list has shown, by id (the later page's copy wins). */
    val storedEvents = LinkedHashMap<String?, EventListItem>()

    /** Keeps [items] among [storedEvents]. */
    fun storeEvents(items: List<EventListItem>) {
        items.forEach { storedEvents[it.id] = it }
    }

    /** The organiser's events: Loading, then the server's answer or the failure, through ResultConsumer. */
    fun fetchEvents(request: Request<Any>) {
        disposables.add(
            useCase.api.getEvents(request).toObservable()
                .map<EventListUseCase.State> { EventListUseCase.State.Loaded(it) }
                .onErrorReturn { EventListUseCase.State.Failed(it) }
                .startWith(EventListUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    /** The kept events whose name holds [text] (any case), through ActionDispatcher kind 25 into [eventList]. */
    fun searchEvents(text: String) {
        val found = storedEvents.values.filter { it.name.orEmpty().contains(text.trim(), ignoreCase = true) }
        disposables.add(io.reactivex.Observable.just(found).subscribe(app.callback2.ActionDispatcher(this)))
    }

    /** The event the user picked, through ViewModelObserver. */
    fun selectEvent(event: EventListItem) {
        disposables.add(io.reactivex.Observable.just(event).subscribe(ViewModelObserver(this)))
    }

    override fun onCleared() = disposables.clear()
}
