package app.widget

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * A carousel's page transform: each page is drawn toward the current one so that [offsetPx] of
 * the neighbouring pages shows on each side, with [pageMarginPx] between pages (mirrored when the
 * [fragment]'s pager runs right to left).
 */
class ContestPageTransformer(
    private val offsetPx: Float,
    private val pageMarginPx: Float,
    private val fragment: Fragment
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pager = page.parent?.parent as? ViewPager2
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (pager == null || pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            val rtl = fragment.view?.let { ViewCompat.getLayoutDirection(it) == ViewCompat.LAYOUT_DIRECTION_RTL } ?: false
            page.translationX = if (rtl) -offset else offset
        } else {
            page.translationY = offset
        }
    }
}
