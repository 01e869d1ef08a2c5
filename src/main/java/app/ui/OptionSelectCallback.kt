/*
 * On a SelectableAdapter change, marks the ReplyFragment selection as changed, stores the option,
 * then calls updateOption when deselected or updateOptionGroup when selected, passing true.
 */
package app.ui

import app.adapters.SelectableAdapter

class OptionSelectCallback(val owner:ReplyFragment):SelectableAdapter.OnSelectionListener{
    override fun onSelectionChanged(isSelected: Boolean, selectedOption: String?, position: Int) {
        owner.isSelectionChanged = true
        owner.selectedOption = selectedOption
        if(!isSelected) ReplyFragment.updateOption(owner,position, true) else{
            ReplyFragment.updateOptionGroup(owner,position, true)
        }
    }
}
