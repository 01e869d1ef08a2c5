/*
 * Checks the app's activity and sheet bases under Robolectric. HostActivity and GraphSheet are
 * empty subclasses, so every behaviour tested comes from the bases themselves. One test attaches
 * several Hilt-based fragments and sheets to one host and checks each component type and view
 * model lookup. Another checks group visibility, tab labels from the state call, and the progress
 * flag. The last builds a scroll view by hand, fires the tree observer's scroll callback through
 * reflection, and records the bottom-reached states that observeBottom reports.
 */
package com.torritra.core

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.extensions.observeBottom
import app.listeners.BottomReachedCallback
import com.torritra.application.AppGraph
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.MobileTabItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.viewmodels.user.BlockedUsersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen on the app's base: its view models and its Hilt fragments' components come from the graph. */
class HostActivity : BaseBindingActivity("HostActivity")

/** A bottom sheet on the app's sheet base. */
class GraphSheet : notification.BaseBottomSheetFragment()

@RunWith(RobolectricTestRunner::class)
class ScreenBaseTest {

    @Test
    fun screenAndItsHiltFragmentTakeTheGraphsViewModels() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        assertNotNull(ViewModelProvider(activity).get(BlockedUsersViewModel::class.java))
        // The socket view model and the sync manager must be one shared instance, not two separate
        // objects.
        assertSame(activity.socketViewModel, activity.syncManager)

        // First-commit Hilt bases: HiltActivityBase (ContestListFragment) and HiltBottomSheetSheet
        // (ProgressBottomSheet) inject on attach through the graph's fragment component.
        val contest = app.contest.feed.ContestListFragment()
        // commitNow attaches the fragment at once, so injection on attach has already happened
        // when the component is checked.
        activity.supportFragmentManager.beginTransaction().add(contest, "contest").commitNow()
        assertTrue(contest.generatedComponent() is AppGraph.FragmentGraph)
        assertNotNull(ViewModelProvider(contest).get(BlockedUsersViewModel::class.java))
        val progress = app.bottomsheet.ProgressBottomSheet()
        progress.showNow(activity.supportFragmentManager, "progress")
        assertTrue(progress.generatedComponent() is AppGraph.FragmentGraph)
        // Hilt fragments get a wrapped context, so the sheet's context being a
        // FragmentContextWrapper shows that it went through the Hilt base.
        assertTrue(progress.context is dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper)
        // HiltBottomSheetSurface hands the rating sheet to the same component.
        val rating = app.bottomsheet.RatingDialogFragment()
        rating.showNow(activity.supportFragmentManager, "rating")
        // Each base is checked only against the component type it reports, using the names as they
        // stand.
        assertTrue(rating.generatedComponent() is app.bottomsheet.OnRatingOwnerListener)
        // HiltBottomSheetFragment does the same for the about sheet.
        val about = app.bottomsheet.AboutBottomSheet()
        about.showNow(activity.supportFragmentManager, "about")
        assertTrue(about.generatedComponent() is app.bottomsheet.BottomSheetInjector)
        // And HiltBaseFragment for the exhibitor's information page.
        val info = app.callbacks.ExhibitorInfoFragment()
        activity.supportFragmentManager.beginTransaction().add(info, "info").commitNow()
        assertTrue(info.generatedComponent() is app.callbacks.FragmentInjector)

        // GraphSheet adds nothing to its base, so its component and view model show what the plain
        // sheet base provides.
        val sheet = GraphSheet()
        sheet.showNow(activity.supportFragmentManager, "sheet")
        assertTrue(sheet.generatedComponent() is AppGraph.FragmentGraph)
        assertNotNull(ViewModelProvider(sheet).get(BlockedUsersViewModel::class.java))
    }

    @Test
    fun profileInjectsThroughItsHiltBase() {
        val profile = Robolectric.buildActivity(com.torritra.ui.activity.profile.ProfileActivity::class.java).setup().get()
        // The profile activity's component type shows injection through its own base rather than
        // through HostActivity's.
        assertTrue(profile.generatedComponent() is profile.ProfileActivityInjector)
        assertNotNull(ViewModelProvider(profile).get(BlockedUsersViewModel::class.java))
    }

    @Test
    fun tabsShowToTheirGroupsAndNameTheirSections() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val member = Profile().apply { groups = listOf("g2") }
        // A null group list means the tab has no restriction and is visible to any member.
        assertTrue(activity.isVisibleTo(null, member))
        // One shared group, g2, is enough for the tab to show.
        assertTrue(activity.isVisibleTo(listOf("g1", "g2"), member))
        assertFalse(activity.isVisibleTo(listOf("g1"), member))
        // With a group list set, a null profile cannot match any group, so the tab is hidden.
        assertFalse(activity.isVisibleTo(listOf("g1"), null))

        // Labels are looked up in both the mobile and the web tab lists by section meta name.
        activity.stateCallResponse = StateCallResponse(
            mobileTab = listOf(MobileTabItem(eventSectionMetaName = "AGENDA", label = "Sessions")),
            webTab = listOf(WebTabItem(eventSectionMetaName = "MEETINGS", label = "My meetings"))
        )
        assertEquals("Sessions", activity.getTabLabel("AGENDA"))
        assertEquals("My meetings", activity.getTabLabel("MEETINGS"))
        // A section in neither list gets an empty label rather than null.
        assertEquals("", activity.getTabLabel("ROOMS"))

        activity.showProgress()
        // isProgressShowing follows showProgress and dismissProgressDialog in turn, with no looper
        // idling needed between them.
        assertTrue(activity.isProgressShowing)
        activity.dismissProgressDialog()
        assertFalse(activity.isProgressShowing)
    }

    @Test
    fun scrollViewTellsWhenItReachesAndLeavesItsBottom() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The viewport is 500 tall and the content is 2000 tall, so the furthest scroll is 2000 −
        // 500 = 1500.
        val scroll = NestedScrollView(activity)
        val content = LinearLayout(activity).apply { addView(View(activity), LinearLayout.LayoutParams(100, 2000)) }
        scroll.addView(content)
        activity.setContentView(scroll)
        // Layout is set by hand because the scroll offsets below depend on exact heights.
        scroll.layout(0, 0, 100, 500)
        content.layout(0, 0, 100, 2000)
        val states = mutableListOf<Boolean>()
        scroll.observeBottom(object : BottomReachedCallback {
            override fun onBottomReached(bottomReached: Boolean) {
                states.add(bottomReached)
            }
        })
        // What the view root does when it draws a scrolled view.
        val dispatch = android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
        // The dispatch method is not public on ViewTreeObserver, so reflection must first make it
        // accessible.
        dispatch.isAccessible = true
        scroll.scrollTo(0, 1500)
        dispatch.invoke(scroll.viewTreeObserver)
        // A second dispatch at the same offset must not add another true; states records only
        // changes.
        dispatch.invoke(scroll.viewTreeObserver)
        scroll.scrollTo(0, 100)
        // Scrolling back to 100 leaves the bottom, which adds false.
        dispatch.invoke(scroll.viewTreeObserver)
        // Callbacks can be posted to the main looper, so it is idled before the recorded states
        // are compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), states)
    }
}
