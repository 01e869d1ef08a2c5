/*
 * Runs the feed screens' network calls. Each load method sends one request through [feedUseCase]'s
 * api and turns the reply into a Loading, Success or Failure state. It then hands those states, on
 * the main thread, to a consumer built with this model and a kind number. Every subscription joins
 * [disposables], so clearing the model ends any request still running. createPost and handleResult
 * write LiveData fields themselves; other results reach the fields through those consumers. The
 * same api call can feed two paths, such as getComments through loadComments and loadMoreComments.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.viewmodels.contest.replyTo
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
import api.mapper.FeedRepository
import resultobserver.ResultConsumer

/**
 * Holds no state besides [feedUseCase], [disposables] and its LiveData fields, so every method can
 * be called in any order and any number of times. Each call starts its own independent request.
 */
class FeedViewModel(val feedUseCase: FeedRepository) : ViewModel() {

    /**
     * Collects every subscription started here; clear() in onCleared disposes each of them but
     * leaves the container usable for later adds.
     */
    val disposables = CompositeDisposable()
    /** [disposables] under the name the contest comment's sender uses. */
    val compositeDisposable get() = disposables

    @JvmField val loading = MutableLiveData<Boolean>()

    @JvmField val feeds = MutableLiveData<CommonResponse<FeedResponse>>()
    @JvmField val feedItem = MutableLiveData<CommonResponse<FeedsItem>>()
    @JvmField val feedLike = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlike = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    @JvmField val likedUsers = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    @JvmField val comment = MutableLiveData<CommonResponse<CommentResponse>>()
    @JvmField val comments = MutableLiveData<CommonResponse<CommentsItem>>()
    /**
     * Written by handleResult for a Success when isContest is false.
     */
    val contestComment = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    /**
     * Written by handleResult for a Success when isContest is true.
     */
    val contestCommentUpdate = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    @JvmField val likes = MutableLiveData<CommonResponse<LikesResponse>>()
    @JvmField val vote = MutableLiveData<CommonResponse<VoteResponse>>()
    @JvmField val commentList = MutableLiveData<CommonResponse<CommentsItem>>()

    /**
     * The local Error in handleResult shadows this name, which is why that method writes
     * this.error.
     */
    @JvmField val error = MutableLiveData<Error>()

    /**
     * Disposing here stops late replies from being posted into LiveData of a model that is already
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
    }

    @JvmField val feedsItems = MutableLiveData<List<FeedsItem>>()

    @JvmField val tags = MutableLiveData<CommonArrayResponse<String>>()

    @JvmField val interests = MutableLiveData<CommonResponse<InterestsResponse>>()

    /**
     * Written only by createPost, on a Success state.
     */
    val feedPost = MutableLiveData<CommonResponse<FeedsItem>>()

    /** A later page of comments (FeedPageConsumer kind 0). */
    @JvmField val pagedComments = MutableLiveData<CommonResponse<CommentsItem>>()

    /** The answer to an action on a post: a delete (FeedActionConsumer kind 3). */
    @JvmField val actionResult = MutableLiveData<CommonResponse<Any>>()

    /** The answer to a post's deletion from its options sheet, or a reply carrying the refusal's error (ResponseObserver2 kind 12). */
    @JvmField val postRemoved = MutableLiveData<CommonResponse<FeedLikeResponse>>()

    /** Deletes post "feedId" from its options sheet; the answer comes to [postRemoved]. */
    fun removePost(request: Request<FeedRequest>) = feedUseCase.api.deleteFeedFromSheet(request).replyTo(postRemoved, disposables)

    /** The answer to a comment's removal, or a reply carrying the refusal's error (ActionResultObserver kind 0). */
    @JvmField val commentRemoved = MutableLiveData<CommonResponse<Any>>()

    /** Removes comment "commentId" of post "feedId" as its author "userId"; the answer comes to [commentRemoved]. */
    fun removeComment(request: Request<FeedRequest>) = feedUseCase.api.deleteComment(request).replyTo(commentRemoved, disposables)

