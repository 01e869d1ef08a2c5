/*
 * Lists a user's quick meeting slots from a UserMeetingResponse as text rows and turns a chosen
 * slot into a meeting request. getItemCount and onBindViewHolder both read
 * meetingResponse.quickSlots and treat null as empty. Each row shows a day label and a start-end
 * time range, while a view-more entry hides both and shows only its detail text. requestMeeting
 * opens a MeetingBottomSheet for a concrete slot, or for view-more a MeetingSlotsBottomSheet
 * seeded with the first real slot. The activity is cast without checks, to BaseBindingActivity
 * when binding and to FragmentActivity in requestMeeting.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.wwcca.R
import app.base.BaseBindingActivity
import androidx.core.content.ContextCompat
import app.databinding.TextRowBinding
import theme.ThemeColorHelper
import utils.DateUtil

class MeetingSlotAdapter internal constructor(
    private var activity: Activity, private var context: Context,
    private val meetingResponse: UserMeetingResponse, internal val targetUserName: String,
    private val targetUserId: String, private val isFromSearch: Boolean,
    private val cameFrom: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MeetingSlotViewHolder(val binding: TextRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Asks [targetUserId] for a meeting from the tapped slot [item]: a slot opens the meeting
     * sheet for its time, the view-more row the meeting slots sheet at the first slot's day.
     */
    fun requestMeeting(item: QuickSlotsItem) {
        val host = activity as androidx.fragment.app.FragmentActivity
        if (!item.isViewMoreSlotItem) {
            // A regular slot needs both times as numeric strings; !! or toLong() throws otherwise.
            app.bottomsheet.MeetingBottomSheet.newInstance(targetUserId, targetUserName, item.meetingStartTimeMilli!!.toLong(), item.meetingEndTimeMilli!!.toLong())
                .show(host.supportFragmentManager, app.bottomsheet.MeetingBottomSheet.TAG)
            return
        }
        bottomsheet.MeetingSlotsBottomSheet().apply {
            arguments = androidx.core.os.bundleOf("userId" to targetUserId, "userName" to targetUserName)
            // Null entries and view-more rows are skipped, so this is null when the list holds no
            // real slot.
            quickSlotsItem = meetingResponse.quickSlots?.firstOrNull { it != null && !it.isViewMoreSlotItem }
        }.show(host.supportFragmentManager, bottomsheet.MeetingSlotsBottomSheet::class.java.simpleName)
    }

    override fun getItemCount(): Int {
        return if (meetingResponse.quickSlots == null) 0 else meetingResponse.quickSlots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextRowBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return MeetingSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MeetingSlotViewHolder

        if (meetingResponse.quickSlots != null && !meetingResponse.quickSlots.isEmpty()) {
            // A null entry is bound as a fresh QuickSlotsItem, which has no start time and so gets
            // no date text.
            val item = meetingResponse.quickSlots[position] ?: QuickSlotsItem()

            val titleColor = ContextCompat.getColor(context, R.color.white)
            val subTitleColor = ContextCompat.getColor(context, R.color.color_e0e0e0)

            // Only multi-skin activities recolor the title and subtitle from the theme; otherwise
            // the layout's colors stay.
            if ((activity as BaseBindingActivity).isMultiSkinSupported()) {
                holder.binding.titleText.setTextColor(ThemeColorHelper.getPrimaryColorWithDefault(context))
                holder.binding.subtitleText.setTextColor(ThemeColorHelper.getPrimaryFontColor(context, 0))
            }

            if (item.meetingStartTimeMilli != null && item.meetingStartTimeMilli.isNotEmpty()) {
                var titleText = ""
                // For slots where DateUtil.isSameDay holds, the title is the relative label plus a
                // "d MMM" date. For other slots it is the relative label alone, with ", " and a "d
                // MMM, yyyy" date added only when that label equals the TOMORROW string.
                if (DateUtil.isSameDay(item.meetingStartTimeMilli, context)) {
                    holder.binding.titleText.text =
                        DateUtil.getRelativeDateLabel(context, item.meetingStartTimeMilli!!) + ", " +
                                DateUtil.formatMillis(
                                    item.meetingStartTimeMilli.toLong(),
                                    "d MMM",
                                    context
                                )
                } else {
                    titleText = DateUtil.getRelativeDateLabel(
                        context,
                        item.meetingStartTimeMilli!!
                    )

                    if (titleText == context.resources.getString(R.string.TOMORROW)) {
                        titleText += ", " + DateUtil.formatMillis(
                            item.meetingStartTimeMilli!!.toLong(),
                            "d MMM, yyyy",
                            context
                        )
                    }

                    holder.binding.titleText.text = titleText
                }

                // A slot with a start time must also have an end time, or !! throws. The subtitle
                // reads start, " - ", end, each in DateUtil's time pattern.
                var subTitleText = DateUtil.formatWithTimePattern(item.meetingStartTimeMilli.toLong(), context)
                subTitleText += " - "
                subTitleText += DateUtil.formatWithTimePattern(item.meetingEndTimeMilli!!.toLong(), context)
                holder.binding.subtitleText.text = subTitleText
            }

            // Both branches set all three views, so a recycled row never keeps the other kind's
            // state. INVISIBLE keeps the hidden texts' space in the row.
            if (item.isViewMoreSlotItem) {
                holder.binding.subtitleText.visibility = View.INVISIBLE
                holder.binding.titleText.visibility = View.INVISIBLE
                holder.binding.detailText.visibility = View.VISIBLE
            } else {
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.titleText.visibility = View.VISIBLE
                holder.binding.detailText.visibility = View.GONE
            }

            // The listener is replaced on each bind and receives this row's item and holder.
            holder.binding.cardLayout.setOnClickListener(
                BannerClickListener(
                    item,
                    viewHolder
                )
            )
        }

    }

}
