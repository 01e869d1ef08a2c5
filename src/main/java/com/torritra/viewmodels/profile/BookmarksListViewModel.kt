/*
 * Fetches a bookmark list and removes bookmarks, passing bookmark-list states to a StateConsumer
 * built around this view model. fetchBookmarks and removeBookmark share one mapping: the answer
 * becomes a list state and any failure becomes an error state, with Loading first.
 * removeExhibitorBookmark skips that mapping and the Loading state, and writes straight to
 * removeResponse or error. Every subscription goes into disposables, which onCleared disposes.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observer.StateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import profileusecase.BookmarkState
import usecase.ProfileMapFunctions
import usecase.ProfileStateFunctions

class BookmarksListViewModel(val bookmarksListUseCase: BookmarkState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val bookmarkListResponse: MutableLiveData<BookmarkListResponse>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.bookmarkListResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    override fun onCleared() {
        // Unlike clear(), dispose() leaves disposables unusable: any subscription added afterwards
        // is disposed as soon as it is added.
        disposables.dispose()
        super.onCleared()
    }

    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        val bookmarksCall = bookmarksListUseCase.api.getBookmarks(request).toObservable()
        disposables.add(ObservableOnErrorReturn(ObservableMap(bookmarksCall, ProfileMapFunctions.toBookmarkListState), ProfileStateFunctions.toBookmarkListErrorState)
                .startWith(BookmarkState.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this)))
    }

    /** Removes a bookmark (profile/bookmarks/remove), then lists the bookmarks again from [reload]. */
    fun removeBookmark(request: Request<Map<String, String>>, reload: Request<BookmarkListRequest>) {
        val api = bookmarksListUseCase.api
        // flatMap asks for the list from reload only after removeBookmark succeeds. If the removal
        // fails, getBookmarks is not called and the failure becomes the list error state, so a
        // failed removal ends with an error state rather than a list.
        disposables.add(ObservableOnErrorReturn(ObservableMap(api.removeBookmark(request).flatMap { api.getBookmarks(reload) }.toObservable(),
                ProfileMapFunctions.toBookmarkListState), ProfileStateFunctions.toBookmarkListErrorState)
                .startWith(BookmarkState.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this)))
    }

    /** The answer to a booth's bookmark removed ([removeExhibitorBookmark]). */
    @JvmField val removeResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()

    /** Removes a booth's bookmark (profile/bookmarks/remove); the answer, naming the booth, comes to [removeResponse]. */
    fun removeExhibitorBookmark(request: Request<Map<String, String>>) {
        // Success sets removeResponse, and failure sets error through ResultConsumer.httpError.
        // Setting value directly works because observeOn delivers both on the main thread. No
        // Loading state is sent and isLoading is not touched here.
        disposables.add(bookmarksListUseCase.api.removeBookmark(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ removeResponse.value = it }, { error.value = resultobserver.ResultConsumer.httpError(it) }))
    }
}
