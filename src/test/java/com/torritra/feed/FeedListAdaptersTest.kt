/*
 * Binds one poll to a PollOptionsAdapter inside a plain activity, then taps its option rows and
 * its publish button. Each test builds a fresh poll and adapter. The CAN_MANAGE_POLLS argument on
 * the ServiceComponent host decides whether the viewer manages polls. Every callback the adapter
 * makes is appended to submitted in call order, so one equality check shows both what was sent and
 * that nothing else was sent.
 */
package com.torritra.feed

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.adapters.PollActions
import app.adapters.PollOptionsAdapter
import app.ui.ServiceComponent
import com.torritra.models.virtualBooth.GetOptionItem
import com.torritra.models.virtualBooth.PollListItem
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The poll cards bound and tapped as the app's screens would. */
@RunWith(RobolectricTestRunner::class)
class FeedListAdaptersTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)
    /**
     * Each entry records one callback as type, poll id, chosen value, the option ids joined with
     * ", ", and the action. An option with no id falls back to its title, then to an empty string.
     */
    private val submitted = ArrayList<List<String>>()

    private fun poll(status: String) = PollListItem().apply {
        id = "p1"
        pollQuestion = "Which track next?"
        pollStatus = status
        isShowPollReuslt = "NO"
        totalHits = 3
        option = listOf(
            GetOptionItem().apply { id = "o1"; title = "Cloud"; count = 1 },
            GetOptionItem().apply { id = "o2"; title = "Security"; count = 2 }
        )
    }

    private fun adapter(item: PollListItem, manager: Boolean): PollOptionsAdapter {
        val host = ServiceComponent()
        host.arguments = Bundle().apply { putBoolean(ServiceComponent.CAN_MANAGE_POLLS, manager) }
        return PollOptionsAdapter(arrayListOf(item), activity, activity, host) { type, id, value, options, action ->
            submitted.add(listOf(type, id, value, options.joinToString { it.id ?: it.title ?: "" }, action))
        }
    }

    /**
     * Creates a holder with view type 0 and binds position 0, the only item, so the holder shows
     * the poll as a list row would.
     */
    private fun bound(adapter: PollOptionsAdapter): PollOptionsAdapter.PollViewHolder {
        val holder = adapter.onCreateViewHolder(parent, 0) as PollOptionsAdapter.PollViewHolder
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun aParticipantVotesForTheTappedOptionOfALivePoll() {
        val holder = bound(adapter(poll("LIVE"), manager = false))
        assertEquals(2, holder.binding.llOptions.childCount)
        holder.binding.llOptions.getChildAt(1).performClick()
        // The vote passes only the tapped option, which is why the options field is "o2" and not
        // "o1, o2". The last field keeps the poll at LIVE.
        assertEquals(listOf(listOf(PollActions.VOTE, "p1", "o2", "o2", "LIVE")), submitted)
    }

    @Test
    fun nobodyVotesOnAnEndedPollAndAManagerNeverVotes() {
        bound(adapter(poll("ENDED"), manager = false)).binding.llOptions.getChildAt(0).performClick()
        bound(adapter(poll("LIVE"), manager = true)).binding.llOptions.getChildAt(0).performClick()
        // An ended poll and a manager's view each take the tap without any callback, so nothing
        // was recorded.
        assertTrue(submitted.isEmpty())
    }

    @Test
    fun aManagerPublishesACreatedPollAndEndsALiveOne() {
        val created = bound(adapter(poll("CREATED"), manager = true))
        assertEquals(activity.getString(R.string.PUBLISH_POLL), created.binding.tvPublishPoll.text.toString())
        created.binding.tvPublishPoll.performClick()
        bound(adapter(poll("LIVE"), manager = true)).binding.tvPublishPoll.performClick()
        // Taps are recorded in order. Publishing a CREATED poll sends LIVE as its last field, and
        // ending a LIVE one sends ENDED.
        assertEquals(listOf(PollActions.PUBLISH, PollActions.END), submitted.map { it[0] })
        assertEquals(listOf("LIVE", "ENDED"), submitted.map { it[4] })
    }
}
