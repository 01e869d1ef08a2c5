package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observer.StateConsumer
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import disposables.Disposables
import io.reactivex.internal.operators.observable.i_2
import io.reactivex.internal.operators.observable.k_2
import ioscheduler.IoScheduler
import mainscheduler.MainScheduler
import profileusecase.BookmarkState
import usecase.ProfileMapFunctions
import usecase.ProfileStateFunctions
import util.RxUtils

/**
 * Loads the bookmark list. bookmarkListResponse holds BookmarkListResponse directly, not wrapped
 * in CommonResponse.
 */
class BookmarksListViewModel(val bookmarksListUseCase: BookmarkState) : ViewModel() {

    val disposables = Disposables(0)

    val isLoading: MutableLiveData<Boolean>
    val bookmarkListResponse: MutableLiveData<BookmarkListResponse>
    val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.bookmarkListResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    /**
     * request is passed unchanged to getBookmarks. Each call adds a new subscription to
     * disposables, and nothing here cancels an earlier request.
     */
    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        val bookmarksCall = bookmarksListUseCase.api.getBookmarks(request).c()
        RxUtils.addDisposable(k_2(i_2(bookmarksCall, ProfileMapFunctions.toBookmarkListState), ProfileStateFunctions.toBookmarkListErrorState)
                .e(BookmarkState.State.Loading)
                .h(IoScheduler.scheduler)
                .c(MainScheduler.mainThread())
                .f(StateConsumer(this)), disposables)
    }
}
