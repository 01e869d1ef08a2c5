package app.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.formatWithTimePattern
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.wwcca.R

/**
 * A day's meeting times: one row per free slot (type 0, id its position + 1) and, last, "Another
 * time" (type 1, id 0: the hour is chosen in a sheet). A tap tells [listener] the row's start
 * time (the day's start for the last row), type, position, slot type and id.
 */
class TimeSlotAdapter(
    private val slots: List<QuickSlotsItem>,
    private val dayStartMilli: Long,
    private val listener: OnSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSelectionListener {
        fun onSelected(parsedStartTime: String, type: Int, position: Int, timeSlotType: String, id: Int)
    }

    override fun getItemCount() = slots.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        val context = row.context
        if (position == slots.size) {
            row.setText(R.string.ANOTHER_TIME)
            row.setOnClickListener { listener.onSelected(dayStartMilli.toString(), 1, position, "CUSTOM", 0) }
            return
        }
        val slot = slots[position]
        val start = slot.meetingStartTimeMilli.orEmpty()
        row.text = formatWithTimePattern(start.toLong(), context) + " - " + formatWithTimePattern(slot.meetingEndTimeMilli!!.toLong(), context)
        row.setOnClickListener { listener.onSelected(start, 0, position, "SLOT", position + 1) }
    }
}
