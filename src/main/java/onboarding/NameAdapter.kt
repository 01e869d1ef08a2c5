package onboarding

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of names, one row each (onboarding's interests and looking-for choices, the profile's
 * interests tab); a tap ticks a name into [chosen] or unticks it.
 */
class NameAdapter(private val names: () -> List<String?>, private val chosen: MutableSet<String>) : RecyclerView.Adapter<NameAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val name = names()[position].orEmpty()
        holder.text.text = (if (name in chosen) "✓ " else "") + name
        holder.text.setOnClickListener {
            if (!chosen.remove(name)) chosen.add(name)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = names().size
}
