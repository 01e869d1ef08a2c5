/*
 * Styles the tabs of the LoungeBottomSheet's TabLayout through each tab's custom view and its
 * tvTabTitle text. A selected tab gets a rounded background filled with the accent color and the
 * secondary font color. A deselected tab loses its background and takes the accent color as its
 * text color. Every exception is caught and ignored, so a tab without tvTabTitle, or a sheet with
 * no context, is simply left unstyled. Reselection changes nothing.
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import theme.ThemeColorHelper
import com.google.android.material.tabs.TabLayout
import com.torritra.wwcca.R

class TabStyleListener(val owner:LoungeBottomSheet):TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        try {
            tab?.let { tab ->
                tab.customView?.let { tabView ->
                    val tabTextView = tabView.findViewById<TextView>(R.id.tvTabTitle)!!
                    tabTextView.background = null
                    // A deselected tab shows tab.text again, while a selected tab shows an entry
                    // from tabTitles.
                    tabTextView.text = tab.text

                    val tv = ThemeColorHelper.getColor(
                        owner.requireContext(),
                        owner.getString(R.string.ACCENT_COLOR)
                    )
                    tabTextView.setTextColor(tv)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            tab?.let { tab ->
                tab.customView?.let { tabView ->
                    val tabTextView = tabView.findViewById<TextView>(R.id.tvTabTitle)!!
                    // The title is looked up by the TabLayout's selected position, so tabTitles
                    // needs an entry for every tab index.
                    tabTextView.text = (owner.tabTitles[owner.binding.tabLayout.selectedTabPosition])


                    val acColor = ThemeColorHelper.getColor(
                        owner.requireContext(),
                        owner.getString(R.string.ACCENT_COLOR)
                    )

                    val acStrokeColor = ThemeColorHelper.getColor(
                        owner.requireContext(),
                        owner.getString(R.string.ACCENT_COLOR)
                    )

                    // The background is rebuilt on each selection: a rectangle whose corner radius
                    // comes from the _200sdp dimension.
                    val radius: Float = owner.safeContext().resources.getDimension(R.dimen._200sdp)
                    val shape = GradientDrawable()
                    shape.setColor(acColor)
                    shape.cornerRadius = radius
                    // The stroke width is 0, so no border is drawn even though a stroke color is
                    // set.
                    shape.setStroke(0, acStrokeColor)
                    shape.shape = GradientDrawable.RECTANGLE

                    tabTextView.background = shape
                    val fc = ThemeColorHelper.getColor(
                        owner.requireContext(),
                        owner.getString(R.string.SECONDARY_FONT_COLOR)
                    )

                    tabTextView.setTextColor(fc)

                }
            }
        } catch (e: Exception) {
        }
    }
}
