/*
 * Walks from the home screen through the profile to the blocked-users screen and the notification
 * settings. It checks that the Unblock button and four notification toggles show their string
 * resources. Screens are drawn with native graphics at a fixed 360x640dp xhdpi size, so the images
 * that AppStartTest.saveScreen writes are comparable. Both screens are reached from one sign-in
 * and one ProfileActivity.
 */
package com.torritra.profile

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import app.profile.NotificationSettingsFragment
import com.torritra.AppStartTest
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home screen, controls that had no word show theirs: the blocked users' Unblock and the
 * notification settings' switches and checkboxes. Each screen is saved as
 * target/screens/words-<screen>.png. (The lounge's "Use filters": LoungeFromHomeTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ControlWordsTest : StandInServerTest() {
    @Test
    fun eachControlShowsItsWord() {
        val home = next(signIn("ana@example.org", "ana-secret"), MainActivity::class.java)
        home.getBinding().imgUserProfile.performClick()
        val profile = next(home, ProfileActivity::class.java)
        // The settings fragment must already be attached to fragmentContainer; requireView throws
        // if its view has not been created yet.
        profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById<Button>(R.id.btnBlockedUsers)!!.performClick()
        val blocked = next(profile, BlockedUsersActivity::class.java)
        awaitUntil { blocked.binding.blockedUsersList.childCount == 1 }
        assertEquals(blocked.getString(R.string.LAYOUT_UNBLOCK), blocked.binding.blockedUsersList.getChildAt(0).findViewById<Button>(R.id.unblockButton)!!.text.toString())
        AppStartTest.saveScreen(blocked, "words-blocked-users")

        val sections = openSection(profile, profile.binding.btnProfileSection)
        (sections.showMenu().contentView as LinearLayout).getChildAt(4).performClick()
        // Index 4 of the menu's LinearLayout is the notifications entry, the same order
        // ProfileTest checks; idling the main looper commits the fragment transaction so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.NOTIFICATIONS_FRAGMENT.name) as NotificationSettingsFragment
        // shown is polled so the texts are read only after the fragment has bound its data.
        awaitUntil { notifications.shown }
        val words = with(notifications.binding) { listOf(switchDesktop, cbPushFromOrganiser, cbNewPostActivity, switchEmail).map { it.text.toString() } }
        // The expected words are resolved from the same resources as the views, so the check does
        // not depend on one language's wording.
        assertEquals(listOf(R.string.SETTINGS_DESKTOP_OFF, R.string.SETTINGS_PUSH_FROM_ORGANISER, R.string.SETTINGS_NEW_POST_ACTIVITY, R.string.SETTINGS_EMAIL_OFF).map { sections.getString(it) }, words)
        AppStartTest.saveScreen(sections, "words-notifications")
    }
}
