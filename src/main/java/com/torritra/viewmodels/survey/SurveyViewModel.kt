/*
 * Loads one page of general surveys for display. fetchSurveys builds a payload from the page and a
 * fixed limit, maps the reply through a shared mapper and any error to Failed, and emits Loading
 * first. The work runs on io and the states arrive on the main thread at a StateConsumer given
 * this view model. The subscription is held in disposables, which onCleared clears.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.SurveyState

class SurveyViewModel (private val generalSurveyUseCase: SurveyState): ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val surveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    /** A page of the event's general surveys (surveys/list): ResponseMapper.SURVEY_SUCCESS, through StateConsumer kind 15. */
    fun fetchSurveys(page: Int) {
        // The page size is fixed at 10 and the caller picks only the page number; for example,
        // page 3 sends {page=3, limit=10}.
        disposables.add(generalSurveyUseCase.api.getSurveys(com.torritra.models.common.Request(com.torritra.models.common.Payload(mapOf("page" to page, "limit" to 10))))
            .toObservable()
            .map(api.mapper.ResponseMapper.SURVEY_SUCCESS)
            .onErrorReturn { SurveyState.State.Failed(it) }
            .startWith(SurveyState.State.Loading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(app.observer.StateConsumer(this)))
    }
}
