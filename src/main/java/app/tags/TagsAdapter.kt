/*
 * Each row gets a CheckBox, added in code to the inflated layout. The box shows tag.selected, and
 * every change goes to [handler]. TagClickHandler writes the change back into the tag, so
 * selectedTags() reads exactly what the user left checked.
 */
package app.tags

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedFilterRowLayoutBinding
import com.torritra.models.feeds.Tags
import com.torritra.wwcca.R

/** The tag picker's rows: a checkable row per tag of [tags]; a tap goes to [handler]. */
class TagsAdapter(
    val context: Context,
    val tags: ArrayList<Tags>,
    val handler: TagClickHandler
) : RecyclerView.Adapter<TagsAdapter.TagHolder>() {

    /**
     * The holder keeps the CheckBox because the generated binding knows nothing of a view added in
     * code.
     */
    class TagHolder(val binding: FeedFilterRowLayoutBinding, val check: CheckBox) : RecyclerView.ViewHolder(binding.root)

    /** The titles of the tags selected now. */
    fun selectedTags(): List<String> = tags.filter { it.selected == true }.mapNotNull { it.title }

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding = DataBindingUtil.inflate<FeedFilterRowLayoutBinding>(
            LayoutInflater.from(context), R.layout.feed_filter_row_layout, parent, false)
        // The row's root must be a LinearLayout, or the cast below throws.
        val check = CheckBox(context)
        (binding.root as LinearLayout).addView(check)
        return TagHolder(binding, check)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val tag = tags[position]
        // The old listener is cleared first so that setting isChecked on a recycled row cannot
        // write into the tag it showed before.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = tag.title
        // A null selected counts as unchecked.
        holder.check.isChecked = tag.selected == true
        holder.check.setOnCheckedChangeListener { _, checked ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) handler.onTagClicked(tags[index], checked)
        }
    }
}
