package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import retrofit2.HttpException
import feed.FeedActionConsumer
import feed.FeedPageConsumer
import feed.FeedStateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import rx.RxUtils
import api.mapper.FeedRepository

/**
 * Keeps one LiveData per request result so each action can be observed on its own. The single
 * error field serves every request type.
 */
class FeedViewModel(val feedUseCase: FeedRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()

    val feeds = MutableLiveData<CommonResponse<FeedResponse>>()
    val feedItem = MutableLiveData<CommonResponse<FeedItem>>()
    val feedLike = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlike = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val likedUsers = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    val comment = MutableLiveData<CommonResponse<CommentResponse>>()
    val comments = MutableLiveData<CommonResponse<CommentsItem>>()
    val contestComment = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val contestCommentUpdate = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val likes = MutableLiveData<CommonResponse<LikesResponse>>()
    val vote = MutableLiveData<CommonResponse<VoteResponse>>()
    val commentList = MutableLiveData<CommonResponse<CommentsItem>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {

    }

    val feedsItems = MutableLiveData<List<FeedsItem>>()

    val tags = MutableLiveData<CommonArrayResponse<String>>()

    val interests = MutableLiveData<CommonResponse<InterestsResponse>>()

    val feedPost = MutableLiveData<CommonResponse<FeedsItem>>()

    fun loadFeeds(feedRequest: Request<FeedRequest>) {
        // Every load method builds the same chain. Loading comes first, then one Success or
        // Failure. A thrown error such as a network or parse failure becomes Failure through
        // onErrorReturn, so the consumer gets results as values and never an onError. The call
        // runs on an IO thread, and every result, Loading included, is delivered on the main
        // thread.
        RxUtils.addTo(feedUseCase.api.getFeeds(feedRequest)
                .toObservable()
                .map<FeedRepository.FeedsResult> {
                    // Only a 2xx reply reads body(). For other replies Retrofit's body() is null,
                    // so the response is wrapped in an HttpException instead.
                    if (it.isSuccessful) FeedRepository.FeedsResult.Success(it.body())
                    else FeedRepository.FeedsResult.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.FeedsResult.Failure(it) }
                .startWith(FeedRepository.FeedsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPageConsumer(this, 3)), disposables)
    }

    /**
     * likeFeed and loadVote deliver to FeedStateConsumer. Comments, contest comments and single
     * feed items go to FeedActionConsumer. Each call passes its own integer alongside this.
     */
    fun likeFeed(feedLikeRequest: Request<*>) {
        RxUtils.addTo(feedUseCase.api.likeFeed(feedLikeRequest)
                .toObservable()
                .map<FeedRepository.LikeResult> {
                    if (it.isSuccessful) FeedRepository.LikeResult.Success(it.body())
                    else FeedRepository.LikeResult.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.LikeResult.Failure(it) }
                .startWith(FeedRepository.LikeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 0)), disposables)
    }

    /**
     * Comments and contest comments share FeedActionConsumer and differ only by the integer passed
     * with it.
     */
    fun loadComments(comment: Request<*>) {
        RxUtils.addTo(feedUseCase.api.getComments(comment)
                .toObservable()
                .map<FeedRepository.CommentsResult> {
                    if (it.isSuccessful) FeedRepository.CommentsResult.Success(it.body())
                    else FeedRepository.CommentsResult.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.CommentsResult.Failure(it) }
                .startWith(FeedRepository.CommentsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 0)), disposables)
    }

    fun loadContestComments(comment: Request<*>) {
        RxUtils.addTo(feedUseCase.api.getContestComments(comment)
                .toObservable()
                .map<FeedRepository.ContestCommentsResult> {
                    if (it.isSuccessful) FeedRepository.ContestCommentsResult.Success(it.body())
                    else FeedRepository.ContestCommentsResult.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.ContestCommentsResult.Failure(it) }
                .startWith(FeedRepository.ContestCommentsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 4)), disposables)
    }

    fun loadVote(request: Request<*>) {
        RxUtils.addTo(feedUseCase.api.submitVote(request)
                .toObservable()
                .map<FeedRepository.VoteResult> {
                    if (it.isSuccessful) FeedRepository.VoteResult.Success(it.body())
                    else FeedRepository.VoteResult.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.VoteResult.Failure(it) }
                .startWith(FeedRepository.VoteResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 3)), disposables)
    }

    fun loadFeedItem(request: Request<FeedRequest>) {
        RxUtils.addTo(feedUseCase.api.getFeedItem(request)
                .toObservable()
                .map<FeedRepository.FeedItemResult> {
                    if (it.isSuccessful) FeedRepository.FeedItemResult.Success(it.body())
                    else FeedRepository.FeedItemResult.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.FeedItemResult.Failure(it) }
                .startWith(FeedRepository.FeedItemResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 3)), disposables)
    }

    fun handleResult(result: FeedRepository.FeedsResult, isContest: Boolean) {
        // Uses value rather than postValue, so this must run on the main thread.
        when (result) {
            is FeedRepository.FeedsResult.Loading -> {
                isLoading.value = true
            }
            is FeedRepository.FeedsResult.Success -> {
                // isContest picks the LiveData. True goes to contestCommentUpdate, false to
                // contestComment.
                when (isContest) {
                    true -> contestCommentUpdate.value = result.data
                    else -> contestComment.value = result.data
                }
            }
            is FeedRepository.FeedsResult.Failure -> {
                // A fresh Error per failure, so observers never see fields left over from an
                // earlier one.
                val error = Error()
                try {
                    // The code is the HTTP status as text, e.g. 404 becomes "404". message() is
                    // the status message of the response, not the body.
                    error.code = (result.throwable as HttpException).code().toString()
                    error.message = (result.throwable as HttpException).message()
                } catch (exception: java.lang.Exception) {
                    // not an HTTP error: the error is posted without code and message
                }
                // Posted on every failure, even when the cast fails and code and message stay
                // unset.
                this.error.value = error
            }
        }
    }
}
