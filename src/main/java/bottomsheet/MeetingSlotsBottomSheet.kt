package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetingSlotsBottomSheetBinding
import app.datetime.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.MeetingDates
import com.torritra.models.usermeeting.QuickSlotsItem

/**
 * The days a meeting can be booked on (meeting_slots_bottom_sheet): one row per offered day in
 * [dates]; tapping a row chooses that day ([selectedDate]). [quickSlotsItem] is the quick slot the
 * sheet was opened for: z_2 kinds 23/24 click the row of its day once the days are shown.
 */
class MeetingSlotsBottomSheet : BottomSheetDialogFragment() {
    @JvmField var quickSlotsItem: QuickSlotsItem? = null
    lateinit var layoutBottomSheetBinding: MeetingSlotsBottomSheetBinding
    val dates = ArrayList<MeetingDates>()
    var selectedDate: MeetingDates? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = MeetingSlotsBottomSheetBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding.rvDates.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        layoutBottomSheetBinding.rvDates.adapter = DayAdapter()
        return layoutBottomSheetBinding.root
    }

    /** Shows [days] as the offered days. */
    fun showDates(days: List<MeetingDates>) {
        dates.clear()
        dates.addAll(days)
        layoutBottomSheetBinding.rvDates.adapter?.notifyDataSetChanged()
    }

    private fun choose(day: MeetingDates) {
        selectedDate = day
        val date = day.meetingOpenSlotsDate?.date
        layoutBottomSheetBinding.selectedDateText.text =
            if (date == null) "" else DateUtils.formatFullDate(date, requireContext())
    }

    private inner class DayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = dates.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val day = dates[position]
            val date = day.meetingOpenSlotsDate?.date
            (holder.itemView as TextView).text = if (date == null) "" else DateUtils.formatDate(date, requireContext())
            holder.itemView.setOnClickListener { choose(day) }
        }
    }
}
