/*
 * Returns the fragment's string resource with id i after checking that the activity and the result
 * are non-null; str and str2 are only the failure messages for those checks.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStringUtils {
    public static String getNonNullString(FragmentActivity requireActivity, String str, AttendeeListFragment fragment, int i, String str2) {
        Intrinsics.checkNotNullExpressionValue(requireActivity, str);
        String string = fragment.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str2);
        return string;
    }
}
