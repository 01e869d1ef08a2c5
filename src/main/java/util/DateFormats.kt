@file:JvmName("DateFormatsKt")
package util

import android.content.Context

/** The event-time date helpers of app.datetime under the package some callers import them from. */
fun formatMillis(milli: Long, timeFormat: String, context: Context): String = app.datetime.formatMillis(milli, timeFormat, context)

fun getTimeOnlyPattern(context: Context): String = app.datetime.getTimeOnlyPattern(context)
