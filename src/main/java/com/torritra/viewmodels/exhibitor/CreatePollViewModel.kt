package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.virtualBooth.CreatePollResponse
import livedata.EventLiveData
import usecases.CreatePollUseCase

/** A poll created by an exhibitor, kept once created, through ResultConsumer. */
class CreatePollViewModel(@JvmField val useCase: CreatePollUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<CreatePollResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    override fun onCleared() = disposables.clear()
}
