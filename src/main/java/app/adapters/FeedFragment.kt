package app.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.notification.ListItem
import com.torritra.wwcca.R

/**
 * The notification sheet's list (layout_notification_item_list): each row shows the notification's
 * title and message, unread ones in bold. A meeting request still pending offers accept and
 * decline, which go to [listener] with the meeting, the answer ("YES"/"NO"), the row and the
 * meeting's status once answered ("CONFIRMED"/"DECLINED"). A tap on a row that names a post goes to
 * [postListener].
 */
class FeedFragment(
    private val items: ArrayList<ListItem>,
    private val listener: OnMeetingStatusChangeListener?,
    private val postListener: OnPostNotificationClickListener?,
) : RecyclerView.Adapter<FeedFragment.Holder>() {

    interface OnMeetingStatusChangeListener {
        fun onMeetingStatusChanged(meetingId: String, status: String, position: Int, type: String)
    }

    interface OnPostNotificationClickListener {
        fun onPostNotificationClicked(item: ListItem)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.txtNotificationTitle)!!
        val message: TextView = view.findViewById<TextView>(R.id.txtNotificationMessage)!!
        val accept: TextView = view.findViewById<TextView>(R.id.txtAccept)!!
        val decline: TextView = view.findViewById<TextView>(R.id.txtDecline)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.layout_notification_item_list, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.message.text = item.message
        holder.title.setTypeface(null, if (item.isRead == "YES") Typeface.NORMAL else Typeface.BOLD)
        val meetingId = item.meetingId
        val answerable = meetingId != null && item.meetingStatus == "PENDING" && listener != null
        holder.accept.visibility = if (answerable) View.VISIBLE else View.GONE
        holder.decline.visibility = if (answerable) View.VISIBLE else View.GONE
        val post = postListener?.takeIf { item.feedId != null }
        holder.itemView.setOnClickListener(post?.let { View.OnClickListener { post.onPostNotificationClicked(item) } })
        holder.itemView.isClickable = post != null
        if (answerable) {
            holder.accept.setOnClickListener {
                listener!!.onMeetingStatusChanged(meetingId!!, "YES", holder.bindingAdapterPosition, "CONFIRMED")
            }
            holder.decline.setOnClickListener {
                listener!!.onMeetingStatusChanged(meetingId!!, "NO", holder.bindingAdapterPosition, "DECLINED")
            }
        }
    }
}
