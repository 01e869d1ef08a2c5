package utils

import android.content.Context

/** The event-time date helpers of app.datetime under the name some callers use. */
object DateUtil {
    fun isSameDay(dateMilli: String?, context: Context) = dateMilli != null && app.datetime.isSameDay(dateMilli, context)

    fun getRelativeDateLabel(context: Context, dateMilli: String) = app.datetime.getRelativeDateLabel(context, dateMilli)

    fun formatMillis(milli: Long, format: String, context: Context) = app.datetime.formatMillis(milli, format, context)

    fun formatWithTimePattern(milli: Long, context: Context) = app.datetime.formatWithTimePattern(milli, context)
}
