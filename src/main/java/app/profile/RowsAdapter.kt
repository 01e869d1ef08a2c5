package app.profile

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The profile sections' plain lists: one text row per item; a tap on a row goes to [onClick], a
 * long tap to [onLongClick], and binding the last row to [onLastBound] (the next page is due).
 */
class RowsAdapter<T>(
    private val items: List<T>,
    private val text: (T) -> String,
    private val onClick: (T) -> Unit,
    private val onLongClick: ((T) -> Unit)? = null,
    private val onLastBound: (() -> Unit)? = null
) : RecyclerView.Adapter<RowsAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text.text = text(item)
        holder.text.setOnClickListener { onClick(item) }
        holder.text.setOnLongClickListener { onLongClick?.invoke(item); onLongClick != null }
        if (position == items.size - 1) onLastBound?.invoke()
    }

    override fun getItemCount() = items.size
}
