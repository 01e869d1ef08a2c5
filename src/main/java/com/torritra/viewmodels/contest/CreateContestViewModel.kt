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

/** A contest entry created: the server's answer, through ViewModelObserver. */
class CreateContestViewModel(val useCase: CreateContestState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()

    /** Enters a contest: Loading, then the server's answer or the failure, through ViewModelObserver. */
    fun createEntry(request: Request<Any>) {
        disposables.add(
            useCase.api.createContestEntry(request).toObservable()
                .map<CreateContestState.Result> { CreateContestState.Result.Response(it) }
                .onErrorReturn { CreateContestState.Result.Failure(it) }
                .startWith(CreateContestState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
