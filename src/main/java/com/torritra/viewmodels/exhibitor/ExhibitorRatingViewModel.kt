package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.ExhibitorRatingState
import retrofit2.HttpException

/** A rating given to an exhibitor: each state of the call, through ActionDispatcher kind 28. */
class ExhibitorRatingViewModel(val useCase: ExhibitorRatingState) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<*>>()
    val error = MutableLiveData<Error>()

    /** Loading raises [loading]; the answer goes to [response]; a failure to [error] (HTTP status as code). */
    fun onRatingState(state: ExhibitorRatingState.Result) {
        when (state) {
            is ExhibitorRatingState.Result.Loading -> loading.value = true
            is ExhibitorRatingState.Result.Success -> response.value = state.response
            is ExhibitorRatingState.Result.Failure -> error.value = Error().apply {
                val failure = state.throwable
                code = if (failure is HttpException) failure.code().toString() else ""
                message = if (failure is HttpException) failure.message() else failure.message
            }
        }
    }

    /**
     * Rates an exhibitor: each state of the call (the answer through MeetingPeopleMapper.commonSuccessA,
     * the failure through ExhibitorMeetingMapper.commonFailure) goes to [onRatingState] through
     * ActionDispatcher kind 28.
     */
    fun rate(request: Request<Any>) {
        disposables.add(
            useCase.api.rateExhibitor(request).toObservable()
                .map(api.mapper.MeetingPeopleMapper.commonSuccessA)
                .onErrorReturn(api.mapper.ExhibitorMeetingMapper.commonFailure)
                .startWith(ExhibitorRatingState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(app.callback2.ActionDispatcher(this))
        )
    }

    /** ActionDispatcher's name for [onRatingState]. */
    fun handleState(state: ExhibitorRatingState.Result) = onRatingState(state)

    override fun onCleared() = disposables.clear()
}
