package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import requests.RequestQueue
import usecases.GetQnAVoteRepository
import usecases.GetQnAVoteUseCase
import app.observers2.ResultConsumer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The votes of a Q&A's questions (most voted first): a page of them, or a vote given and the
 * first page again, each state through ResultConsumer kind 7 into [loading], [voteResponse] and,
 * on failure, [queue].
 */
class GetQnAVoteViewModel(
    @JvmField val voteUseCase: GetQnAVoteRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val queue = RequestQueue<GetQnAVoteListResponse>(12)
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val voteResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()

    /** A page of the questions by votes ([request]'s exhibitorId, page from 1, limit). */
    fun loadVotes(request: Request<QnARequest>) = subscribe(voteUseCase.api.getQnAVotes(request))

    /** The user's vote for question [questionId] of exhibitor [exhibitorId]; the first page comes back. */
    fun vote(exhibitorId: String, questionId: String) =
        subscribe(voteUseCase.api.voteQnAQuestion(Request(Payload(mapOf<String, Any>("exhibitorId" to exhibitorId, "questionId" to questionId)))))

    private fun subscribe(call: Single<CommonResponse<GetQnAVoteListResponse>>) {
        disposables.add(
            call.toObservable()
                .map<GetQnAVoteUseCase.State> { GetQnAVoteUseCase.State.Loaded(it) }
                .onErrorReturn { GetQnAVoteUseCase.State.Failed(it) }
                .startWith(GetQnAVoteUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
