package app.contest.ui

import android.widget.TextView

/** Shows one countdown unit (days, hours, minutes) as two digits; a past time shows 00. */
object CountdownValueBinder {
    @JvmStatic
    fun bind(value: Int, view: TextView) {
        view.text = String.format(java.util.Locale.ROOT, "%02d", maxOf(value, 0))
    }
}
