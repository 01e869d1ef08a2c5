/*
 * Holds three LiveData for a screen to observe, a loading flag, a wrapped live-status answer and
 * an error, each created empty in init so that observers see no value until one is set.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.LiveStatusUseCase

class LiveStatusViewModel(val liveStatusUseCase: LiveStatusUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val liveStatusResponse: MutableLiveData<CommonResponse<LiveStatusCallResponse>>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.liveStatusResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    public override fun onCleared() {
        // clear() disposes every subscription added so far but leaves disposables usable.
        disposables.clear()
        super.onCleared()
    }
}
