/*
 * Follows the launch path to MainActivity, running with native graphics at a fixed phone size so
 * screenshots can be saved. waitFor and settle drive the main looper in 20 ms steps. home()
 * follows the splash's started intent to whatever class it names. The tests compare the bottom bar
 * with the visible mobileTab labels, open each tab and toggle the reception sheet. They also page
 * and mark notifications, and open a post from a comment notification, including the refusal for a
 * post that is gone.
 */
package com.torritra.home

import com.torritra.StandInServerTest
import android.os.Looper
import com.torritra.AppStartTest
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import notification.NotificationBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.wwcca.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the launcher to the home screen: the splash applies the event's settings and starts
 * MainActivity, whose bottom bar shows the event's sections as the seeded settings give them; the
 * toolbar's bell opens the notification sheet, which lists the seeded notifications a page at a
 * time and marks them read on the server; a tap on a post's notification opens that post.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeScreenTest : StandInServerTest() {
    /**
     * Polls for up to 10 seconds, idling the looper and sleeping between checks, then asserts the
     * condition once more, so a timeout fails the test instead of passing silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** Lets the server's answers arrive and the screen lay them out. */
    private fun settle() {
        // 25 rounds of 20 ms add up to about half a second of sleep, with the looper idled each
        // time.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun home(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
        waitFor { home.stateCallResponse != null && home.bottomFragmentArray.isNotEmpty() }
        return home
    }

    @Test
    fun splashLeadsToTheEventsHomeTabs() {
        val home = home()
        val labels = server.data.getAsJsonObject("stateCall").getAsJsonArray("mobileTab")
            .map { it.asJsonObject }.filter { it.get("isVisible").asString == "1" }.map { it.get("label").asString }
        val bar = home.getBinding().tabLayout
        // Only the four text slots are compared, against the first four visible labels in the
        // order the server gives them.
        assertEquals(labels.take(4), listOf(bar.tvFirst, bar.tvSecond, bar.tvThird, bar.tvFourth).map { it.text.toString() })
        // saveScreen must produce a non-empty result for the saved home screen.
        assertTrue(AppStartTest.saveScreen(home, "home").length() > 0)
    }

    @Test
    fun eachBottomBarItemOpensItsTabAndTheCentreTogglesTheReceptionSheet() {
        val home = home()
        val bar = home.getBinding().tabLayout
        // The slots 0 to 3 of bottomFragmentArray map to the first, second, fourth and fifth
        // items; the third item is skipped because it toggles the reception sheet.
        listOf(bar.firstItem, bar.secondItem, bar.fourthItem, bar.fifthItem).forEachIndexed { slot, item ->
            item.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val tab = home.bottomFragmentArray[slot].tabFragment!!
            val shown = home.supportFragmentManager.findFragmentById(R.id.layout_inflate)
            assertSame(tab, shown)
            assertTrue(tab.isResumed && tab.requireView().isShown)
            settle()
            AppStartTest.saveScreen(home, "tab-" + home.bottomFragmentArray[slot].tabName.lowercase())
        }
        // Opening tabs leaves the reception sheet hidden.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.state)
        bar.thirdItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.bottomSheetBehavior.state)
        settle()
        AppStartTest.saveScreen(home, "reception-sheet")
        bar.thirdItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.state)
    }

    @Test
    fun notificationSheetListsAndMarksRead() {
        val home = home()
        home.getBinding().imgNotification.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) as NotificationBottomSheet
        // Ten rows is the first page, so hasMore must be true with twelve notifications seeded.
        waitFor { sheet.notifications.size == 10 }
        // Newest first, and more than one page of the twelve seeded.
        assertEquals("n1", sheet.notifications[0].notificationId)
        assertTrue(sheet.hasMore)
        assertTrue(sheet.notifications.any { it.isRead == "NO" })

        sheet.binding.txtMarkAsRead.performClick()
        // Marking all as read updates the rows in the sheet and, as the next line checks, every
        // stored notification on the server.
        waitFor { sheet.notifications.all { it.isRead == "YES" } }
        assertTrue(server.data.getAsJsonArray("notifications").all { it.asJsonObject.get("isRead").asString == "YES" })
    }

    @Test
    fun aPostCommentNotificationOpensThatPost() {
        val home = home()
        home.getBinding().imgNotification.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) as NotificationBottomSheet
        waitFor { sheet.notifications.size == 10 }
        // indexOfFirst gives -1 if no POST_COMMENT row is loaded, and then the view holder lookup
        // returns null and the !! fails.
        val row = sheet.notifications.indexOfFirst { it.type == "POST_COMMENT" }
        sheet.binding.shimmerRecyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == FeedDetailActivity::class.java.name }
        val intent = shadowOf(home).nextStartedActivity
        // The post arrives as a serialized FeedsItem extra, and its id must be 101.
        val post = intent.getSerializableExtra("FeedsItem") as FeedsItem
        assertEquals("101", post.id)
        // The intent's "type" extra must be 2.
        assertEquals(2, intent.getIntExtra("type", 0))
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        // The expected text comes from the first stored post, which this test takes to be post
        // 101.
        val info = server.data.getAsJsonArray("feeds")[0].asJsonObject.get("info").asString
        assertEquals(info, detail.binding!!.discussionInfo.text.toString())
        // A post that is gone: the server's refusal is shown.
        sheet.notifications[row].feedId = "999"
        sheet.binding.shimmerRecyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not Found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The detail intent was already taken off the queue earlier, so a null here means the
        // refused tap started nothing new.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
