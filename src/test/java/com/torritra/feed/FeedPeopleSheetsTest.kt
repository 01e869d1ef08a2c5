/*
 * Signs Ben in, opens the home screen's Feed section and works the likes and interested sheets of
 * seeded posts. Each check is made twice: on the sheets' adapters and on the bookmarks the server
 * stored. feedCard returns the feed fragment with a laid-out card. likers opens the likes sheet,
 * reads its names and dismisses it, so it can be called again. bookmarked reads the server's
 * bookmarks array directly, so an assertion compares what a row shows with what the server kept.
 * The details-sheet test puts its removed person back in a finally block.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.bottomsheet.InterestedUsersSheet
import app.bottomsheet.LikesBottomSheetFragment
import app.bottomsheet.PeopleDetailBottomSheet
import app.feeds.ui.FeedsFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The people on a post's likers' and interested sheets, opened from the home screen's Feed: each row bookmarks its person. */
@RunWith(RobolectricTestRunner::class)
class FeedPeopleSheetsTest : StandInServerTest() {
    /**
     * True when the server holds a bookmark from userId to personId. The array is read on each
     * call, so it reflects the app's latest request.
     */
    private fun bookmarked(userId: String, personId: String) = server.data.getAsJsonArray("bookmarks")
        .any { (it as JsonObject).get("userId")?.asString == userId && it.get("personId")?.asString == personId }

    /** Ben's Feed section, with post [feedId]'s card at hand. */
    private fun feedCard(feedId: String): Pair<FeedsFragment, View> {
        // Ben is signed in before openHomeSection starts from the launcher, so the feed that opens
        // is his.
        shadowOf(signIn("ben@example.org", "ben-secret")).nextStartedActivity // the home screen it started
        val feed = openHomeSection("Feed").second as FeedsFragment
        awaitUntil { feed.feedAdapter != null }
        // If the post is missing, indexOfFirst gives -1. rowAt then finds no holder and fails,
        // instead of returning some other card.
        val index = feed.feedAdapter!!.feeds.indexOfFirst { it.id == feedId }
        return feed to rowAt(feed.getBinding().feedsList, index)
    }

    private fun bookmarkOf(list: androidx.recyclerview.widget.RecyclerView, row: Int) =
        rowAt(list, row).findViewById<TextView>(R.id.likedByBookmark)!!

