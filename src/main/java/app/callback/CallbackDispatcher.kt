/*
 * One object implements four callback interfaces (Play services task failure and completion, an
 * RxJava Consumer, and a NestedScrollView scroll listener) and routes each call to the component
 * it was built for. Each public constructor fixes an integer kind for its target's type. accept
 * and onScrollChange switch on that kind and cast target back to the matching type, while
 * onComplete and onFailure cast target directly. The accept path shows an error message or
 * forwards the item to a log handler, onComplete stores a device token in SecurePrefs,
 * onScrollChange drives paging or a title fade, and onFailure forwards the exception to
 * RemoteConfigManager. Because kind and target never change after construction, each instance
 * always takes the same branch.
 */
package app.callback

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import booth.ResponseFragment
import booth.VirtualBoothFragment
import bottomsheet.NotificationRunnable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.firebase.perf.config.RemoteConfigManager
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import content.ContentFragment
import content.ContentListFragment
import app.contest.feed.ContestListFragment
import app.callbacks.ExhibitorTeamMemberFragment
import app.ui.FragmentHost
import logging.LogHandler
import network.ConnectionUtils
import notification.NotificationBottomSheet
import org.json.JSONArray
import org.json.JSONException
import app.bottomsheet.DispatchRunnable
import app.schedule.MyScheduleMeetingsFragment
import app.ui.ActivityComponent
import ui.ComponentFragment
import ui.DashboardFragment
import ui.MeetingsRunnable
import ui.PagedFeedFragment
import app.ui.ReplyFragment
import app.ui.RoomListFragment
import ui.RoomListRunnable
import app.ui.ServiceComponent
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import java.util.HashSet
import java.util.Objects

/**
 * The private primary constructor is reachable only through the typed constructors below, so kind
 * always matches the runtime type of target that each branch casts to.
 */
