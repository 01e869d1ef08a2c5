/*
 * Counts down to a session's start once a second, writing the remaining time into the timer view.
 * On finish it switches the row to its started state: the heading gets the started string, the
 * timer is hidden and the live label is shown. Creating one ties it to the timer view through
 * UpdateTimerTask.keepOn, and the adapter then calls start.
 */
package app.meetings.schedule

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.torritra.wwcca.R

/**
 * CountdownTimer for upcoming sessions.
 */
class SessionCountdownTimer(
    private val tvTime: TextView,
    private val adapter: MyScheduleAdapter2,
    private val tvText: TextView,
    private val viewBg: TextView,
    millisInFuture: Long
    ) :
    CountDownTimer(millisInFuture, 1000) {
    init {
        app.adapters.UpdateTimerTask.keepOn(tvTime, this)
    }

    override fun onFinish() {
        tvText.text = adapter.activity?.resources?.getString(R.string.SESSION_STARTED)
        tvTime.visibility = View.GONE
        viewBg.visibility = View.VISIBLE

    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        val sixty = 60
        val SECOND_MILLIS = 1000
        val MINUTE_MILLIS = sixty * SECOND_MILLIS
        val HOUR_MILLIS = sixty * MINUTE_MILLIS
        val DAY_MILLIS = 24 * HOUR_MILLIS


        // Splits the remaining millis into days, hours, minutes and seconds, leaving out any part
        // that is zero. For example, 90061000 ms gives 1 day (86400000); the remaining 3661000
        // gives 1 hour, 61000 gives 1 minute and 1000 gives 1 second. Each part is followed by its
        // unit string.
        var time = millisUntilFinished

        val days = time / DAY_MILLIS
        time %= DAY_MILLIS

        val hours = time / HOUR_MILLIS
        time %= HOUR_MILLIS

        val minutes = time / MINUTE_MILLIS
        time %= MINUTE_MILLIS

        val seconds = time / SECOND_MILLIS

        if (tvTime != null) {
            val sbDays = StringBuilder()
            val sbHours = StringBuilder()
            val sbMinutes = StringBuilder()
            val sbSeconds = StringBuilder()

            if (days > 0) {
                sbDays.append("$days")
                sbDays.append(adapter.context.resources.getString(R.string.D))
                sbDays.append(" :")
            }
            if (hours > 0) {
                sbHours.append("$hours")
                sbHours.append(adapter.context.resources.getString(R.string.H))
                sbHours.append(" :")
            }
            if (minutes > 0) {
                sbMinutes.append("$minutes")
                sbMinutes.append(adapter.context.resources.getString(R.string.M))
                sbMinutes.append(" :")
            }
            if (seconds > 0) {
                sbSeconds.append("$seconds")
                sbSeconds.append(adapter.context.resources.getString(R.string.S))
            }
            tvTime.text = "$sbDays$sbHours$sbMinutes$sbSeconds"
        }
    }
}
