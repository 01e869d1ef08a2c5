/*
 * Turns a list of booths into RecyclerView rows and picks a card layout for each row from the
 * item's own viewType. The adapter never notifies itself, so callers change items and then call
 * notify.
 */
package booth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.wwcca.R

/**
 * The booth rows: a large, medium or small card by each booth's [ExhibitorsItem.viewType] (1, 2,
 * 3), with its name and category; a tap hands the booth to [onBoothClick].
 */
class BoothAdapter(private val onBoothClick: (ExhibitorsItem) -> Unit) : RecyclerView.Adapter<BoothAdapter.BoothHolder>() {

    /**
     * Owned here but changed from outside: ResponseObserver replaces entries in place and notifies
     * the changed position.
     */
    val items = ArrayList<ExhibitorsItem>()

    class BoothHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! throws if any of the three card layouts lacks either id.
        val name: TextView = view.findViewById(R.id.exhibitorName)!!
        val category: TextView = view.findViewById(R.id.exhibitorCategory)!!
    }

    /**
     * Returns the item's value unchanged; for example, 2 selects the medium card, while 0 or 5
     * fall to the small one.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoothHolder {
        val layout = when (viewType) {
            1 -> R.layout.item_large_virtual_booth
            2 -> R.layout.item_medium_virtual_booth
            else -> R.layout.item_small_virtual_booth
        }
        return BoothHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: BoothHolder, position: Int) {
        val booth = items[position]
        holder.name.text = booth.name
        holder.category.text = booth.category
        // The listener captures the booth at bind time, and rebinding the holder replaces it.
        holder.itemView.setOnClickListener { onBoothClick(booth) }
    }

    override fun getItemCount() = items.size
}
