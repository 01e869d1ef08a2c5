package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.CreateContestState
import app.callback2.ActionDispatcher

/**
 * A contest entry created ([createEntry], through ViewModelObserver) or a response contest's
 * response ([createResponse], through ActionDispatcher): the server's answer or the failure.
 */
class CreateContestViewModel(val useCase: CreateContestState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()

    /** Enters a contest: Loading, then the server's answer (the entry) or the failure, through ViewModelObserver. */
    @Suppress("UNCHECKED_CAST")
    fun createEntry(request: Request<Any>) {
        disposables.add(
            useCase.api.createContestEntry(request).toObservable()
                .map<CreateContestState.Result> { CreateContestState.Result.Response(it as CommonResponse<Any>) }
                .onErrorReturn { CreateContestState.Result.Failure(it) }
                .startWith(CreateContestState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /** Answers a response contest: Loading, then the server's answer (the response as "comment") or the failure, through ActionDispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun createResponse(request: Request<Any>) {
        disposables.add(
            useCase.api.createContestResponse(request).toObservable()
                .map<CreateContestState.Result> { CreateContestState.Result.Success(it as CommonResponse<Any>) }
                .onErrorReturn { CreateContestState.Result.Error(it) }
                .startWith(CreateContestState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
