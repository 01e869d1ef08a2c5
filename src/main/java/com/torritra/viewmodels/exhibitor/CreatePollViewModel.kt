/*
 * Sends a create-poll request and streams states to a ResultConsumer on the main thread: Loading,
 * then Loaded with the server's reply or Failed with the error. The request runs on the io
 * scheduler, and its subscription stays in disposables until onCleared clears it.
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
import com.torritra.models.virtualBooth.CreatePollResponse
import livedata.EventLiveData
import usecases.CreatePollUseCase

/** A poll created by an exhibitor, kept once created, through ResultConsumer. */
class CreatePollViewModel(@JvmField val useCase: CreatePollUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<CreatePollResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    /** Creates a poll (kept once created): Loading, then the server's answer or the failure, through ResultConsumer. */
    fun createPoll(request: Request<Any>) {
        // A failed call arrives as Failed rather than as an error, because onErrorReturn catches
        // it, and startWith makes Loading the first emission.
        disposables.add(
            useCase.repository.api.createPoll(request).toObservable()
                .map<CreatePollUseCase.State> { CreatePollUseCase.State.Loaded(it) }
                .onErrorReturn { CreatePollUseCase.State.Failed(it) }
                .startWith(CreatePollUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    /**
     * Clearing disposables stops an unfinished call when the ViewModel is destroyed, so no state
     * is delivered after that.
     */
    override fun onCleared() = disposables.clear()
}
