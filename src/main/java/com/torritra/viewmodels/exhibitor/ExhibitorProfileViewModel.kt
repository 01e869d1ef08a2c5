package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.ExhibitorProfileState
import com.torritra.models.virtualBooth.ExhibitorDetailResponse
import livedata.EventLiveData

/** An exhibitor's profile, kept once fetched, through ViewModelObserver. */
class ExhibitorProfileViewModel(@JvmField val useCase: ExhibitorProfileState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    override fun onCleared() = disposables.clear()
}
