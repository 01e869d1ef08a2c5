package selection

import android.widget.RadioButton
import android.widget.RadioGroup
import app.schedule.MyScheduleMeetingsFragment

/**
 * A choice in the meetings tab's radio group: the chosen button gets the tick, the others lose
 * it, and the meetings load again from the first page.
 */
class RadioSelectionListener(private val fragment: MyScheduleMeetingsFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId) ?: return
        fragment.updateRadioButton(button, true)
        fragment.uncheckOtherRadios(group, checkedId)
        fragment.page = 1
        fragment.schedules.clear()
        fragment.loadingMore = false
        fragment.endReached = false
        fragment.loadMeetings()
    }
}
