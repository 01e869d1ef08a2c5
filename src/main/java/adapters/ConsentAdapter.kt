/*
 * Each row shows one consent item's label and checkbox. The checkbox starts from the item's
 * isSelected, and the item is handed to a CheckedChangeListener, so the choices are tied to the
 * same item objects in items.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUserConsentBinding
import com.torritra.models.statecall.UserConsentItem
import com.torritra.wwcca.R
import ui.callbacks.CheckedChangeListener

/** The event's consent items (GDPR), each a checkbox whose state the item keeps. */
class ConsentAdapter(val items: List<UserConsentItem>) : RecyclerView.Adapter<ConsentAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemUserConsentBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField val DEFAULT_INT = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_consent, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvConsent.text = item.label
        // A recycled holder still has the listener of the item it showed before, and setting
        // isChecked would call it; detaching it first keeps this bind from reporting to that item.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        // A null isSelected counts as unchecked.
        holder.binding.checkBox.isChecked = item.isSelected == true
        holder.binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(item))
    }
}
