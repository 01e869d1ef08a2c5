package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.SurveyQuestionsState

/**
 * Questions and save results use separate LiveData holders, so an observer of one is not fed the
 * other. Loading and error are shared by both.
 */
class SurveyQuestionsViewModel (private val surveyQuestionsUseCase: SurveyQuestionsState): ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val questionsResponse = MutableLiveData<CommonResponse<SurveyQuestionResponse>>()
    @JvmField val saveResponse = MutableLiveData<CommonResponse<SurveySaveResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
    }

}
