/*
 * Looks up string resource i through the activity's resources and returns it, with str as the
 * message if the lookup yields null.
 */
package app.ui.listeners;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    public static String getResourceString(OnBoardingActivity onBoardingActivity, int i, String str) {
        String string = onBoardingActivity.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);

        return string;
    }
}
