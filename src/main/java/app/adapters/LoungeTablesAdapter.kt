package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.wwcca.R
import com.torritra.models.lounge.LoungeTablesItem
import bottomsheet.LoungeBottomSheet
import databinding.LoungeListItemBinding

/**
 * The lounge's tables (EventFragment, ResponseObserver mode 0): each row shows the table's name
 * and its number of seats. [sourceClassName] names the screen that lists them. A tap on a row
 * opens the sheet to join its table (bottomsheet.LoungeBottomSheet); its "people in the lounge"
 * part opens the lounge's people, by table (app.ui.LoungeBottomSheet).
 */
class LoungeTablesAdapter(
    private val tables: ArrayList<LoungeTablesItem>,
    private val context: Context,
    private val activity: Activity?,
    val sourceClassName: String
) : RecyclerView.Adapter<LoungeTablesAdapter.TableViewHolder>() {

    class TableViewHolder(val binding: LoungeListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TableViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lounge_list_item, parent, false))

    override fun getItemCount() = tables.size

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val table = tables[position]
        holder.binding.txtLoungeName.text = table.name.orEmpty()
        holder.binding.txtMemberCount.text = table.seats?.toString().orEmpty()
        holder.binding.txtMemberCount.visibility = if (table.seats == null) View.GONE else View.VISIBLE
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        holder.binding.root.setOnClickListener {
            LoungeBottomSheet().apply { loungeTable = table }.show(manager, LoungeBottomSheet::class.java.simpleName)
        }
        holder.binding.relPeopleInLounge.setOnClickListener {
            app.ui.LoungeBottomSheet().show(manager, app.ui.LoungeBottomSheet::class.java.simpleName)
        }
    }
}
