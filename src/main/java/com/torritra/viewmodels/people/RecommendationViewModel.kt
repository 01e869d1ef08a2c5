package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.RecommendationState

/**
 * Holds loading, recommendation response and error LiveData. No method here starts a request or
 * writes these fields.
 */
class RecommendationViewModel(val recommendationUseCase: RecommendationState) : ViewModel() {

    val disposables = CompositeDisposable()

    val isLoading: MutableLiveData<Boolean>
    val recommendationResponse: MutableLiveData<CommonResponse<RecommendationResponse>>
    val error: MutableLiveData<Error>


    /**
     * Each val is declared without an initializer, so this block must assign every one exactly
     * once.
     */
    init {
        this.isLoading = MutableLiveData()
        this.recommendationResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    public override fun onCleared() {
    }
}
