package app.feeds.ui

import com.torritra.StandInServerTest
import android.os.Looper
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the app's start, the home screen's event feed tab lists the server's posts, and a like on a post is counted. */
@RunWith(RobolectricTestRunner::class)
class FeedsFragmentTest : StandInServerTest() {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** From the launcher to the home screen (as the splash starts it), as HomeScreenTest does. */
    private fun home(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
        idleUntil { home.stateCallResponse != null && home.bottomFragmentArray.isNotEmpty() }
        com.torritra.feed.settleHome(home)
        return home
    }

    @Test
    fun feedTabListsTheSeededPostsAndCountsALike() {
        val home = home()
        home.openTab(home.tabsByName["EVENT_FEED"]!!)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = home.eventFeedFragment!!

        // Page 1 of the feed comes from the server, under the "create post" header.
        idleUntil { (fragment.feedAdapter?.feeds?.size ?: 0) > 1 }
        val adapter = fragment.feedAdapter!!
        assertEquals("HEADER", adapter.feeds[0].feedType)
        assertEquals(listOf("101", "102", "103", "104", "105"), adapter.feeds.drop(1).map { it.id })

        // A like on the welcome post: the server counts it and the card shows it.
        val list = fragment.fragmentLayoutBinding.feedsList
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val post = adapter.feeds[1]
        assertEquals(1, post.position)
        fragment.likeFeed(post)
        idleUntil { post.isLiked == true }
        assertEquals(true, post.isLiked)
        assertEquals(4, post.likeCount)
        assertTrue(!fragment.isLiking)
        val stored = server.data.getAsJsonArray("feeds").map { it.asJsonObject }.single { it.get("id").asString == "101" }
        assertEquals(4, stored.get("likeCount").asInt)
    }
}
