/*
 * Checks how SessionTabsFragment turns the state call's web tab items into tabs. show builds a
 * ViewAllNavigationActivity for the Rooms section and replaces its stateCallResponse with the
 * given items. It then commits a new fragment synchronously, so the fragment reads those items as
 * it is created. The tests check tab labels and order, the title taken from the HAPPENING_NOW
 * item, the cameFrom marker, and the empty state when no section is visible.
 */
package com.torritra.home

import com.torritra.StandInServerTest
import android.view.View
import app.ui.EventFragment
import app.ui.SessionTabsFragment
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Happening Now screen: one tab for each of Agenda, Lounge and Rooms the event shows, in that order. */
@RunWith(RobolectricTestRunner::class)
class HappeningNowTest : StandInServerTest() {
    private fun show(vararg tabs: WebTabItem): SessionTabsFragment {
        val intent = ViewAllNavigationActivity.intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "Rooms")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        // Must be set before the fragment is added, because commitNow two lines down builds the
        // fragment's view at once.
        activity.stateCallResponse = StateCallResponse(webTab = tabs.toList())
        val fragment = SessionTabsFragment()
        // commitNow rather than commit, so fragmentLayoutBinding is ready as soon as show returns.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
        return fragment
    }

    @Test
    fun visibleSectionsBecomeTabsUnderTheirLabels() {
        // Worked case: the items come in as Rooms and Lounge (both "1"), Agenda ("0") and
        // HAPPENING_NOW with no flag. The result is two tabs, Lounges then Rooms, so the tabs
        // follow their own fixed order rather than the input order. Agenda is dropped, and
        // HAPPENING_NOW only supplies the title.
        val fragment = show(
            WebTabItem(eventSectionMetaName = "ROOMS", label = "Rooms", isVisible = "1"),
            WebTabItem(eventSectionMetaName = "LOUNGE", label = "Lounges", isVisible = "1"),
            WebTabItem(eventSectionMetaName = "AGENDA", label = "Agenda", isVisible = "0"),
            WebTabItem(eventSectionMetaName = "HAPPENING_NOW", label = "Live now"),
        )
        val binding = fragment.fragmentLayoutBinding
        assertEquals("Live now", binding.titleView.text.toString())
        val tabs = binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(listOf("Lounges", "Rooms"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // cameFrom is a value on EventFragment itself; after show it holds this fragment's simple
        // class name.
        assertEquals(SessionTabsFragment::class.simpleName, EventFragment.cameFrom)
        assertEquals(View.GONE, binding.emptyState.visibility)
    }

    @Test
    fun noVisibleSectionShowsTheEmptyState() {
        val fragment = show(WebTabItem(eventSectionMetaName = "AGENDA", label = "Agenda", isVisible = "0"))
        val binding = fragment.fragmentLayoutBinding
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
        assertEquals(View.GONE, binding.tabLayout.visibility)
        // With nothing visible, no tab is added at all, as well as the tab strip being hidden.
        assertTrue(binding.tabLayout.tabCount == 0)
    }
}
