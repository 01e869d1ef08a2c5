/*
 * Chooses between repository.latest() and a recommendations(request) call. It maps the answer to a
 * result state or a failure to an error state, and streams Loading plus that state to a
 * ViewModelObserver built around this view model. Both choices share the same scheduling and are
 * tracked in disposables, so onCleared can cancel them.
 */
package com.torritra.viewmodels.people

import api.mapper.ListResponseMapper
import api.mapper.MixedResponseMapper
import api.mapper.MultiResponseMapper
import api.mapper.NotificationSessionMapper
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.RecommendationState

/**
 * Holds loading, recommendation response and error LiveData; [loadRecommendations] asks for them.
 */
class RecommendationViewModel(@JvmField val recommendationUseCase: RecommendationState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val recommendationResponse: MutableLiveData<CommonResponse<RecommendationResponse>>
    @JvmField val error: MutableLiveData<Error>


    init {
        this.isLoading = MutableLiveData()
        this.recommendationResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    /**
     * The people recommended to the user: with refresh false the kept ones, else the server's
     * (Loading first, then the answer or the failure, through ViewModelObserver kind 19).
     */
    fun loadRecommendations(refresh: Boolean, request: Request<FilterRequest>) {
        // When refresh is false, the method reads repository.latest() and ignores request, so
        // loadRecommendations(false, r) never sends r. Each branch has its own success and failure
        // mapper.
        val results = if (!refresh) {
            recommendationUseCase.repository.latest().toObservable()
                .map(MixedResponseMapper.RECOMMENDATION_SUCCESS).onErrorReturn(MultiResponseMapper.CASE_28)
        } else {
            recommendationUseCase.recommendations(request).toObservable()
                .map(ListResponseMapper.RECOMMENDATION_COMMON_SUCCESS).onErrorReturn(NotificationSessionMapper.commonFailureA)
        }
        // startWith is applied after the branch, so Loading comes before either path's state. The
        // work runs on an IO thread, and the results arrive on the main thread.
        disposables.add(results.startWith(RecommendationState.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this)))
    }

    public override fun onCleared() {
        // Clearing stops a pending load, so ViewModelObserver gets no state after the ViewModel is
        // destroyed.
        disposables.clear()
        super.onCleared()
    }
}
