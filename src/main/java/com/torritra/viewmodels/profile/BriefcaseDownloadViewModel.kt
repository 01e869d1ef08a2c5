/*
 * Asks for a briefcase file download and passes the outcome to a ResultConsumer built around this
 * view model: first Loading, then the mapped answer or an error state. The subscription stays in
 * disposables until onCleared clears it.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import io.reactivex.disposables.CompositeDisposable
import profileusecase.BriefcaseDownloadUseCase

class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase: BriefcaseDownloadUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val briefcaseDownloadResponse: MutableLiveData<BriefcaseFileDownloadResponse>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.briefcaseDownloadResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    /** The address of briefcase file "fileId" (briefcase/download), SpeakerRoomVoteMapper.CASE_12, MixedResponseMapper.BRIEFCASE_DOWNLOAD_ERROR, through ResultConsumer kind 16. */
    fun download(request: com.torritra.models.common.Request<Map<String, String>>) {
        // map runs before onErrorReturn, so an exception thrown by the mapper also ends as the
        // download error state. The request itself is made on an IO thread, and the states come
        // back on the main thread.
        disposables.add(briefcaseDownloadUseCase.api.downloadBriefcaseFile(request).toObservable()
                .map(api.mapper.SpeakerRoomVoteMapper.CASE_12)
                .onErrorReturn(api.mapper.MixedResponseMapper.BRIEFCASE_DOWNLOAD_ERROR)
                .startWith(BriefcaseDownloadUseCase.State.Loading)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(app.observers2.ResultConsumer(this)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
