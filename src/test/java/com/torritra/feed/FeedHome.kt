package com.torritra.feed

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the launcher to the home screen, then the reception sheet's section named [label] (the seeded Feed or Contests). */
fun openHomeSection(label: String): Pair<MainActivity, Fragment> {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
    val intent = shadowOf(splash).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
    awaitUntil { home.stateCallResponse != null && home.allTabs.isNotEmpty() }
    settleHome(home)
    home.getBinding().tabLayout.thirdItem.performClick()
    shadowOf(Looper.getMainLooper()).idle() // the reception list opens
    val sections = home.getBinding().tabsList
    val position = home.allTabs.indexOfFirst { it.tabName == label }
    val row = rowAt(sections, position)
    row.performClick()
    // The reception list slides away (its sheet's settling frames) and the section shows.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    return home to home.supportFragmentManager.findFragmentById(R.id.layout_inflate)!!
}

/** The Feed section's composer, opened from the feed list's header row: the feed and the composer, its home call answered. */
fun openFeedComposer(): Pair<app.feeds.ui.FeedsFragment, com.torritra.ui.activity.feed.FeedCreateActivity> {
    val (home, tab) = openHomeSection("Feed")
    val feed = tab as app.feeds.ui.FeedsFragment
    awaitUntil { feed.feedAdapter != null }
    rowAt(feed.getBinding().feedsList, 0).findViewById<View>(R.id.llHeader)!!.performClick()
    val create = startedActivity(home, com.torritra.ui.activity.feed.FeedCreateActivity::class.java)
    awaitUntil { create.homeResponse != null }
    return feed to create
}

/**
 * The navigation call's answer applies the kept state call once more, which reopens the first tab:
 * waits for it to land. A signed-in user's first home then starts the event's welcome video, which
 * is left unopened here.
 */
fun settleHome(home: MainActivity) {
    val end = System.currentTimeMillis() + 3_000
    while (home.navigateResponse == null && System.currentTimeMillis() < end) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() }
    repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    if (shadowOf(home).peekNextStartedActivity()?.component?.className == com.torritra.ui.activity.WelcomeVideoActivity::class.java.name) shadowOf(home).nextStartedActivity
}

/** The activity [from] started last, created and shown. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Lays [list] out so its rows exist, and returns row [index]. */
fun rowAt(list: RecyclerView, index: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 6000)
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

/** [activity] rebuilt with its fragments, as the system does after a rotation: the new activity. */
fun <T : Activity> recreated(activity: T): T {
    val controller = org.robolectric.util.ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<T>>(shadowOf(activity), "controller")
    activity.recreate()
    shadowOf(Looper.getMainLooper()).idle()
    return controller.get()
}
