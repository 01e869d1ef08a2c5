// New: waits for its caller MainActivityObserver (with MainActivity); move to src/main/java with it.
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mainactivity.observers.TabClickListener
import com.torritra.models.TabsModel
import com.torritra.wwcca.R
import listener.TabSwitchListener
import theme.ThemeColorHelper

/**
 * The home screen's list of the event's sections (the state call's tabs): each row is the tab's
 * label; the chosen one is drawn in the accent color. When a bottom tab is chosen instead
 * ([onTabSwitched]) no row stays chosen.
 */
class TabsAdapter(
    private val tabs: ArrayList<TabsModel>,
    private val context: Context,
    private val listener: TabClickListener
) : RecyclerView.Adapter<TabsAdapter.Holder>(), TabSwitchListener {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tab_tittle)!!
    }

    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.tab_custom_textview, parent, false))

    override fun getItemCount() = tabs.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tab = tabs[position]
        holder.title.text = tab.tabName
        holder.title.setTextColor(
            if (position == selectedPosition) ThemeColorHelper.getAccentColor(context)
            else ThemeColorHelper.getPrimaryFontColor(context)
        )
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onTabClick(tab)
        }
    }

    override fun onTabSwitched() {
        val previous = selectedPosition
        selectedPosition = -1
        if (previous >= 0) notifyItemChanged(previous)
    }
}
