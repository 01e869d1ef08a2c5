/*
 * Robolectric tests of the shared core: the cipher and the encrypted preferences, UTC offsets and
 * relative date labels for the event's time zone, count and percent formatting, the state-call
 * table, the read-more text and the category radio buttons. The date tests first store a time-zone
 * id under a key built from the current event id, and the helpers then answer for that zone.
 */
package app

import app.datetime.AppPrefs
import app.datetime.CipherUtil
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.datetime.addCategoryButtons
import app.datetime.clearOtherChecks
import app.datetime.setTickState
import app.datetime.getRelativeDateLabel
import app.datetime.getUtcOffsetString
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.EventSettings
import com.torritra.models.statecall.Gdpr
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.Timezone
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.statecall.consentData
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.AppSettings
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The rules the shared core holds. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass

    /**
     * The database is closed after every test because Robolectric gives each test a fresh
     * application, which opens its own.
     */
    @After
    fun closeDatabase() = app.database.close()

    /**
     * Stores the zone id under "TimeZoneName_" plus the event id, where the offset and label
     * helpers below read it.
     */
    private fun useTimeZone(id: String) =
        AppPrefs.getInstance(app)!!.putString("TimeZoneName_${AppSettings.getEventId()}", id)

    @Test
    fun encryptionRoundTrip() {
        val sealed = CipherUtil.encrypt("token-123", "key")
        assertNotEquals("token-123", sealed)
        assertEquals("token-123", CipherUtil.decrypt(sealed, "key"))
        // A wrong key gives null rather than an exception or garbled text.
        assertNull(CipherUtil.decrypt(sealed, "other key"))

        val prefs = SecurePrefs.getInstance(app)!!
        prefs.putString("UserName", "Ada")
        assertEquals("Ada", prefs.getString("UserName", null))
        // The backing store holds only the encrypted form, so reading it directly must not give
        // back the plain name.
        assertNotEquals("Ada", prefs.store().getString("UserName", null))
    }

    /**
     * Uses whichever of the two backing preference fields is set; the `!!` fails the test if
     * neither is.
     */
    private fun SecurePrefs.store() = (prefs ?: preferences)!!

    @Test
    fun utcOffsets() {
        useTimeZone("Asia/Kolkata")
        // Kolkata and St John's check half-hour offsets, with the minutes kept and the sign right
        // on both sides of zero.
        assertEquals("+05:30", getUtcOffsetString(app))
        useTimeZone("America/St_Johns")
        assertEquals("-03:30", getUtcOffsetString(app))
        useTimeZone("UTC")
        assertEquals("+00:00", app.getUtcOffsetString())
    }

    @Test
    fun dateLabels() {
        useTimeZone("UTC")
        val now = System.currentTimeMillis()
        assertEquals("Today", getRelativeDateLabel(app, now.toString()))
        // Now plus 24 hours reads "Tomorrow", while a date further off is printed as day, short
        // month and year.
        assertEquals("Tomorrow", getRelativeDateLabel(app, (now + 24 * 3600_000L).toString()))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The date is parsed as midnight UTC to match the stored zone, so the shown day cannot
        // shift to the 4th or 6th.
        assertEquals("5 Mar, 2021", getRelativeDateLabel(app, day.parse("2021-03-05")!!.time.toString()))
    }

    @Test
    fun countFormats() {
        assertEquals("999", UiUtils.formatCount(999))
        assertEquals("1K", UiUtils.formatCount(1000))
        // 1250 gives 1.2K and 1999 gives 1.9K, so the thousands are cut to one decimal and not
        // rounded, and a whole 1000 drops the decimal.
        assertEquals("1.2K", UiUtils.formatCount(1250))
        assertEquals("1.9K", UiUtils.formatCount(1999))
        assertEquals("2.5M", UiUtils.formatCount(2_500_000))
        // One in three is 33.33…, which roundTo cuts to one decimal place.
        assertEquals("33.3", UiUtils.roundTo(UiUtils.percentOf(3, 1).toDouble(), 1, 0))
    }

    @Test
    fun stateCallSavedAndReadBackByEventId() {
        val dao = app.database.stateCallDao()
        val saved = StateCallResponse(
            eventId = 7, eventName = "Partner Summit", isSsoConnected = true,
            eventSettings = EventSettings(name = "Summit", isPoweredBy = 1, timezone = Timezone(name = "UTC")),
            gdpr = Gdpr(privacyPolicy = consentData("Privacy", "https://example.org/privacy")),
            webTab = listOf(WebTabItem(label = "Agenda", visibleTo = listOf("ALL"))),
            supportedLanguages = listOf(Language(id = "1", shortCode = "en"))
        )
        // Each DAO call is subscribed on the io scheduler and awaited with blockingGet, which
        // keeps the query off the main thread.
        dao.insert(saved).subscribeOn(Schedulers.io()).blockingGet()

        // The read-back must equal the saved object, nested settings, consent, web tabs and
        // languages included, and an unknown event id gives null.
        assertEquals(saved, dao.getByEventId(7).subscribeOn(Schedulers.io()).blockingGet())
        assertNull(dao.getByEventId(8).subscribeOn(Schedulers.io()).blockingGet())
        assertEquals(1, dao.deleteAll().subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun longTextReadsMoreAndLess() {
        val view = com.torritra.theme.views.CustomThemeTextView(app)
        val text = "First line of a long post. ".repeat(20)
        // With a limit of 50, the view shows the first 50 characters, an ellipsis and the "Read
        // more" label.
        UiUtils.setLinkedText(app, text, view, 50)
        assertEquals(text.take(50) + "…Read more", view.text.toString())

        // The label is the clickable span at the last character, and single() fails unless there
        // is exactly one.
        fun clickLabel() = (view.text as android.text.Spanned).let { shown ->
            shown.getSpans(shown.length - 1, shown.length, android.text.style.ClickableSpan::class.java).single().onClick(view)
        }
        clickLabel()
        assertEquals(text + " Read less", view.text.toString())
        clickLabel()
        assertEquals(text.take(50) + "…Read more", view.text.toString())
    }

    @Test
    fun categoryChoiceTicksOneButton() {
        val group = android.widget.RadioGroup(app)
        addCategoryButtons(group, app, listOf("All", "Speakers", "Sponsors"))
        val buttons = (0 until group.childCount).map { group.getChildAt(it) as android.widget.RadioButton }
        setTickState(buttons[0], true)
        setTickState(buttons[1], true)
        // Both button 0 and button 1 were ticked, and clearOtherChecks leaves only the given id
        // checked.
        clearOtherChecks(group, buttons[1].id)

        assertEquals(listOf(false, true, false), buttons.map { it.isChecked })
        // The tick is the right-hand compound drawable, and only the kept button has one.
        assertEquals(listOf(null, true, null), buttons.map { b -> b.compoundDrawables[2]?.let { true } })
    }
}
