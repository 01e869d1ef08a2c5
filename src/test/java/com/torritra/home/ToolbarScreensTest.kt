/*
 * Signs in a seeded user, clicks each toolbar button on MainActivity in turn and saves an image of
 * what it opens. Native graphics mode and a fixed phone size make the saved files real rendered
 * pixels of the same size. Screens that load content asynchronously are awaited and then settled
 * before capture. The notification sheet is dismissed before My Schedule opens, so it does not
 * cover the last image.
 */
package com.torritra.home

import com.torritra.StandInServerTest
import android.os.Looper
import app.schedule.MyScheduleMeetingsFragment
import com.torritra.AppStartTest
import com.torritra.contest.awaitUntil
import com.torritra.profile.next
import com.torritra.profile.shows
import com.torritra.sched.openMySchedule
import com.torritra.signIn
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import notification.NotificationBottomSheet
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Part of the start command: each screen the home toolbar opens for a signed-in user, with its seeded
 * content, saved as target/screens/toolbar-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolbarScreensTest : StandInServerTest() {
    /** Lets the screen lay out what came. */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun eachToolbarScreenShowsItsSeededContent() {
        // The home activity reached after sign-in; its binding supplies every toolbar button
        // clicked below.
        val home = next(signIn("ana@example.org", "ana-secret"), MainActivity::class.java)
        val bar = home.getBinding()

        bar.imgUserProfile.performClick()
        val profile = next(home, ProfileActivity::class.java)
        awaitUntil { shows(profile.window.decorView, "Ana Lopez") }
        AppStartTest.saveScreen(profile, "toolbar-profile")

        bar.imgChat.performClick()
        val chats = next(home, MessageListActivity::class.java)
        // Waits for the chat data, then settles so the rows are drawn before capture.
        awaitUntil { chats.userChats.isNotEmpty() }
        settle()
        AppStartTest.saveScreen(chats, "toolbar-chat")

        bar.imgScanLead.performClick()
        // Scan leads is saved at once, with nothing awaited first.
        AppStartTest.saveScreen(next(home, ScanLeadActivity::class.java), "toolbar-scan-leads")

        bar.imgNotification.performClick()
        // Idling runs the pending fragment transaction, so the tag lookup below finds the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) as NotificationBottomSheet
        // Ten is the notification count this test expects from the seeded data.
        awaitUntil { sheet.notifications.size == 10 }
        settle()
        // The sheet draws in its own dialog window, so that window's decor view is saved; a file
        // longer than zero shows that an image was written.
        assertTrue(AppStartTest.saveView(sheet.dialog!!.window!!.decorView, "toolbar-notifications").length() > 0)
        // Dismissed and idled so the sheet is gone before the schedule opens.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = openMySchedule(home)
        // Waits until exactly one meetings fragment is attached and its schedules have loaded.
        awaitUntil { tabs.childFragmentManager.fragments.filterIsInstance<MyScheduleMeetingsFragment>().singleOrNull()?.schedules?.isNotEmpty() == true }
        settle()
        AppStartTest.saveScreen(home, "toolbar-my-schedule")
    }
}
