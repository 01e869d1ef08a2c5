/*
 * Walks through the UI from the home screen's Feed section into one post's FeedDetailActivity and
 * checks two actions there. In the first, a comment is added and then removed through its
 * long-press popup and a confirmation dialog. In the second, the post itself is deleted from its
 * options sheet. Each action is checked in the detail screen, in server.data and in the
 * FeedsFragment list behind it, which hears about the change through broadcasts. Waiting is done
 * with awaitUntil, and the main looper is idled wherever a popup, dialog or fragment must appear
 * first.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bottomsheet.PostDialogFragment
import app.feeds.ui.FeedsFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post's detail, opened from a card of the home screen's Feed section: its comments and its options. */
@RunWith(RobolectricTestRunner::class)
class FeedCommentsTest : StandInServerTest() {
    /**
     * Reads the comment texts that the server stores for post 101, in stored order.
     */
    private fun storedComments() = server.data.getAsJsonObject("feedComments").getAsJsonArray("101").map { (it as JsonObject).get("comment").asString }

    @Test
    fun theUsersOwnCommentIsRemovedFromThePostDetailAndNoOneElses() {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
        val (home, tab) = openHomeSection("Feed")
        val feed = tab as FeedsFragment
        awaitUntil { feed.feedAdapter != null }
        // Looks the post up by id because the row position depends on the feed's order.
        val index = feed.feedAdapter!!.feeds.indexOfFirst { it.id == "101" }
        rowAt(feed.getBinding().feedsList, index).findViewById<View>(R.id.details)!!.performClick()
        val detail = startedActivity(home, FeedDetailActivity::class.java)
        awaitUntil { detail.commentsAdapter?.items?.size == 2 }
        val comments = detail.binding!!.feedList
        assertFalse(rowAt(comments, 0).performLongClick()) // Ben's comment: no popup

        detail.binding!!.commentInput.setText("I will bring the slides")
        detail.binding!!.commentsButton.performClick()
        awaitUntil { detail.commentsAdapter!!.items.size == 3 }
        // Row 0 is the new comment, and its first child shows the signed-in user's name.
        assertEquals("Ana Lopez", (rowAt(comments, 0) as android.view.ViewGroup).let { (it.getChildAt(0) as android.widget.TextView).text.toString() })
        assertTrue(rowAt(comments, 0).performLongClick())
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDelete)!!.performClick()
        // Lets the confirmation dialog show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        awaitUntil { detail.commentsAdapter!!.items.size == 2 }
        assertEquals(listOf("Looking forward to the partner panel!", "Same here, see you there."), detail.commentsAdapter!!.items.map { it.comment })
        // The count label drops back from three to two after the delete.
        assertEquals("2 Comments", detail.binding!!.discussionActions.commentCountText.text.toString())
        assertEquals(listOf("Looking forward to the partner panel!", "Same here, see you there."), storedComments())
        assertEquals(2, feed.feedAdapter!!.feeds[index].commentCount) // the card, through the "FeedCommentData" broadcast
    }

    @Test
    fun theUsersPostIsDeletedFromItsDetailsOptions() {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
        val (home, tab) = openHomeSection("Feed")
        val feed = tab as FeedsFragment
        awaitUntil { feed.feedAdapter != null }
        val index = feed.feedAdapter!!.feeds.indexOfFirst { it.id == "105" }
        rowAt(feed.getBinding().feedsList, index).findViewById<View>(R.id.details)!!.performClick()
        val detail = startedActivity(home, FeedDetailActivity::class.java)
        detail.binding!!.optionsButton.performClick()
        // Commits the bottom sheet's fragment transaction so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag(PostDialogFragment.TAG) as PostDialogFragment
        sheet.deleteOption.performClick()

        // A successful delete finishes the detail screen.
        awaitUntil { detail.isFinishing }
        assertTrue(server.data.getAsJsonArray("feeds").none { (it as JsonObject).get("id").asString == "105" })
        awaitUntil { feed.feedAdapter!!.feeds.none { it.id == "105" } } // the "DeleteFeedPosition" broadcast
    }
}
