/*
 * Opens the home screen's Contests section and tests the contest screens against the test server's
 * data. The tests cover EngageFragment's status tabs, paging of the ongoing tab and, as a
 * signed-in user, a contest's entries, entry detail with likes and comments, photo and video
 * entries, a response contest and a quiz. shownTab finds the one ContestTabFragment in place after
 * a tab change. openContest signs in, opens a row of the ongoing tab and waits for
 * ContestNavigationActivity's list to load, and postEntry posts text through the create screen.
 * Most tests read the server's JSON after an action, and the paging test adds contests to that
 * data and removes them afterwards.
 */
package com.torritra.contest

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.TextView
import app.contest.ui.ContestTabFragment
import com.torritra.feed.openHomeSection
import com.torritra.feed.rowAt
import engage.EngageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bottomsheet.ContestInfoBottomSheet
import app.bottomsheet.LikesBottomSheetFragment
import app.contest.feed.ContestListFragment
import app.contest.feed.ContestListFragment2
import app.contest.feed.CreateFeedFragment
import com.google.gson.JsonObject
import com.torritra.feed.startedActivity
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.wwcca.R
import com.torritra.signIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The home screen's Contests section (the ENGAGE tab): one tab per status, each listing the server's contests of that status. */
@RunWith(RobolectricTestRunner::class)
class ContestListFromHomeTest : StandInServerTest() {
    /**
     * Idling first lets a tab switch commit its fragment; single() throws if the old tab's
     * fragment is still attached. The wait then holds until the tab has set its adapter.
     */
    private fun shownTab(engage: EngageFragment): ContestTabFragment {
        shadowOf(Looper.getMainLooper()).idle()
        val tab = engage.childFragmentManager.fragments.filterIsInstance<ContestTabFragment>().single()
        awaitUntil { tab.contestAdapter != null }
        return tab
    }

    @Test
    fun eachStatusTabListsItsContests() {
        val (_, section) = openHomeSection("Contests")
        val engage = section as EngageFragment
        val ongoing = shownTab(engage)
        assertEquals(listOf("Best partner story", "Event trivia", "Best booth selfie", "Ask the speakers"), ongoing.contestAdapter!!.items.map { it.contestName })
        assertEquals(4, ongoing.tabCount)
        // Row 0 of the recycler is a TextView whose text is the first contest's name.
        assertEquals("Best partner story", (rowAt(ongoing.binding.contestRecycler, 0) as TextView).text.toString())

        // Each tab selection replaces the shown ContestTabFragment, so shownTab looks it up again
        // after every switch.
        engage.tabs.getTabAt(1)!!.select()
        val upcoming = shownTab(engage)
        assertEquals(listOf("Closing night quiz"), upcoming.contestAdapter!!.items.map { it.contestName })
        engage.tabs.getTabAt(2)!!.select()
        assertEquals(listOf("Photo of day one"), shownTab(engage).contestAdapter!!.items.map { it.contestName })
    }

    @Test
    fun theOngoingTabPagesInItsNextContestsAtTheEndOfItsScroll() {
        val contests = server.data.getAsJsonArray("contests")
        // Ten open contests with ids 191 through 1910 are appended to the server's data. The
        // ongoing tab then has 4 + 10 = 14 contests, of which the first page shows 10.
        val added = (1..10).map { i -> JsonObject().apply { addProperty("id", "19$i"); addProperty("title", "Extra contest $i"); addProperty("open", true) } }
        added.forEach(contests::add)
        // The finally block removes the added contests so that later tests in this class, which
        // share the server, see only the seeded list.
        try {
            val ongoing = shownTab(openHomeSection("Contests").second as EngageFragment)
            assertEquals(10, ongoing.contestAdapter!!.items.size)
            val scroll = ongoing.requireView() as NestedScrollView
            // Scrolling by the child's full height reaches the end of the scroll and loads the
            // next page. The load finishes with 14 items, currentPage 1 and hasMorePages false.
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            awaitUntil { ongoing.contestAdapter!!.items.size == 14 && !ongoing.isLoading }
            assertEquals(1, ongoing.currentPage)
            assertFalse(ongoing.hasMorePages)
        } finally {
            added.forEach(contests::remove)
        }
    }

    /**
     * Finds a contest entry in the server's data by id; first() throws if no entry matches.
     */
    private fun entry(id: String) = server.data.getAsJsonArray("contestEntries").map { it as JsonObject }.first { it.get("id").asString == id }

