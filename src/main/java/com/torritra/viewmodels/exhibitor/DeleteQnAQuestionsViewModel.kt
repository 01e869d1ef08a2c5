package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.DeleteQnAQuestionState
import livedata.EventLiveData

/** A Q&A question deleted, through ViewModelObserver. */
class DeleteQnAQuestionsViewModel(val useCase: DeleteQnAQuestionState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = EventLiveData<Any>(12)

    override fun onCleared() = disposables.clear()
}
