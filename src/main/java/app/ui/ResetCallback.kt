/*
 * After a filter reset, shows the count badge only while any categories, tags or types remain
 * selected, writing their total. It then sets filterPosition to 0 and filterFlag to "NO", unchecks
 * the switch and reapplies filters with an empty value and "NO".
 */
package app.ui

import android.view.View
import app.bottomsheet.CompletionResult

class ResetCallback(val owner: ErrorFragment): CompletionResult.OnFilterResetListener{

    override fun onFilterReset() {
        val list = owner
        if (list.selectedCategories.size + list.selectedTags.size + list.selectedTypes.size > 0) {
            list.binding.layoutFilterCount.visibility = View.VISIBLE
        } else {
            list.binding.layoutFilterCount.visibility = View.GONE
        }
        list.binding.tvFilterCount.text =
            (list.selectedCategories.size + list.selectedTags.size + list.selectedTypes.size).toString()
        list.filterPosition = 0
        list.filterFlag = "NO"
        list.binding.switchFilter.isChecked = false
        list.applyFilters("", "NO")
    }
}
