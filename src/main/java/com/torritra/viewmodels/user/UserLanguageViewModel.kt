/*
 * Fetches the event's languages and passes their states to a consumer: Loading first, then the
 * reply as Loaded or the error as Failed. The network call runs on io and the states arrive on the
 * main thread. The one subscription is held in disposables until onCleared clears it.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import io.reactivex.disposables.CompositeDisposable
import userusecases.UserLanguageUseCase

class UserLanguageViewModel(private val userLanguageUseCase: UserLanguageUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val languages = MutableLiveData<CommonResponse<Languages>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The event's languages (event/languages), through ResultConsumer kind 22. */
    fun fetchLanguages() {
        // The explicit State type argument on map gives Loaded, Failed and Loading one common
        // stream type, so onErrorReturn and startWith accept them.
        disposables.add(userLanguageUseCase.api.getLanguages().toObservable()
            .map<userusecases.UserLanguageUseCase.State> { userusecases.UserLanguageUseCase.State.Loaded(it) }
            .onErrorReturn { userusecases.UserLanguageUseCase.State.Failed(it) }
            .startWith(userusecases.UserLanguageUseCase.State.Loading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(app.observers2.ResultConsumer(this)))
    }
}
