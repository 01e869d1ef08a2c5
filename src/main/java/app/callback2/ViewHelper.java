package app.callback2;

import android.view.View;
import android.view.ViewGroup;

/** Scroll-position helpers of the paged lists (CallbackDispatcher kinds 22, 23, 25, 26). */
public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * The bottom edge of the scroll view's child {@code fromEnd} places from its end (1 is the last
     * child): a list has reached its end when its scroll position plus its height gets there.
     */
    public static int childHeightFromEnd(ViewGroup scrollView, int fromEnd) {
        View child = scrollView.getChildAt(scrollView.getChildCount() - fromEnd);
        return child == null ? 0 : child.getMeasuredHeight();
    }
}
