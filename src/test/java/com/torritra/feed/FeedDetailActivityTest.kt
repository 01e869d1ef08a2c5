/*
 * Opens FeedDetailActivity with a post fetched through FeedViewModel and passed in the "FeedsItem"
 * extra, then checks the detail screen. The screen shows the post's discussion text, loads its
 * comments, puts a sent comment first while the server appends it to the end, and raises the
 * post's comment count. The second test checks that the like count opens a sheet listing who liked
 * the post, and that the header avatar opens that person's profile sheet. Each step waits with
 * awaitUntil, or idles the main looper, until the asynchronous load or fragment commit has
 * happened.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import com.torritra.contest.awaitUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.JsonObject
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.bottomsheet.LikesBottomSheetFragment
import app.bottomsheet.PeopleDetailBottomSheet
import com.torritra.viewmodels.feed.FeedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A post opened from the feed (the list's post, as FeedsFragment.openFeedDetail sends it) shows on
 * FeedDetailActivity with its comments; a comment typed and sent is stored on the server and
 * shown first.
 */
@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest : StandInServerTest() {
    @Test
    fun aPostOpensWithItsCommentsAndAStoredComment() {
        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        val feed = ViewModelProvider(ViewModelStore(), app.viewModelFactory)[FeedViewModel::class.java]
        // The post is taken from the list response so that the activity receives the same item the
        // feed list holds.
        feed.loadFeeds(Request(Payload(FeedRequest(currentPage = 1, limit = 10))))
        awaitUntil { feed.feeds.value != null }
        val post = feed.feeds.value!!.success!!.data!!.feeds!!.first { it.id == "101" }

        val intent = Intent(app, FeedDetailActivity::class.java).putExtra("FeedsItem", post)
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding!!
        assertEquals(View.VISIBLE, binding.discussionLayout.visibility)
        assertEquals(post.info, binding.discussionInfo.text.toString())
        // Post 101 starts with two stored comments.
        awaitUntil { (activity.commentsAdapter?.items?.size ?: 0) == 2 }
        assertEquals("Looking forward to the partner panel!", activity.commentsAdapter!!.items[0].comment)

        binding.commentInput.setText("See you at the panel")
        binding.commentsButton.performClick()
        awaitUntil { activity.commentsAdapter!!.items.size == 3 }
        // The adapter shows the newest comment at index 0, while the server appends it to the end
        // of its array.
        assertEquals("See you at the panel", activity.commentsAdapter!!.items[0].comment)
        val stored = server.data.getAsJsonObject("feedComments").getAsJsonArray("101")
        assertEquals("See you at the panel", (stored.last() as JsonObject).get("comment").asString)
        // The post's count rises from 2 to 3 with the new comment.
        assertEquals(3, activity.feedItem!!.commentCount)
        // The input is cleared after a successful send.
        assertEquals("", binding.commentInput.getText().toString())
    }

    @Test
    fun theLikeCountListsWhoLikedAndTheAvatarOpensTheProfile() {
        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        val feed = ViewModelProvider(ViewModelStore(), app.viewModelFactory)[FeedViewModel::class.java]
        // Here the post comes from the single-item call rather than from the list.
        feed.loadFeedItem(Request(Payload(FeedRequest(feedId = "101"))))
        awaitUntil { feed.feedItem.value != null }
        val intent = Intent(app, FeedDetailActivity::class.java).putExtra("FeedsItem", feed.feedItem.value!!.success!!.data!!)
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()

        activity.binding!!.discussionActions.likeCountText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val likes = activity.supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
        // Waits until all three likers have loaded into the sheet's adapter.
        awaitUntil { likes.likesAdapter?.items?.size == 3 }
        assertEquals(listOf("202", "203", "204"), likes.likesAdapter!!.items.map { it.id })

        activity.binding!!.header.headerAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = activity.supportFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG) as PeopleDetailBottomSheet
        awaitUntil { profile.peopleDetailResponse != null }
        // The profile sheet shows its name only after peopleDetailResponse has arrived.
        assertEquals("Ana Lopez", profile.layoutBottomSheetBinding.peopleName.text.toString())
    }
}
