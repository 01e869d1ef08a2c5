/*
 * Binds each event to a row showing its name and start date, and routes clicks to onClick. A click
 * on the whole row sends NAVIGATE_TO_NEXT, and a click on the calendar label sends
 * ADD_EVENT_TO_CALENDER. events is a public field the caller may swap; null shows no rows.
 */
package com.torritra.ui.adapters.event_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.wwcca.R
import app.databinding.ItemAllEventsBinding
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import java.text.DateFormat
import java.util.Date

/** The events of the multi-event list: a row opens its event, its calendar button adds it to the calendar. */
class AllEventsAdapter(
    @JvmField var events: ArrayList<EventListItem>?,
    @JvmField var eventListType: EventListType,
    private val onClick: (EventListItem, ClickType) -> Unit
) : RecyclerView.Adapter<AllEventsAdapter.Holder>() {

    enum class ClickType { ADD_EVENT_TO_CALENDER, NAVIGATE_TO_NEXT }

    class Holder(val binding: ItemAllEventsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_all_events, parent, false))

    override fun getItemCount() = events?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = events!![position]
        holder.binding.tvEventName.text = event.name
        // The start time is taken as epoch milliseconds and formatted in the device locale's
        // default date-time style; a missing time leaves the date blank.
        holder.binding.tvEventDate.text = event.startTimeMilli?.let { DateFormat.getDateTimeInstance().format(Date(it)) } ?: ""
        // Both lambdas capture the event bound at this position, so after events changes, clicks
        // still use the old event until the adapter is notified and the row rebinds.
        holder.binding.root.setOnClickListener { onClick(event, ClickType.NAVIGATE_TO_NEXT) }
        holder.binding.tvAddToCalendar.setOnClickListener { onClick(event, ClickType.ADD_EVENT_TO_CALENDER) }
    }
}
