package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.CreateContestState

/** A contest entry created: the server's answer, through ViewModelObserver. */
class CreateContestViewModel(val useCase: CreateContestState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() = disposables.clear()
}
