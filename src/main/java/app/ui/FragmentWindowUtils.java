/*
 * Returns the decor view of the window of the fragment's host activity.
 */
package app.ui;

import android.view.View;

public final class FragmentWindowUtils {
    public static View getDecorView2(AttendeeListFragment fragment) {
        return fragment.requireActivity().getWindow().getDecorView();
    }
}
