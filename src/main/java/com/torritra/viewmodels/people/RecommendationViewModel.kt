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
class RecommendationViewModel(@JvmField val recommendationUseCase: RecommendationState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val recommendationResponse: MutableLiveData<CommonResponse<RecommendationResponse>>
    @JvmField val error: MutableLiveData<Error>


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