    @Test
    fun aContestRowOpensItsEntriesWhoseDetailIsLikedAndCommented() {
        // Reading nextStartedActivity consumes the home-screen intent started by the sign-in
        // screen.
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity
        val (home, section) = openHomeSection("Contests")
        val ongoing = shownTab(section as EngageFragment)
        rowAt(ongoing.binding.contestRecycler, 2).performClick()
        val contest = startedActivity(home, ContestNavigationActivity::class.java)
        val list = contest.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestListFragment2
        // Both conditions must hold: the list shows four entries and its contest detail is set.
        awaitUntil { (list.entryAdapter?.itemCount ?: 0) == 4 && list.contestDetail != null }
        assertEquals("Best booth selfie", contest.binding!!.tvTitle.text.toString())

        // The toolbar's info icon: the contest's sheet.
        contest.binding!!.ivInfo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val info = contest.supportFragmentManager.fragments.filterIsInstance<ContestInfoBottomSheet>().single()
        assertEquals("Best booth selfie", info.layoutBottomSheetBinding.txtTitle.text.toString())
        // The sheet is dismissed and the looper idled so that it is gone before the next row
        // click.
        info.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // An entry's row: its detail, with its seeded comment.
        rowAt(list.binding!!.contestRecycler, 3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = contest.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestListFragment
        // The detail opens with the entry's one seeded comment, and hasMore false means there is
        // no further page of comments.
        awaitUntil { detail.contestAdapter?.items?.size == 1 }
        assertFalse(detail.hasMore)
        val views = detail.binding!!
        assertEquals("Selfie at the welcome booth", views.entryText.text.toString())

        // A like raises the shown count to 3 and sets isLiked to YES on entry 2001 in the server's
        // data.
        views.ivLike.performClick()
        awaitUntil { views.tvLikes.text.toString() == "3" }
        assertEquals("YES", entry("2001").get("isLiked").asString)
        // Tapping the count opens the likers sheet, which must list two users.
        views.tvLikes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val likers = contest.supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
        awaitUntil { likers.likesAdapter?.itemCount == 2 }
        likers.dismiss()

        // The comment is typed with surrounding spaces. It is posted trimmed, lands at the top of
        // the list and raises both the shown and the stored comment count to 2.
        views.commentEditText.setText("  Lovely booth  ")
        views.btnSendComment.performClick()
        awaitUntil { detail.contestAdapter!!.items.size == 2 }
        assertEquals("Lovely booth", detail.contestAdapter!!.items[0].comment)
        assertEquals("2", views.tvCommentCount.text.toString())
        assertEquals(2, entry("2001").get("commentCount").asInt)

        // The comment just posted is the user's own (the server takes its author from the user's token): its popup removes it once confirmed.
        val own = rowAt(views.rvContest, 0)
        // A long click opens a popup window whose delete item leads to an AlertDialog. Its
        // positive button confirms the delete, after which the comment is gone from both the
        // adapter and the server's data.
        own.performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.clDeleteCommentParent)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitUntil { detail.contestAdapter!!.items.size == 1 }
        assertEquals("1", views.tvCommentCount.text.toString())
        assertEquals("Great smile", detail.contestAdapter!!.items[0].comment)
        assertTrue(server.data.getAsJsonArray("contestComments").none { (it as JsonObject).get("comment").asString == "Lovely booth" })

        // Back: the contest's list shows its entries again.
        contest.binding!!.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back pops the detail, and the same ContestListFragment2 instance returns with its four
        // entries.
        assertSame(list, contest.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
        assertEquals(4, list.binding!!.contestRecycler.adapter?.itemCount)
    }

    /** Contest [row] of the Ongoing tab, opened from the home screen as the signed-in Ana: its list once its first page is in. */
    private fun openContest(row: Int): Pair<ContestNavigationActivity, ContestListFragment2> {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity
        val (home, section) = openHomeSection("Contests")
        rowAt(shownTab(section as EngageFragment).binding.contestRecycler, row).performClick()
        val contest = startedActivity(home, ContestNavigationActivity::class.java)
        val list = contest.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestListFragment2
        // The list is ready once its contest detail is set and it shows at least one row.
        awaitUntil { list.contestDetail != null && (list.binding!!.contestRecycler.adapter?.itemCount ?: 0) > 0 }
        return contest to list
    }

    /** Writes [text] on the list's add-entry screen and posts it. */
    private fun postEntry(contest: ContestNavigationActivity, list: ContestListFragment2, text: String) {
        // The add-entry click opens a CreateFeedFragment, and exactly one must be present.
        list.binding!!.addEntryLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val create = contest.supportFragmentManager.fragments.filterIsInstance<CreateFeedFragment>().single()
        create.binding!!.etComment.setText(text)
        create.binding!!.btnPost.performClick()
    }

    @Test
    fun photoAndVideoEntriesOpenLikeAndShowTheirPeopleAndAnEntryIsAdded() {
        // Row 2 of the ongoing tab is the contest holding the photo and video entries.
        val (contest, list) = openContest(2)
        val rows = list.binding!!.contestRecycler
        fun shown(tag: String) = contest.supportFragmentManager.findFragmentByTag(tag)
        // close removes the fragment found by tag at once with commitNow, so the next lookup by
        // that tag starts clean.
        fun close(tag: String) = contest.supportFragmentManager.beginTransaction().remove(shown(tag)!!).commitNow()
        // Newest first: the video (2004), then the photo (2003).
        for ((index, liker) in listOf(0 to "205", 1 to "201")) {
            // A row's first child opens the poster's PeopleDetailBottomSheet. The like count opens
            // the likers sheet, whose single liker's id is checked for each row.
            rowAt(rows, index).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown(app.bottomsheet.PeopleDetailBottomSheet.TAG) != null)
            close(app.bottomsheet.PeopleDetailBottomSheet.TAG)
            rowAt(rows, index).findViewById<View>(R.id.likeCountText)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val likers = shown(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
            awaitUntil { likers.likesAdapter?.itemCount == 1 }
            assertEquals(liker, likers.likesAdapter!!.items[0].id)
            close(LikesBottomSheetFragment.TAG)
        }
        // Liking the photo at row 1 raises its likes to 2 and marks entry 2003 as liked on the
        // server.
        rowAt(rows, 1).findViewById<View>(R.id.likeIcon)!!.performClick()
        awaitUntil { list.entryAdapter!!.items[1].likes == 2 }
        assertEquals("YES", entry("2003").get("isLiked").asString)
        // Each row opens a ContestListFragment whose text matches that entry's comment. Popping
        // the back stack returns to the list before the next row is opened.
        for (index in 0..1) {
            rowAt(rows, index).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val detail = contest.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestListFragment
            assertEquals(list.entryAdapter!!.items[index].comment, detail.binding!!.entryText.text.toString())
            contest.supportFragmentManager.popBackStackImmediate()
        }

        // The new entry must reach the top of the list. The server stores it last with userId 201,
        // and the create screen is gone.
        postEntry(contest, list, "Our stand at sunrise")
        awaitUntil { list.entryAdapter!!.items[0].comment == "Our stand at sunrise" }
        assertEquals("201", server.data.getAsJsonArray("contestEntries").last().asJsonObject.get("userId").asString)
        assertTrue(contest.supportFragmentManager.fragments.none { it is CreateFeedFragment })
    }

    @Test
    fun aResponseContestsResponsesAreLikedAndAnswered() {
        // Row 3 is a response contest with two seeded responses.
        val (contest, list) = openContest(3)
        val responses = list.responseAdapter!!
        assertEquals(listOf("What comes next year?", "How do you pick partners?"), responses.items.map { it.comment })
        val rows = list.binding!!.contestRecycler
        // Liking the second response raises its likes to 2 and marks the first stored response as
        // liked.
        rowAt(rows, 1).findViewById<View>(R.id.likeIcon)!!.performClick()
        awaitUntil { responses.items[1].likes == 2 }
        assertEquals("YES", server.data.getAsJsonArray("contestResponses").first().asJsonObject.get("isLiked").asString)
        rowAt(rows, 1).findViewById<View>(R.id.likeCountText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val likers = contest.supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as LikesBottomSheetFragment
        awaitUntil { likers.likesAdapter?.itemCount == 1 }
        // The likers sheet is removed at once with commitNow so that postEntry's clicks reach the
        // list.
        contest.supportFragmentManager.beginTransaction().remove(likers).commitNow()

        // A posted response lands at the top with id r3 and sets isRefreshRequired on the
        // activity.
        postEntry(contest, list, "Which talk should I not miss?")
        awaitUntil { responses.items[0].comment == "Which talk should I not miss?" }
        assertEquals("r3", responses.items[0].id)
        assertTrue(contest.isRefreshRequired)
    }

    @Test
    fun aQuizIsAnsweredAndSubmittedOnce() {
        // Row 1 is the quiz contest stored with id 1103.
        val (_, list) = openContest(1)
        val views = list.binding!!
        // Within a question's row, the options start at child 1, so option n is child n + 1; for
        // example, choose(1, 1) taps child 2 of the second question's row.
        fun choose(question: Int, option: Int) =
            ((rowAt(views.contestRecycler, question) as android.view.ViewGroup).getChildAt(option + 1)).performClick()
        choose(0, 0)
        choose(1, 1)
        // Tapping submittedText submits the quiz. The server then stores one answer id per
        // question in question order, the hint is hidden and the text turns to the submitted
        // message.
        views.submittedText.performClick()
        awaitUntil { list.quizAdapter!!.isSubmitted }
        val quiz = server.data.getAsJsonArray("contests").map { it as JsonObject }.first { it.get("id").asString == "1103" }
        assertEquals(listOf("q1a", "q2b"), quiz.getAsJsonArray("answers").map { it.asString })
        assertEquals(list.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED), views.submittedText.text.toString())
        assertEquals(View.GONE, views.answerHint.visibility)
    }
}
