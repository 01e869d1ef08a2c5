/*
 * Fetches the time zones the user can choose from and turns the single reply into states: Loading
 * first, then Response for the reply or Failure for an error. The call runs on io, and the states
 * arrive on the main thread at a ViewModelObserver given this view model. The subscription stays
 * in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import io.reactivex.disposables.CompositeDisposable
import userusecases.UserTimeZoneState

class UserTimeZoneViewModel(private val userTimezoneUseCase: UserTimeZoneState) : ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val timezones = MutableLiveData<CommonResponse<Timezones>>()
    @JvmField val error = MutableLiveData<Error>()

    /** The time zones the user may pick (event/timezones), through ViewModelObserver kind 29 into [timezones]. */
    fun fetchTimezones() {
        // getTimezones takes no arguments, so every call asks for the same list, and each call
        // adds its own subscription to disposables.
        disposables.add(userTimezoneUseCase.api.getTimezones().toObservable()
            .map<UserTimeZoneState.Result> { UserTimeZoneState.Result.Response(it) }
            .onErrorReturn { UserTimeZoneState.Result.Failure(it) }
            .startWith(UserTimeZoneState.Result.Loading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(app.observers.ViewModelObserver(this)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
