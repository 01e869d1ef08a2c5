package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.usermeeting.QuickSlotsItem

/**
 * The tap on a row of MeetingSlotAdapter: selects that slot ([item]), so its row shows selected
 * and the list's other rows not, and asks for a meeting from it (MeetingSlotAdapter.requestMeeting).
 */
class BannerClickListener(val item: QuickSlotsItem, val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        (holder.bindingAdapter as? MeetingSlotAdapter)?.requestMeeting(item)
        val list = holder.itemView.parent as? RecyclerView
        if (list == null) {
            holder.itemView.isSelected = true
            return
        }
        for (i in 0 until list.childCount) list.getChildAt(i).isSelected = list.getChildAt(i) === holder.itemView
    }
}
