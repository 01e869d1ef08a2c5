/*
 * Fetches the string resource for strId from the given context's resources and returns it
 * unchanged.
 */
package app.adapters;

import android.content.Context;

public final class ResourceStringUtil {

    public static String getStringResource(Context context, int strId, String expression) {
        String string = context.getResources().getString(strId);
        return string;
    }
}
