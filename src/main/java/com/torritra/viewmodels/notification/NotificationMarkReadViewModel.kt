/*
 * Keeps three LiveData, each empty until set: a wrapped answer whose body is typed Any, a loading
 * flag and an error. onCleared clears disposables before the ViewModel's own cleanup runs.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.NotificationMarkReadState

class NotificationMarkReadViewModel(val notificationMarkReadUseCase: NotificationMarkReadState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val markReadResponse: MutableLiveData<CommonResponse<Any>>
    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.markReadResponse = MutableLiveData()
        this.isLoading = MutableLiveData()
        this.error = MutableLiveData()
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
