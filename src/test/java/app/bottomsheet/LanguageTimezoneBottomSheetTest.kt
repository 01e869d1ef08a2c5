package app.bottomsheet

import com.torritra.StandInServerTest
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.adapters.LanguageSelector
import app.datetime.AppPrefs
import app.datetime.formatMillis
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The language sheet: a language picked from the server's list is kept for the event, and the app's dates follow it. */
@RunWith(RobolectricTestRunner::class)
class LanguageTimezoneBottomSheetTest : StandInServerTest() {
    /**
     * The default locale is saved and restored after the test, so the French choice made here does
     * not carry into later tests.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun pickedLanguageIsKeptForTheEventAndDatesFollowIt() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val sheet = LanguageTimezoneBottomSheet().apply { arguments = Bundle().apply { putString("camefrom", "") } }
        sheet.show(activity.supportFragmentManager, LanguageTimezoneBottomSheet.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        // The language field opens the list, which the server fills.
        sheet.binding.languageInput.performClick()
        // The list appears 200 ms after the answer.
        awaitUntil {
            // Each poll advances the main looper by 50 ms, so the 200 ms delay passes after a few
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            sheet.binding.languageRecycler.adapter?.itemCount == 3
        }
        assertEquals(View.GONE, sheet.binding.shimmerView.visibility)
        val list = sheet.binding.languageRecycler
        // The recycler gets its children only after it is measured and laid out, and this is done
        // again after filtering, before a row can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (list.adapter as LanguageSelector).filter("fran")
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The filter "fran" leaves French as the only row.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()

        // Next shows the choice in the field; Save applies it and closes the sheet.
        sheet.binding.nextButton.performClick()
        assertEquals("French", sheet.binding.languageInput.text.toString())
        sheet.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)

        val eventId = AppSettings.eventInfo.eventId()
        assertEquals("fr", AppPrefs.getInstance(activity)!!.getString("LOCALE_BY_EVENT_$eventId", ""))
        // Both values are keyed by the event id: the locale code "fr" and the server's language id
        // "2".
        assertEquals("2", AppPrefs.getInstance(activity)!!.getString("AppLanguageId_$eventId", ""))
        val jan15 = Calendar.getInstance(TimeZone.getDefault()).apply { set(2027, Calendar.JANUARY, 15, 12, 0) }.timeInMillis
        // A mid-January date with a full month pattern contains "janvier" only if formatting
        // follows the French locale.
        assertTrue(formatMillis(jan15, "dd MMMM yyyy", activity).contains("janvier"))
    }
}
