/*
 * Tests EventFragment's lounge filter listeners under Robolectric by setting the fragment's public
 * fields directly instead of going through its UI. Each test builds a new rooms-section
 * ViewAllNavigationActivity and commits a new EventFragment into it, so no state carries over
 * between tests. The first test seeds dates, categories and paging, then runs the reset listener
 * and checks the badge, the paging fields and the reload request. The second checks that the badge
 * is hidden when nothing is selected.
 */
package com.torritra.home

import android.view.View
import app.ui.EventFragment
import app.ui.FilterDateSelectionListener
import app.ui.FilterResetListener
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lounge list's filters: chosen dates are kept, and a reset counts what is left and reloads from page 1. */
@RunWith(RobolectricTestRunner::class)
class LoungeFilterTest {

    /**
     * Hosts a new EventFragment in a rooms-section ViewAllNavigationActivity; commitNow runs the
     * transaction at once, so the fragment's view and binding exist when it is returned.
     */
    private fun lounge(): EventFragment {
        val intent = ViewAllNavigationActivity.intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "Rooms")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val fragment = EventFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
        return fragment
    }

    @Test
    fun aResetCountsTheDatesAsOneFilterAndReloadsFromTheFirstPage() {
        val fragment = lounge()
        // The listener keeps the picked pair as given and in order, which the next assertion
        // checks.
        FilterDateSelectionListener(fragment).onDateSelected(arrayListOf("1797408000000", "1797411600000"))
        assertEquals(listOf("1797408000000", "1797411600000"), fragment.selectedLoungeDateForFilter)
        // Two selected categories plus the date pair, counted as one filter, give the badge count
        // checked below: 2 + 1 = 3.
        fragment.selectedCategoryList.addAll(listOf("Networking", "Sponsors"))
        fragment.categoryFilterList.add("Networking")
        // Paging values away from their defaults, so the reset's return to page 1, offset 0 and no
        // more items can be seen.
        fragment.page = 3
        fragment.offset = 40
        fragment.hasMoreItems = true
        fragment.filterFlag = "YES"

        FilterResetListener(fragment).onFilterReset()

        val binding = fragment.binding
        assertEquals(View.VISIBLE, binding.sessionCountLayout.visibility)
        assertEquals("3", binding.filterCount.text.toString())
        assertEquals(1, fragment.page)
        assertEquals(0, fragment.offset)
        assertFalse(fragment.hasMoreItems)
        // The reset empties categoryFilterList.
        assertEquals(emptyList<String>(), fragment.categoryFilterList)
        // The reset leaves the flag exactly as it was set before the reset.
        assertEquals("YES", fragment.filterFlag)
        // The first page is asked for again.
        assertEquals(1, fragment.currentPage)
        assertTrue(fragment.isLoading)
    }

    @Test
    fun withNoFilterLeftTheBadgeGoes() {
        val fragment = lounge()
        // Forced visible first, so the GONE below comes from the reset and not from the layout's
        // default.
        fragment.binding.sessionCountLayout.visibility = View.VISIBLE
        FilterResetListener(fragment).onFilterReset()
        assertEquals(View.GONE, fragment.binding.sessionCountLayout.visibility)
        assertEquals("0", fragment.binding.filterCount.text.toString())
    }
}
