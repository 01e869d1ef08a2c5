package com.torritra.profile

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import app.callbacks.ExhibitorCentralFragment2
import app.datetime.SecurePrefs
import app.exhibitor.ExhibitorProfileFragment
import app.exhibitor.ExhibitorResourcesFragment
import app.profile.NotificationSettingsFragment
import com.google.gson.JsonParser
import com.torritra.AppStartTest
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.wwcca.R
import onboarding.InterestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home screen, controls that had no word show theirs: onboarding's interests Save, the
 * blocked users' Unblock, the notification settings' switches and checkboxes, and the switch beside
 * Exhibitor Central's brochure upload button. Each screen is saved as target/screens/words-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ControlWordsTest : StandInServerTest() {
    @Test
    fun eachControlShowsItsWord() {
        // Ana is new to the event (onboarding) and manages her company's booth (Exhibitor Central).
        val navigation = server.data.getAsJsonObject("navigation")
        navigation.getAsJsonObject("profile").addProperty("onboardingDone", "NO")
        navigation.addProperty("showOnboarding", true)
        navigation.add("partnerDetails", JsonParser.parseString("""{"eId": 301, "eName": "Northwind", "isManageProfile": 1}"""))
        val home = next(signIn("ana@example.org", "ana-secret"), MainActivity::class.java)
        val onboarding = next(home, OnBoardingActivity::class.java)
        val interests = onboarding.supportFragmentManager.findFragmentById(R.id.interestsContainer) as InterestFragment
        assertTrue(shows(interests.mainBinding().btnSave, onboarding.getString(R.string.SAVE_CHANGES)))
        AppStartTest.saveScreen(onboarding, "words-onboarding")

        home.getBinding().imgUserProfile.performClick()
        val profile = next(home, ProfileActivity::class.java)
        profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById<Button>(R.id.btnBlockedUsers)!!.performClick()
        val blocked = next(profile, BlockedUsersActivity::class.java)
        awaitUntil { blocked.binding.blockedUsersList.childCount == 1 }
        assertEquals(blocked.getString(R.string.LAYOUT_UNBLOCK), blocked.binding.blockedUsersList.getChildAt(0).findViewById<Button>(R.id.unblockButton)!!.text.toString())
        AppStartTest.saveScreen(blocked, "words-blocked-users")

        awaitUntil { SecurePrefs.getInstance(profile)!!.getInt("isManageProfile", 0) == 1 }
        val sections = openSection(profile, profile.binding.btnProfileSection)
        (sections.showMenu().contentView as LinearLayout).getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.NOTIFICATIONS_FRAGMENT.name) as NotificationSettingsFragment
        awaitUntil { notifications.shown }
        val words = with(notifications.binding) { listOf(switchDesktop, cbPushFromOrganiser, cbNewPostActivity, switchEmail).map { it.text.toString() } }
        assertEquals(listOf(R.string.SETTINGS_DESKTOP_OFF, R.string.SETTINGS_PUSH_FROM_ORGANISER, R.string.SETTINGS_NEW_POST_ACTIVITY, R.string.SETTINGS_EMAIL_OFF).map { sections.getString(it) }, words)
        AppStartTest.saveScreen(sections, "words-notifications")

        (sections.showMenu().contentView as LinearLayout).getChildAt(6).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dashboard = sections.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment2
        dashboard.binding.viewPagerExhibitorCentral.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val boothProfile = dashboard.childFragmentManager.fragments.filterIsInstance<ExhibitorProfileFragment>().single()
        awaitUntil { boothProfile.isDataLoaded }
        boothProfile.binding.btnBrochures.performClick()
        val central = next(sections, ExhibitorCentralActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val brochures = central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorResourcesFragment
        assertEquals(central.getString(R.string.LAYOUT_USE_FILTERS), brochures.binding.filterSwitch.text.toString())
        AppStartTest.saveScreen(central, "words-brochures")
    }
}
