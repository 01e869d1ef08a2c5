/*
 * On a DeselectableAdapter change, marks the ReplyFragment selection as changed, stores the
 * option, then calls updateOption when deselected or updateOptionGroup when selected, passing
 * false.
 */
package app.ui

import app.adapters.DeselectableAdapter

class OptionDeselectCallback(val owner:ReplyFragment):DeselectableAdapter.OnSelectionListener{
    override fun onSelectionChanged(isSelected: Boolean, selectedOption: String?, position: Int) {
        owner.isSelectionChanged = true
        owner.selectedOption = selectedOption
        if(!isSelected) ReplyFragment.updateOption(owner,position, false) else{
            ReplyFragment.updateOptionGroup(owner,position, false)
        }
    }
}
