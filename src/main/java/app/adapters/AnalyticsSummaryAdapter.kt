/*
 * Shows each AnalyticsSummaryModel as a tile with an icon resource, a count and a category. Tiles
 * are bound straight from the list given to the adapter.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.AnalyticsSummaryModel
import com.torritra.wwcca.R

/** The exhibitor analytics summary: one tile per figure (icon, count, category). */
class AnalyticsSummaryAdapter(
    private val items: ArrayList<AnalyticsSummaryModel>,
    val activity: Activity
) : RecyclerView.Adapter<AnalyticsSummaryAdapter.Tile>() {

    /**
     * Each findViewById is forced with !!, so inflating a layout that lacks any of these views
     * throws.
     */
    class Tile(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.ivSummaryIcon)!!
        val count: TextView = view.findViewById<TextView>(R.id.tvSummaryCount)!!
        val category: TextView = view.findViewById<TextView>(R.id.tvSummaryCategory)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Tile(LayoutInflater.from(parent.context).inflate(R.layout.item_analytics_summary, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Tile, position: Int) {
        val item = items[position]
        // A null imageId leaves the icon untouched, so a recycled tile keeps the image it showed
        // before.
        item.imageId?.let { holder.icon.setImageResource(it) }
        // A missing count shows as 0.
        holder.count.text = (item.summaryCount ?: 0).toString()
        // A missing category shows as empty text.
        holder.category.text = item.summaryCategory.orEmpty()
    }
}
