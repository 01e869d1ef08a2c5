package com.torritra.profile

import com.torritra.StandInServerTest
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.bottomsheet.ProfileEditBottomSheet
import app.bottomsheet.ProfileScreenBottomSheet
import app.datetime.SecurePrefs
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.profile.InterestFragment
import app.profile.ProfileSettingFragment
import com.torritra.AppStartTest
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The profile from the home screen's toolbar: the cover image chosen and saved, the own profile
 * sheet, the profile section's names and custom fields, each section of the sections menu, and
 * the logout.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest : StandInServerTest() {
    /**
     * Looks the object up on each call, so every check reads the server's current profile
     * settings.
     */
    private fun profileSettings() = server.data.getAsJsonObject("profileSettings")

    @Test
    fun theCoverImageAndTheProfileSheet() {
        val profile = openProfile()
        profile.binding.btnEditCover.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is looked up by tag only after idling, as showing it commits its transaction
        // asynchronously.
        val sheet = profile.supportFragmentManager.findFragmentByTag("ProfileEditBottomSheet") as ProfileEditBottomSheet
        awaitUntil { sheet.layoutBottomSheetBinding.coverImageList.childCount == 2 }
        sheet.layoutBottomSheetBinding.coverImageList.getChildAt(1).performClick()
        // The test recognises the shown cover by the image view's tag, which must equal the file
        // name of the second cover in the list.
        awaitUntil { profile.binding.ivCoverImage.tag == "cover-2.png" }
        assertEquals("cover-2.png", profileSettings().get("coverImage").asString)
        assertEquals(profile.getString(R.string.UPDATED_SUCCESSFULY_MSG), ShadowToast.getTextOfLatestToast())

        profile.binding.btnViewProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val own = profile.supportFragmentManager.findFragmentByTag("ProfileScreenBottomSheet") as ProfileScreenBottomSheet
        // The expected name is the server's first and last name joined by one space.
        val name = profileSettings().get("firstName").asString + " " + profileSettings().get("lastName").asString
        awaitUntil { own.layoutBottomSheetBinding.tvProfileName.text.toString() == name }
        AppStartTest.saveScreen(profile, "profile")
    }

    @Test
    fun theProfileSectionSavesNamesAndFields() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnProfileSection)
        val section = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.PROFILE_FRAGMENT.name) as ProfileSettingFragment
        // Waiting for the last name means the form has been filled from the server before it is
        // edited.
        awaitUntil { section.binding.etLastName.text.toString() == profileSettings().get("lastName").asString }
        // One form: looking-for and offering (ResponseObserver2 kind 15), industry and fields (kind 17).
        assertEquals("Partners", section.binding.etLookingFor.text.toString())
        assertEquals("Software", section.binding.etIndustry.text.toString())
        // Clearing earlier toasts lets the next wait see only a toast raised by the save with an
        // empty first name.
        ShadowToast.reset()
        section.binding.etFirstName.setText("")
        section.binding.btnSave.performClick()
        // With the first name empty, a toast appears and the server keeps a non-empty first name.
        awaitUntil { ShadowToast.getLatestToast() != null }
        assertTrue(profileSettings().get("firstName").asString.isNotEmpty())
        section.binding.etFirstName.setText("Benedikt")
        section.binding.etOffering.setText("Training")
        section.binding.btnSave.performClick()
        awaitUntil { profileSettings().get("firstName").asString == "Benedikt" }
        assertEquals("Training", profileSettings().get("offering").asString)

        // The column holds three custom fields: a website, a phone number and a date, at indexes
        // 0, 1 and 2.
        val column = section.binding.layoutFields
        awaitUntil { column.childCount == 3 }
        column.getChildAt(0).performClick()
        // Tapping the website field starts an ACTION_VIEW intent whose data ends with the field's
        // URL as a url parameter.
        val viewer = shadowOf(sections).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertTrue(viewer.dataString!!.endsWith("url=https://ben.example.org"))

        val phone = column.getChildAt(1)
        // A long tap opens a popup editor and disables the field while the popup is open.
        phone.performLongClick()
        val popup = shadowOf(sections.application).latestPopupWindow
        assertFalse(phone.isEnabled)
        val form = popup.contentView as LinearLayout
        (form.getChildAt(0) as EditText).setText("12a")
        (form.getChildAt(1) as Button).performClick()
        // The value "12a" is refused with the INVALID_WEBSITE_URL toast, and the same popup is
        // used for a second try.
        assertEquals(sections.getString(R.string.INVALID_WEBSITE_URL), ShadowToast.getTextOfLatestToast())
        (form.getChildAt(0) as EditText).setText("0301234")
        (form.getChildAt(1) as Button).performClick()
        // Saving a digits-only value re-enables the field and stores it in the second user profile
        // field.
        assertTrue(phone.isEnabled)
        awaitUntil { (column.getChildAt(1) as TextView).text.endsWith("0301234") }
        assertEquals("0301234", profileSettings().getAsJsonArray("userProfileFields")[1].asJsonObject.get("fieldValue").asString)

        (column.getChildAt(2) as EditText).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 5 is June because DatePicker months are zero-based, so the stored value is
        // "01-06-2021".
        picker.updateDate(2021, 5, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { profileSettings().getAsJsonArray("userProfileFields")[2].asJsonObject.get("fieldValue").asString == "01-06-2021" }
    }

    @Test
    fun theIndustryErrorIsHiddenWhileTheFieldIsFilled() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnProfileSection)
        val section = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.PROFILE_FRAGMENT.name) as ProfileSettingFragment
        // Waiting for "Software" means the industry field is filled before the error view is
        // inspected.
        awaitUntil { section.binding.etIndustry.text.toString() == "Software" }
        // The industry check has written its error ("Please enter Industry"), which does not show.
        assertTrue(section.binding.tvIndustryError.text.isNotEmpty())
        // isShown is false when the view or any ancestor is not visible, so the error text can be
        // set and still not appear.
        assertFalse(section.binding.tvIndustryError.isShown)
        AppStartTest.saveScreen(sections, "profile-section")
    }

    @Test
    fun theInterestsTabSavesTheChosenInterests() {
        val profile = openProfile()
        // Waits until IS_SHOW_INTERESTS_TAB is stored as true before the section with the
        // interests button is opened.
        awaitUntil { SecurePrefs.getInstance(profile)!!.getBoolean("IS_SHOW_INTERESTS_TAB", false) }
        val sections = openSection(profile, profile.binding.btnProfileSection)
        val section = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.PROFILE_FRAGMENT.name) as ProfileSettingFragment
        assertEquals("My interests", section.binding.btnInterests.text.toString())
        // The button is tapped only after the section has loaded its profileSettings.
        awaitUntil { section.profileSettings != null }
        section.binding.btnInterests.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val interests = section.childFragmentManager.findFragmentById(R.id.interestsContainer) as InterestFragment
        val list = interests.binding.recyclerView
        awaitUntil { list.adapter?.itemCount == 2 }
        // The extra 100 ms lets the rows lay out before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals("✓ AI", (list.getChildAt(0) as TextView).text.toString())
        // AI is already ticked, so tapping Cloud adds it and the server saves both.
        list.getChildAt(1).performClick()
        interests.binding.btnSave.performClick()
        // shows searches the window's whole view tree for a TextView with the success text.
        awaitUntil { shows(sections.window.decorView, sections.getString(R.string.UPDATED_SUCCESSFULY_MSG)) }
        assertEquals(listOf("AI", "Cloud"), profileSettings().getAsJsonArray("interests").map { it.asString })
    }

    @Test
    fun eachMenuEntryOpensItsSectionAndTheLogoutSignsOut() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnProfileSection)
        val states = listOf(AppFragmentState.PROFILE_FRAGMENT, AppFragmentState.SETTINGS_FRAGMENT, AppFragmentState.MEETINGS_FRAGMENT,
            AppFragmentState.LANGUAGE_TIMEZONE, AppFragmentState.NOTIFICATIONS_FRAGMENT, AppFragmentState.PRIVACY_FRAGMENT,
            AppFragmentState.EXHIBITOR_CENTRAL, AppFragmentState.BOOKMARKS_FRAGMENT)
        // The menu entry at index kind must open the fragment tagged with states[kind]; the list's
        // eight states follow the menu's order.
        states.forEachIndexed { kind, state ->
            val menu = sections.showMenu()
            (menu.contentView as LinearLayout).getChildAt(kind).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Each click must also dismiss the menu, so a fresh menu is shown for the next entry.
            assertFalse(menu.isShowing)
            // The state's name is the assertion message, naming the entry that failed.
            assertTrue(state.name, sections.supportFragmentManager.findFragmentByTag(state.name)?.isAdded == true)
        }

        // The token is read before logout, since the checks below expect the stored session to be
        // cleared.
        val token = SecurePrefs.getInstance(profile)!!.getString("AccessToken", "")
        profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.view!!.findViewById<Button>(R.id.btnLogout)!!.performClick()
        val login = next(profile, LoginActivity::class.java)
        // Logout must start LoginActivity with IS_FROM_LOGOUT, clear IsLoggedIn and
        // LoggedInUserData, and remove the token from the server's devices list under "202".
        assertTrue(login.intent.getBooleanExtra("IS_FROM_LOGOUT", false))
        assertFalse(SecurePrefs.getInstance(profile)!!.getBoolean("IsLoggedIn", true))
        assertEquals("", SecurePrefs.getInstance(profile)!!.getString("LoggedInUserData", ""))
        val devices = server.data.getAsJsonObject("signIn").getAsJsonObject("devices").getAsJsonArray("202")
        assertFalse(devices.any { it.asString == token })
    }
}
