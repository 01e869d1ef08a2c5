package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class FragmentStringUtils {
    /**
     * Resolves string resource i through the fragment. str and str2 are only the labels passed
     * alongside the checks.
     */
    public static String getNonNullString(FragmentActivity requireActivity, String str, AttendeeListFragment fragment, int i, String str2) {
        x4.h_2.k(requireActivity, str);
        String string = fragment.getString(i);
        x4.h_2.k(string, str2);
        return string;
    }
}
