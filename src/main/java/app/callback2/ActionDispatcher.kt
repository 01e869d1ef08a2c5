/*
 * Acts as one shared callback object that implements four listener interfaces: Rx Consumer and
 * Predicate, NestedScrollView.OnScrollChangeListener and the Play services OnSuccessListener. Each
 * secondary constructor fixes an integer kind together with the object passed in, and every
 * callback method switches on kind and casts target to the type that kind implies. Through accept,
 * Rx emissions either show a generic error message on a screen or map repository state objects
 * onto a view model's loading, response, error or failed holders. The scroll callback starts
 * loading the next page at the bottom of the content, test drops one excluded item, and onSuccess
 * forwards its result to RemoteConfigManager. Each instance works only when the callback invoked
 * matches its constructor; a mismatched kind reaches a branch whose cast to a different target
 * type throws ClassCastException.
 */
package app.callback2

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.ui.DelayedTaskDispatcher
import androidx.core.widget.NestedScrollView
import app.bottomsheet.LikesBottomSheetFragment
import app.bottomsheet.RatingDialogFragment
import app.filters.ItemFilter
import app.ui.FragmentComponent
import app.ui.ReplyFragment
import app.ui.ServiceComponent
import app.repository.ActionPollRepository
import app.repository.AttendeeRepository
import api.mapper.CreateContestState
import app.repository.DeleteChatRepository
import app.repository.ExhibitorAddBookmarkRepository
import api.mapper.ExhibitorRatingState
import app.repository.ExhibitorRemoveBookmarkRepository
import app.repository.UsersRepository
import booth.ResponseFragment
import app.schedule.MySessionFragment
import app.tasks.LoadMoreRunnable
import app.datetime.UiUtils
import app.util.CommonUtilsKt
import com.google.firebase.perf.config.RemoteConfigManager
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.virtualBooth.ActionPollResponse
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.UsersViewModel
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.wwcca.R
import retrofit2.HttpException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it acts on.
 */
