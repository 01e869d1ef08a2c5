package app.callback2

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.widget.n0_2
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
import app.responses.ResponseFragment
import app.schedule.MySessionFragment
import app.tasks.LoadMoreRunnable
import app.datetime.UiUtils
import app.util.CommonUtilsKt
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.crashlytics.internal.common.j0_2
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
import r4.p0_2

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it acts on.
 */
class ActionDispatcher private constructor(
    val kind: Int,
    val target: Any,
) : l.a_2<Any?, Any?>, o4.a_2.a_3<Any?>,
    n4.n_2.d_2<Any?, Any?>, n4.n_2.b_2<Any?, Any?>,
    l6.o_2.b_2<Any?>, v4.f_2.a_2<v4.f_2>,
    y9.a_2.a_3<Any?>, z7.a_2<Any?, Any?>,
    z7.e_2<Any?>, z7.f_2<Any?, Any?>,
    NestedScrollView.OnScrollChangeListener, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any?> {

    /**
     * The primary constructor is private, so kind always matches the target's type; each interface
     * method casts target by that pairing and throws ClassCastException if called for another
     * kind.
     */
    constructor(analyticsProxy: c9.a_2) : this(7, analyticsProxy)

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

    constructor(latch: CountDownLatch) : this(8, latch)

    constructor(filter: ItemFilter) : this(20, filter)

    constructor(section: m4.i_2) : this(1, section)

    constructor(section: m4.k_2) : this(2, section)

    constructor(fragment: MySessionFragment) : this(18, fragment)

    constructor(fragment: ResponseFragment) : this(19, fragment)

    constructor(player: p0_2) : this(5, player)

    constructor(remoteConfig: ta.a_2) : this(10, remoteConfig)

    constructor(decoder: y5.d_2) : this(6, decoder)

    /**
     * Keeps every item except the one equal to the filter's excludedItem; a null excludedItem
     * drops only null items.
     */
    override fun a(o: Any?): Boolean {
        val filter = target as ItemFilter
        return o != filter.excludedItem
    }

    /**
     * Dispatches on kind; kinds with no branch of their own, such as 29, fall to the
     * remove-bookmark case and must carry its view model.
     */
    override fun accept(o: Any?) {
        when (kind) {
            12 -> {
                val activity = target as SessionDetailActivity
                val message = activity.getString(R.string.SOMETHING_WENT_WRONG)
                UiUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
            }
            13 -> {
                val fragment = target as RatingDialogFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so nothing is shown for a detached fragment.
                fragment.requireActivity()
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                UiUtils.showError(activity, null, message)
            }
            14 -> {
                val fragment = target as LikesBottomSheetFragment
                val activity = fragment.requireActivity()
                val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                // The bottom sheet needs a window here; with none, decorView is null and the cast
                // to ViewGroup throws.
                val decorView = fragment.bottomSheet.window?.decorView
                UiUtils.showSnackbar(activity, message, decorView as ViewGroup, 3000)
            }
            15 -> {
                val fragment = target as ServiceComponent
                // Does nothing beyond requireActivity, which throws if the fragment is detached.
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
            21 -> {
                val viewModel = target as AttendeeViewModel
                val state = o as AttendeeRepository.State
                if (state is AttendeeRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is AttendeeRepository.State.Success) {
                    viewModel.response.setValue(state.response.success?.data)
                } else if (state is AttendeeRepository.State.Error) {
                    // HTTP failures carry the status code as text; other exceptions get an empty
                    // code and their own message; a Throwable that is not an Exception leaves the
                    // Error at its defaults but is still posted.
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
            22 -> {
                val viewModel = target as DeleteChatViewModel
                val state = o as DeleteChatRepository.State
                if (state is DeleteChatRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is DeleteChatRepository.State.Success) {
                    viewModel.response.setValue(state.response.success?.data)
                } else if (state is DeleteChatRepository.State.Error) {
                    // Same error mapping as the attendee case.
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
            23 -> {
                val viewModel = target as UsersViewModel
                val state = o as UsersRepository.State
                if (state is UsersRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is UsersRepository.State.Success) {
                    viewModel.response.setValue(state.response.success?.data)
                } else if (state is UsersRepository.State.Error) {
                    // Same error mapping as the attendee case.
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
                val state = o as CreateContestState.Result
                if (state is CreateContestState.Result.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is CreateContestState.Result.Success) {
                    viewModel.response.setValue(state.response)
                } else if (state is CreateContestState.Result.Error) {
                    val error = com.torritra.models.error.Error()
                    try {
                        // A non-HTTP throwable fails this cast, so neither field is set.
                        error.code = (state.throwable as HttpException).code().toString()
                        error.message = (state.throwable as HttpException).message()
                    } catch (e: Exception) {
                        // Non-HTTP failures are reported with an empty error.
                    }
                    viewModel.error.setValue(error)
                }
            }
            25 -> {
                val viewModel = target as EventListViewModel
                // The cast is unchecked; element types are only checked when consumers read them.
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
                    // Only an error-free response is written locally, but observers get the
                    // response either way; a null success or data here makes the !! throw before
                    // anything is posted.
                    if (state.response.error == null) {
                        val pollResponse = state.response.success?.data
                        // Stores the poll response locally in the background.
                        RxUtils.subscribe(viewModel.repository.actionPollDao.insert(pollResponse!!).f(th.a_2.a))
                    }
                    viewModel.response.setValue(state.response)
                } else if (state is ActionPollRepository.State.Local) {
                    // Local data is wrapped in a CommonResponse with only success set, so
                    // observers handle cached and network results the same way.
                    val response = CommonResponse<ActionPollResponse>()
                    val success = Success<ActionPollResponse>()
                    success.data = state.data
                    response.success = success
                    viewModel.response.setValue(response)
                } else if (state is ActionPollRepository.State.Error) {
                    viewModel.failed.m(true)
                    println("Poll Action => " + state.throwable.message)
                }
            }
            27 -> {
                val viewModel = target as ExhibitorAddBookMarkViewModel
                val state = o as ExhibitorAddBookmarkRepository.State
                if (state is ExhibitorAddBookmarkRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is ExhibitorAddBookmarkRepository.State.Success) {
                    // Same rule as the poll case: the !! requires data whenever error is null.
                    if (state.response.error == null) {
                        val bookmark = state.response.success?.data
                        // Stores the bookmark locally in the background.
                        RxUtils.subscribe(viewModel.repository.bookmarkDao.insert(bookmark!!).f(th.a_2.a))
                    }
                    viewModel.response.setValue(state.response)
                } else if (state is ExhibitorAddBookmarkRepository.State.Local) {
                    val response = CommonResponse<ExhibitorBookmarkResponse>()
                    val success = Success<ExhibitorBookmarkResponse>()
                    success.data = state.data
                    response.success = success
                    viewModel.response.setValue(response)
                } else if (state is ExhibitorAddBookmarkRepository.State.Error) {
                    viewModel.failed.m(true)
                }
            }
            28 -> {
                val viewModel = target as ExhibitorRatingViewModel
                // All rating states are left to the view model.
                viewModel.handleState(o as ExhibitorRatingState.Result)
            }
            else -> {
                val viewModel = target as ExhibitorRemoveBookMarkViewModel
                val state = o as ExhibitorRemoveBookmarkRepository.State
                if (state is ExhibitorRemoveBookmarkRepository.State.Loading) {
                    viewModel.loading.setValue(true)
                } else if (state is ExhibitorRemoveBookmarkRepository.State.Success) {
                    // The local delete runs only when the server reported no error; the response
                    // is posted in both cases.
                    if (state.response.error == null) {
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
                    viewModel.failed.m(true)
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val eventStore = target as n4.n_2
        val cursor = o as Cursor
        // Each row is read as count in column 0 and name in column 1 and recorded as dropped with
        // MAX_RETRIES_REACHED; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val name = cursor.getString(1)
            eventStore.e(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    override fun b(provider: y9.b_2<Any?>) {
        val analyticsProxy = target as c9.a_2
        val logger = d9.c_2.a
        logger.b("AnalyticsConnector now available.")
        val analyticsConnector = provider.get() as a9.a_2
        val eventLogger = androidx.lifecycle.s_2(analyticsConnector)
        val analyticsListener = c9.b_2()
        // The "clx" origin is tried first and "crash" only as a fallback; the warning is logged
        // only when just the fallback registers.
        var handle: a9.a_2.a_3? = analyticsConnector.d("clx", analyticsListener)
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            handle = analyticsConnector.d("crash", analyticsListener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = f1.r_2(2)
            // Events go through e9.b_2 with a 500 ms wait bound.
            val blockingLogger = e9.b_2(eventLogger, 500, TimeUnit.MILLISECONDS)
            // Replaying the existing breadcrumb handlers and swapping c and b under the proxy's
            // lock makes them one step for any code that also locks on the proxy, so a handler
            // added meanwhile is not skipped.
            synchronized(analyticsProxy) {
                for (breadcrumbHandler in analyticsProxy.d) {
                    breadcrumbReceiver.b(breadcrumbHandler)
                }
                analyticsProxy.c = breadcrumbReceiver
                analyticsProxy.b = blockingLogger
            }
        } else {
            // Reached when both origins returned no handle; neither c nor b on the proxy is
            // replaced.
            logger.e("Could not register Firebase Analytics listener; a listener is already registered.")
        }
    }

    override fun c(task: z7.g_2<Any?>): Any? {
        val latch = target as CountDownLatch
        val executor = j0_2.a
        // Counts down whenever the task completes, whatever its outcome, so a waiter is released
        // on failure too.
        latch.countDown()
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(o: Any?): z7.g_2<Any?> {
        val remoteConfig = target as ta.a_2
        // Both tasks are obtained before combining and are also handed to the continuation, which
        // runs on remoteConfig.b.
        val firstTask = remoteConfig.c.b()
        val secondTask = remoteConfig.d.b()
        return z7.j_2.g(firstTask, secondTask)
            .g(remoteConfig.b, l4.b_2(remoteConfig, firstTask, secondTask)) as z7.g_2<Any?>
    }

    override fun execute(): Any? {
        return when (kind) {
            1 -> {
                (target as m4.i_2).i.c()
                null
            }
            else -> {
                val section = target as m4.k_2
                // Every event returned by section.b.i() is passed to section.c.b with 1.
                for (event in section.b.i()) {
                    section.c.b(event, 1)
                }
                null
            }
        }
    }

    override fun f(listener: Any?, flags: l6.r_2) {
        val player = target as p0_2
        (listener as p0_2.a_2).P(player, flags as p0_2.b_2)
    }

    /** Loads the next page once the scroll view is scrolled down to its end. */
    override fun onScrollChange(
        view: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        when (kind) {
            11 -> {
                val activity = target as SearchActivity
                // Only fires at the bottom and on a downward scroll: with a 2400 px child and an
                // 800 px viewport, loading starts once scrollY reaches 1600 and exceeds
                // oldScrollY, and scrollY > 0 keeps an unscrolled view from triggering.
                if (view.getChildAt(view.getChildCount() - 1) != null &&
                    scrollY >= ScrollUtils.childMeasuredHeight(view, 1) - view.getMeasuredHeight() &&
                    scrollY > oldScrollY && scrollY > 0
                ) {
                    val layoutManager = activity.layoutManager
                    if (layoutManager != null) {
                        activity.visibleItemCount = layoutManager.J()
                        activity.totalItemCount = activity.layoutManager!!.T()
                        val firstVisiblePosition = activity.layoutManager!!.i1()
                        // Example: 10 visible items starting at position 40 out of 50 gives 10 +
                        // 40 >= 50, so the next page is requested.
                        if (!activity.isLoading &&
                            activity.visibleItemCount + firstVisiblePosition >= activity.totalItemCount
                        ) {
                            // isLoading is set before the page check, so with totalPages of 1 or
                            // less it stays true and later scrolls request nothing until other
                            // code clears it.
                            activity.isLoading = true
                            if (activity.totalPages > 1) {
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
                if (view.getChildAt(view.getChildCount() - 1) != null &&
                    scrollY >= ScrollUtils.childMeasuredHeight(view, 1) - view.getMeasuredHeight() &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    CommonUtilsKt.isNetworkConnected(fragment.appContext) && !fragment.isLoadingMore
                ) {
                    // The flag is raised before the 500 ms delay so scroll events arriving during
                    // the wait do not post further loads.
                    fragment.isLoadingMore = true
                    // 0 is View.VISIBLE.
                    fragment.binding().loadMoreProgress.setVisibility(0)
                    Handler(Looper.getMainLooper()).postDelayed(n0_2(fragment), 500L)
                }
            }
            else -> {
                val fragment = target as MySessionFragment
                if (view.getChildAt(view.getChildCount() - 1) != null &&
                    scrollY >= ScrollUtils.childMeasuredHeight(view, 1) - view.getMeasuredHeight() &&
                    scrollY > oldScrollY && !fragment.isLastPage &&
                    CommonUtilsKt.isNetworkConnected(fragment.appContext) && !fragment.isLoadingMore
                ) {
                    fragment.isLoadingMore = true
                    fragment.binding().loadMoreProgress.setVisibility(0)
                    Handler(Looper.getMainLooper()).postDelayed(LoadMoreRunnable(fragment), 500L)
                }
            }
        }
    }

    override fun h(buffer: v4.f_2) {
        val decoder = target as y5.d_2
        val outputBuffer = buffer as y5.d_2.c_2
        // Clears h and j before the buffer goes back on decoder.b, so whoever takes it next does
        // not see the previous values.
        outputBuffer.h = 0
        outputBuffer.j = null
        decoder.b.add(outputBuffer)
    }

    override fun onSuccess(o: Any?) {
        // The result is passed on as a nullable Boolean, so a null result reaches
        // RemoteConfigManager.a as null.
        RemoteConfigManager.a(target as RemoteConfigManager, o as Boolean?)
    }
}
