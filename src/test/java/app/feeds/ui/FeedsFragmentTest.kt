package app.feeds.ui

import android.os.Looper
import app.datetime.AppPrefs
import app.datetime.SecurePrefs
import com.torritra.startStandInServer
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/** The event feed tab lists the server's posts, and a like on a post is counted. */
@RunWith(RobolectricTestRunner::class)
class FeedsFragmentTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The preference holders are process-wide; earlier tests' applications leave theirs behind. */
    @Before
    fun freshPreferenceHolders() {
        AppPrefs.instance = null
        SecurePrefs.instance = null
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun feedTabListsTheSeededPostsAndCountsALike() {
        val intent = ViewAllNavigationActivity.intent(
            RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "Feed")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val fragment = FeedsFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()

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
    }
}
