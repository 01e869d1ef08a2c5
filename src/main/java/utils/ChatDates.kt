package utils

import android.content.Context
import java.util.Date

// The chat's date helpers (ConversationAdapter): the event-time ones of app.datetime under the names it imports.

/** This time in milliseconds in [format] (in the event's time zone). */
fun Long.formatMillis(format: String?, context: Context): String =
    app.datetime.formatMillis(this, format ?: "", context)

/** "Today", "Yesterday" or the date of [date]; a message without a date counts as sent at 0. */
fun getRelativeDayLabel(context: Context, date: Date?): String =
    app.datetime.getRelativeDayLabel(context, date ?: Date(0))

/** The event's time-of-day pattern (12 or 24 hours). */
fun getTimeOnlyPattern(context: Context): String = app.datetime.getTimeOnlyPattern(context)
