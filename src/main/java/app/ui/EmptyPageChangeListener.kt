/*
 * Implements all three ViewPager page-change callbacks with empty bodies, so registering it reacts
 * to no scroll, offset or selection event.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

class EmptyPageChangeListener : ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
