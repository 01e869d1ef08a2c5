package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import repository.ContestRepository

/**
 * A contest entry's options (a response's like goes through [repository] into [likeResult]): its like ([likeData]), its deletion ([deleteData]) and a report of a
 * post ([reportData]) each get the server's reply, or a reply carrying the failure's error.
 */
class ContestOptionsViewModel(val api: ApiService) : ViewModel() {
    @JvmField val disposables = CompositeDisposable()
    val likeData = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val deleteData = MutableLiveData<CommonResponse<Any>>()
    val reportData = MutableLiveData<CommonResponse<Any>>()
    /** A response's like (consumers.ResultConsumer kind 1 sets it). */
    @JvmField val likeResult = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    @JvmField val repository: ContestRepository = ContestRepository(api)

    /** Likes or unlikes entry "feedId" ("like" YES or NO). */
    fun likeFeed(request: Request<*>) = api.likeContestEntry(request).replyTo(likeData, disposables)

    /** Deletes the contest entry or response "feedId". */
    fun deleteEntry(request: Request<*>) = api.deleteContestEntry(request).replyTo(deleteData, disposables)

    /** Reports post "feedId" (a contest's, "contestId", when "isContest"). */
    fun reportPost(request: Request<*>) = api.reportPost(request).replyTo(reportData, disposables)

    override fun onCleared() {
        disposables.clear()
    }
}

/** Sends this call; its reply, or a reply carrying the failure's error, goes to [data] on the main thread. */
fun <T> Single<CommonResponse<T>>.replyTo(data: MutableLiveData<CommonResponse<T>>, disposables: CompositeDisposable) {
    disposables.add(
        onErrorReturn { failure ->
            CommonResponse<T>().apply {
                error = if (failure is HttpException) Error(failure.code().toString(), failure.message())
                else Error(null, failure.message)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reply -> data.value = reply }
    )
}
