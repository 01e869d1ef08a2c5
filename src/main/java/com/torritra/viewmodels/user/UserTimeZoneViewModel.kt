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

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val timezones = MutableLiveData<CommonResponse<Timezones>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
