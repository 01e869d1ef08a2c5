package com.torritra.profile

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.datetime.AppPrefs
import app.datetime.SecurePrefs
import app.profile.NotificationSettingsFragment
import app.profile.ProfileErrorFragment
import app.profile.TicketInvoiceFragment
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.TimeSettingsFragment

/**
 * The profile sections' settings from the home screen: the 12/24-hour switches, the refresh of the
 * user's name, the notification settings, the personal information and the ticket invoice by email.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : StandInServerTest() {
    private fun webSettings() = server.data.getAsJsonObject("webSettings")

    /**
     * Clicks the menu entry at index kind and returns the fragment tagged with state's name;
     * idling the main looper commits the transaction, and the !! fails the test if no such
     * fragment was added.
     */
    private fun open(sections: ProfileSectionsActivity, kind: Int, state: AppFragmentState): androidx.fragment.app.Fragment {
        (sections.showMenu().contentView as LinearLayout).getChildAt(kind).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return sections.supportFragmentManager.findFragmentByTag(state.name)!!
    }

    @Test
    fun theSettingsReachTheServer() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnProfileSection)
        sections.getBinding().switchHourFormat.performClick()
        awaitUntil { webSettings().get("timeFormat").asString == "24" }
        awaitUntil { shows(sections.window.decorView, sections.getString(R.string.UPDATED_SUCCESSFULY_MSG)) }
        // The 24-hour flag is stored per user, under a key ending with the current user id.
        assertTrue(AppPrefs.getInstance(sections)!!.getBoolean("IS_24_HOUR_FORMAT_" + config.AppSettings.getUserId(), false))

        val general = open(sections, 1, AppFragmentState.SETTINGS_FRAGMENT) as TimeSettingsFragment
        // The settings fragment shows the 24-hour choice already made on the sections screen.
        assertTrue(general.binding.switchHourFormat.isChecked)
        // The switch is set pressed before the click, as a user's touch would leave it.
        general.binding.switchHourFormat.isPressed = true
        general.binding.switchHourFormat.performClick()
        awaitUntil { webSettings().get("timeFormat").asString == "12" }
        // The name is changed only on the server, so finding "Benjamin" in SecurePrefs shows that
        // the sync button pulled it in.
        server.data.getAsJsonObject("profileSettings").addProperty("firstName", "Benjamin")
        general.binding.btnSyncProfile.performClick()
        awaitUntil { SecurePrefs.getInstance(sections)!!.getString("LoggedInUserFirstName", "") == "Benjamin" }

        val notifications = open(sections, 4, AppFragmentState.NOTIFICATIONS_FRAGMENT) as NotificationSettingsFragment
        awaitUntil { notifications.shown }
        // The organiser lets chats come by email and on the desktop, meeting requests on the desktop.
        assertEquals(View.VISIBLE, notifications.binding.cbEmailChat.visibility)
        assertEquals(View.GONE, notifications.binding.cbEmailMeeting.visibility)
        // Unchecking the chat email box must store newChat false under EMAIL in webSettings.
        notifications.binding.cbEmailChat.isChecked = false
        awaitUntil { webSettings().getAsJsonObject("EMAIL")?.get("newChat")?.asBoolean == false }

        val personal = open(sections, 5, AppFragmentState.PRIVACY_FRAGMENT) as ProfileErrorFragment
        // The form shows "DE" once the server's profile settings have loaded.
        awaitUntil { personal.binding.etCountry.text.toString() == "DE" }
        personal.binding.etCountry.setText("FR")
        personal.binding.btnSave.performClick()
        awaitUntil { server.data.getAsJsonObject("profileSettings").get("country").asString == "FR" }
        // After the country is saved, the first name changed earlier is still "Benjamin" on the
        // server.
        assertEquals("Benjamin", server.data.getAsJsonObject("profileSettings").get("firstName").asString)
    }

    @Test
    fun theTicketInvoiceIsSentByEmail() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnTicketInvoices)
        val invoice = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.TICKET_INVOICES_FRAGMENT.name) as TicketInvoiceFragment
        // The invoice number appears once the invoice data has loaded.
        awaitUntil { invoice.binding.tvInvoiceNo.text.toString() == "INV-1001" }
        invoice.binding.ivOptions.performClick()
        (shadowOf(sections.application).latestPopupWindow.contentView as LinearLayout).getChildAt(0).performClick()
        // Entry 0 of the options popup sends the invoice; the INVOICE_SENT text is then searched
        // for in the window's view tree.
        awaitUntil { shows(sections.window.decorView, sections.getString(R.string.INVOICE_SENT)) }
        val sent = server.data.getAsJsonArray("invoiceEmails")[0].asJsonObject
        assertEquals("INV-1001", sent.get("invoiceNo").asString)
        // The server has recorded the invoice number and the currency sign of the sent email.
        assertEquals("$", sent.get("sign").asString)
    }
}
