package com.torritra.contest

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ExhibitorCentralFragment2
import app.datetime.AppPrefs
import app.ui.BoothFragment
import com.torritra.common.AppFragmentState
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

/** Exhibitor central: the 12/24-hour switch reaches the server's web settings; the menu names the section; a booth upvote counts once. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralTest : StandInServerTest() {
    /**
     * Reads the time format the server has stored in its web settings, or null when that field is
     * absent.
     */
    private fun timeFormat(): String? = server.data.getAsJsonObject("webSettings").get("timeFormat")?.asString

    @Test
    fun hourSwitchIsKeptAndSentToTheServer() {
        val activity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ExhibitorCentralFragment2)
        assertFalse(activity.binding.switchHourFormat.isChecked)

        // Setting isChecked in code fires the switch's listener just as a tap would, and that
        // listener sends the change to the server.
        activity.binding.switchHourFormat.isChecked = true
        awaitUntil { timeFormat() == "24" }
        val prefs = AppPrefs.getInstance(activity)!!
        // The key carries the current id, so each id keeps its own 12/24-hour flag.
        val key = "IS_24_HOUR_FORMAT_" + AppSettings.current.getCurrentId()
        // The holder exposes its preferences through one of two fields, and the test reads
        // whichever is set; a default of false means a true result proves the write.
        assertTrue((prefs.prefs ?: prefs.preferences)!!.getBoolean(key, false))
        // The app's times follow the switch (read through a holder of this test's application: work
        // left running by earlier tests may have reset it to theirs).
        app.datetime.SecurePrefs.instance = null
        // HH is the 24-hour pattern letter, so this pattern shows that the switch reached the
        // formatting code.
        assertEquals("yyyy-MM-dd HH:mm", app.datetime.getTimeFormatPattern(activity))

        activity.binding.switchHourFormat.isChecked = false
        awaitUntil { timeFormat() == "12" }
        // The default here is true, so reading false proves that the flag was written back.
        assertFalse((prefs.prefs ?: prefs.preferences)!!.getBoolean(key, true))
    }

    @Test
    fun menuItemTitlesTheSectionItOpens() {
        val activity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()
        val popup = activity.showMenu()
        val items = popup.contentView as LinearLayout
        // The popup lays its items out as eight direct children, and the indexes used below depend
        // on that order.
        assertEquals(8, items.childCount)
        // The item at index 1 opens the briefcase; choosing it must also dismiss the popup.
        items.getChildAt(1).performClick()
        assertFalse(popup.isShowing)
        assertEquals(activity.getString(R.string.MY_BRIEFCASE), activity.binding.toolbar.tvTitle.text.toString())

        activity.showMenu().let { (it.contentView as LinearLayout).getChildAt(6).performClick() }
        // Opening the dashboard posts work to the main looper, so the looper is idled before the
        // title and navigation state are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.EXHIBITORS_DASHBOARD_TITLE), activity.binding.toolbar.tvTitle.text.toString())
        assertEquals(AppFragmentState.EXHIBITOR_CENTRAL, activity.navigationHost!!.current)
    }

    @Test
    fun boothUpvoteCountsOnceAndCanBeTakenBack() {
        // A bare AppCompatActivity hosts the booth sheet, so the sheet is tested without the
        // exhibitor screen around it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val booth = BoothFragment.newInstance("7")
        booth.showNow(activity.supportFragmentManager, "booth")
        // Counts are kept per booth id under boothUpvotes; the result is null when the object or
        // the key "7" is missing.
        fun upvotes() = server.data.getAsJsonObject("boothUpvotes")?.get("7")?.asInt

        booth.getBinding().checkBox.isChecked = true
        // sentAnswer records what the sheet last sent, so waiting on it means the server has
        // replied before its count is read.
        awaitUntil { booth.sentAnswer == "YES" }
        assertEquals(1, upvotes())
        booth.getBinding().checkBox.isChecked = false
        awaitUntil { booth.sentAnswer == "NO" }
        // Unchecking takes the vote back, so the count returns from 1 to 0 instead of going to 2.
        assertEquals(0, upvotes())
        booth.getBinding().actionButton.performClick()
        // Closing is posted to the main looper, so the looper is idled before checking that the
        // sheet is detached.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(booth.isAdded)
    }
}
