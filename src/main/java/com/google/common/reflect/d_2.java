package com.google.common.reflect;

import android.content.Context;
import android.text.format.DateUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Helpers of the feed screens: o is the post's "time ago" text; w, d and q hand on to the Kotlin
 * standard library (roundToInt, coerceAtMost, intercepted).
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * The time since a post was made, relative to now, as "5 min. ago", "2 hr. ago",
     * "Yesterday" or a date, in the context's language.
     */
    public static String o(Context context, long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    public static int w(double value) {
        return MathKt.roundToInt(value);
    }

    public static int w(float value) {
        return MathKt.roundToInt(value);
    }

    public static float d(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    public static <T> Continuation<T> q(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
