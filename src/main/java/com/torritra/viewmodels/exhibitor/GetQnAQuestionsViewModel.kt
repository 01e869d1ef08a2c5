/*
 * Reads a booth's Q&A questions, either from the repository's cache or, on refresh, from the
 * server after clearing what is stored, and separately fetches a filtered list as comment states.
 * Each stream maps results to a state, turns any error into an error state instead of ending the
 * stream, and emits Loading first. All subscriptions share disposables, which onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.QnARequest
import app.observers2.ResultConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observer.StateConsumer
import requests.RequestQueue
import usecases.CommentErrorMappers
import api.mapper.GetQnAQuestionsRepository
import usecases.QnAMappers
import usecases.QuestionsCacheErrorMappers
import usecases.QuestionsCacheMappers
import usecases.QuestionsMappers

class GetQnAQuestionsViewModel(
    @JvmField val questionsUseCase: GetQnAQuestionsRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<GetQnAQuestionsResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val questionsResponse = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()
    @JvmField val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()

    /**
     * With refresh false only the cache is read and request goes unused; with refresh true request
     * goes to the server. Both branches emit QuestionsState.Loading before any result or error
     * state.
     */
    fun fetchQuestions(refresh: Boolean, request: Request<QnARequest>) {
        disposables.add(
            (if (refresh.not()) ObservableOnErrorReturn(
                ObservableMap(questionsUseCase.repository.getCachedQuestions().asApiCall(), QuestionsCacheMappers.toState),
                QuestionsCacheErrorMappers.toErrorState
            ).startWith(GetQnAQuestionsRepository.QuestionsState.Loading)
            else {
                // Runs while the Observable is being built, so it executes on the caller's thread
                // and before the fetch is subscribed, not on the io scheduler.
                questionsUseCase.repository.clearQuestions()
                ObservableOnErrorReturn(
                    ObservableMap(questionsUseCase.repository.getQuestions(request).toApiCall(), QuestionsMappers.toState),
                    QnAMappers.questionsErrorToState
                ).startWith(GetQnAQuestionsRepository.QuestionsState.Loading)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this))
        )
    }

    /**
     * Maps into CommentState rather than QuestionsState and hands the states to ResultConsumer,
     * not StateConsumer.
     */
    fun fetchQuestionsByFilter(request: Request<QnARequest>) {
        disposables.add(
            ObservableOnErrorReturn(
                ObservableMap(questionsUseCase.repository.filterQuestions(request).toApiCall(), QnAMappers.commentToState),
                CommentErrorMappers.toErrorState
            ).startWith(GetQnAQuestionsRepository.CommentState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
