package androidx.constraintlayout.motion.widget;

import android.content.Context;

/**
 * Appends a string resource and a separator to a preferences name being built.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static StringBuilder a(Context context, int resId, StringBuilder builder, char separator) {
        builder.append(context.getString(resId));
        builder.append(separator);
        return builder;
    }
}
