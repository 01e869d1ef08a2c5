/*
 * Shows each AnalyticsItem as a row with its date and its count. Binding reads straight from the
 * list it was given, so the shown rows follow that list's contents.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.wwcca.R

/** The exhibitor analytics list: one row per day with the booth's visits that day. */
class AnalyticsAdapter(
    private val items: ArrayList<AnalyticsItem>,
    val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<AnalyticsAdapter.Row>() {

    /**
     * The !! makes holder creation throw if the layout lacks either view.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById<TextView>(R.id.tvAnalyticsDate)!!
        val count: TextView = view.findViewById<TextView>(R.id.tvAnalyticsCount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_central_analytics, parent, false))

    /**
     * The row count is always the list's current size.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        // A missing date shows as empty text.
        holder.date.text = items[position].date.orEmpty()
        // A missing count shows as 0, for example "0" rather than "null".
        holder.count.text = (items[position].count ?: 0).toString()
    }
}
