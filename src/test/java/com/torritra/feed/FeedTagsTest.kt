/*
 * Opens the Feed the way the launcher leaves it and filters it by tag through the tags sheet,
 * checking which post ids the feed adapter holds. openSheet taps the search bar's Filter and waits
 * for the sheet's adapter, so it can be called a second time after an apply to reach Reset.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import app.bottomsheet.TagsBottomSheetFragment
import app.feeds.ui.FeedsFragment
import app.tags.TagsAdapter
import com.torritra.contest.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed's tag filter from the home screen's Feed section: the search bar's Filter opens the tags sheet. */
@RunWith(RobolectricTestRunner::class)
class FeedTagsTest : StandInServerTest() {
    /**
     * Ids of the posts in the adapter: empty until the adapter exists, with posts that have no id
     * left out.
     */
    private fun shownPosts(feed: FeedsFragment) = feed.feedAdapter?.feeds.orEmpty().mapNotNull { it.id }

    private fun openSheet(feed: FeedsFragment): TagsBottomSheetFragment {
        feed.getBinding().clFeedSearchLayout.tvFeedFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = feed.childFragmentManager.findFragmentByTag(TagsBottomSheetFragment.TAG) as TagsBottomSheetFragment
        awaitUntil { sheet.tagsAdapter != null }
        return sheet
    }

    @Test
    fun aChosenTagShowsOnlyItsPostsAndResetShowsAll() {
        val (_, tab) = openHomeSection("Feed")
        val feed = tab as FeedsFragment
        awaitUntil { shownPosts(feed).size == 5 }

        val sheet = openSheet(feed)
        assertEquals(listOf("Welcome", "Agenda", "Networking"), sheet.tagsAdapter!!.tags.map { it.title })
        val list = sheet.layoutBottomSheetBinding.rvTags
        // Lays out the tag list so a holder exists at position 1 before its check box is tapped.
        rowAt(list, 1)
        (list.findViewHolderForAdapterPosition(1) as TagsAdapter.TagHolder).check.performClick()
        sheet.layoutBottomSheetBinding.btnApply.performClick()
        // Choosing the second tag, Agenda, keeps only posts 102 and 103. The badge then counts one
        // chosen tag.
        awaitUntil { shownPosts(feed) == listOf("102", "103") }
        assertEquals(View.VISIBLE, feed.getBinding().clFeedSearchLayout.llTagCounts.visibility)
        assertEquals("1", feed.getBinding().clFeedSearchLayout.tvTagCounts.text.toString())

        openSheet(feed).layoutBottomSheetBinding.btnReset.performClick()
        awaitUntil { shownPosts(feed).size == 5 }
    }
}
