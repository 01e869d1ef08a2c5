package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse
import usecases.ExhibitorCategoryListUseCase

/** The exhibitors' categories, kept once fetched, through ResultConsumer. */
class ExhibitorCategoryListViewModel(@JvmField val useCase: ExhibitorCategoryListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() = disposables.clear()
}
