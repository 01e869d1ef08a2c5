package app.adapters

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of options, one checkable row each; a tap reports the option and whether it is now
 * chosen to [report] (the screen then marks [selected] and rebinds).
 */
abstract class OptionListAdapter(val options: List<String>) : RecyclerView.Adapter<OptionListAdapter.Row>() {
    /** The chosen rows. */
    val selected = HashSet<Int>()

    class Row(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    abstract fun report(isSelected: Boolean, option: String, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(CheckedTextView(parent.context).apply {
        setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
        setPadding(0, 16, 0, 16)
    })

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = options[position]
        holder.text.isChecked = position in selected
        holder.text.setCheckMarkDrawable(if (position in selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        holder.text.setOnClickListener { report(position !in selected, options[position], position) }
    }

    override fun getItemCount() = options.size
}

/** The options of which one at a time is chosen (a tap on the chosen one clears it). */
class SelectableAdapter(options: List<String>, val listener: OnSelectionListener) : OptionListAdapter(options) {
    fun interface OnSelectionListener {
        fun onSelectionChanged(isSelected: Boolean, selectedOption: String?, position: Int)
    }

    override fun report(isSelected: Boolean, option: String, position: Int) = listener.onSelectionChanged(isSelected, option, position)
}
