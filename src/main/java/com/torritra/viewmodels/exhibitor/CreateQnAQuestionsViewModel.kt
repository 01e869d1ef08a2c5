package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.CreateQnAQuestionState
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse
import livedata.EventLiveData
import requests.RequestQueue

/** A question asked of an exhibitor: stored and answered (ViewModelObserver), or queued (ResultConsumer). */
class CreateQnAQuestionsViewModel(@JvmField val useCase: CreateQnAQuestionState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    @JvmField val queue = RequestQueue<CommonResponse<CreateQnAQuestionResponse>>(12)
    @JvmField val error = EventLiveData<Any>(12)

    override fun onCleared() = disposables.clear()
}
