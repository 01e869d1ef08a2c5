package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.callback2.ActionDispatcher
import app.repository.ActionPollRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ActionPollResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData

/** A booth poll action's answer (kept on the device through [repository]) and failure, as ActionDispatcher kind 26 posts them. */
class ActionPollViewModel(
    private val api: ApiService,
    @JvmField val repository: ActionPollRepository = ActionPollRepository()
) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ActionPollResponse>>()
    @JvmField val failed = EventLiveData<Boolean>(0)
    private val disposables = CompositeDisposable()

    /** The exhibitor's action on a poll ("action", "pollId", and for CREATE "exhibitorId", "question", "options"). */
    fun act(request: Request<Any>) {
        disposables.add(
            api.pollAction(request).toObservable()
                .map<ActionPollRepository.State> { ActionPollRepository.State.Success(it) }
                .onErrorReturn { ActionPollRepository.State.Error(it) }
                .startWith(ActionPollRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
