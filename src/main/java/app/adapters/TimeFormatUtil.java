/*
 * Formats a timestamp with DateUtilsKt.formatTimestamp, then rewrites the text with two Kotlin
 * StringsKt.replace passes, each with its own case-sensitivity flag.
 */
package app.adapters;

import android.content.Context;

import app.datetime.DateUtilsKt;

import kotlin.text.StringsKt;

public final class TimeFormatUtil {

    // Formats the time, then applies two string replacements to the result.
    public static String formatTime(long time, Context context, String oldValue, String newValue, boolean ignoreCase, int defaultsMask, String oldValue2, String newValue2, boolean ignoreCase2, int defaultsMask2) {
        String formatted = DateUtilsKt.formatTimestamp(time, context);
        formatted = StringsKt.replace(formatted, oldValue, newValue, ignoreCase);
        // This pass runs on the output of the first replacement, so text inserted by the first
        // pass can be replaced again.
        formatted = StringsKt.replace(formatted, oldValue2, newValue2, ignoreCase2);
        return formatted;
    }
}
