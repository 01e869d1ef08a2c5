/*
 * Formats and parses dates for the current event, using a locale code and time zone saved per
 * event id in app preferences and a 12/24-hour flag kept in secure preferences. Nearly every
 * function builds a fresh SimpleDateFormat with the event locale and sets getAppTimeZone on it, so
 * day boundaries and clock times follow the event's zone rather than the device's. Several
 * functions also call Locale.setDefault, which changes the process-wide default locale as a side
 * effect. The relative labels (today, yesterday, tomorrow) compare formatted day strings or
 * calendar fields in that zone.
 */
@file:JvmName("DateUtilsKt")

package app.datetime

import android.annotation.SuppressLint
import android.content.Context
import settings.AppSettings
import com.torritra.application.TorritraApplicationClass
import com.torritra.wwcca.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// The shared app preferences, named after the app theme.
private fun getAppPrefs(context: Context): AppPrefs? = AppPrefs.getInstance(context)

// The secure preferences, named after the app name.
private fun getSecurePrefs(context: Context): SecurePrefs? = SecurePrefs.getInstance(context)

// Locale code stored for the current event, "EN" when none is stored.
internal fun getEventLocaleCode(): String {
    val eventId = AppSettings.eventInfo.eventId()
    val appContext = TorritraApplicationClass.appContext()
    val prefs = getAppPrefs(appContext)
    // A missing prefs instance and a missing key both give "EN", which Locale then takes as the
    // language code.
    return prefs?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
}

/**
 * Days match when both instants give the same "dd MMMM yyyy" text in the event zone. dateMilli
 * must be a decimal epoch-millis string, because toLong throws NumberFormatException outside
 * formatMillis's try.
 */
fun isSameDay(dateMilli: String, context: Context): Boolean{
    val todayDate = formatMillis(Calendar.getInstance().timeInMillis, "dd MMMM yyyy", context)
    val dateToCheck = formatMillis(dateMilli.toLong(), "dd MMMM yyyy", context)
    println("Time Now => $todayDate Date Passed => $dateToCheck")
    return todayDate == dateToCheck
}

fun parseDateMillis(date: String, Format: String, context: Context): Long {
    val eventLocale = getEventLocaleCode()
    val locale = Locale(eventLocale)
    // This changes the JVM default locale for every later formatter that does not pass its own
    // locale.
    Locale.setDefault(locale)
    val dateFormat = SimpleDateFormat(Format, locale)
    dateFormat.timeZone = getAppTimeZone(context)
    // An unparseable string throws ParseException to the caller.
    val parsed = dateFormat.parse(date)
    return parsed.time
}

@SuppressLint("SimpleDateFormat")
fun parseDateToMillis(dateToConvert: String, format: String, context: Context): Long {
    val eventLocale = getEventLocaleCode()
    val locale = Locale(eventLocale)
    val sdf = SimpleDateFormat(format, locale)
    sdf.timeZone = getAppTimeZone(context)
    return sdf.parse(dateToConvert).time
}

/**
 * getRelativeDateLabel uses this numeric day text to compare calendar days in the event zone.
 */
fun formatDateSlashed(milli: Long, context: Context): String {
    val eventLocale = getEventLocaleCode()
    val outputFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale(eventLocale))
    outputFormat.timeZone = getAppTimeZone(context)
    println("timings = ${outputFormat.format(milli)}")

    return  outputFormat.format(milli)
}

/**
 * This is always 24-hour, whatever the saved preference, unlike formatWithTimePattern.
 */
fun formatTime24h(milli: Long, context: Context): String {
    val eventLocale = getEventLocaleCode()
    val outputFormat =
        SimpleDateFormat("HH:mm", Locale(eventLocale))
        outputFormat.timeZone = getAppTimeZone(context)
    println("timings = ${outputFormat.format(milli)}")

    return  outputFormat.format(milli)
}

