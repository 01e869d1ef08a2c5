/*
 * Opens the agenda's first session, the keynote, on its detail sheet and follows the sheet's
 * buttons: toggling My Schedule, and joining, which starts the session screen that each test
 * rebuilds from its intent. The keynote getter reads the server's live JSON, so a test can change
 * the recording link or the times before opening the home screen. Because no After step restores
 * sessions, each such test puts them back in finally. Assertions about playback read what the
 * session screen's web view last loaded. showsText and findViewWithText search the view tree for a
 * text view with an exact text.
 */
package com.torritra.sched

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bottomsheet.SessionDetailBottomSheet
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Whether a text view under this view shows [text]. */
fun View.showsText(text: String): Boolean =
    (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).showsText(text) })

/** A session's sheet from the agenda tab: My Schedule, watching a recording (its player page), joining a live session, a Vimeo live event (its next clip). */
@RunWith(RobolectricTestRunner::class)
class SessionSheetTest : StandInServerTest() {
    // A getter, so every read returns the first session object in the server's current data; edits
    // through it change what the app is served.
    private val keynote get() = server.data.getAsJsonArray("sessions")[0].asJsonObject

    /** Taps the agenda's first card: the keynote's sheet. */
    private fun openKeynoteSheet(home: MainActivity): SessionDetailBottomSheet {
        openAgenda(home).getBinding().rvSessions.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.fragments.filterIsInstance<SessionDetailBottomSheet>().single()
    }

    /** The session screen the sheet started, created from its intent. */
    private fun startedSessionScreen(home: MainActivity): SessionDetailActivity {
        // Consumes the started intent and builds the screen from it, so extras such as the session
        // type and the video type are the ones the sheet sent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SessionDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun myScheduleButtonAddsAndRemovesTheSessionAndTheAgendaListsAgain() {
        val home = openHome()
        val sheet = openKeynoteSheet(home)
        // The agenda comes from the home screen's second bottom tab, so the test can watch it
        // reload after the button is pressed.
        val agenda = home.bottomFragmentArray[1].tabFragment as app.ui.ScheduleFragment
        val button = sheet.layoutBottomSheetBinding.scheduleButton
        assertEquals("Add to My Schedule", button.text.toString())

        button.performClick()
        // The button is disabled while the request runs and enabled again once the answer is in.
        assertFalse(button.isEnabled)
        waitFor { button.isEnabled }
        assertEquals("YES", keynote["inMySchedule"].asString)
        assertEquals("Remove from My Schedule", button.text.toString())
        // The agenda asked for its sessions again (DispatchRunnable kind 4) and lists them anew.
        waitFor { agenda.liveSessions.isNotEmpty() && agenda.getBinding().rvSessions.adapter!!.itemCount == agenda.liveSessions.size }

        // Pressing again removes the session. The wait also needs the server flag back at NO,
        // which leaves the data as it was for later tests.
        button.performClick()
        waitFor { button.isEnabled && keynote["inMySchedule"].asString == "NO" }
        assertEquals("Add to My Schedule", button.text.toString())
    }

    @Test
    fun anEndedSessionIsWatchedOnTheSessionScreen() {
        val home = openHome()
        val join = openKeynoteSheet(home).layoutBottomSheetBinding.txtJoinSession
        // The seeded keynote times make it an ended session, so the sheet offers to watch it.
        assertEquals("Watch Session", join.text.toString())
        join.performClick()
        val screen = startedSessionScreen(home)
        assertEquals("WATCH", screen.intent.getStringExtra("SESSION_TYPE"))
        assertEquals("opening-rec", screen.videoLink)
        // The YouTube id plays in HtmlTemplateBuilder's player page.
        val page = shadowOf(screen.webView).lastLoadDataWithBaseURL
        assertEquals("https://youtube.com/", page.baseUrl)
        assertTrue(page.data.contains("videoId: 'opening-rec'"))
        // The title arrives after the video link, so it is polled for.
        waitFor { screen.title == "Opening keynote" }
    }

    @Test
    fun theSessionsFileIsBookmarkedOnItsScreen() {
        val home = openHome()
        openKeynoteSheet(home).layoutBottomSheetBinding.txtJoinSession.performClick()
        val screen = startedSessionScreen(home)
        // The session's files load separately; the wait ends when the one seeded file is listed.
        waitFor { screen.files.map { it.name } == listOf("Partner deck.pdf") }
        shadowOf(Looper.getMainLooper()).idle()
        val row = screen.window.decorView.findViewWithText("Partner deck.pdf")
        row.performClick()
        // A toast confirms the bookmark, and the server's first briefcase item is then flagged.
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Partner deck.pdf: bookmark done" }
        assertTrue(server.data.getAsJsonArray("briefcase")[0].asJsonObject["bookmarked"].asBoolean)
        // Idling lets the list redraw, after which the file's name carries a star.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.window.decorView.showsText("Partner deck.pdf ★"))
        // Tapping the starred row removes the bookmark, which also clears the server flag.
        screen.window.decorView.findViewWithText("Partner deck.pdf ★").performClick()
        waitFor { !server.data.getAsJsonArray("briefcase")[0].asJsonObject["bookmarked"].asBoolean }
    }

