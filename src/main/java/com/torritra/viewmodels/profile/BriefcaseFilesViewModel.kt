/*
 * Loads briefcase files for a request map and passes Loading, then a success or error result, to a
 * ViewModelObserver built around this view model. Subscriptions stay in disposables until
 * onCleared.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.disposables.CompositeDisposable
import profileusecase.BriefcaseFilesState

class BriefcaseFilesViewModel(val briefcaseFilesUseCase: BriefcaseFilesState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val briefcaseFileResponse: MutableLiveData<BriefcaseFileResponse>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.briefcaseFileResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    /** A page of the briefcase's files (briefcase/files), NotificationSessionMapper.commonSuccessG, SessionFilterMapper.CASE_12, through ViewModelObserver kind 20. */
    fun loadFiles(request: com.torritra.models.common.Request<Map<String, Any>>) {
        // Each loadFiles call adds a separate subscription, so two quick calls both run and both
        // feed the observer, in whatever order their answers arrive.
        disposables.add(briefcaseFilesUseCase.api.getBriefcaseFiles(request).toObservable()
                .map(api.mapper.NotificationSessionMapper.commonSuccessG)
                .onErrorReturn(api.mapper.SessionFilterMapper.CASE_12)
                .startWith(BriefcaseFilesState.Result.Loading)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(app.observers.ViewModelObserver(this)))
    }

    override fun onCleared() {
        // Clearing cancels every pending load at once.
        disposables.clear()
        super.onCleared()
    }
}
