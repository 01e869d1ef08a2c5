package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import app.observer.StateConsumer
import resultobserver.ResultConsumer
import retrofit2.HttpException
import api.mapper.FeedPostState
import app.observers.ViewModelObserver
import usecases.FeedPostUseCase

/**
 * createPost sends a new post, createTypedPost an introduction post with its template or a poll;
 * loadTemplates asks the default templates; loadPreviewLink a link's preview.
 */
class FeedPostViewModel(val feedPostUseCase: FeedPostState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val feedPost = MutableLiveData<CommonResponse<FeedsItem>>()
    @JvmField val templates = MutableLiveData<CommonArrayResponse<TemplateVo>>()
    val previewLink = MutableLiveData<CommonResponse<PreviewLinkResponse>>()

    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()

    }

    /** Sends a new post: StateConsumer kind 4 puts loading, then the stored post in [feedPost] or the refusal in [error]. */
    fun createPost(request: Request<FeedsItem>) {
        disposables.add(feedPostUseCase.api.createFeed(request).toObservable()
                .map<FeedPostState.State> { response ->
                    if (response.isSuccessful) FeedPostState.State.Loaded(response.body()!!)
                    else FeedPostState.State.Failed(HttpException(response))
                }
                .onErrorReturn { FeedPostState.State.Failed(it) }
                .startWith(FeedPostState.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this)))
    }

    /** Sends an introduction post (its template and intro type with it) or a poll post (its question, options and type): ResultConsumer kind 8 puts loading, then the stored post in [feedPost] or the refusal in [error]. */
    fun createTypedPost(request: Request<FeedsItem>) {
        disposables.add(feedPostUseCase.api.createFeed(request).toObservable()
                .map<FeedPostUseCase.State> { response ->
                    if (response.isSuccessful) FeedPostUseCase.State.Loaded(response.body()!!)
                    else FeedPostUseCase.State.Failed(HttpException(response))
                }
                .onErrorReturn { FeedPostUseCase.State.Failed(it) }
                .startWith(FeedPostUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(app.observers2.ResultConsumer(this)))
    }

    /** The default templates of introduction posts: ViewModelObserver kind 13 puts them in [templates], a refusal in [error]. */
    fun loadTemplates() {
        disposables.add(feedPostUseCase.api.getFeedTemplates().toObservable()
                .map<FeedPostState.Result> { response ->
                    if (response.isSuccessful) FeedPostState.Result.Response(response.body()!!)
                    else FeedPostState.Result.Failure(HttpException(response))
                }
                .onErrorReturn { FeedPostState.Result.Failure(it) }
                .startWith(FeedPostState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)))
    }

    /** The page behind [url] as the server reads it (title, description, image) into [previewLink]; a refusal goes to [error]. */
    fun loadPreviewLink(url: String) {
        disposables.add(feedPostUseCase.api.previewLink(Request(Payload(mapOf("url" to url))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) previewLink.value = response.body()
                    else error.value = ResultConsumer.httpError(HttpException(response))
                }, { failure -> error.value = ResultConsumer.httpError(failure) }))
    }
}
