package app.mainactivity.observers;

import android.content.Context;

/** Builds a preferences file name: appends the string resource and the separator. */
public final class PrefNameAppender {

    private PrefNameAppender() {
    }

    public static StringBuilder append(Context context, int resId, StringBuilder builder, char separator) {
        return builder.append(context.getString(resId)).append(separator);
    }
}
