package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ends a preferences name with its suffix and opens those shared preferences in the given mode.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static SharedPreferences a(StringBuilder builder, String suffix, Context context, int mode) {
        builder.append(suffix);
        return context.getSharedPreferences(builder.toString(), mode);
    }
}
