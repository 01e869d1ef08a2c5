package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedFilterRowLayoutBinding
import app.bottomsheet.CompletionResult
import com.torritra.models.feeds.Tags
import com.torritra.wwcca.R

/**
 * A list of checkable tags (feed_filter_row_layout rows). A tap checks or unchecks a tag (with
 * [isRadio] only one stays checked; without [isMultiple] too) and hands the checked tags' ids to
 * [listener]. [isCategory] and [isSort] mark the filter
 * sheet's category and sort lists, whose choice is read when the sheet applies; [selectedValue]
 * names a tag checked from the start.
 */
class TagsAdapter(
    val activity: Activity,
    val tagsList: ArrayList<Tags>,
    val isMultiple: Boolean,
    val listener: CompletionResult.TagListener?,
    val isRadio: Boolean,
    val isCategory: Boolean,
    val isSort: Boolean,
    val selectedValue: String,
) : RecyclerView.Adapter<TagsAdapter.TagHolder>() {

    class TagHolder(val binding: FeedFilterRowLayoutBinding, val check: CheckBox) : RecyclerView.ViewHolder(binding.root)

    private var userPicked = false

    override fun getItemCount() = tagsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding = DataBindingUtil.inflate<FeedFilterRowLayoutBinding>(
            LayoutInflater.from(activity), R.layout.feed_filter_row_layout, parent, false)
        val check = CheckBox(activity)
        (binding.root as LinearLayout).addView(check)
        return TagHolder(binding, check)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val tag = tagsList[position]
        if (!userPicked && selectedValue.isNotEmpty() && selectedValue == tag.featureValue) tag.isChecked = true
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = tag.title ?: tag.name ?: tag.featureValue
        holder.check.isChecked = tag.isChecked == true
        holder.check.isEnabled = tag.isDisabled != true
        holder.check.setOnCheckedChangeListener { _, checked ->
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            userPicked = true
            if (checked && (isRadio || !isMultiple)) tagsList.forEach { it.isChecked = false }
            tagsList[index].isChecked = checked
            if (checked && (isRadio || !isMultiple)) notifyDataSetChanged()
            listener?.onTagsSelected(ArrayList(tagsList.filter { it.isChecked == true }.map { it.id ?: it.featureValue }))
        }
    }
}
