/*
 * Returns the AppPrefs instance for a profile fragment's context; str is only the message used if
 * requireContext returned null.
 */
package app.callbacks;

import android.content.Context;

import app.datetime.AppPrefs;
import app.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHelper {

    public static AppPrefs getHelper(ProfileFragment profileFragment, String str) {
        Context requireContext = profileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, str);
        AppPrefs appPrefs = AppPrefs.getInstance(requireContext);
        return appPrefs;
    }


}