    // Descends into the first child whose subtree shows the text until it reaches a TextView with
    // that exact text. It throws if no child matches or if a view on the way is not a group.
    private fun View.findViewWithText(text: String): View =
        if (this is TextView && this.text.toString() == text) this
        else (0 until (this as ViewGroup).childCount).map { getChildAt(it) }.first { it.showsText(text) }.findViewWithText(text)

    @Test
    fun aMuxRecordingPlaysOnceTheSessionsDetailsAreIn() {
        // The element itself is kept so that finally can restore it with add().
        val recording = keynote["streamRecordingLink"]
        // An HLS link makes the session screen mark the video as M3U8 and load the URL itself in
        // the web view.
        keynote.addProperty("streamRecordingLink", "https://stream.mux.com/Opening42.m3u8")
        try {
            val home = openHome()
            openKeynoteSheet(home).layoutBottomSheetBinding.txtJoinSession.performClick()
            val screen = startedSessionScreen(home)
            assertEquals("M3U8", screen.intent.getStringExtra("SESSION_VIDEO_TYPE"))
            // ApiResponseHandler kind 1: the details end the wait, then the stream plays.
            waitFor { shadowOf(screen.webView).lastLoadedUrl != null }
            assertEquals("https://stream.mux.com/Opening42.m3u8", shadowOf(screen.webView).lastLoadedUrl)
            // The progress indicator is off once the stream has loaded.
            assertFalse(screen.isProgressShowing)
        } finally {
            keynote.add("streamRecordingLink", recording)
        }
    }

    @Test
    fun aLiveSessionIsJoined() {
        val now = System.currentTimeMillis()
        // Both times are saved as strings to be put back in finally.
        val (start, end) = keynote["startTimeMilli"].asString to keynote["endTimeMilli"].asString
        // A start one minute ago and an end one hour ahead put now inside the session, so the
        // sheet offers to join instead of to watch.
        keynote.addProperty("startTimeMilli", "${now - 60_000}")
        keynote.addProperty("endTimeMilli", "${now + 3_600_000}")
        try {
            val home = openHome()
            val join = openKeynoteSheet(home).layoutBottomSheetBinding.txtJoinSession
            assertEquals("Join Session", join.text.toString())
            join.performClick()
            val screen = startedSessionScreen(home)
            assertEquals("JOIN", screen.intent.getStringExtra("SESSION_TYPE"))
            assertEquals("opening-live", screen.videoLink)
        } finally {
            keynote.addProperty("startTimeMilli", start)
            keynote.addProperty("endTimeMilli", end)
        }
    }

    @Test
    fun aVimeoLiveEventPlaysItsNextClip() {
        val recording = keynote["streamRecordingLink"]
        // Vimeo live event 4242 (seeded) is playing clip 76979871.
        keynote.addProperty("streamRecordingLink", "https://vimeo.com/event/4242/embed")
        try {
            val home = openHome()
            openKeynoteSheet(home).layoutBottomSheetBinding.txtJoinSession.performClick()
            val screen = startedSessionScreen(home)
            assertEquals("VIMEO", screen.intent.getStringExtra("SESSION_VIDEO_TYPE"))
            // The video site's status names the clip, which CallbackDispatcher's default kind loads once.
            waitFor { shadowOf(screen.webView).lastLoadedUrl != null }
            assertEquals("https://player.vimeo.com/video/76979871", shadowOf(screen.webView).lastLoadedUrl)
            // The flag is off once the clip has loaded, so the clip is not loaded a second time.
            assertFalse(screen.shouldLoadLiveClip)
        } finally {
            keynote.add("streamRecordingLink", recording)
        }
    }

    @Test
    fun anUnknownSessionsScreenSaysSomethingWentWrong() {
        // The server has no session with this agenda id, and the screen is built directly from an
        // intent, without the sheet.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java)
            .putExtra("AgendaId", "999")
        val screen = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        // The error text is compared through the app's string resource, not through a literal.
        waitFor { screen.window.decorView.showsText(screen.getString(com.torritra.wwcca.R.string.SOMETHING_WENT_WRONG)) }
    }
}
