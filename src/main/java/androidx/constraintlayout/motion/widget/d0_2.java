package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.widget.TextView;

/**
 * Shows a string resource of the activity in a title view.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static void a(Activity activity, int resId, TextView textView) {
        textView.setText(activity.getString(resId));
    }
}
