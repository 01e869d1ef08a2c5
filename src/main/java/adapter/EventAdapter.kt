/*
 * Each row is bound from the adapter's own copy of the events, which setEvents replaces as a
 * whole. Binding colours a row by comparing its text id with the current event id. The row's click
 * hands that event to the listener, which decides whether to switch events.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import activity.EventClickListener
import app.databinding.ItemLoggedInEventBinding
import com.torritra.models.event_list.EventListItem
import com.torritra.wwcca.R
import theme.ThemeColorHelper

/**
 * The home screen's drawer in a multi-event app: the events the user is logged in to. The current
 * event ([currentEventId]) is drawn in the accent color; a row's click goes to [listener].
 */
class EventAdapter(
    private val activity: Activity,
    private val currentEventId: Int,
    private val listener: EventClickListener
) : RecyclerView.Adapter<EventAdapter.Holder>() {

    class Holder(val binding: ItemLoggedInEventBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Owned by the adapter: setEvents clears it and copies the given items in, so the caller's
     * list is not kept; a null list leaves the drawer empty.
     */
    val events = ArrayList<EventListItem>()

    fun setEvents(list: List<EventListItem>?) {
        events.clear()
        if (list != null) events.addAll(list)
        /**
         * The whole list was replaced, so every row is redrawn.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_logged_in_event, parent, false))

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = events[position]
        holder.binding.tvEventName.text = event.name
        // event.id is text and currentEventId an Int, so the Int is turned to text first: 12
        // matches "12" but not "012".
        holder.binding.tvEventName.setTextColor(
            if (event.id == currentEventId.toString()) ThemeColorHelper.getAccentColor(activity)
            else ThemeColorHelper.getPrimaryFontColor(activity)
        )
        // The event captured at bind time is the one handed to the listener.
        holder.binding.root.setOnClickListener { listener.onEventClick(event) }
    }
}
