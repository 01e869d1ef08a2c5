/*
 * Hosts a LoungeTabFragment with three names and types into its search box, checking the filtered
 * list, the search icon and the empty message. The list filters asynchronously, so row counts and
 * the empty text are awaited with awaitUntil. The icon's visibility is asserted at once after each
 * setText.
 */
package com.torritra.home

import android.view.View
import app.ui.LoungeTabFragment
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A lounge tab's search narrows its list; when nothing matches, the empty message replaces the list. */
@RunWith(RobolectricTestRunner::class)
class LoungeTabSearchTest {
    @Test
    fun searchNarrowsTheListAndShowsTheEmptyMessageWhenNothingMatches() {
        val intent = ViewAllNavigationActivity.intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "Lounge")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        // Two of the three names contain "coffee" when case is ignored, so that query is expected
        // to leave 2 rows.
        val fragment = LoungeTabFragment.newInstance(arrayListOf("Coffee table", "Startup corner", "Coffee bar"))
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
        val binding = fragment.binding
        assertEquals(View.GONE, binding.emptyExhibitorsTv.visibility)

        // Any text hides the search icon at once, before the filter result arrives.
        binding.etSearch.setText("coffee")
        assertEquals(View.GONE, binding.ivSearchIcon.visibility)
        awaitUntil { binding.tabRv.adapter!!.itemCount == 2 }

        // No name contains "garden", so the empty text takes the list's place and the list is
        // hidden.
        binding.etSearch.setText("garden")
        awaitUntil { binding.emptyExhibitorsTv.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.tabRv.visibility)

        // Clearing the text brings the icon back and restores all three rows.
        binding.etSearch.setText("")
        assertEquals(View.VISIBLE, binding.ivSearchIcon.visibility)
        awaitUntil { binding.tabRv.visibility == View.VISIBLE && binding.tabRv.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, binding.emptyExhibitorsTv.visibility)
    }
}
