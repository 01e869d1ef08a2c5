/*
 * Tests a feed card's popup menu, reached from the home screen's Feed section. openFeed signs in,
 * opens the section and waits for the adapter. pick finds a card by post id and taps its option
 * icon. It then reads the pin label from the latest popup window, taps one row by view id and
 * idles the looper. One test pins and then unpins post 103, checking the pin indicator, the card
 * order and the stored isPinned flag. The other hides post 105, then removes post 101 from the
 * server before hiding it and expects a refusal toast with the card kept.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.feeds.ui.FeedsFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A feed card's menu from the home screen's Feed section: a post pinned to the top and unpinned, a post hidden. */
@RunWith(RobolectricTestRunner::class)
class PostMenuTest : StandInServerTest() {
    private fun posts() = server.data.getAsJsonArray("feeds").map { it as JsonObject }

    private fun openFeed(): FeedsFragment {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
        val feed = openHomeSection("Feed").second as FeedsFragment
        awaitUntil { feed.feedAdapter != null }
        return feed
    }

    /** Opens post [postId]'s menu and taps [row]; answers the menu's pin word. */
    private fun pick(feed: FeedsFragment, postId: String, row: Int): String {
        // indexOfFirst gives -1 when the adapter does not hold the post, and that value would be
        // passed straight to rowAt.
        val index = feed.feedAdapter!!.feeds.indexOfFirst { it.id == postId }
        rowAt(feed.getBinding().feedsList, index).findViewById<View>(R.id.ivOption)!!.performClick()
        // The menu is taken as the most recently shown popup window, so it must be read right
        // after the option icon is tapped.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The label is read before the row is tapped, so it reflects the state the menu opened
        // with: "Pin" or "Unpin".
        val word = menu.findViewById<TextView>(R.id.tvPinPost)!!.text.toString()
        menu.findViewById<View>(row)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return word
    }

    @Test
    fun aPinnedPostLeadsTheFeedUntilItIsUnpinned() {
        val feed = openFeed()
        val indicator = feed.getBinding().root.findViewById<View>(R.id.pinIndicator)!!
        assertEquals("Pin", pick(feed, "103", R.id.clPinPost))
        // Position 1 is the first card under the header, so a pinned post is expected right there.
        awaitUntil { indicator.visibility == View.VISIBLE && feed.feedAdapter?.feeds?.getOrNull(1)?.id == "103" }
        // On the server, the pinned post is expected at index 0 of feeds.
        assertTrue(posts()[0].get("isPinned").asBoolean)

        assertEquals("Unpin", pick(feed, "103", R.id.ivPinPost))
        awaitUntil { indicator.visibility == View.GONE && feed.feedAdapter?.feeds?.getOrNull(1)?.id != "103" }
        assertFalse(posts().first { it.get("id").asString == "103" }.get("isPinned").asBoolean)
    }

    @Test
    fun aHiddenPostLeavesTheFeedAndAPostGoneMeanwhileIsRefused() {
        val feed = openFeed()
        pick(feed, "105", R.id.clHidePost)
        awaitUntil { feed.feedAdapter!!.feeds.none { it.id == "105" } }
        assertTrue(posts().none { it.get("id").asString == "105" })

        // The post is removed from the server data only; the adapter still lists it, so the hide
        // request names a post the server no longer has.
        server.data.getAsJsonArray("feeds").remove(posts().first { it.get("id").asString == "101" })
        pick(feed, "101", R.id.ivHidePost)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "No post 101" }
        // The refused card must stay in the list, so a failed hide leaves the adapter unchanged.
        assertTrue(feed.feedAdapter!!.feeds.any { it.id == "101" })
    }
}
