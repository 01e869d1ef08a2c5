/*
 * Binds ExhibitorsItem entries to small booth rows, one row per entry in items, setting only the
 * name and the category. Each holder finds its two text views once, when it is created, and every
 * later bind reuses them.
 */
package app.exhibitors

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSmallVirtualBoothBinding
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.wwcca.R

/** A row of exhibitor booths (item_small_virtual_booth: name and category); the caller fills [items]. */
class ExhibitorAdapter(
    val activity: Activity,
    val context: Context,
    val screenName: String
) : RecyclerView.Adapter<ExhibitorAdapter.BoothHolder>() {

    class BoothHolder(val binding: ItemSmallVirtualBoothBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These views are looked up by id with !!, so a layout that lacks them fails when the
         * holder is made.
         */
        val name: TextView = itemView.findViewById<TextView>(R.id.exhibitorName)!!
        val category: TextView = itemView.findViewById<TextView>(R.id.exhibitorCategory)!!
    }

    /**
     * The adapter never notifies on its own; whoever adds to this list must call notify
     * afterwards.
     */
    val items = ArrayList<ExhibitorsItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BoothHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_virtual_booth, parent, false)
    )

    override fun onBindViewHolder(holder: BoothHolder, position: Int) {
        // A null name or category shows as empty text.
        holder.name.text = items[position].name
        holder.category.text = items[position].category
    }
}
