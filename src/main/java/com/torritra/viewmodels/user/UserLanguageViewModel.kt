package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import io.reactivex.disposables.CompositeDisposable
import userusecases.UserLanguageUseCase

/**
 * Exposes loading, languages and error as LiveData. Each holder has no value until something is
 * posted to it.
 */
class UserLanguageViewModel(private val userLanguageUseCase: UserLanguageUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val languages = MutableLiveData<CommonResponse<Languages>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
    }

}
