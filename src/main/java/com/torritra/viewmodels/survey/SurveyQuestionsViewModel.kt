/*
 * Fetches a survey's questions and saves answers, sending each call to the UI as a stream of
 * states. fetchQuestions puts the survey id in a one-entry map and lets shared mappers turn the
 * reply and any error into states for a ViewModelObserver. saveAnswer wraps its reply in
 * SurveyQuestionsState.State for a StateConsumer. Both calls emit Loading first, work on io and
 * deliver on the main thread. The two calls have separate response fields but share one loading
 * field and one error field.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.SurveyQuestionsState

class SurveyQuestionsViewModel (private val surveyQuestionsUseCase: SurveyQuestionsState): ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val questionsResponse = MutableLiveData<CommonResponse<SurveyQuestionResponse>>()
    @JvmField val saveResponse = MutableLiveData<CommonResponse<SurveySaveResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    /**
     * Unlike clear, dispose leaves the container disposed, so any subscription added after
     * onCleared is disposed as soon as it is added.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }


    /** The survey's questions (surveys/questions): MixedResponseMapper.SURVEY_QUESTIONS_SUCCESS, NotificationSessionMapper.commonFailureE, through ViewModelObserver kind 26. */
    fun fetchQuestions(surveyId: String) {
        // The payload is a map with the single key surveyId; for example, surveyId "s1" gives
        // {surveyId=s1}.
        disposables.add(surveyQuestionsUseCase.api.getSurveyQuestions(com.torritra.models.common.Request(com.torritra.models.common.Payload(mapOf("surveyId" to surveyId))))
            .toObservable()
            .map(api.mapper.MixedResponseMapper.SURVEY_QUESTIONS_SUCCESS)
            .onErrorReturn(api.mapper.NotificationSessionMapper.commonFailureE)
            .startWith(SurveyQuestionsState.Result.Loading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(app.observers.ViewModelObserver(this)))
    }

    /** Saves one answer (surveys/answer), through StateConsumer kind 14. */
    fun saveAnswer(request: com.torritra.models.common.Request<com.torritra.models.survey.SurveySaveRequest>) {
        // The caller builds the request, unlike in fetchQuestions, which builds its own payload.
        disposables.add(surveyQuestionsUseCase.api.saveSurveyAnswer(request).toObservable()
            .map<SurveyQuestionsState.State> { SurveyQuestionsState.State.Loaded(it) }
            .onErrorReturn { SurveyQuestionsState.State.Failed(it) }
            .startWith(SurveyQuestionsState.State.Loading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(app.observer.StateConsumer(this)))
    }
}
