package com.torritra.viewmodels.contest

import com.torritra.models.common.Payload
import com.torritra.models.contest.ContestResponse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer
import usecase.ContestUseCase

/**
 * A contest list's state: the screen subscribes its calls through [contestUseCase] into
 * [disposables] and sets the states they give on [contest] (a page of entries), [quiz] (a quiz's
 * questions) and [contestDetail];
 * [loadContestComments] puts a page of a response contest's responses on [response]; a failed call
 * comes to [error] as the HTTP status and the server's message.
 */
class ContestViewModel(val contestUseCase: ContestUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val contest = MutableLiveData<ContestUseCase.EntryContestResult>()
    val contestDetail = MutableLiveData<ContestUseCase.ContestDetailResult>()
    val quiz = MutableLiveData<ContestUseCase.QuizResult>()
    /** The server's answer to a quiz's submitted answers (ContestObserver kind 1). */
    val quizSubmitted = MutableLiveData<CommonResponse<*>>()
    val response = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val error = MutableLiveData<Error>()

    fun loadContestComments(request: Request<ContestRequest>) {
        disposables.add(
            contestUseCase.api.getContestResponses(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response.value = it }, { error.value = ResultConsumer.httpError(it) })
        )
    }

    /** A page of the contests of tab [status] whose names hold [search]; a refusal comes as a reply carrying its error. */
    val contests = MutableLiveData<CommonResponse<ContestResponse>>()

    fun loadContests(status: String, search: String, page: Int) {
        disposables.add(
            contestUseCase.api.getContests(Request(Payload(mapOf("status" to status, "search" to search, "page" to page))))
                .onErrorReturn { failure -> CommonResponse<ContestResponse>().apply { error = ResultConsumer.httpError(failure) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contests.value = it }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
