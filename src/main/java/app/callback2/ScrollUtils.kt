package app.callback2

import android.view.ViewGroup

/** Scroll paging's measure of how far a scroll view's content reaches. */
object ScrollUtils {
    /** The measured height of [view]'s child [fromEnd] places from the end (1 is the last child). */
    @JvmStatic
    fun childMeasuredHeight(view: ViewGroup, fromEnd: Int): Int = view.getChildAt(view.childCount - fromEnd).measuredHeight
}
