/*
 * Opens a booth's polls screen, either from the booth page as a visitor or through the booth tab
 * with the flag set, then acts on the poll cards in its list and checks both the screen's items
 * and the boothPolls array on the server. In the flagged list the first item has no id and serves
 * as the create card, so each server poll sits one position later.
 */
package booth

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.adapters.PollOptionsAdapter
import androidx.lifecycle.ViewModelProvider
import app.ui.ServiceComponent
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/**
 * A booth's polls: a visitor sees the live one and votes once; its manager creates a poll,
 * publishes it, ends the live one and deletes one.
 */
@RunWith(RobolectricTestRunner::class)
class BoothPollsTest : StandInServerTest() {
    /**
     * Finds a poll by id in the server's JSON, giving null once it has been deleted.
     */
    private fun poll(id: String) = server.data.getAsJsonArray("boothPolls").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    /**
     * Idles first because a card's holder exists only after the list has laid it out. The cast
     * throws for a position that is not laid out.
     */
    private fun card(polls: ServiceComponent, position: Int): PollOptionsAdapter.PollViewHolder {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return polls.binding.recyclerView.findViewHolderForAdapterPosition(position) as PollOptionsAdapter.PollViewHolder
    }

    @Test
    fun aVisitorVotesOnceInTheLivePoll() {
        val page = openBoothPage(server)
        page.page.findViewById<TextView>(R.id.btnPolls)!!.performClick()
        val polls = shown(page.requireActivity() as MainActivity) as ServiceComponent
        waitFor { polls.items.map { it.id } == listOf("p1") }
        // Votes for the second option. totalHits reaching 1 shows the vote was stored.
        card(polls, 0).binding.llOptions.getChildAt(1).performClick()
        waitFor { polls.items.firstOrNull()?.totalHits == 1 }
        card(polls, 0).binding.llOptions.getChildAt(0).performClick()
        // A second vote is refused.
        waitFor { ViewModelProvider(polls)[SubmitVotePollViewModel::class.java].queue.failed.value == true }
        // Counts of 0 and 1 show that only the first vote reached the second option.
        assertEquals(listOf(0, 1), poll("p1")!!.getAsJsonArray("option").map { it.asJsonObject["count"].asInt })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aVisitorsPollCardFillsItsRowWithTheQuestionAndOptionsOnly() {
        val page = openBoothPage(server)
        page.page.findViewById<TextView>(R.id.btnPolls)!!.performClick()
        val polls = shown(page.requireActivity() as MainActivity) as ServiceComponent
        waitFor { polls.items.isNotEmpty() }
        val card = card(polls, 0)
        // The card's width equals the list's, so it spans the whole row. Native graphics mode
        // gives views real sizes to compare.
        assertEquals(polls.binding.recyclerView.width, card.itemView.width)
        assertTrue(card.binding.edtCreatePoll.isShown && card.binding.llOptions.isShown)
        // The manager's counter, Add option and Submit are not the visitor's.
        assertFalse(card.binding.tvCharCount.isShown || card.binding.btnAddOption.isShown || card.binding.btnSubmit.isShown)
        com.torritra.AppStartTest.saveScreen(page.requireActivity(), "booth-polls")
    }

    @Test
    fun theManagerCreatesPublishesEndsAndDeletes() {
        val tab = openBoothTab(server)
        val home = tab.requireActivity() as MainActivity
        // With the flag true the list holds three items here: the create card and the two seeded
        // polls.
        tab.open(ServiceComponent.newInstance("301", true))
        val polls = shown(home) as ServiceComponent
        waitFor { polls.items.size == 3 }

        val create = card(polls, 0).binding
        create.edtCreatePoll.setText("Coffee or tea?")
        // Each Add option tap adds one option row, and the title EditText sits two layouts deep
        // inside that row.
        create.btnAddOption.performClick()
        create.btnAddOption.performClick()
        listOf("Coffee", "Tea").forEachIndexed { i, title ->
            (((create.llOptions.getChildAt(i) as LinearLayout).getChildAt(0) as RelativeLayout).getChildAt(0) as EditText).setText(title)
        }
        create.btnSubmit.performClick()
        waitFor { polls.items.size == 4 }
        assertEquals("CREATED", poll("p3")!!["pollStatus"].asString)

        // After creation the positions are 0 create card, 1 p1, 2 p2, 3 p3. Publishing the card at
        // 2 makes it LIVE, and ending the one at 1 makes it ENDED.
        card(polls, 2).binding.tvPublishPoll.performClick()
        waitFor { polls.items.getOrNull(2)?.pollStatus == "LIVE" }
        card(polls, 1).binding.btnEndPoll.performClick()
        waitFor { polls.items.getOrNull(1)?.pollStatus == "ENDED" }
        card(polls, 3).binding.ivMore.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The delete item is fired through the popup menu's click listener directly.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.tvDelete))
        waitFor { polls.items.map { it.id } == listOf(null, "p1", "p2") }
        assertEquals(null, poll("p3"))
    }
}
