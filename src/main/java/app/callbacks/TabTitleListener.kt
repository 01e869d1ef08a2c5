/*
 * Keeps the custom tab titles in step with the ViewPager tabs. On selection it writes the owner's
 * tabTitles entry for the selected position. On deselection it writes the tab's own text, which
 * setupWithViewPager filled from the same titles. Every tab's custom view must contain
 * tvTabExhibitorCentralTitle.
 */
package app.callbacks

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.wwcca.R

class TabTitleListener(private val tabLayout: TabLayout, private val owner: ExhibitorCentralFragment2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabTitle = (tab!!.customView as View).findViewById<TextView>(R.id.tvTabExhibitorCentralTitle)!!
        tabTitle.text = owner.tabTitles[tabLayout.selectedTabPosition]
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab!!.customView as View).findViewById<TextView>(R.id.tvTabExhibitorCentralTitle)!!.text = tab.text
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
