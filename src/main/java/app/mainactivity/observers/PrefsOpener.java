package app.mainactivity.observers;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the preferences file whose name is the builder's text followed by the suffix (the event type). */
public final class PrefsOpener {

    private PrefsOpener() {
    }

    public static SharedPreferences open(StringBuilder builder, String suffix, Context context, int mode) {
        builder.append(suffix);
        return context.getSharedPreferences(builder.toString(), mode);
    }
}
