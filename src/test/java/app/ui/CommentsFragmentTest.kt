package app.ui

import android.os.Bundle
import android.os.Looper
import app.datetime.AppPrefs
import app.datetime.SecurePrefs
import app.databinding.LayoutAskQuestionItemBinding
import androidx.databinding.DataBindingUtil
import com.torritra.startStandInServer
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/** An exhibitor's Q&A lists its questions (ResponseHandler kind 2) and sends an answer typed under one (kind 0). */
@RunWith(RobolectricTestRunner::class)
class CommentsFragmentTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun freshPreferenceHolders() {
        AppPrefs.instance = null
        SecurePrefs.instance = null
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun questionsListAndAnAnswerReachesTheServer() {
        val activity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        val fragment = CommentsFragment()
        fragment.arguments = Bundle().apply {
            putString(CommentsFragment.EXHIBITOR_ID, "301")
            putBoolean(CommentsFragment.CAN_REPLY, true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.qnaAdapter != null }

        assertEquals(listOf("Do you offer volume pricing?", "Is there a free trial?"), fragment.questionList.map { it.question })
        assertEquals(2, fragment.qnaAdapter!!.itemCount)

        val list = fragment.binding.rvQuestions
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val row = DataBindingUtil.getBinding<LayoutAskQuestionItemBinding>(list.getChildAt(0))!!
        row.answerInput.setText("Yes, from 50 seats")
        row.submitAnswer.performClick()
        val question = server.data.getAsJsonArray("qnaQuestions")[0].asJsonObject
        waitFor { question.has("answer") }
        assertEquals("Yes, from 50 seats", question.get("answer").asString)
        assertEquals("Yes, from 50 seats", fragment.questionList[0].answer)
    }
}