    /** Post [feedId]'s likes sheet, opened from its card: the likers' first names. */
    private fun likers(feed: FeedsFragment, feedId: String, count: Int): List<String?> {
        // Finds the card afresh by id on every call, so the tapped row matches the post even after
        // earlier taps changed the list.
        rowAt(feed.getBinding().feedsList, feed.feedAdapter!!.feeds.indexOfFirst { it.id == feedId }).findViewById<View>(R.id.tvLikeCount)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = feed.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
        // Waits until exactly count likers are loaded, so the names are read from the server's
        // answer and not from the sheet's empty first state.
        awaitUntil { sheet.likesAdapter?.items?.size == count }
        // The sheet is dismissed and the looper idled, so the next call finds a new sheet under
        // the same tag.
        return sheet.likesAdapter!!.items.map { it.firstName }.also { sheet.dismiss(); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aLikeListsTheLikerOnThePostsLikesSheetAndAnUnlikeTakesThemOff() {
        val (feed, card) = feedCard("102")
        card.findViewById<View>(R.id.ivLike)!!.performClick()
        awaitUntil { feed.feedAdapter!!.feeds.first { it.id == "102" }.isLiked == true }
        // Eli's like is seeded. Ben's like is added after it, which gives two names in that order.
        assertEquals(listOf("Eli", "Ben"), likers(feed, "102", 2))
        rowAt(feed.getBinding().feedsList, feed.feedAdapter!!.feeds.indexOfFirst { it.id == "102" }).findViewById<View>(R.id.ivLike)!!.performClick()
        awaitUntil { feed.feedAdapter!!.feeds.first { it.id == "102" }.isLiked == false }
        assertEquals(listOf("Eli"), likers(feed, "102", 1))
    }

    @Test
    fun aLikerIsBookmarkedOrLetGoFromTheLikesSheet() {
        val (feed, card) = feedCard("101")
        card.findViewById<View>(R.id.tvLikeCount)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = feed.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
        awaitUntil { sheet.likesAdapter?.items?.size == 3 }
        val list = sheet.layoutBottomSheetBinding.likedByList
        assertEquals(View.GONE, bookmarkOf(list, 0).visibility) // Ben's own row
        assertEquals("Bookmarked", bookmarkOf(list, 1).text.toString())

        bookmarkOf(list, 2).performClick()
        // Tapping the third liker, 204, stores a bookmark from Ben (202) on the server and turns
        // the row to Bookmarked.
        awaitUntil { sheet.likesAdapter!!.items[2].isBookmarked }
        assertTrue(bookmarked("202", "204"))
        assertEquals("Bookmarked", bookmarkOf(list, 2).text.toString())
        // Tapping the second liker, 203, who was already bookmarked, removes that bookmark.
        bookmarkOf(list, 1).performClick()
        awaitUntil { !sheet.likesAdapter!!.items[1].isBookmarked }
        assertTrue(!bookmarked("202", "203"))

        // Let go elsewhere meanwhile: the server refuses (404) and the row stays as it was.
        server.data.getAsJsonArray("bookmarks").removeAll { (it as JsonObject).get("personId")?.asString == "204" }
        // The row still shows Bookmarked, so this tap asks to remove a bookmark the server no
        // longer holds.
        bookmarkOf(list, 2).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "No such bookmark" }
        assertTrue(sheet.likesAdapter!!.items[2].isBookmarked)

        // Rebuilt as the screen turns, and after the app's process was ended, the sheet lists the same post's likers once.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        // Opens a fresh sheet for post 101 in a bare activity with no feed behind it, so only the
        // sheet's own saved state carries it through the rebuilds below.
        LikesBottomSheetFragment.newInstance("101", false, null).show(host.get().supportFragmentManager, LikesBottomSheetFragment.TAG)
        fun rebuilt(activity: android.app.Activity) = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment?
        awaitUntil { rebuilt(host.get())?.likesAdapter?.items?.size == 3 }
        host.recreate()
        // The sleeps and idles give the rebuilt sheet time to finish loading before the count is
        // checked: three likers, not six.
        repeat(20) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, rebuilt(host.get())?.likesAdapter?.items?.size)
        val state = android.os.Bundle()
        // Saving state between stop and destroy captures what a process restart would hand back.
        // setup(state) then rebuilds the activity and its sheet from that bundle.
        host.pause().stop().saveInstanceState(state).destroy()
        val restored = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup(state).get()
        awaitUntil { rebuilt(restored)?.likesAdapter?.items?.size == 3 }
    }

    @Test
    fun aLikersDetailsSheetThatFailsShowsWhyAndCloses() {
        val (feed, card) = feedCard("101")
        card.findViewById<View>(R.id.tvLikeCount)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = feed.requireActivity()
        val sheet = activity.supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
        awaitUntil { sheet.likesAdapter?.items?.size == 3 }
        val people = server.data.getAsJsonArray("people")
        // Person 203 is the liker on row 1, whose details sheet the tap below opens.
        val chen = people.first { (it as JsonObject).get("id").asString == "203" }
        people.remove(chen) // gone from the event meanwhile
        try {
            rowAt(sheet.layoutBottomSheetBinding.likedByList, 1).performClick()
            awaitUntil { ShadowToast.getTextOfLatestToast() == "No person 203" }
            awaitUntil { activity.supportFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG) == null }
        } finally {
            people.add(chen)
        }
    }

    @Test
    fun anInterestedPersonIsBookmarkedOrLetGoFromTheInterestedSheet() {
        val (feed, card) = feedCard("104")
        card.findViewById<View>(R.id.tvInterested)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = feed.parentFragmentManager.findFragmentByTag(InterestedUsersSheet.TAG) as InterestedUsersSheet
        awaitUntil { sheet.adapter?.items?.size == 2 }
        val list = sheet.layoutBottomSheetBinding.likedByList
        val ana = sheet.adapter!!.items[0]
        assertEquals("201", ana.id)
        // The seeded state is recorded rather than assumed. One tap must flip it and a second must
        // restore it, on the row and on the server alike.
        val was = ana.isBookmarked
        bookmarkOf(list, 0).performClick()
        awaitUntil { sheet.adapter!!.items[0].isBookmarked != was }
        assertEquals(!was, bookmarked("202", "201"))
        bookmarkOf(list, 0).performClick()
        awaitUntil { sheet.adapter!!.items[0].isBookmarked == was }
        assertEquals(was, bookmarked("202", "201"))
    }
}
