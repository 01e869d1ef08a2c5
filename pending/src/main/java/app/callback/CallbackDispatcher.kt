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
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.firebase.abt.AbtException
import com.google.firebase.crashlytics.internal.common.h0_2
import com.google.firebase.crashlytics.internal.common.x_2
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
 * Each instance serves exactly one callback role, chosen by the constructor overload through kind.
 * Every interface method casts target to the type that its kinds expect. Calling a method on an
 * instance built for a different role throws ClassCastException.
 */
class CallbackDispatcher private constructor(val kind: Int, val target: Any) :
    o4.a_2.a_3<Any?>,
    n4.n_2.b_2<Any?, Any?>,
    r4.z_2.e_2,
    y4.a_2.d_2,
    MediaCodecUtil.f_2<Any?>,
    f9.b_2,
    z7.a_2<Any?, Any?>,
    z7.d_2,
    z7.c_2<Any?>,
    io.reactivex.functions.Consumer<Any?>,
    NestedScrollView.OnScrollChangeListener {
        constructor(target: c9.a_2) : this(6, target)

        constructor(target: Format) : this(5, target)

        constructor(target: h0_2) : this(7, target)

        constructor(target: RemoteConfigManager) : this(9, target)

        constructor(target: TorritraApplicationClass) : this(11, target)

        constructor(target: MainActivity) : this(12, target)

        constructor(target: ContentFragment) : this(13, target)

        constructor(target: ContentListFragment) : this(14, target)

        constructor(target: ReplyFragment) : this(15, target)

        constructor(target: ComponentFragment) : this(17, target)

        constructor(target: DashboardFragment) : this(18, target)

        constructor(target: ServiceComponent) : this(21, target)

        constructor(target: ActivityComponent) : this(19, target)

        constructor(target: RoomListFragment) : this(20, target)

        constructor(target: PagedFeedFragment) : this(16, target)

        constructor(target: ContestListFragment) : this(22, target)

        constructor(target: Map<*, *>) : this(2, target)

        constructor(target: FragmentHost) : this(23, target)

        constructor(target: ExhibitorTeamMemberFragment) : this(24, target)

        constructor(target: LogHandler) : this(29, target)

        constructor(target: MyScheduleMeetingsFragment) : this(25, target)

        constructor(target: n4.c_2) : this(0, target)

        constructor(target: n4.n_2) : this(1, target)

        constructor(target: NotificationBottomSheet) : this(26, target)

        constructor(target: VirtualBoothFragment) : this(27, target)

        constructor(target: ResponseFragment) : this(28, target)

        constructor(target: r4.x_2) : this(3, target)

        constructor(target: ta.a_2) : this(10, target)

        constructor(target: y4.r_2) : this(4, target)

        constructor(target: z7.h_2<Any?>) : this(8, target)

        /**
         * Kinds 12, 13, 14, 24, 27 and 28 show the generic error message over the whole window for
         * 3000. Any kind not listed falls to the last branch, which casts target to LogHandler, so
         * only kind 29 is valid there.
         */
        override fun accept(o: Any?) {
            when (kind) {
                12 -> {
                    val activity = target as MainActivity
                    val message = activity.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, activity.window.decorView as ViewGroup, 3000)
                }
                13 -> {
                    val fragment = target as ContentFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                14 -> {
                    val fragment = target as ContentListFragment
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
                // No message is shown for this kind. requireActivity still throws
                // IllegalStateException if the fragment is detached when the callback fires.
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
         * Both branches only walk the cursor and always return null. The cursor is advanced to its
         * end but not closed here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun apply(o: Any?): Any? {
            return when (kind) {
                1 -> {
                    val store = target as n4.n_2
                    val cursor: Cursor = o as Cursor
                    // Each row is passed to store.e with column 0 as an int, column 1 as a string
                    // and the MESSAGE_TOO_OLD reason. An empty cursor makes no calls.
                    while (cursor.moveToNext()) {
                        val parcelId: Int = cursor.getInt(0)
                        store.e(
                            parcelId,
                            LogEventDropped.Reason.MESSAGE_TOO_OLD,
                            cursor.getString(1)
                        )
                    }
                    null
                }
                else -> {
                    // Kind 2 groups rows by the long in column 0. A HashSet means repeated (column
                    // 1, column 2) pairs for one key are kept once, as far as n4.n_2.c_2 equality
                    // allows.
                    val multimap: MutableMap<Long, MutableSet<n4.n_2.c_2>> =
                        target as MutableMap<Long, MutableSet<n4.n_2.c_2>>
                    val cursor: Cursor = o as Cursor
                    while (cursor.moveToNext()) {
                        val keyID: Long = cursor.getLong(0)
                        var propertyValueList: MutableSet<n4.n_2.c_2>? = multimap[keyID]
                        // The set is created on the first row for a key and reused after that. For
                        // example, rows (5,a,b), (5,c,d) and (7,a,b) give {5: two entries, 7: one
                        // entry}.
                        if (propertyValueList == null) {
                            propertyValueList = HashSet()
                            multimap[keyID] = propertyValueList
                        }
                        propertyValueList.add(
                            n4.n_2.c_2(
                                cursor.getString(1),
                                cursor.getString(2)
                            )
                        )
                    }
                    null
                }
            }
        }

        override fun b(handler: f9.a_2) {
            val holder = target as c9.a_2
            // The type check and the add run under the holder's lock so they see the same
            // holder.c. The handler is recorded in holder.d only while holder.c is an f9.c_2, but
            // it is always forwarded to holder.c.b.
            synchronized(holder) {
                if (holder.c is f9.c_2) {
                    holder.d.add(handler)
                }
                holder.c.b(handler)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun c(task: z7.g_2<Any?>): Any? {
            return when (kind) {
                7 -> {
                    var result = false
                    // This returns true only when the task succeeded. Failing to delete the report
                    // file is logged but does not change the result.
                    if (task.m()) {
                        val report = task.i() as x_2
                        val logger = d9.c_2.a
                        logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                        val file = report.b()
                        if (file.delete()) {
                            logger.b("Deleted report file: " + file.path)
                        } else {
                            logger.e("Crashlytics could not delete report file: " + file.path)
                        }
                        result = true
                    } else {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Crashlytics report could not be enqueued to DataTransport",
                            task.h()
                        )
                    }
                    result
                }
                8 -> {
                    val completionSource = target as z7.h_2<Any?>
                    if (task.m()) {
                        completionSource.b(task.i())
                    } else {
                        val exception = task.h()
                        // A failed task with no exception throws NullPointerException here instead
                        // of completing the source with null.
                        Objects.requireNonNull(exception)
                        completionSource.a(exception)
                    }
                    null
                }
                else -> {
                    val config = target as ta.a_2
                    var result = false
                    // A failed task leaves both caches untouched and returns false.
                    if (task.m()) {
                        val cacheClient = config.c
                        // The in-memory value is reset before the file is deleted. Each lock is
                        // released before the next is taken, so the two locks are never held
                        // together.
                        synchronized(cacheClient) {
                            cacheClient.c = z7.j_2.e(null)
                        }
                        val storageClient = cacheClient.b
                        synchronized(storageClient) {
                            storageClient.a.deleteFile(storageClient.b)
                        }
                        if (task.i() != null) {
                            val configContainer: JSONArray = (task.i() as ua.f_2).d
                            // Experiments are updated only when config.a is present. A parse or
                            // update failure is logged, and the method still reports success.
                            if (config.a != null) {
                                try {
                                    val experiments: List<Map<String, String>> = ta.a_2.b(configContainer)
                                    config.a.c(experiments)
                                } catch (e: JSONException) {
                                    Log.e(
                                        "FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.",
                                        e
                                    )
                                } catch (e: AbtException) {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "Could not update ABT experiments.",
                                        e
                                    )
                                }
                            }
                        } else {
                            Log.e(
                                "FirebaseRemoteConfig",
                                "Activated configs written to disk are null."
                            )
                        }
                        // This stays true even when the fetched result was null or the experiments
                        // could not be applied.
                        result = true
                    }
                    result
                }
            }
        }

        override fun d(obj: Any?): Int {
            val format: Format = target as Format
            val codecInfo = obj as com.google.android.exoplayer2.mediacodec.c_2
            // The score is 1 if codecInfo.e accepts the format and 0 if it rejects it. It is -1
            // only when the decoder query throws, so a failed query ranks below an explicit
            // rejection.
            var score = -1
            try {
                score = if (codecInfo.e(format)) 1 else 0
            } catch (e: MediaCodecUtil.DecoderQueryException) {
                // the score stays -1 when the decoder query fails
            }
            return score
        }

        override fun e(task: z7.g_2<Any?>) {
            val application = target as TorritraApplicationClass
            // Nothing is stored when the token task fails. A successful task with a null token
            // still saves null.
            if (task.m()) {
                val token = task.i() as String?
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    val securePrefs: SecurePrefs? = SecurePrefs.instance
                    if (securePrefs != null) {
                        securePrefs.preferences = application.getSharedPreferences(
                            "TORRITRA_APP_" + application.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsKey,
                            0
                        )
                    }
                }

                val securePrefs: SecurePrefs? = SecurePrefs.instance
                securePrefs!!.saveString("DeviceToken", token)
            }
        }

        // Starts loading the next page once the end of the scroll content is reached
        override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            when (kind) {
                15 -> (target as ReplyFragment).apply {
                    // The bottom is reached when scrollY covers the last child's height minus the
                    // view's height. For a 2000 px child in an 800 px view, this triggers at
                    // scrollY >= 1200. scrollY > oldScrollY limits it to downward scrolls.
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                        && !isLoading
                    ) {
                        // isLoading is set before the delayed post. Scroll events during the 500
                        // ms wait then fail the !isLoading check and do not queue a second load.
                        isLoading = true
                        getBinding().loadMoreProgress.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this), 500L)
                    }
                }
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
                // Unlike the other paged lists, this kind does not show a progress indicator
                // before posting the load.
                19 -> {
                    (target as ActivityComponent).apply {
                        println("Scrolling event")
                        if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                            && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                            && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                            && !isLoading
                        ) {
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
                            Handler(Looper.getMainLooper()).postDelayed(RoomListRunnable(this, 1), 500L)
                        }
                    }
                }
                // This kind also requires scrollY > 0 and a layout manager. It has no connectivity
                // check and relies on hasMoreData instead of isLastPage.
                21 -> (target as ServiceComponent).run {
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && scrollY > 0
                    ) {
                        if (layoutManager != null) {
                            visibleItemCount = layoutManager!!.childCount
                            totalItemCount = layoutManager!!.itemCount
                            val firstVisibleItemPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
                            val loading = isLoading
                            // This loads once the visible items reach the end of the adapter. For
                            // example, 10 visible from position 40 out of 50 total gives 50 >= 50.
                            if (!loading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && !loading && hasMoreData) {
                                isLoading = true
                                // The page number is advanced before loadNextPage runs, so that
                                // call sees the new page.
                                currentPage++
                                loadNextPage()
                            }
                        }
                    }
                }
                22 -> (target as ContestListFragment).apply {
                    // The title alpha comes from d applied to 1.0f and the scroll as a fraction of
                    // the header height. For example, scrollY 150 over a 300 px header gives 0.5.
                    val alpha = com.google.common.reflect.d_2.d(
                        1.0f,
                        scrollY.toFloat() / (parentActivity as ContestNavigationActivity).headerHeight
                    )
                    (parentActivity as ContestNavigationActivity).binding?.titleText?.alpha = alpha
                }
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
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null
                        && scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY && !isLastPage && ConnectionUtils.isConnection(activityContext)
                        && !isLoading
                    ) {
                        isLoading = true
                        layoutBottomSheetBinding.loadMoreProgress.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(NotificationRunnable(this), 500L)
                    }
                }
            }
        }

        /**
         * Only valid for kind 4; target must be a y4.r_2.
         */
        override fun a(value: Long): Long {
            return (target as y4.r_2).g(value)
        }

        /**
         * Only valid for kind 0; target must be an n4.c_2.
         */
        override fun execute(): Any? {
            return (target as n4.c_2).d()
        }

        /**
         * Only valid for kind 9; the exception is passed on together with the RemoteConfigManager
         * target.
         */
        override fun f(exc: Exception) {
            RemoteConfigManager.b(target as RemoteConfigManager, exc)
        }
    }
