/*
 * Deletes a Q&A question and streams states to a ViewModelObserver on the main thread: Loading,
 * then Response with the server's reply or Failure with the error. The call runs on the io
 * scheduler, and onCleared clears the held subscription.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.DeleteQnAQuestionState
import livedata.EventLiveData

/** A Q&A question deleted, through ViewModelObserver. */
class DeleteQnAQuestionsViewModel(val useCase: DeleteQnAQuestionState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = EventLiveData<Any>(12)

    /** Deletes a Q&A question: Loading, then the server's answer or the failure, through ViewModelObserver. */
    fun deleteQuestion(request: Request<com.torritra.models.virtualBooth.QnARequest>) {
        // onErrorReturn keeps a failed delete from ending the stream with an error, and startWith
        // makes sure Loading reaches the observer before the reply or the failure.
        disposables.add(
            useCase.api.deleteQnAQuestion(request).toObservable()
                .map<DeleteQnAQuestionState.Result> { DeleteQnAQuestionState.Result.Response(it) }
                .onErrorReturn { DeleteQnAQuestionState.Result.Failure(it) }
                .startWith(DeleteQnAQuestionState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /**
     * Cancels a delete that is still in flight when the ViewModel goes away.
     */
    override fun onCleared() = disposables.clear()
}
