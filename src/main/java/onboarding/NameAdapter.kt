package onboarding

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list of names, one row each (onboarding's interests and looking-for choices). */
class NameAdapter(private val names: () -> List<String?>) : RecyclerView.Adapter<NameAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = names()[position].orEmpty()
    }

    override fun getItemCount() = names().size
}
