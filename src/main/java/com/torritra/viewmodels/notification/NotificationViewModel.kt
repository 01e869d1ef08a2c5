/*
 * Keeps three LiveData, created empty in init: a loading flag, a wrapped NotificationResponse and
 * an error. They are @JvmField, so Java reads them as plain fields rather than through getters.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.NotificationRepository

class NotificationViewModel(@JvmField val notificationUseCase: NotificationRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val notificationResponse: MutableLiveData<CommonResponse<NotificationResponse>>
    @JvmField val error: MutableLiveData<Error>


    init {
        this.isLoading = MutableLiveData()
        this.notificationResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    public override fun onCleared() {
        // Clearing disposes any subscription still running, before super.onCleared() is called.
        disposables.clear()
        super.onCleared()
    }
}
