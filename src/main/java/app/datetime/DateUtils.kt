package app.datetime

import android.content.Context
import java.util.Date
import java.util.TimeZone

/** The event-zone date helpers of DateUtilsKt under the names the home screen and sheets call. */
object DateUtils {
    @JvmStatic
    fun isToday(milli: String?, context: Context): Boolean = milli != null && isSameDay(milli, context)

    /** "Today", "Tomorrow" or the date, in the event's zone. */
    @JvmStatic
    fun getDayLabel(context: Context, milli: String?): String = getRelativeDateLabel(context, milli ?: "0")

    /** The day of the month. */
    @JvmStatic
    fun formatDate(date: Date, context: Context): String = getDayMonthPart(date, context)

    /** Day, month and year. */
    @JvmStatic
    fun formatFullDate(date: Date, context: Context): String = formatMillis(date.time, "dd MMMM yyyy", context)

    @JvmStatic
    fun formatDate(milli: Long, pattern: String, context: Context): String = formatMillis(milli, pattern, context)

    @JvmStatic
    fun getTimeZone(context: Context): TimeZone = getAppTimeZone(context)
}
