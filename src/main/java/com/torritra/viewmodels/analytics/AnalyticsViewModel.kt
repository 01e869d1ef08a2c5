package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.AnalyticsState

/** An analytics event's answer, through ViewModelObserver. */
class AnalyticsViewModel(val useCase: AnalyticsState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() = disposables.clear()
}
