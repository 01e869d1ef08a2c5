package com.torritra.feed

import com.torritra.StandInServerTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.feeds.ui.FeedsFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Poll posts from the home screen's Feed section: written in the composer's poll part, shown and voted as a poll card. */
@RunWith(RobolectricTestRunner::class)
class PollPostTest : StandInServerTest() {
    /**
     * Returns the index-th child of the poll options container as an EditText; the cast fails if
     * that child is missing or is another kind of view, so only rows that already exist can be
     * filled.
     */
    private fun option(create: FeedCreateActivity, index: Int) =
        create.binding!!.layoutFeedOptions.llPollOptions.getChildAt(index) as EditText

    @Test
    fun aSeveralChoicePollIsWrittenFromTheFeedHeaderAndVotedOnItsCard() {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
        val (feed, create) = openFeedComposer()
        val views = create.binding!!
        val poll = views.layoutFeedOptions

        views.ivPoll.performClick()
        assertEquals(View.VISIBLE, poll.llPoll.visibility)
        views.etPost.setText("Planning the last evening")
        poll.etPollQuestion.setText("Where shall we meet after the keynote?")
        option(create, 0).setText("Lobby")
        option(create, 1).setText("Roof terrace")
        // This click has to come before option(create, 2) is filled, because that row is read from
        // the container straight afterwards.
        poll.tvAddOption.performClick()
        option(create, 2).setText("Harbour bar")
        // Marks the poll as several-choice; the votes on options 0 and 2 further down both count
        // only because of this.
        poll.rbPollCheck.performClick()
        assertTrue(views.btnPost.isEnabled)
        views.btnPost.performClick()

        // New posts are read from index 0 of the server's feeds array, and awaitUntil keeps
        // polling until a POLLS entry is there.
        awaitUntil { server.data.getAsJsonArray("feeds")[0].asJsonObject.get("feedType").asString == "POLLS" }
        val stored = server.data.getAsJsonArray("feeds")[0] as JsonObject
        assertEquals("Where shall we meet after the keynote?", stored.get("pollQuestion").asString)
        // Option titles are expected in the order they were typed, including the one added through
        // tvAddOption.
        assertEquals(listOf("Lobby", "Roof terrace", "Harbour bar"), stored.getAsJsonArray("option").map { it.asJsonObject.get("title").asString })

        // The stored poll comes under the feed's header as a poll card; a several-choice poll takes a vote on each of two options.
        awaitUntil { feed.feedAdapter!!.feeds.getOrNull(1)?.id == stored.get("id").asString }
        // Cards take votes when their list was built after the navigation call (the event's vote
        // setting) answered, which the feed's first answer may beat: the list is read again.
        awaitUntil { feed.navigateResponse != null }
        // Calls the refresh listener directly rather than simulating a swipe, so the list is
        // fetched again once navigateResponse is known.
        app.refresh.SwipeRefreshListener(feed).onRefresh()
        // Both checks are needed: the adapter must hold the navigation answer and the stored poll
        // must be back at position 1, with position 0 being the header.
        awaitUntil { feed.feedAdapter?.navigateResponse != null && feed.feedAdapter!!.feeds.getOrNull(1)?.id == stored.get("id").asString }
        val list = feed.getBinding().feedsList
        // Only the row's view type is compared here, against the value the adapter reports for
        // position 1.
        assertEquals(4, list.adapter!!.getItemViewType(1))
        // The tappable part of an option is the second child of its row inside
        // pollOptionContainer; it is looked up again on each call, so a row rebound after a vote
        // is still found.
        fun choice(index: Int) = (rowAt(list, 1).findViewById<ViewGroup>(R.id.pollOptionContainer)!!.getChildAt(index) as ViewGroup).getChildAt(1)
        choice(0).performClick()
        // totalVotes counts one vote per chosen option, so it goes from 1 here to 2 after the
        // second tap.
        awaitUntil { feed.feedAdapter!!.feeds[1].totalVotes == 1 }
        choice(2).performClick()
        awaitUntil { feed.feedAdapter!!.feeds[1].totalVotes == 2 }
        // Worked result: after votes on options 0 and 2 of three, the isVote flags read true,
        // false, true.
        assertEquals(listOf(true, false, true), feed.feedAdapter!!.feeds[1].option!!.map { it.isVote })
        // The question is read from the view with id benchProgressBar on the same card.
        assertEquals("Where shall we meet after the keynote?", rowAt(list, 1).findViewById<TextView>(R.id.benchProgressBar)!!.text.toString())
    }

    @Test
    fun aPollWithoutItsQuestionOrASecondOptionCannotBePosted() {
        // Builds the composer on its own, without signing in, and waits for homeResponse before
        // touching any of its views.
        val create = Robolectric.buildActivity(FeedCreateActivity::class.java).setup().get()
        awaitUntil { create.homeResponse != null }
        val views = create.binding!!
        views.ivPoll.performClick()
        views.etPost.setText("A quick one")
        option(create, 0).setText("Coffee")
        option(create, 1).setText("Tea")
        // Text and two options alone keep the post button disabled while the question is empty.
        assertFalse(views.btnPost.isEnabled)
        views.layoutFeedOptions.etPollQuestion.setText("What keeps you going?")
        assertTrue(views.btnPost.isEnabled)
        // An option holding only a space counts as empty, so the button turns off again.
        option(create, 1).setText(" ")
        assertFalse(views.btnPost.isEnabled)
    }
}
