package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtilsKt {

    public static boolean isNetworkConnected(Context c) {
        boolean connected = false;
        if (c != null) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null context or no
            // active network yields false.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) c.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }

    /**
     * Whether a dialog can be shown on this context: it is not null and, when it belongs to an
     * activity, that activity is neither finishing nor destroyed.
     */
    public static boolean isValidContext(Context c) {
        Context context = c;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return c != null;
    }
}
