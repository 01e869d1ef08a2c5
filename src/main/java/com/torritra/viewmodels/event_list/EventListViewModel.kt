package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import usecases.EventListUseCase

/** The organiser's events (ResultConsumer) and the event the user picked (ViewModelObserver). */
class EventListViewModel(val useCase: EventListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val events = MutableLiveData<CommonResponse<EventListResponse>>()
    @JvmField val item = MutableLiveData<EventListItem>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() = disposables.clear()
}
