/*
 * Submits Q&A answers for a given id and feeds each resulting AnswerState to ViewModelObserver.
 * The call's result is mapped by AnswerMappers.toState, and any error becomes
 * AnswerErrorMappers.toErrorState, so the stream ends normally rather than with onError. Each
 * submission stays in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import requests.RequestQueue
import usecases.AnswerErrorMappers
import usecases.AnswerMappers
import api.mapper.SubmitQnAAnswersState

class SubmitQnAAnswersViewModel(
    val submitUseCase: SubmitQnAAnswersState
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<SubmitQnAAnswerResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()

    /**
     * Only refresh true starts a request; with refresh false the method returns without
     * subscribing, so no Loading, result or error state is delivered.
     */
    fun submitAnswers(refresh: Boolean, request: Request<QnARequest>, id: Int) {
        if (refresh) {
            // ViewModelObserver receives AnswerState.Loading first. submitAnswer gets both request
            // and id, is subscribed on the io scheduler, and its states are delivered on
            // the main thread.
            disposables.add(
                ObservableOnErrorReturn(
                    ObservableMap(submitUseCase.repository.submitAnswer(request, id).toApiCall(), AnswerMappers.toState),
                    AnswerErrorMappers.toErrorState
                ).startWith(SubmitQnAAnswersState.AnswerState.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelObserver(this))
            )
        }
    }

    /**
     * Clearing disposes a submission still in flight, so its states are no longer delivered once
     * the ViewModel is cleared.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()

    }
}
