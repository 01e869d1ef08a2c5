package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.virtualBooth.ExhibitorTagListResponse
import livedata.EventLiveData
import usecases.ExhibitorTagListUseCase

/** The exhibitors' tags, kept once fetched, through ResultConsumer. */
class ExhibitorTagListViewModel(@JvmField val useCase: ExhibitorTagListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    override fun onCleared() = disposables.clear()
}
