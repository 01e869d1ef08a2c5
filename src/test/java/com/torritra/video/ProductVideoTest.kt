package com.torritra.video

import com.torritra.StandInServerTest
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An exhibitor's product video opens in ProductVideoActivity and its player gets the product's URL. */
@RunWith(RobolectricTestRunner::class)
class ProductVideoTest : StandInServerTest() {
    private fun open(type: String, url: String): ProductVideoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductVideoActivity::class.java)
            .putExtra("SESSION_VIDEO_TYPE", type)
            .putExtra("SESSION_VIDEO_ID", url)
        return Robolectric.buildActivity(ProductVideoActivity::class.java, intent).setup().get()
    }

    @Test
    fun youtubeProductVideoPlaysInTheEmbeddedPlayer() {
        val activity = open("YOUTUBE", "https://www.youtube.com/watch?v=aqz-KE-bpKQ")
        val webView = activity.binding.wvVideo
        assertEquals(View.VISIBLE, activity.binding.youtubeLayout.visibility)
        // The id is taken from the watch URL's v parameter and written into the loaded page.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("videoId: 'aqz-KE-bpKQ'"))

        // The page reports ready: the play button is tapped and the player plays; while it plays,
        // a tap pauses it.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "embed://onReady?failed=false")
        // A ready report with failed=false makes the activity call playVideo in the page.
        assertEquals("javascript:playVideo()", shadowOf(webView).lastLoadedUrl)
        webView.webViewClient.shouldOverrideUrlLoading(webView, "embed://playback?playback=1")
        webView.webViewClient.shouldOverrideUrlLoading(webView, "embed://progress?duration=120&position=30")
        // Progress is shown in percent: position 30 of duration 120 gives 30 / 120 × 100 = 25, and
        // the time reads 00:30.
        assertEquals(25, activity.binding.seekBar.progress)
        assertEquals("00:30", activity.binding.seekTime.text.toString())
        // After playback=1 the activity counts the player as playing, so this tap pauses it.
        activity.binding.playPauseButton.performClick()
        assertEquals("javascript:pauseVideo()", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun liveVimeoProductVideoPlaysTheEventsNextClip() {
        // The status of live event 4242 (seeded) names clip 76979871.
        val activity = open("VIMEO", "https://vimeo.com/event/4242/embed")
        val webView = activity.binding.wvVideoVimeo
        // The page loads only after the event's status arrives, so the test idles the main looper
        // and sleeps in turns for up to 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadDataWithBaseURL == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertNotNull(page)
        assertTrue(page.data.contains("https://player.vimeo.com/video/76979871?autoplay=1"))
        // The flag must be false once the clip's page is loaded.
        assertEquals(false, activity.shouldLoadLiveClip)
    }
}
