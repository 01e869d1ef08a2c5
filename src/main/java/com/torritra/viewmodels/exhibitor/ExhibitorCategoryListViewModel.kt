/*
 * Fetches the exhibitor category list with no parameters and streams states to a ResultConsumer on
 * the main thread: Loading, then Loaded with the reply or Failed with the error. The call goes
 * through useCase.repository.api and runs on the io scheduler, and onCleared disposes it.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers2.ResultConsumer
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse
import usecases.ExhibitorCategoryListUseCase

/** The exhibitors' categories, kept once fetched, through ResultConsumer. */
class ExhibitorCategoryListViewModel(@JvmField val useCase: ExhibitorCategoryListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    /** The exhibitors' categories (kept once fetched): Loading, then the server's answer or the failure, through ResultConsumer. */
    fun fetchCategories() {
        // Each call adds a new subscription. Calling twice runs two requests, and the consumer
        // sees two Loading states and two results.
        disposables.add(
            useCase.repository.api.getExhibitorCategories().toObservable()
                .map<ExhibitorCategoryListUseCase.State> { ExhibitorCategoryListUseCase.State.Loaded(it) }
                .onErrorReturn { ExhibitorCategoryListUseCase.State.Failed(it) }
                .startWith(ExhibitorCategoryListUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    /**
     * Clearing disposables cancels any category request still running.
     */
    override fun onCleared() = disposables.clear()
}