class ActionDispatcher private constructor(
    val kind: Int,
    val target: Any,
) : com.google.android.gms.tasks.OnSuccessListener<Any?>,
    NestedScrollView.OnScrollChangeListener, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any?> {

    /**
     * Each secondary constructor pairs its argument with a distinct kind code, and the callback
     * methods read only that code to decide how to cast and use target.
     */
    constructor(fragment: LikesBottomSheetFragment) : this(14, fragment)

    constructor(fragment: RatingDialogFragment) : this(13, fragment)

    constructor(remoteConfigManager: RemoteConfigManager) : this(9, remoteConfigManager)

    constructor(activity: SearchActivity) : this(11, activity)

    constructor(activity: SessionDetailActivity) : this(12, activity)

    constructor(viewModel: AttendeeViewModel) : this(21, viewModel)

    constructor(viewModel: DeleteChatViewModel) : this(22, viewModel)

    constructor(viewModel: UsersViewModel) : this(23, viewModel)

    constructor(viewModel: CreateContestViewModel) : this(24, viewModel)

    constructor(viewModel: EventListViewModel) : this(25, viewModel)

    constructor(viewModel: ActionPollViewModel) : this(26, viewModel)

    constructor(viewModel: ExhibitorAddBookMarkViewModel) : this(27, viewModel)

    constructor(viewModel: ExhibitorRatingViewModel) : this(28, viewModel)

    constructor(viewModel: ExhibitorRemoveBookMarkViewModel) : this(29, viewModel)

    constructor(fragment: ServiceComponent) : this(15, fragment)

    constructor(fragment: ReplyFragment) : this(17, fragment)

    constructor(fragment: FragmentComponent) : this(16, fragment)

    /**
     * The ItemFilter instance is the one meant for use as a Predicate, because test casts target
     * to ItemFilter whatever kind holds.
     */
    constructor(filter: ItemFilter) : this(20, filter)

    constructor(fragment: MySessionFragment) : this(18, fragment)

    constructor(fragment: ResponseFragment) : this(19, fragment)

    /**
     * Keeps every emitted item except the one equal to filter.excludedItem under equals, so a
     * filter built on this predicate removes only that value.
     */
    override fun test(o: Any): Boolean {
        val filter = target as ItemFilter
        return o != filter.excludedItem
    }

    /**
     * Kinds 12, 13, 14, 17 and 19 ignore the emitted value and only show the SOMETHING_WENT_WRONG
     * string. The view-model kinds translate a state object into LiveData updates, and any kind
     * not listed falls into the last branch.
     */
    override fun accept(o: Any?) {
        when (kind) {
            12 -> {
                val activity = target as SessionDetailActivity
                val message = activity.getString(R.string.SOMETHING_WENT_WRONG)
                // The snackbar attaches to the activity window's decor view and is given a length
                // argument of 3000.
                UiUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
            }
            13 -> {
                val fragment = target as RatingDialogFragment
                fragment.requireActivity()
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                UiUtils.showError(activity, null, message)
            }
            14 -> {
                val fragment = target as LikesBottomSheetFragment
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                // Uses the bottom sheet's own window rather than the activity's, so the snackbar
                // is placed in the sheet's view hierarchy.
                val decorView = fragment.bottomSheet.window?.decorView
                UiUtils.showSnackbar(activity, message, decorView as ViewGroup, 3000)
            }
            15 -> {
                val fragment = target as ServiceComponent
                fragment.requireActivity()
            }
            17 -> {
                val fragment = target as ReplyFragment
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                UiUtils.showSnackbar(
                    activity, message,
                    fragment.requireActivity().window.decorView as ViewGroup, 3000
                )
            }
            19 -> {
                val fragment = target as ResponseFragment
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                UiUtils.showSnackbar(
                    activity, message,
                    fragment.requireActivity().window.decorView as ViewGroup, 3000
                )
            }
            // Loading sets loading to true, and no branch here resets it to false. Success posts
            // success?.data, which is null when the response has no success block. Error always
            // posts a new Error object.
            21 -> {
                val viewModel = target as AttendeeViewModel
                val state = o as AttendeeRepository.State
                if (state is AttendeeRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is AttendeeRepository.State.Success) {
                    viewModel.response.setValue(state.response.success?.data)
                } else if (state is AttendeeRepository.State.Error) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    // For an HttpException with status 404 the code becomes "404" and the message
                    // is the HTTP status message. Any other Exception gets an empty code and its
                    // own message. A Throwable that is not an Exception leaves both fields at
                    // their defaults.
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = state.throwable.message
                    }
                    viewModel.error.setValue(error)
                }
            }
            // Follows the same state-to-LiveData mapping as the attendee branch, using
            // DeleteChatRepository states.
            22 -> {
                val viewModel = target as DeleteChatViewModel
                val state = o as DeleteChatRepository.State
                if (state is DeleteChatRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is DeleteChatRepository.State.Success) {
                    viewModel.response.setValue(state.response.success?.data)
                } else if (state is DeleteChatRepository.State.Error) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = state.throwable.message
                    }
                    viewModel.error.setValue(error)
                }
            }
            // Follows the same state-to-LiveData mapping as the attendee branch, using
            // UsersRepository states.
            23 -> {
                val viewModel = target as UsersViewModel
                val state = o as UsersRepository.State
                if (state is UsersRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is UsersRepository.State.Success) {
                    viewModel.response.setValue(state.response.success?.data)
                } else if (state is UsersRepository.State.Error) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = state.throwable.message
                    }
                    viewModel.error.setValue(error)
                }
            }
            24 -> {
                val viewModel = target as CreateContestViewModel
                // Unlike the branches above, Success posts the whole response object rather than
                // its unwrapped data.
                val state = o as CreateContestState.Result
                if (state is CreateContestState.Result.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is CreateContestState.Result.Success) {
                    viewModel.response.setValue(state.response)
                } else if (state is CreateContestState.Result.Error) {
                    val error = com.torritra.models.error.Error()
                    try {
                        // A non-HTTP throwable fails this cast, so the fields are set in the catch.
                        error.code = (state.throwable as HttpException).code().toString()
                        error.message = (state.throwable as HttpException).message()
                    } catch (e: Exception) {
                        // Non-HTTP failures are reported with an empty code and their own message.
                        error.code = ""
                        error.message = state.throwable.message
                    }
                    viewModel.error.setValue(error)
                }
            }
            25 -> {
                val viewModel = target as EventListViewModel
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Nothing>
                viewModel.eventList.setValue(list)
            }
            26 -> {
                val viewModel = target as ActionPollViewModel
                val state = o as ActionPollRepository.State
                if (state is ActionPollRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is ActionPollRepository.State.Success) {
                    // The poll data is persisted only when the response carries no error. The !!
                    // throws NullPointerException if the success block or its data is null.
                    if (state.response.error == null) {
                        val pollResponse = state.response.success?.data
                        // Stores the poll response locally in the background.
                        viewModel.repository.actionPollDao.insert(pollResponse!!).subscribeOn(Schedulers.io()).subscribe()
                    }
                    viewModel.response.setValue(state.response)
                } else if (state is ActionPollRepository.State.Local) {
                    val response = CommonResponse<ActionPollResponse>()
                    val success = Success<ActionPollResponse>()
                    success.data = state.data
                    response.success = success
                    viewModel.response.setValue(response)
                } else if (state is ActionPollRepository.State.Error) {
                    // Errors only raise the failed event. No error object is built, unlike the
                    // chat and contest branches.
                    viewModel.failed.raise(true)
                    println("Poll Action => " + state.throwable.message)
                }
            }
            27 -> {
                val viewModel = target as ExhibitorAddBookMarkViewModel
                val state = o as ExhibitorAddBookmarkRepository.State
                if (state is ExhibitorAddBookmarkRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is ExhibitorAddBookmarkRepository.State.Success) {
                    // Same persist-then-post order as the poll branch. The bookmark is written
                    // only for error-free responses, and !! throws NullPointerException on missing
                    // data.
                    if (state.response.error == null) {
                        val bookmark = state.response.success?.data
                        // Stores the bookmark locally in the background.
                        viewModel.repository.bookmarkDao.insert(bookmark!!).subscribeOn(Schedulers.io()).subscribe()
                    }
                    viewModel.response.setValue(state.response)
                } else if (state is ExhibitorAddBookmarkRepository.State.Local) {
                    val response = CommonResponse<ExhibitorBookmarkResponse>()
                    val success = Success<ExhibitorBookmarkResponse>()
                    success.data = state.data
                    response.success = success
                    viewModel.response.setValue(response)
                } else if (state is ExhibitorAddBookmarkRepository.State.Error) {
                    viewModel.failed.raise(true)
                }
            }
            28 -> {
                val viewModel = target as ExhibitorRatingViewModel
                // Rating states are handled entirely by the view model's handleState, with no
                // mapping done here.
                viewModel.handleState(o as ExhibitorRatingState.Result)
            }
            else -> {
                // Besides kind 29, every kind not matched above lands here, and their targets fail
                // this cast.
                val viewModel = target as ExhibitorRemoveBookMarkViewModel
                val state = o as ExhibitorRemoveBookmarkRepository.State
                if (state is ExhibitorRemoveBookmarkRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is ExhibitorRemoveBookmarkRepository.State.Success) {
                    if (state.response.error == null) {
                        // The local bookmark delete is triggered only for an error-free response
                        // and before the response is posted.
                        viewModel.repository.bookmarkDao.deleteBookmark()
                    }
                    viewModel.response.setValue(state.response)
                } else if (state is ExhibitorRemoveBookmarkRepository.State.Local) {
                    val response = CommonResponse<ExhibitorRemoveBookmarkResponse>()
                    val success = Success<ExhibitorRemoveBookmarkResponse>()
                    success.data = state.data
                    response.success = success
                    viewModel.response.setValue(response)
                } else if (state is ExhibitorRemoveBookmarkRepository.State.Error) {
                    viewModel.failed.raise(true)
                }
            }
        }
    }

    /** Loads the next page once the scroll view is scrolled down to its end. */
    override fun onScrollChange(
        view: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        // All three branches fire only on a downward scroll (scrollY > oldScrollY) whose offset
        // reaches the helper's measured height minus the scroll view's height. For example, a
        // helper value of 2000 and a view height of 800 give a threshold of scrollY 1200.
        when (kind) {
            11 -> {
                val activity = target as SearchActivity
                // The extra scrollY > 0 check keeps a scroll position of zero from counting as the
                // bottom.
                if (view.getChildAt(view.getChildCount() - 1) != null &&
                    scrollY >= ScrollUtils.childMeasuredHeight(view, 1) - view.getMeasuredHeight() &&
                    scrollY > oldScrollY && scrollY > 0
                ) {
                    val layoutManager = activity.layoutManager
                    if (layoutManager != null) {
                        activity.visibleItemCount = layoutManager.getChildCount()
                        activity.totalItemCount = activity.layoutManager!!.getItemCount()
                        val firstVisiblePosition = activity.layoutManager!!.findFirstVisibleItemPosition()
                        // For example, 10 visible rows starting at position 40 with 50 items in
                        // total gives 50 >= 50, so the next page is requested. isLoading blocks
                        // repeat requests while one is in flight.
                        if (!activity.isLoading &&
                            activity.visibleItemCount + firstVisiblePosition >= activity.totalItemCount
                        ) {
                            // The flag is set even when totalPages is 1 or less and no search
                            // runs, and this method never clears it.
                            activity.isLoading = true
                            if (activity.totalPages > 1) {
                                // currentPage is advanced before the search call, so the search
                                // reads the new page number.
                                activity.currentPage++
                                if (activity.isAlternateSearch) {
                                    activity.searchAlternate(activity.searchQuery, activity.alternateSearchType)
                                } else {
                                    activity.search(activity.searchQuery, activity.searchType)
                                }
                            }
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as FragmentComponent
                // Besides reaching the bottom, loading also requires that the fragment is not on
                // its last page, that a network is connected and that no load is already pending.
                if (view.getChildAt(view.getChildCount() - 1) != null &&
                    scrollY >= ScrollUtils.childMeasuredHeight(view, 1) - view.getMeasuredHeight() &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    CommonUtilsKt.isNetworkConnected(fragment.appContext) && !fragment.isLoadingMore
                ) {
                    // The flag is set before the delayed post, so scroll events during the 500 ms
                    // wait do not queue a second load.
                    fragment.isLoadingMore = true
                    fragment.binding().loadMoreProgress.setVisibility(View.VISIBLE)
                    // The progress indicator is shown at once, and the load task itself runs on
                    // the main looper 500 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedTaskDispatcher(fragment), 500L)
                }
            }
            else -> {
                // Kind 18 and every other unmatched kind reach this branch. It applies the same
                // guards as the FragmentComponent branch but schedules LoadMoreRunnable instead.
                val fragment = target as MySessionFragment
                if (view.getChildAt(view.getChildCount() - 1) != null &&
                    scrollY >= ScrollUtils.childMeasuredHeight(view, 1) - view.getMeasuredHeight() &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    CommonUtilsKt.isNetworkConnected(fragment.appContext) && !fragment.isLoadingMore
                ) {
                    fragment.isLoadingMore = true
                    fragment.binding().loadMoreProgress.setVisibility(View.VISIBLE)
                    Handler(Looper.getMainLooper()).postDelayed(LoadMoreRunnable(fragment), 500L)
                }
            }
        }
    }

    override fun onSuccess(o: Any?) {
        // Passes target and the result to RemoteConfigManager.a, casting the result to Boolean?. A
        // non-null result of another type throws ClassCastException, and only the
        // RemoteConfigManager constructor supplies a matching target.
        RemoteConfigManager.a(target as RemoteConfigManager, o as Boolean?)
    }
}
