package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer

import usecase.UserMeetingUseCase

/**
 * A person's free meeting slots for the person's sheet: [loadQuickSlots] raises [loading], then puts
 * the server's answer in [response] or the failure in [error].
 */
class UserMeetingViewModel(
    val userMeetingUseCase: UserMeetingUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val response: MutableLiveData<CommonResponse<UserMeetingResponse>> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()

    /** Asks the server for [userId]'s free meeting slots. */
    fun loadQuickSlots(userId: String) {
        loading.value = true
        disposables.add(userMeetingUseCase.api.getQuickSlots(Request(Payload(mapOf("userId" to userId))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.value = false }
            .subscribe({ response.value = it }, { error.value = ResultConsumer.httpError(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
