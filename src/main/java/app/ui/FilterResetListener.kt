/*
 * Reacts to a filter reset by updating the fragment's filter badge and restarting event loading
 * from the first page.
 */
package app.ui

import android.view.View
import app.bottomsheet.CompletionResult

internal class FilterResetListener(val owner: EventFragment) : CompletionResult.OnFilterResetListener {
    override fun onFilterReset() {
        // The count layout stays visible while any category or date filter remains.
        if (owner.selectedCategoryList.size <= 0 && owner.selectedLoungeDateForFilter.size <= 0) {
            owner.binding.sessionCountLayout.visibility = View.GONE
        } else {
            owner.binding.sessionCountLayout.visibility = View.VISIBLE
        }

        // A date range counts as one filter, so two categories plus a date range show 3.
        val count2 = if (owner.selectedLoungeDateForFilter.size > 0) 1 else 0
        owner.binding.filterCount.text = (owner.selectedCategoryList.size + count2).toString()

        // Paging state is reset before loadEvents so the reload starts at page 1, offset 0.
        owner.page = 1
        owner.offset = 0
        owner.hasMoreItems = false
        owner.isLoading = false
        if (owner.categoryFilterList.isNotEmpty()) {
            owner.categoryFilterList.clear()
        }
        owner.loadEvents(owner.filterFlag)
    }
}
