/*
 * Runs FeedCreateActivity against the server's community settings. The Post button is enabled only
 * for real text while posting is allowed, and a sent post appears in server.data. Each test first
 * waits for homeResponse, the settings the screen loads, before it types anything. The second test
 * turns posting off in server.data and restores it in a finally block, so the change does not
 * outlive the test even if an assertion fails.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import com.torritra.contest.awaitUntil
import android.os.Looper
import com.google.gson.JsonObject
import com.torritra.AppStartTest
import com.torritra.ui.activity.feed.FeedCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The create-post screen against the stand-in server: community settings gate posting, and a post is stored. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedCreateActivityTest : StandInServerTest() {
    /**
     * A post without a description, or with a JSON null one, counts as an empty string.
     */
    private fun postTexts(): List<String> = server.data.getAsJsonArray("feeds")
        .map { (it as JsonObject).get("description")?.takeIf { d -> !d.isJsonNull }?.asString ?: "" }

    @Test
    fun aWrittenPostGoesToTheServer() {
        val activity = Robolectric.buildActivity(FeedCreateActivity::class.java).setup().get()
        awaitUntil { activity.homeResponse != null }
        val button = activity.binding!!.btnPost
        // The empty composer: Post starts off, as its text check leaves it.
        assertFalse(button.isEnabled)
        assertEquals(0.5f, button.alpha, 0f)

        activity.binding!!.etPost.setText("   ")
        // Whitespace alone does not count as text, so the button stays off.
        assertFalse(button.isEnabled)
        activity.binding!!.etPost.setText("Who is joining the closing dinner?")
        assertTrue(button.isEnabled)
        // The text is 34 characters long; the counter is asserted to read 966 for it.
        assertEquals("966", activity.binding!!.tvCharCount.text.toString())
        AppStartTest.saveScreen(activity, "feed_create")

        button.performClick()
        // Waits for the post call's result before reading what the server stored.
        awaitUntil { activity.postViewModel.feedPost.value != null }
        assertTrue(postTexts().contains("Who is joining the closing dinner?"))
    }

    @Test
    fun postingOffInTheCommunitySettingsKeepsThePostButtonOff() {
        val community = server.data.getAsJsonObject("navigation").getAsJsonObject("communityFunctionality")
        community.addProperty("post", "NO")
        try {
            val activity = Robolectric.buildActivity(FeedCreateActivity::class.java).setup().get()
            awaitUntil { activity.homeResponse != null }
            activity.binding!!.etPost.setText("Anyone for coffee?")
            assertFalse(activity.binding!!.btnPost.isEnabled)
            // A link schedules the post button's re-check; without a draft it stays off.
            activity.binding!!.etPost.setText("https://example.com/agenda")
            // Advancing the main looper's clock by 2 s runs any delayed task due in that time,
            // such as the button re-check.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertFalse(activity.binding!!.btnPost.isEnabled)
        } finally {
            community.addProperty("post", "YES")
        }
    }
}
