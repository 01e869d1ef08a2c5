/*
 * Posts a question to an exhibitor's Q&A by two routes over the same API call. askQuestion wraps
 * the reply in CreateQnAQuestionState results for a ViewModelObserver. queueQuestion wraps it in
 * CreateQnAQuestionsUseCase states for a ResultConsumer. Each route emits Loading first, runs the
 * call on the io scheduler and delivers on the main thread. Both subscriptions share disposables,
 * so onCleared stops whichever calls are still running.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import app.observers2.ResultConsumer
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.CreateQnAQuestionState
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse
import livedata.EventLiveData
import requests.RequestQueue

/** A question asked of an exhibitor: stored and answered (ViewModelObserver), or queued (ResultConsumer). */
class CreateQnAQuestionsViewModel(@JvmField val useCase: CreateQnAQuestionState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    @JvmField val queue = RequestQueue<CommonResponse<CreateQnAQuestionResponse>>(12)
    @JvmField val error = EventLiveData<Any>(12)

    /** Asks a question: stored once asked, through ViewModelObserver. */
    fun askQuestion(request: Request<com.torritra.models.virtualBooth.QnARequest>) {
        // A failed ask becomes Failure through onErrorReturn, so the observer always gets a value
        // after Loading instead of an error.
        disposables.add(
            useCase.repository.api.askQnAQuestion(request).toObservable()
                .map<CreateQnAQuestionState.Result> { CreateQnAQuestionState.Result.Response(it) }
                .onErrorReturn { CreateQnAQuestionState.Result.Failure(it) }
                .startWith(CreateQnAQuestionState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /** Asks a question for the question queue ([queue]), through ResultConsumer. */
    fun queueQuestion(request: Request<com.torritra.models.virtualBooth.QnARequest>) {
        // This is the same endpoint and request type as askQuestion; only the state types and the
        // receiver differ. A change to the call itself has to be made in both methods.
        disposables.add(
            useCase.repository.api.askQnAQuestion(request).toObservable()
                .map<usecases.CreateQnAQuestionsUseCase.State> { usecases.CreateQnAQuestionsUseCase.State.Loaded(it) }
                .onErrorReturn { usecases.CreateQnAQuestionsUseCase.State.Failed(it) }
                .startWith(usecases.CreateQnAQuestionsUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    /**
     * Disposes the pending calls of both routes together.
     */
    override fun onCleared() = disposables.clear()
}
