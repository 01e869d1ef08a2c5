package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/** A contest entry's like: [likeData] gets the server's reply, or a reply carrying the failure's error. */
class ContestOptionsViewModel(val api: ApiService) : ViewModel() {
    val disposables = CompositeDisposable()
    val likeData = MutableLiveData<CommonResponse<FeedLikeResponse>>()

    /** Likes or unlikes entry "feedId" ("like" YES or NO). */
    fun likeFeed(request: Request<*>) {
        disposables.add(
            api.likeContestEntry(request)
                .onErrorReturn { failure ->
                    CommonResponse<FeedLikeResponse>().apply {
                        error = if (failure is HttpException) Error(failure.code().toString(), failure.message())
                        else Error(null, failure.message)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reply -> likeData.value = reply }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
