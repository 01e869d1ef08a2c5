package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.virtualBooth.ExhibitorListResponse
import usecases.ExhibitorListUseCase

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

    override fun onCleared() = disposables.clear()
}
