/*
 * Runs one signed-in flow through a booth's Q&A against a server started once for the class.
 * Before the test, the second seeded question gets an answer, so one question is open and one is
 * answered. The flow selects rows across the open and answered lists, votes with the vote button,
 * asks a question, and votes from the top-questions screen, checking the qnaQuestions array after
 * each step.
 */
package booth

import com.torritra.signIn
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.ui.ReplyFragment
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import app.virtualbooth.VirtualBoothQnaFragment
import com.torritra.startStandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * A booth's Q&A from its page: open and answered questions, one chosen (and cleared) and voted for
 * once, a question asked, and the top questions by votes, where a tap votes too.
 */
@RunWith(RobolectricTestRunner::class)
class BoothQnaTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
            // The answer moves question 1 into the answered list, which shows the question and the
            // answer joined by a newline.
            server.data.getAsJsonArray("qnaQuestions")[1].asJsonObject.addProperty("answer", "Thirty days")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun question(index: Int) = server.data.getAsJsonArray("qnaQuestions")[index].asJsonObject

    /**
     * Idles so the list has laid out its rows before the holder at that position is looked up and
     * clicked.
     */
    private fun tap(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun questionsAreChosenVotedAndAsked() {
        shadowOf(signIn("chen@example.org", "chen-secret")).nextStartedActivity
        val page = openBoothPage(server)
        val home = page.requireActivity() as MainActivity
        page.page.findViewById<Button>(R.id.btnQna)!!.performClick()
        val qna = shown(home) as ReplyFragment
        waitFor { qna.openQuestions.size == 1 }
        assertEquals("Is there a free trial?\nThirty days", qna.answeredAdapter.options[0])
        val vote = qna.requireView().findViewById<Button>(R.id.btnVote)!!
        val open = qna.getBinding().recyclerView
        val answered = qna.requireView().findViewById<RecyclerView>(R.id.answeredList)!!

        tap(open, 0)
        assertEquals("801", qna.selectedQuestion?.id)
        // Only one question can be selected across both lists. Picking an answered one clears the
        // open list's selection, and tapping it again clears the choice and disables the vote
        // button.
        tap(answered, 0)
        assertEquals("802", qna.selectedQuestion?.id)
        assertTrue(qna.openAdapter.selected.isEmpty())
        tap(answered, 0)
        assertNull(qna.selectedQuestion)
        assertFalse(vote.isEnabled)

        tap(open, 0)
        vote.performClick()
        waitFor { question(0)["votes"]?.asInt == 1 }
        // After a stored vote the selection is cleared and the open questions are loaded again.
        waitFor { qna.openAdapter.selected.isEmpty() && qna.openQuestions.isNotEmpty() }
        // A second vote is refused; the failure is said (ActionDispatcher kind 17).
        tap(open, 0)
        vote.performClick()
        waitFor { ViewModelProvider(qna)[GetQnAVoteViewModel::class.java].queue.failed.value == true }
        assertEquals(1, question(0)["votes"].asInt)

        qna.requireView().findViewById<EditText>(R.id.etQuestion)!!.setText("Which regions do you serve?")
        qna.requireView().findViewById<Button>(R.id.btnAsk)!!.performClick()
        waitFor { qna.openQuestions.size == 2 }
        // The new question is the third entry on the server and records 203 as askedBy.
        assertEquals("203", question(2)["askedBy"].asString)

        qna.requireView().findViewById<Button>(R.id.btnVotes)!!.performClick()
        val top = shown(home) as VirtualBoothQnaFragment
        waitFor { top.qnaAdapter?.items?.size == 3 }
        // The top list is ordered with the most votes first, and only question 0 has a vote.
        // Tapping row 1 votes for question 1, which gives 1, 1, 0.
        assertEquals(listOf(1, 0, 0), top.qnaAdapter!!.items.map { it.votes })
        tap(top.fragmentVirtualBoothUserUpVoteBinding.upVoteList, 1)
        waitFor { question(1)["votes"]?.asInt == 1 }
        waitFor { top.qnaAdapter!!.items.map { it.votes } == listOf(1, 1, 0) }
    }
}
