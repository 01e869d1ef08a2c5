/*
 * Implements every ViewPager page-change callback as an empty method.
 */
package app.callbacks

import androidx.viewpager.widget.ViewPager

class NoOpPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
