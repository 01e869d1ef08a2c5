package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.SurveyState

/**
 * Exposes the survey result, loading flag and error as LiveData. Each holder has no value until
 * something is posted to it.
 */
class SurveyViewModel (private val generalSurveyUseCase: SurveyState): ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val surveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
    }

}
