package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.SetReactionState

/** A reaction set on a chat message: the answer's payload, through ViewModelObserver. */
class SetReactionViewModel(val useCase: SetReactionState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Error>()

    /** Sets a reaction on a chat message: Loading, then the server's answer or the failure, through ViewModelObserver. */
    fun setReaction(request: Request<Any>) {
        disposables.add(
            useCase.api.setChatReaction(request).toObservable()
                .map<SetReactionState.Result> { SetReactionState.Result.Response(it) }
                .onErrorReturn { SetReactionState.Result.Failure(it) }
                .startWith(SetReactionState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
