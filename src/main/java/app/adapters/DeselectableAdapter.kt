package app.adapters

/** The second list of options on the same screen: its choice also clears the first list's. */
class DeselectableAdapter(options: List<String>, val listener: OnSelectionListener) : OptionListAdapter(options) {
    fun interface OnSelectionListener {
        fun onSelectionChanged(isSelected: Boolean, selectedOption: String?, position: Int)
    }

    override fun report(isSelected: Boolean, option: String, position: Int) = listener.onSelectionChanged(isSelected, option, position)
}
