/*
 * Exercises three places responses end up: UploadFileCallback reporting a signed-address upload to
 * an UploadListener, SurveyQuestionActivity stepping through questions passed as JSON, and
 * VideoCallActivity counting down to a meeting's end time. The upload test runs a local HttpServer
 * on a free port, executes Retrofit calls synchronously and hands each response to the callback by
 * hand. The activity tests build their screens from intent extras and move time forward with the
 * main looper, and the database is closed after each test.
 */
package app.resp

import android.content.Intent
import api.UploadFileApi
import com.sun.net.httpserver.HttpServer
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.image.UrlListsItem
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveyQuestionItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.google.gson.Gson
import exhibitor.UploadFileCallback
import oc.UploadListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.net.InetSocketAddress

/** The screens and calls that ApiResponseHandler's kinds end in. */
@RunWith(RobolectricTestRunner::class)
class ResponseTargetsTest {
    private val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass

    @After
    fun closeDatabase() = app.database.close()

    @Test
    fun uploadToASignedUrlReportsSuccessOrTheRefusal() {
        // A storage bucket's signed address: accepts PUTs to /ok, refuses the rest.
        val stored = mutableListOf<String>()
        // Port 0 lets the system pick a free port, read back below through bucket.address.
        val bucket = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        bucket.createContext("/") { exchange ->
            val ok = exchange.requestMethod == "PUT" && exchange.requestURI.path == "/ok"
            if (ok) stored += String(exchange.requestBody.readAllBytes())
            val reply = (if (ok) "" else "Signature expired").toByteArray()
            // A length of -1 tells HttpServer there is no body; otherwise it is the reply's byte
            // count. So /ok gets 200 with no body and /expired gets 403 with the refusal text.
            exchange.sendResponseHeaders(if (ok) 200 else 403, if (reply.isEmpty()) -1 else reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        bucket.start()
        try {
            val base = "http://127.0.0.1:${bucket.address.port}/"
            // uploadFile is called with absolute addresses below, so the base URL only has to be a
            // valid one on the same server.
            val api = Retrofit.Builder().baseUrl(base).build().create(UploadFileApi::class.java)
            val results = mutableListOf<String>()
            val listener = object : UploadListener {
                override fun onFailure(message: String) { results += "failed: $message" }
                override fun onSuccess(urlData: UrlListsItem) { results += "uploaded ${urlData.fileName}" }
            }
            val item = UrlListsItem().apply { fileName = "logo.png" }
            val body = "PNG".toRequestBody("image/*".toMediaTypeOrNull())
            val callback = UploadFileCallback(listener, item)
            val call = api.uploadFile(base + "ok", body)
            // execute runs the call on this thread and onResponse is called directly, so results
            // fill before the assertions without pumping any looper.
            callback.onResponse(call, call.execute())
            val refused = api.uploadFile(base + "expired", body)
            callback.onResponse(refused, refused.execute())
            // Success reports the item's file name; the 403 is reported with the server's body
            // text, not its status code.
            assertEquals(listOf("uploaded logo.png", "failed: Signature expired"), results)
            // Only the PUT to /ok kept its body; the refused request reached the server but
            // nothing was stored.
            assertEquals(listOf("PNG"), stored)
        } finally {
            bucket.stop(0)
        }
    }

    @Test
    fun surveyMovesThroughItsQuestionsAndCountsAnsweredOnes() {
        // Ids come from the index, so the questions are q0 and q1.
        val questions = listOf("Rate the keynote", "Would you come again?").mapIndexed { i, text ->
            SurveyQuestionItem().apply { id = "q$i"; question = text }
        }
        val intent = Intent(app, SurveyQuestionActivity::class.java)
            .putExtra(SurveyQuestionActivity.QUESTIONS, Gson().toJson(questions))
        val activity = Robolectric.buildActivity(SurveyQuestionActivity::class.java, intent).setup().get()
        assertEquals("Rate the keynote", activity.binding.tvQuestion.text.toString())
        // Answering the first question before updateProgress is what makes the progress bar read 1
        // below.
        activity.questionList[0].answerDetails = AnswerDetails("q0", "5", null)
        activity.updateProgress()
        activity.loadNextQuestion()
        assertEquals(1, activity.binding.progressBar.progress)
        assertEquals("Would you come again?", activity.binding.tvQuestion.text.toString())
        // Moving past the last question finishes the activity.
        activity.loadNextQuestion()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun callScreenShowsTheMeetingUntilItsSlotEnds() {
        // The end time lies 90 seconds ahead, so the timer starts in its first minute and reads
        // 01: something.
        val intent = Intent(app, VideoCallActivity::class.java)
            .putExtra("TITLE", "Meeting with Ada")
            .putExtra("MEETING_ID", "m1")
            .putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", System.currentTimeMillis() + 90_000L)
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        assertEquals("Meeting with Ada", activity.binding.tvTitle.text.toString())
        assertTrue(activity.binding.tvTimer.text.toString(), activity.binding.tvTimer.text.startsWith("01:"))
        // Advancing the main looper 91 seconds, one past the end, lets the countdown run out and
        // finish the screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(91))
        assertTrue(activity.isFinishing)

        // An end time of 1 ms after the epoch is long past, so the screen finishes as soon as it
        // is set up.
        val ended = Intent(app, VideoCallActivity::class.java).putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", 1L)
        assertTrue(Robolectric.buildActivity(VideoCallActivity::class.java, ended).setup().get().isFinishing)
    }
}
