/*
 * Receives the dates chosen in a filter sheet and stores them in the fragment's
 * selectedLoungeDateForFilter, replacing any earlier choice; the stored strings are read as epoch
 * milliseconds and formatted with the device time pattern for logging.
 */
package app.ui

import app.bottomsheet.CompletionResult
import app.datetime.formatMillis
import app.datetime.getTimeFormatPattern

internal class FilterDateSelectionListener(private val owner: EventFragment) : CompletionResult.OnDateSelectedListener {
    override fun onDateSelected(categorySelectedList: ArrayList<String>) {
        owner.selectedLoungeDateForFilter.clear()
        // An empty selection leaves the list cleared, which FilterResetListener reads as no date
        // filter.
        if (categorySelectedList.isNotEmpty()) {
            owner.selectedLoungeDateForFilter.addAll(categorySelectedList)
            // Index 0 is the start and index 1 the end; a non-numeric entry makes toLong throw.
            val startMilli = owner.selectedLoungeDateForFilter[0].toLong()
            val startDate: String = formatMillis(startMilli, owner.requireContext().getTimeFormatPattern(), owner.requireContext())
            println("Start Date =  $startDate")
            val endMilli = owner.selectedLoungeDateForFilter[1].toLong()
            val endDate: String = formatMillis(endMilli, owner.requireContext().getTimeFormatPattern(), owner.requireContext())
            println("End Date =  $endDate")
        }
    }
}
