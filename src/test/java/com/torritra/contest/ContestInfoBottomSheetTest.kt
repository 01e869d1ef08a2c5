/*
 * Shows ContestInfoBottomSheet in a bare AppCompatActivity for a contest whose end time and winner
 * flag each test sets. It checks whether the sheet shows the countdown or the completed panel, and
 * which text each one carries. show() commits the sheet with showNow and then idles the main
 * looper, so the sheet's views are bound before its binding is read.
 */
package com.torritra.contest

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.bottomsheet.ContestInfoBottomSheet
import com.torritra.models.contest.ContestListItem
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contest's info sheet: a countdown while it runs, "ended" until a winner is declared, then "completed". */
@RunWith(RobolectricTestRunner::class)
class ContestInfoBottomSheetTest {

    private fun show(endMili: Long, winnerDeclared: Int): ContestInfoBottomSheet {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ContestInfoBottomSheet()
        sheet.contestItem = ContestListItem().apply {
            contestName = "Best booth photo"
            rules = "One photo per attendee"
            feedCount = 12
            this.endMili = endMili
            isWinnerDeclared = winnerDeclared
        }
        sheet.showNow(activity.supportFragmentManager, "info")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun runningContestCountsDownToItsEnd() {
        val day = 24L * 60 * 60 * 1000
        // The end lies 2 days, 3 hours and 30 minutes ahead. A few milliseconds pass before the
        // sheet computes the countdown, so the minutes read 29 rather than 30, while the days and
        // hours read 02 and 03.
        val sheet = show(System.currentTimeMillis() + 2 * day + 3 * 60 * 60 * 1000 + 30 * 60 * 1000, 0)
        val b = sheet.layoutBottomSheetBinding
        assertEquals("Best booth photo", b.txtTitle.text.toString())
        assertEquals("12", b.txtTotalJoined.text.toString())
        assertEquals(sheet.getString(R.string.ENDS_IN), b.txtEndsIn.text.toString())
        assertEquals(View.VISIBLE, b.llTimerContestEnded.visibility)
        assertEquals("02", b.txtDays.text.toString())
        assertEquals("03", b.txtHours.text.toString())
        assertEquals("29", b.txtMins.text.toString())
    }

    @Test
    fun endedContestWaitsForItsWinnerThenIsCompleted() {
        // An end one second in the past with winner flag 0 hides the timer and shows the text
        // saying the winner is still to be announced.
        val ended = show(System.currentTimeMillis() - 1000, 0).layoutBottomSheetBinding
        assertEquals(View.GONE, ended.llTimerContestEnded.visibility)
        assertEquals(View.VISIBLE, ended.clContestCompleted.visibility)
        assertEquals(ended.root.context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED), ended.txtContestCompleted.text.toString())

        // The same past end with flag 1 puts the completed text into txtEndsIn and still shows the
        // completed panel.
        val completed = show(System.currentTimeMillis() - 1000, 1).layoutBottomSheetBinding
        assertEquals(completed.root.context.getString(R.string.CONTEST_COMPLETED), completed.txtEndsIn.text.toString())
        assertEquals(View.VISIBLE, completed.clContestCompleted.visibility)
    }
}
