package app.adapters

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.torritra.wwcca.R

/**
 * An agenda card's countdown to its session's start: ticks "1D :2H :3M :4S" each second (zero
 * units left out); at the start it shows the started heading and the live label. One countdown runs
 * on a view at a time: a new one, or a rebind of the card, stops the one before.
 */
class UpdateTimerTask(
    private val tvTime: TextView,
    private val adapter: AgendaAdapter,
    private val tvText: TextView,
    private val viewLive: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    init {
        keepOn(tvTime, this)
    }

    override fun onFinish() {
        tvText.text = ResourceStringUtil.getStringResource(tvText.context, R.string.SESSION_STARTED, "getString(R.string.SESSION_STARTED)")
        tvTime.visibility = View.GONE
        viewLive.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        tvTime.text = countdownText(tvTime.resources, millisUntilFinished)
    }

    companion object {
        /** Stops the countdown running on [view], if any. */
        @JvmStatic
        fun cancelOn(view: TextView) {
            (view.getTag(R.id.countdownTimer) as? CountDownTimer)?.cancel()
            view.setTag(R.id.countdownTimer, null)
        }

        /** Makes [timer] the one countdown on [view], stopping the one before. */
        @JvmStatic
        fun keepOn(view: TextView, timer: CountDownTimer) {
            cancelOn(view)
            view.setTag(R.id.countdownTimer, timer)
        }

        /** The countdown text for [millis]: days, hours, minutes and seconds that are not zero. */
        fun countdownText(resources: android.content.res.Resources, millis: Long): String {
            val seconds = millis / 1000
            val parts = listOf(
                seconds / 86400 to R.string.D, seconds % 86400 / 3600 to R.string.H,
                seconds % 3600 / 60 to R.string.M, seconds % 60 to R.string.S
            ).filter { it.first > 0 }
            return parts.joinToString(" :") { "${it.first}${resources.getString(it.second)}" }
        }
    }
}