class CallbackDispatcher private constructor(val kind: Int, val target: Any) :
    com.google.android.gms.tasks.OnFailureListener,
    com.google.android.gms.tasks.OnCompleteListener<Any?>,
    io.reactivex.functions.Consumer<Any?>,
    NestedScrollView.OnScrollChangeListener {
        /**
         * Kind 9 is used by onFailure, which casts target to RemoteConfigManager without looking
         * at kind.
         */
        constructor(target: RemoteConfigManager) : this(9, target)

        /**
         * Kind 11 is used by onComplete, which also casts target to the application class without
         * checking kind.
         */
        constructor(target: TorritraApplicationClass) : this(11, target)

        constructor(target: MainActivity) : this(12, target)

        constructor(target: ContentFragment) : this(13, target)

        constructor(target: ContentListFragment) : this(14, target)

        constructor(target: ReplyFragment) : this(15, target)

        constructor(target: ComponentFragment) : this(17, target)

        constructor(target: DashboardFragment) : this(18, target)

        /**
         * Numbers do not follow declaration order: ServiceComponent gets 21, ActivityComponent 19
         * and PagedFeedFragment 16, so match a branch by its number, not by its position here.
         */
        constructor(target: ServiceComponent) : this(21, target)

        constructor(target: ActivityComponent) : this(19, target)

        constructor(target: RoomListFragment) : this(20, target)

        constructor(target: PagedFeedFragment) : this(16, target)

        constructor(target: ContestListFragment) : this(22, target)

        constructor(target: FragmentHost) : this(23, target)

        constructor(target: ExhibitorTeamMemberFragment) : this(24, target)

        /**
         * Kind 29 has no case of its own in accept and reaches its else branch, which passes the
         * item to LogHandler.handle.
         */
        constructor(target: LogHandler) : this(29, target)

        constructor(target: MyScheduleMeetingsFragment) : this(25, target)

        /**
         * Kind 26 has no case of its own in onScrollChange and is served by its else branch.
         */
        constructor(target: NotificationBottomSheet) : this(26, target)

        constructor(target: VirtualBoothFragment) : this(27, target)

        constructor(target: ResponseFragment) : this(28, target)

        /**
         * Receives an item from an RxJava stream. The error branches ignore the item and only show
         * a message; any kind without its own case falls to the else branch and is cast to
         * LogHandler.
         */
        override fun accept(o: Any?) {
            when (kind) {
                12 -> {
                    val activity = target as MainActivity
                    val message = activity.getString(R.string.SOMETHING_WENT_WRONG)
                    // Attaches the SOMETHING_WENT_WRONG string to the window's decor view, passing
                    // 3000 as the last argument, the same value every error branch uses.
                    UiUtils.showMessage(activity, message, activity.window.decorView as ViewGroup, 3000)
                }
                13 -> {
                    val fragment = target as ContentFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so these branches must run while the fragment has a host activity.
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                14 -> {
                    val fragment = target as ContentListFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                // Kinds 17 and 18 only fetch the host activity and show nothing, but the call
                // still throws if the fragment is detached.
                17 -> {
                    (target as ComponentFragment).requireActivity()
                }
                18 -> {
                    (target as DashboardFragment).requireActivity()
                }
                24 -> {
                    val fragment = target as ExhibitorTeamMemberFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                27 -> {
                    val fragment = target as VirtualBoothFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                28 -> {
                    val fragment = target as ResponseFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                else -> (target as LogHandler).handle(o)
            }
        }

        /**
         * Handles a finished Play services task. On success, its result is read as a nullable
         * String token; a failed task leaves stored preferences untouched.
         */
        override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
            val application = target as TorritraApplicationClass
            if (task.isSuccessful) {
                val token = task.result as String?
                if (SecurePrefs.instance == null) {
                    // Creates the shared SecurePrefs instance on first use and binds it to a
                    // private-mode (0) SharedPreferences file. The file name joins a fixed prefix,
                    // the app_name string and Store.eventType, so each event type gets its own
                    // file.
                    SecurePrefs.instance = SecurePrefs()
                    val securePrefs: SecurePrefs? = SecurePrefs.instance
                    if (securePrefs != null) {
                        securePrefs.preferences = application.getSharedPreferences(
                            "TORRITRA_APP_" + application.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                            0
                        )
                    }
                }

                // Reads the instance again so the token is written whether it was just created or
                // already existed. The key is DeviceToken, and a null result is passed on
                // unchanged.
                val securePrefs: SecurePrefs? = SecurePrefs.instance
                securePrefs!!.putString("DeviceToken", token)
            }
        }

        // Starts loading the next page once the end of the scroll content is reached
        override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Most branches share one end test. The last child's measured height minus the scroll
            // view's measured height is the largest scrollY. For example, 2400 px of content in an
            // 800 px view gives 1600, so scrollY 1600 while moving down (scrollY above oldScrollY)
            // qualifies, and scrolling up never does.
            when (kind) {
                15 -> (target as ReplyFragment).apply {
                    // For an empty scroll view, getChildAt(-1) returns null, so the null check
                    // stops the height from being read.
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                        && !isLoading
                    ) {
                        // isLoading is set before the delayed post, so scroll events during the
                        // 500 ms wait fail the !isLoading test and do not queue a second load.
                        // isLastPage and the connection check also block a request.
                        isLoading = true
                        getBinding().loadMoreProgress.visibility = View.VISIBLE
                        // The load itself runs later on the main thread through DispatchRunnable,
                        // which receives this fragment.
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this), 500L)
                    }
                }
                // Uses the same rule as kind 15 for PagedFeedFragment and also posts
                // DispatchRunnable.
                16 -> (target as PagedFeedFragment).apply {
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                        && !isLoading
                    ) {
                        isLoading = true
                        getBinding().loadMoreProgress.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this), 500L)
                    }
                }
                19 -> {
                    (target as ActivityComponent).apply {
                        // Kinds 19 and 20 print a line to standard output on every scroll
                        // callback, before the end test.
                        println("Scrolling event")
                        if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                            && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                            && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                            && !isLoading
                        ) {
                            // Unlike kinds 15 and 16, this branch shows no loadMoreProgress
                            // indicator before posting.
                            isLoading = true
                            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this), 500L)
                        }
                    }
                }
                20 -> {
                    (target as RoomListFragment).apply {
                        println("Scrolling event")
                        if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                            && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                            && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                            && !isLoading
                        ) {
                            isLoading = true
                            getBinding().loadMoreProgress.visibility = View.VISIBLE
                            // RoomListRunnable receives this fragment and the value 1.
                            Handler(Looper.getMainLooper()).postDelayed(RoomListRunnable(this, 1), 500L)
                        }
                    }
                }
                // ServiceComponent pages from its layout manager instead of a delayed post.
                // scrollY must also be positive, and hasMoreData must be true.
                21 -> (target as ServiceComponent).run {
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && scrollY > 0
                    ) {
                        if (layoutManager != null) {
                            // visibleItemCount and totalItemCount are fields on the target, not
                            // locals, so they keep the last measured values after this call.
                            visibleItemCount = layoutManager!!.childCount
                            totalItemCount = layoutManager!!.itemCount
                            val firstVisibleItemPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
                            val loading = isLoading
                            // Loading starts only when the visible range reaches the adapter's
                            // end. For example, 10 visible items from position 40 with 50 in total
                            // gives 10 + 40 >= 50, so a page is requested; with 60 in total it
                            // waits.
                            if (!loading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && !loading && hasMoreData) {
                                isLoading = true
                                // currentPage is increased before loadNextPage, so that call runs
                                // with the page number already advanced.
                                currentPage++
                                loadNextPage()
                            }
                        }
                    }
                }
                // This is the only branch that does not page: it fades the host activity's title
                // as the content scrolls, so parentActivity must be a ContestNavigationActivity.
                // Safe calls skip the update when binding or titleText is null.
                22 -> (target as ContestListFragment).apply {
                    // The title alpha is 1.0f coerced to at most the scroll as a fraction of
                    // the header height. For example, scrollY 150 over a 300 px header gives 0.5.
                    val alpha = 1.0f.coerceAtMost(
                        scrollY.toFloat() / (parentActivity as ContestNavigationActivity).headerHeight
                    )
                    (parentActivity as ContestNavigationActivity).binding?.titleText?.alpha = alpha
                }
                // FragmentHost uses the same layout-manager rule as kind 21, applied to its own
                // fields.
                23 -> (target as FragmentHost).run {
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && scrollY > 0
                    ) {
                        if (layoutManager != null) {
                            visibleItemCount = layoutManager!!.childCount
                            totalItemCount = layoutManager!!.itemCount
                            val firstVisibleItemPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
                            val loading = isLoading
                            if (!loading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && !loading && hasMoreData) {
                                isLoading = true
                                currentPage++
                                loadNextPage()
                            }
                        }
                    }
                }
                // Kind 25 follows the delayed-post pattern of kind 15 but hands this fragment to
                // MeetingsRunnable.
                25 -> (target as MyScheduleMeetingsFragment).run {
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                        && !isLoading
                    ) {
                        isLoading = true
                        getBinding().loadMoreProgress.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(MeetingsRunnable(this), 500L)
                    }
                }
                else -> (target as NotificationBottomSheet).run {
                    // The notification sheet requires hasMore instead of !isLastPage and checks
                    // connectivity with requireContext(), which throws if the sheet is detached.
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && hasMore && ConnectionUtils.isConnection(requireContext())
                        && !isLoading
                    ) {
                        isLoading = true
                        // The sheet's binding is read directly as a property rather than through
                        // getBinding().
                        binding.loadMoreProgress.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(NotificationRunnable(this), 500L)
                    }
                }
            }
        }

        /**
         * Passes the failed task's exception, together with the target, to RemoteConfigManager's
         * static b. The target must be the RemoteConfigManager given to the kind 9 constructor.
         */
        override fun onFailure(exc: Exception) {
            RemoteConfigManager.b(target as RemoteConfigManager, exc)
        }
    }
