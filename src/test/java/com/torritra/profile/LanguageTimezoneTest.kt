/*
 * Changes the language and time zone from the profile's settings and checks that both reach the
 * server's webSettings. The language is picked in LanguageTimezoneBottomSheet. That sheet is found
 * in the section fragment's child fragment manager only after the main looper has run the show
 * transaction. The time zone is picked from a list under the field. Saving leads back to
 * MainActivity, and the server data is read after that activity has started.
 */
package com.torritra.profile

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.Button
import app.bottomsheet.LanguageTimezoneBottomSheet
import app.profile.ProfileFragment
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The language and time zone from the profile's settings: picked in the sheet, saved, and the home screen again. */
@RunWith(RobolectricTestRunner::class)
class LanguageTimezoneTest : StandInServerTest() {
    @Test
    fun theLanguageAndTimeZoneAreSaved() {
        val profile = openProfile()
        val settings = profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val sections = openSection(profile, settings.view!!.findViewById<Button>(R.id.btnLanguageTimezone)!!)
        val section = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.LANGUAGE_TIMEZONE.name) as ProfileFragment
        section.binding.btnChangeLanguage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = section.childFragmentManager.findFragmentByTag(LanguageTimezoneBottomSheet.TAG) as LanguageTimezoneBottomSheet
        // The server offers three languages; the row at index 1 is "Français", which the test
        // expects to be saved as languageId 2.
        awaitUntil { sheet.languageAdapter?.itemCount == 3 }
        val list = sheet.layoutBottomSheetBinding.rvLanguages
        awaitUntil { list.childCount == 3 }
        list.getChildAt(1).performClick()
        sheet.binding.nextButton.performClick()
        assertEquals("Français", section.binding.tvLanguage.text.toString())

        // The event's time zones are listed under the field; a tap picks one.
        awaitUntil { section.binding.rvTimezones.adapter?.itemCount == 3 }
        // The extra 100 ms lets the time-zone list lay out its rows, so getChildAt(1) finds a view
        // to click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        section.binding.rvTimezones.getChildAt(1).performClick()
        assertEquals("Europe/Paris", section.binding.etTimezone.text.toString())
        section.binding.btnSave.performClick()
        // next waits for MainActivity to be started by the save; the server data is read only
        // after that.
        next(sections, MainActivity::class.java)
        val web = server.data.getAsJsonObject("webSettings")
        assertEquals(2, web.get("languageId").asInt)
        assertEquals("Europe/Paris", web.get("timeZone").asString)
    }
}
