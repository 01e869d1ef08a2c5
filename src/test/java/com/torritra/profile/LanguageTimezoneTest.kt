package com.torritra.profile

import android.os.Looper
import android.widget.Button
import app.bottomsheet.LanguageTimezoneBottomSheet
import app.profile.ProfileFragment
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.startStandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The language and time zone from the profile's settings: picked in the sheet, saved, and the home screen again. */
@RunWith(RobolectricTestRunner::class)
class LanguageTimezoneTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun theLanguageAndTimeZoneAreSaved() {
        val profile = openProfile()
        val settings = profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val sections = openSection(profile, settings.view!!.findViewById<Button>(R.id.btnLanguageTimezone)!!)
        val section = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.LANGUAGE_TIMEZONE.name) as ProfileFragment
        section.binding.btnChangeLanguage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = section.childFragmentManager.findFragmentByTag(LanguageTimezoneBottomSheet.TAG) as LanguageTimezoneBottomSheet
        awaitUntil { sheet.languageAdapter?.itemCount == 3 }
        val list = sheet.layoutBottomSheetBinding.rvLanguages
        awaitUntil { list.childCount == 3 }
        list.getChildAt(1).performClick()
        sheet.binding.nextButton.performClick()
        assertEquals("Français", section.binding.tvLanguage.text.toString())

        section.binding.etTimezone.setText("Europe/Paris")
        section.binding.btnSave.performClick()
        next(sections, MainActivity::class.java)
        val web = server.data.getAsJsonObject("webSettings")
        assertEquals(2, web.get("languageId").asInt)
        assertEquals("Europe/Paris", web.get("timeZone").asString)
    }
}
