package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse

import io.reactivex.disposables.CompositeDisposable

import usecase.UserMeetingUseCase

/**
 * Holds only observable state for user meetings. Nothing in this class writes to these fields.
 */
class UserMeetingViewModel(
    val userMeetingUseCase: UserMeetingUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val response: MutableLiveData<CommonResponse<UserMeetingResponse>> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()

}