fun getRelativeDayLabel(context: Context, date: Date): String {
    val refDate = Calendar.getInstance()
    refDate.time = date
    // Setting the zone after the time keeps the instant and recomputes YEAR and DAY_OF_YEAR in the
    // event zone.
    refDate.timeZone = getAppTimeZone(context)

    val eventLocale = getEventLocaleCode()
    val locale = Locale(eventLocale)
    Locale.setDefault(locale)

    val today = Calendar.getInstance()
    today.timeZone = getAppTimeZone(context)

    return when {
        today.get(Calendar.YEAR) == refDate.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == refDate.get(Calendar.DAY_OF_YEAR) -> {
            context.getString(R.string.TODAY)
        }

        (today.clone() as Calendar).apply { add(Calendar.DATE, -1) }.let {
            // Yesterday is found on a clone of today, so the year rolls back correctly. On the
            // first day of a year, the clone moves to the last day of the previous year.
            it.get(Calendar.YEAR) == refDate.get(Calendar.YEAR) && it.get(Calendar.DAY_OF_YEAR) == refDate.get(Calendar.DAY_OF_YEAR)
        } -> {
            context.getString(R.string.YESTERDAY)
        }

        else -> {
            // Any older or future date falls through to this branch.
            val fmt = SimpleDateFormat("MMM dd, yyyy", locale)
            fmt.timeZone = getAppTimeZone(context)
            fmt.format(refDate.time)
        }
    }
}

/**
 * The suffix is picked from the day-of-month text in the event zone. For example, day 21 gives
 * "21st", days 11, 12 and 13 give "th", and "dd" pads day 1 to "01st". The locale comes from
 * UiUtils rather than the event code.
 */
fun formatOrdinalDate(milli: Long, context: Context, bool: Boolean): String {
    val locale = UiUtils.getLocale()
    Locale.setDefault(locale)
    val date = Date(milli)

    val dayFormat = SimpleDateFormat("d", locale)
    dayFormat.timeZone = getAppTimeZone(context)
    val day = dayFormat.format(date)

    val sdf = when {
        day.endsWith("1") && !day.endsWith("11") -> {
            SimpleDateFormat("dd'st' MMM", locale)
        }

        day.endsWith("2") && !day.endsWith("12") -> {
            SimpleDateFormat("dd'nd' MMM", locale)
        }

        day.endsWith("3") && !day.endsWith("13") -> {
            SimpleDateFormat("dd'rd' MMM", locale)
        }

        else -> {
            SimpleDateFormat("dd'th' MMM", locale)
        }
    }

    var returnVal = sdf.format(date)
    // When bool is true, the year is appended, giving text such as "21st Mar, " followed by the
    // year.
    if (bool) {
        val sdf2 = SimpleDateFormat("yyyy", UiUtils.getLocale())
        returnVal += ", ${sdf2.format(date)}"
    }
    return returnVal
}

