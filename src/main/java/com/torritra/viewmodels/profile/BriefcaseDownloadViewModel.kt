package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import io.reactivex.disposables.CompositeDisposable
import profileusecase.BriefcaseDownloadUseCase

/**
 * Holds loading, download response and error LiveData. No method here starts a download or writes
 * these fields.
 */
class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase: BriefcaseDownloadUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val briefcaseDownloadResponse: MutableLiveData<BriefcaseFileDownloadResponse>
    @JvmField val error: MutableLiveData<Error>

    /**
     * The three vals have no initializers, so each must be assigned here.
     */
    init {
        this.isLoading = MutableLiveData()
        this.briefcaseDownloadResponse = MutableLiveData()
        this.error = MutableLiveData()
    }
}
