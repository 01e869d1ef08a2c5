package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import io.reactivex.disposables.CompositeDisposable
import userusecases.UserTimeZoneState

/**
 * Exposes loading, timezones and error as LiveData. Each holder has no value until something is
 * posted to it.
 */
class UserTimeZoneViewModel(private val userTimezoneUseCase: UserTimeZoneState) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val timezones = MutableLiveData<CommonResponse<Timezones>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
