/*
 * Checks FeedViewModel's calls and their LiveData results against the server's seeded posts,
 * covering paging, tag filters, likes, comments, polls and deletes. Each test holds one view model
 * from the app's factory and reuses it for several calls. For that reason `after` clears the
 * target LiveData before each call, since a value left by an earlier call would otherwise end the
 * wait at once. Errors of any call land on the single error LiveData, and that is where the
 * refusal codes are read. The last test calls the response mappers directly with an exception to
 * check which failure type each one wraps it in.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import api.mapper.FeedRepository
import api.mapper.ListResponseMapper
import api.mapper.ResponseMapper
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.OptionItem
import com.torritra.viewmodels.feed.FeedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feed's view model, made by the app's factory, working against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FeedDataTest : StandInServerTest() {
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own view model.
     */
    private val feed = ViewModelProvider(ViewModelStore(),
        (RuntimeEnvironment.getApplication() as TorritraApplicationClass).viewModelFactory).get(FeedViewModel::class.java)

    /** Clears [data], runs [call], then the main looper until [data] has a value. */
    private fun <T> after(data: MutableLiveData<T>, call: () -> Unit): T {
        data.value = null
        call()
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value ?: throw AssertionError("no value")
    }

    private fun <T> request(data: T) = Request(Payload(data))

    @Suppress("UNCHECKED_CAST")
    private fun <T> requestOf(vararg fields: Pair<String, Any>) = Request(Payload(mapOf(*fields))) as Request<T>

    @Test
    fun postsComePagedAndFiltered() {
        // Page 2 with two posts per page is asserted to hold 103 and 104, out of three pages.
        val page = after(feed.feeds) { feed.loadFeeds(request(FeedRequest(currentPage = 2, limit = 2))) }.success!!.data!!
        assertEquals(listOf("103", "104"), page.feeds!!.map { it.id })
        assertEquals(3, page.totalPages)
        // Filtering by the Agenda feature leaves only posts 102 and 103.
        val agenda = after(feed.feeds) { feed.loadFeeds(request(FeedRequest(feature = listOf("Agenda")))) }.success!!.data!!
        assertEquals(listOf("102", "103"), agenda.feeds!!.map { it.id })
        assertEquals(listOf("Welcome", "Agenda", "Networking"), after(feed.tags) { feed.loadTags() }.success!!.data)
    }

    @Test
    fun aLikeIsCountedOnceAndUndone() {
        val liked = after(feed.feedLike) { feed.likeFeed(request(FeedRequest(feedId = "105", like = "YES"))) }.success!!.data!!
        assertEquals("3", liked.count)
        // A second like of post 105 is refused with 409, and the count stays where the first like
        // left it.
        assertEquals("409", after(feed.error) { feed.likeFeed(request(FeedRequest(feedId = "105", like = "YES"))) }.code)
        val unliked = after(feed.feedLike) { feed.likeFeed(request(FeedRequest(feedId = "105", like = "NO"))) }.success!!.data!!
        // Undoing the like brings the count from 3 back to 2.
        assertEquals("2", unliked.count)
    }

    @Test
    fun aCommentIsStoredAndListed() {
        after(feed.comment) { feed.postComment(request(FeedRequest(feedId = "103", feedComment = "Thanks for sharing"))) }
        val comments = after(feed.comments) { feed.loadComments(request(FeedRequest(feedId = "103"))) }.success!!.data!!
        assertEquals(listOf("Thanks for sharing"), comments.comments!!.map { it.comment })
        // With one comment per page, page 2 of post 101 holds its second comment.
        val second = after(feed.pagedComments) { feed.loadMoreComments(request(FeedRequest(feedId = "101", current_Page = 2, limit = 1))) }
        assertEquals(listOf("Same here, see you there."), second.success!!.data!!.comments!!.map { it.comment })
        // A comment of only a space is refused with 400.
        assertEquals("400", after(feed.error) { feed.postComment(request(FeedRequest(feedId = "103", feedComment = " "))) }.code)
    }

    @Test
    fun aPollIsCreatedVotedAndTallied() {
        val options = listOf("Yes", "No").map { OptionItem().apply { title = it } }
        val poll = after(feed.feedPost) {
            feed.createPost(request(FeedsItem(feedType = "POLLS", pollQuestion = "Stay for the dinner?", option = options, pollEndMilli = System.currentTimeMillis() + 60_000)))
        }.success!!.data!!
        // One post per page puts the newly created poll first.
        val first = after(feed.feeds) { feed.loadFeeds(request(FeedRequest(limit = 1))) }.success!!.data!!.feeds!!.single()
        assertEquals(poll.id, first.id)

        val vote = after(feed.vote) { feed.loadVote(requestOf<Any>("feedId" to poll.id!!, "optionId" to poll.option!![1].id!!)) }.success!!.data!!
        assertEquals(1, vote.totalVotes)
        // One vote out of one gives the chosen option 100 percent.
        assertEquals(100.0, vote.result!![poll.option!![1].id!!]!!, 0.0)
        // Voting again for the other option is refused with 409.
        assertEquals("409", after(feed.error) { feed.loadVote(requestOf<Any>("feedId" to poll.id!!, "optionId" to poll.option!![0].id!!)) }.code)

        after(feed.actionResult) { feed.deletePost(request(FeedRequest(feedId = poll.id))) }
        // After the delete, fetching the poll by id gives 404.
        assertEquals("404", after(feed.error) { feed.loadFeedItem(request(FeedRequest(feedId = poll.id))) }.code)
    }

    @Test
    fun aPostWithoutTextIsRefused() {
        val error = after(feed.error) { feed.createPost(request(FeedsItem(feedType = "DISCUSSION", description = ""))) }
        assertEquals("400", error.code)
        assertEquals("description is required", error.message)
    }

    @Test
    fun mappersWrapTheirInputByKind() {
        val failure = ListResponseMapper.FEED_COMMENT_ERROR.apply(IllegalStateException("down"))
        assertTrue(failure is FeedRepository.CommentResult.Failure)
        assertTrue(api.mapper.MultiResponseMapper.CASE_0.apply(IllegalStateException("down")) is usecases.LeaderBoardUseCase.State.Failed)
        // Any number outside the listed kinds takes the default branch.
        val outside = ResponseMapper(42).apply(IllegalStateException("down"))
        // The default branch keeps the exception itself, so its message is unchanged.
        assertEquals("down", (outside as api.mapper.ProfileSettingState.DeleteResult.Error).throwable.message)
    }
}
