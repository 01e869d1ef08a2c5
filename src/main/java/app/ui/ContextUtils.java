/*
 * Null-checks an activity value and a fragment's context, returning the context.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/** Checks the activity value and returns the fragment's {@code requireContext()}. */
public final class ContextUtils {

    public static Context requireFragmentContext(
            FragmentActivity activityContext,
            String activityName,
            DashboardFragment fragment,
            String fragmentName) {
        // The activity argument only goes through this check. Each name argument labels the
        // exception thrown when its value is null.
        Intrinsics.checkNotNullExpressionValue(activityContext, activityName);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, fragmentName);
        return context;
    }
}
