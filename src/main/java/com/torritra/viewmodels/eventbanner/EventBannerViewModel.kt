package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.EventBannerState
import com.torritra.models.eventbanner.EventBannerResponse

/** The reception's banners, stored once fetched, through ViewModelObserver. */
class EventBannerViewModel(@JvmField val useCase: EventBannerState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<EventBannerResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() = disposables.clear()
}