    fun loadFeeds(feedRequest: Request<FeedRequest>) {
        // subscribeOn runs the request on an IO thread, and observeOn delivers every state on the
        // main thread, as setting a LiveData value requires. The Observable form lets startWith
        // emit Loading before the server answers.
        disposables.add(feedUseCase.api.getFeeds(feedRequest)
                .toObservable()
                .map<FeedRepository.FeedsState> {
                    // A reply outside 2xx becomes Failure wrapping an HttpException built from
                    // that reply, so its status goes along. Thrown errors such as a dropped
                    // connection also become Failure through onErrorReturn, so the consumer sees a
                    // state instead of an error signal.
                    if (it.isSuccessful) FeedRepository.FeedsState.Success(it.body())
                    else FeedRepository.FeedsState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.FeedsState.Failure(it) }
                .startWith(FeedRepository.FeedsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 0)))
    }

    /**
     * Feeds, likes, comments and single feed items deliver to FeedStateConsumer; votes and contest
     * comments to FeedActionConsumer. Each call passes its own integer alongside this.
     */
    fun likeFeed(feedLikeRequest: Request<*>) {
        // Same stream shape as loadFeeds. Request<*> lets any payload type be sent, and the states
        // go to FeedStateConsumer with kind 3.
        disposables.add(feedUseCase.api.likeFeed(feedLikeRequest)
                .toObservable()
                .map<FeedRepository.FeedLikeState> {
                    if (it.isSuccessful) FeedRepository.FeedLikeState.Success(it.body())
                    else FeedRepository.FeedLikeState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.FeedLikeState.Failure(it) }
                .startWith(FeedRepository.FeedLikeState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 3)))
    }

    /**
     * Same getComments call as loadMoreComments, but it emits CommentsState to FeedStateConsumer
     * kind 2. The other emits PagedCommentsState to FeedPageConsumer kind 0, so the two callers'
     * results are handled apart.
     */
    fun loadComments(comment: Request<*>) {
        disposables.add(feedUseCase.api.getComments(comment)
                .toObservable()
                .map<FeedRepository.CommentsState> {
                    if (it.isSuccessful) FeedRepository.CommentsState.Success(it.body())
                    else FeedRepository.CommentsState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.CommentsState.Failure(it) }
                .startWith(FeedRepository.CommentsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 2)))
    }

    /**
     * Emits ResultState, the type handleResult accepts, to FeedActionConsumer kind 2.
     * loadContestCommentPage maps the same getContestComments reply another way.
     */
    fun loadContestComments(comment: Request<*>) {
        disposables.add(feedUseCase.api.getContestComments(comment)
                .toObservable()
                .map<FeedRepository.ResultState> {
                    if (it.isSuccessful) FeedRepository.ResultState.Success(it.body())
                    else FeedRepository.ResultState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.ResultState.Failure(it) }
                .startWith(FeedRepository.ResultState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 2)))
    }

    /**
     * Submits the vote through submitVote; its states go to FeedActionConsumer kind 0.
     */
    fun loadVote(request: Request<*>) {
        disposables.add(feedUseCase.api.submitVote(request)
                .toObservable()
                .map<FeedRepository.VoteState> {
                    if (it.isSuccessful) FeedRepository.VoteState.Success(it.body())
                    else FeedRepository.VoteState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.VoteState.Failure(it) }
                .startWith(FeedRepository.VoteState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 0)))
    }

    /**
     * Fetches one post; its states go to FeedStateConsumer kind 1.
     */
    fun loadFeedItem(request: Request<FeedRequest>) {
        disposables.add(feedUseCase.api.getFeedItem(request)
                .toObservable()
                .map<FeedRepository.FeedItemState> {
                    if (it.isSuccessful) FeedRepository.FeedItemState.Success(it.body())
                    else FeedRepository.FeedItemState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.FeedItemState.Failure(it) }
                .startWith(FeedRepository.FeedItemState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 1)))
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread. Loading only raises
     * [loading], a Success fills one of two fields, and a Failure fills [error].
     */
    fun handleResult(result: FeedRepository.ResultState, isContest: Boolean) {
        when (result) {
            is FeedRepository.ResultState.Loading -> {
                loading.value = true
            }
            is FeedRepository.ResultState.Success -> {
                // The same ResultState data reaches [contestCommentUpdate] when isContest is true
                // and [contestComment] otherwise.
                when (isContest) {
                    true -> contestCommentUpdate.value = result.data
                    else -> contestComment.value = result.data
                }
            }
            is FeedRepository.ResultState.Failure -> {
                val error = Error()
                try {
                    // For a non-HTTP throwable such as an IOException, the cast throws before code
                    // is set and control jumps to the catch. For a 404 reply, code becomes "404"
                    // and message is the reply's status text.
                    error.code = (result.throwable as HttpException).code().toString()
                    error.message = (result.throwable as HttpException).message()
                } catch (exception: java.lang.Exception) {
                    // not an HTTP error: the error is posted without code and message
                }
                this.error.value = error
            }
        }
    }

    /** Adds a comment ("feedId", "feedComment"); the stored comment comes to [comment]. */
    fun postComment(request: Request<FeedRequest>) {
        // Calls addComment on the api and reports CommentState to FeedPageConsumer kind 2. The
        // addComment method below instead calls postFeedComment and reports CommentsState to
        // FeedStateConsumer kind 4, so the two are not interchangeable.
        disposables.add(feedUseCase.api.addComment(request)
                .toObservable()
                .map<FeedRepository.CommentState> {
                    if (it.isSuccessful) FeedRepository.CommentState.Success(it.body())
                    else FeedRepository.CommentState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.CommentState.Failure(it) }
                .startWith(FeedRepository.CommentState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPageConsumer(this, 2)))
    }

    /** Deletes a post ("feedId"); the server's answer comes to [actionResult]. */
    fun deletePost(request: Request<FeedRequest>) {
        // Reports to FeedActionConsumer kind 3. removePost uses a separate api call,
        // deleteFeedFromSheet, whose answer goes to [postRemoved] instead.
        disposables.add(feedUseCase.api.deleteFeed(request)
                .toObservable()
                .map<FeedRepository.ActionState> {
                    if (it.isSuccessful) FeedRepository.ActionState.Success(it.body())
                    else FeedRepository.ActionState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.ActionState.Failure(it) }
                .startWith(FeedRepository.ActionState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 3)))
    }

    /** Creates a post; the stored post comes to [feedPost], a refusal to [error]. */
    fun createPost(request: Request<FeedsItem>) {
        // Handles its states inline rather than through a consumer. Loading sets [loading],
        // Success sets [feedPost], and each Failure's throwable is passed to
        // ResultConsumer.httpError, whose result is posted to [error].
        disposables.add(feedUseCase.api.createFeed(request)
                .toObservable()
                .map<FeedRepository.PostState> {
                    if (it.isSuccessful) FeedRepository.PostState.Success(it.body())
                    else FeedRepository.PostState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.PostState.Failure(it) }
                .startWith(FeedRepository.PostState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is FeedRepository.PostState.Loading -> loading.value = true
                        is FeedRepository.PostState.Success -> feedPost.value = state.data
                        is FeedRepository.PostState.Failure -> error.value = ResultConsumer.httpError(state.throwable)
                    }
                })
    }

    /** The feed's tags, to filter by; they come to [tags]. */
    fun loadTags() {
        // States go to FeedActionConsumer kind 1.
        disposables.add(feedUseCase.api.getFeedTags()
                .toObservable()
                .map<FeedRepository.TagsState> {
                    if (it.isSuccessful) FeedRepository.TagsState.Success(it.body())
                    else FeedRepository.TagsState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.TagsState.Failure(it) }
                .startWith(FeedRepository.TagsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 1)))
    }

    /** A later page of a post's comments ("feedId", "current_Page"); it comes to [pagedComments]. */
    fun loadMoreComments(request: Request<FeedRequest>) {
        // Shares getComments with loadComments but keeps its own state type and consumer, so a
        // further page does not replace what loadComments delivered through FeedStateConsumer.
        disposables.add(feedUseCase.api.getComments(request)
                .toObservable()
                .map<FeedRepository.PagedCommentsState> {
                    if (it.isSuccessful) FeedRepository.PagedCommentsState.Success(it.body())
                    else FeedRepository.PagedCommentsState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.PagedCommentsState.Failure(it) }
                .startWith(FeedRepository.PagedCommentsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPageConsumer(this, 0)))
    }

    /** A page of the people who liked a post ("feedId", "current_Page"); it comes to [likes]. */
    fun loadLikes(request: Request<*>) {
        // States go to FeedPageConsumer kind 1.
        disposables.add(feedUseCase.api.getFeedLikes(request)
                .toObservable()
                .map<FeedRepository.LikesState> {
                    if (it.isSuccessful) FeedRepository.LikesState.Success(it.body())
                    else FeedRepository.LikesState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.LikesState.Failure(it) }
                .startWith(FeedRepository.LikesState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPageConsumer(this, 1)))
    }

    /** Adds a comment ("feedId", "feedComment"); the stored comment comes to [commentList]. */
    fun addComment(request: Request<FeedRequest>) {
        // Calls postFeedComment, not the api's addComment; see postComment for the other route.
        disposables.add(feedUseCase.api.postFeedComment(request)
                .toObservable()
                .map<FeedRepository.CommentsState> {
                    if (it.isSuccessful) FeedRepository.CommentsState.Success(it.body())
                    else FeedRepository.CommentsState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.CommentsState.Failure(it) }
                .startWith(FeedRepository.CommentsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedStateConsumer(this, 4)))
    }

    /**
     * A page of contest entry "feedId"'s comments ("current_Page"), mapped by the feed's
     * FEED_SUCCESS/FEED_ERROR kinds; it comes to [contestCommentUpdate] (FeedPageConsumer kind 3).
     */
    fun loadContestCommentPage(request: Request<FeedRequest>) {
        // Unlike the other calls, the first map throws HttpException for a non-2xx reply instead
        // of building a Failure. body()!! throws NullPointerException for a 2xx reply without a
        // body. onErrorReturn(FEED_ERROR) receives both, along with network errors. FEED_SUCCESS
        // and FEED_ERROR must yield values in the same stream as
        // usecases.FeedUseCase.Result.Loading, which startWith puts first.
        disposables.add(feedUseCase.api.getContestComments(request)
                .toObservable()
                .map { if (it.isSuccessful) it.body()!! else throw HttpException(it) }
                .map(api.mapper.ListResponseMapper.FEED_SUCCESS)
                .onErrorReturn(api.mapper.ResponseMapper.FEED_ERROR)
                .startWith(usecases.FeedUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPageConsumer(this, 3)))
    }

    /** A page of the people interested in introduction post "feedId" ("current_Page"); it comes to [interests] (FeedPageConsumer's interests kind). */
    fun loadInterests(request: Request<FeedRequest>) {
        // States go to FeedPageConsumer kind 4.
        disposables.add(feedUseCase.api.getInterests(request)
                .toObservable()
                .map<FeedRepository.InterestsState> {
                    if (it.isSuccessful) FeedRepository.InterestsState.Success(it.body())
                    else FeedRepository.InterestsState.Failure(HttpException(it))
                }
                .onErrorReturn { FeedRepository.InterestsState.Failure(it) }
                .startWith(FeedRepository.InterestsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPageConsumer(this, 4)))
    }
}