fun formatMillis(milli: Long, timeFormat: String, context: Context): String {
    // Any exception, such as IllegalArgumentException from an invalid pattern, yields an empty
    // string instead.
    return try {
        val eventLocale = getEventLocaleCode()
        val locale = Locale(eventLocale)
        Locale.setDefault(locale)
        val date = Date(milli)
        val df2 = SimpleDateFormat(timeFormat, locale)
        df2.timeZone = getAppTimeZone(context)
        df2.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun getTimeFormatPattern(context: Context): String {
    val pref = getSecurePrefs(context)
    // The flag is keyed per event and defaults to false, which selects 12-hour time with an AM/PM
    // marker.
    val is24Hour = pref?.getBoolean("IS_24_HOUR_FORMAT_${AppSettings.eventInfo.eventId()}", false)
    // A null prefs instance leaves is24Hour null, so `!!` throws NullPointerException.
    if (is24Hour!!)
        return "yyyy-MM-dd HH:mm"
    else
        return "yyyy-MM-dd hh:mm a"
}

fun getRelativeDateLabel(context: Context, dateMilli: String): String {
    val todayDate = formatMillis(Calendar.getInstance().timeInMillis, "dd MMMM yyyy", context)
    val dateToCheck = formatMillis(dateMilli.toLong(), "dd MMMM yyyy", context)
    println("Time Now => $todayDate Date Passed => $dateToCheck")
    // Today is tested first with the "dd MMMM yyyy" text. Tomorrow is tested by adding one day to
    // now and comparing dd/MM/yyyy strings.
    return when {
        todayDate == dateToCheck -> {
            context.resources.getString(R.string.TODAY)
        }

        else -> {
            val now = Calendar.getInstance()
            now.timeZone = getAppTimeZone(context)
            now.add(Calendar.DATE, 1)
            val startCal = Calendar.getInstance()
            startCal.timeZone = getAppTimeZone(context)
            startCal.timeInMillis = dateMilli.toLong()
            val todayDate = formatDateSlashed(now.timeInMillis, context)
            val dateToCheck = formatDateSlashed(startCal.timeInMillis, context)
            if (todayDate == dateToCheck) {
                context.resources.getString(R.string.TOMORROW)
            } else {
                // A date that is neither today nor tomorrow, including yesterday, gets a day,
                // short month and year.
                formatMillis(dateMilli.toLong(), "d MMM, yyyy", context)
            }
        }
    }
}

fun formatOrdinalDayTime(milli: Long, context: Context): String {
    val eventLocale = getEventLocaleCode()
        val locale = Locale(eventLocale)
        Locale.setDefault(locale)
        val date = Date(milli)

        val dayFormat = SimpleDateFormat("d", locale)
    dayFormat.timeZone = getAppTimeZone(context)
        val day = dayFormat.format(date)

        // The time pattern is placed unquoted into the date pattern, so its letters stay format
        // fields.
        val timePart = getTimeOnlyPattern(context)
        val sdf = when {
            // The suffix rules match formatOrdinalDate, and the time follows the month, for
            // example "03rd Mar 14:05" with 24-hour time.
            day.endsWith("1") && !day.endsWith("11") -> SimpleDateFormat("dd'st' MMM $timePart", locale)
            day.endsWith("2") && !day.endsWith("12") -> SimpleDateFormat("dd'nd' MMM $timePart", locale)
            day.endsWith("3") && !day.endsWith("13") -> SimpleDateFormat("dd'rd' MMM $timePart", locale)
            else -> SimpleDateFormat("dd'th' MMM $timePart", locale)
        }

        return sdf.format(date)
    }

fun getTimeOnlyPattern(context: Context): String {
    val pref = getSecurePrefs(context)
    val is24Hour = pref?.getBoolean("IS_24_HOUR_FORMAT_${AppSettings.eventInfo.eventId()}", false)
    return if (is24Hour!!) "HH:mm" else "hh:mm a"
}

fun getAppTimeZone(context: Context): TimeZone {
    // Time zone saved for the current event, else the device default
    val savedTzName = getAppPrefs(context)?.getString("TimeZoneName_${AppSettings.eventInfo.eventId()}", "") ?: ""
    // TimeZone.getTimeZone returns GMT for an ID it does not recognise, rather than failing.
    return if (savedTzName.isNotEmpty()) TimeZone.getTimeZone(savedTzName) else TimeZone.getDefault()
}

fun formatWithTimePattern(milli: Long, context: Context): String {
    val pattern = getTimeOnlyPattern(context)
    val eventLocale = getEventLocaleCode()
    val locale = Locale(eventLocale)
    Locale.setDefault(locale)
    val date = Date(milli)
    // The hour style depends on the event's 12/24-hour flag.
    val df = SimpleDateFormat(pattern, locale)
    df.timeZone = getAppTimeZone(context)
    return df.format(date)
}

fun getTimeZoneShortName(context: Context): String {
    val tz = getAppTimeZone(context)
    // The false argument asks for the standard-time name even during daylight time. A GMT-style
    // name such as "GMT+05:30" becomes "+05:30".
    val name = tz.getDisplayName(false, TimeZone.SHORT)
    return name.replace("GMT", "")
}
fun getDayMonthPart(date: Date, context: Context): String {
    val eventLocale = getEventLocaleCode()
    val locale = Locale(eventLocale)
    val sdf = SimpleDateFormat("d MMM", locale)
    sdf.timeZone = getAppTimeZone(context)
    val formatted = sdf.format(date)
    val parts = formatted.split(" ")
    // Only the text before the first space is kept, so "7 Mar" gives "7".
    return parts.getOrElse(0) { "" }
}

fun getWeekdayName(date: Date, context: Context): String {
    val eventLocale = getEventLocaleCode()
    val locale = Locale(eventLocale)
    val fmt = SimpleDateFormat("EEEE", locale)
    fmt.timeZone = getAppTimeZone(context)
    // "EEEE" gives the full weekday name in the event language.
    return fmt.format(date)
}


// Raw offset of the app time zone as "+HH:mm" / "-HH:mm".
fun getUtcOffsetString(context: Context): String {
   val cal = GregorianCalendar()
   cal.timeZone = getAppTimeZone(context)
   // The raw offset excludes daylight saving.
   val offsetMillis = cal.timeZone.getRawOffset()

   val offsetSeconds = TimeUnit.MILLISECONDS.toSeconds(offsetMillis.toLong())
   var offsetString: String? = if (offsetSeconds < 0) "-" else "+"
   // Worked example: a raw offset of -12600000 ms is -12600 s, which gives sign "-", 3 hours and
   // 30 minutes.
   var offset = abs(offsetSeconds).toInt()
   val hours = offset / 3600
   val minutes = (offset % 3600) / 60

   // Hours are padded to two digits, so the example above becomes "-03:30".
   offsetString += if (hours > 9) hours.toString() else "0$hours"

   offsetString += if (minutes > 9) ":$minutes" else ":0$minutes"
   return offsetString
}

fun formatTimeLeft(context: Context, milli: Long): String {
    var minutes = 0
    var hours = 0
    var days = 0
    try {
        // The parts are split from the whole amount. For example, 93780000 ms gives 1 day, 2 hours
        // and 3 minutes.
        days = TimeUnit.MILLISECONDS.toDays(milli).toInt()
        hours = (TimeUnit.MILLISECONDS.toHours(milli) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
        minutes = (TimeUnit.MILLISECONDS.toMinutes(milli) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(milli)
        )).toInt()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return when {
        // When days is non-zero, only days are shown. Hours without minutes, or a zero input,
        // reach the HOUR_LEFT branch.
        days == 0 && hours != 0 && minutes != 0 -> context.getString(
            R.string.HOUR_MIN_LEFT,
            hours.toString(),
            minutes.toString()
        )

        days == 0 && hours == 0 && minutes != 0 -> context.getString(
            R.string.MIN_LEFT,
            UiUtils.formatCount(minutes)
        )

        days == 0 -> context.getString(R.string.HOUR_LEFT, UiUtils.formatCount(hours))
        else -> context.getString(R.string.DAYS_LEFT, UiUtils.formatCount(days))
    }
}

// Kotlin callers also read these three on a Context.
@JvmName("timeFormatPatternOf")
fun Context.getTimeFormatPattern(): String = getTimeFormatPattern(this)

/**
 * The JvmName annotations keep these extensions from clashing with the top-level functions of the
 * same name. Both would otherwise compile to a static method taking one Context.
 */
@JvmName("timeOnlyPatternOf")
fun Context.getTimeOnlyPattern(): String = getTimeOnlyPattern(this)

@JvmName("utcOffsetStringOf")
fun Context.getUtcOffsetString(): String = getUtcOffsetString(this)

/** A time of day in the event's time zone and the user's hour format (TimeFormatUtil's Java callers). */
fun formatTimestamp(time: Long, context: Context): String = formatWithTimePattern(time, context)
