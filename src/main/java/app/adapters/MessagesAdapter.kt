/*
 * Shows group chat messages in group_chat_message_item rows and routes every button to actions.
 * Like changes the message's reactions in place, then asks messageListener to redraw the row and
 * actions to send the reaction, so the row updates without waiting. Pin state is read from
 * list.pinnedChatList on each bind. The signed-in user's id is read from SecurePrefs whenever it
 * is needed and decides both whether Delete shows and whether a Like was already given. Survey
 * option buttons are rebuilt from scratch on each bind.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.SecurePrefs
import app.ui.CallbackTarget
import app.ui.MessageActionCallback
import app.ui.MessageUpdateCallback
import com.giphy.sdk.ui.views.GPHMediaView
import com.torritra.models.virtualBooth.PinnedChatItem
import com.torritra.wwcca.R

/**
 * A group chat's messages ([messages], the screen's own list): each row shows its sender, text or
 * GIF, reactions and, for a survey in the chat, its options with how many chose each. The row's
 * buttons go to [actions]: Like (the reaction shows at once, [messageListener] redraws the row),
 * Pin/Unpin (with [permissions] "PIN"), Delete (one's own messages), an option (a survey's answer).
 */
class MessagesAdapter(
    val messages: ArrayList<PinnedChatItem>,
    val groupId: String,
    val permissions: List<String>,
    val context: Context,
    val list: CallbackTarget,
    val actions: MessageActionCallback
) : RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {

    /** Told the position of a row whose message changed on the device. */
    var messageListener: (Int) -> Unit = MessageUpdateCallback(list)

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sender: TextView = view.findViewById<TextView>(R.id.tvSender)!!
        val message: TextView = view.findViewById<TextView>(R.id.tvGroupMessage)!!
        val gif: GPHMediaView = view.findViewById<GPHMediaView>(R.id.gifMessage)!!
        val surveyOptions: LinearLayout = view.findViewById<LinearLayout>(R.id.surveyOptions)!!
        val reactions: TextView = view.findViewById<TextView>(R.id.tvReactions)!!
        val react: Button = view.findViewById<Button>(R.id.btnReact)!!
        val pin: Button = view.findViewById<Button>(R.id.btnPin)!!
        val delete: Button = view.findViewById<Button>(R.id.btnDeleteMessage)!!
    }

    /**
     * Read anew on each use, falling back to the empty string when prefs or the stored id are
     * missing.
     */
    private val userId get() = SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "").orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageHolder(LayoutInflater.from(context).inflate(R.layout.group_chat_message_item, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = messages[position]
        holder.sender.text = listOfNotNull(item.firstName, item.lastName).joinToString(" ")
        holder.message.text = item.message.orEmpty()
        holder.message.visibility = if (item.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.gif.visibility = if (item.mediaId.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!item.mediaId.isNullOrEmpty()) holder.gif.setMediaWithId(item.mediaId)
        // Only reactions with at least one user show, each as key and count, two spaces apart:
        // LIKE with three users beside an empty list gives "LIKE 3".
        holder.reactions.text = item.reactions.orEmpty().filter { it.value.isNotEmpty() }.map { "${it.key} ${it.value.size}" }.joinToString("  ")
        holder.react.setOnClickListener {
            val users = item.reactions?.get(LIKE)
            // One Like per user: a tap from someone already listed under LIKE does nothing.
            if (users?.contains(userId) == true) return@setOnClickListener
            // Creates the reactions map and the LIKE list when they are missing, then adds the
            // user.
            item.reactions = (item.reactions ?: mutableMapOf()).apply { getOrPut(LIKE) { mutableListOf() }.add(userId) }
            // Uses bindingAdapterPosition rather than the bound position, because the row may have
            // moved since it was bound.
            messageListener(holder.bindingAdapterPosition)
            actions.onReaction(item, LIKE)
        }
        // Matched by id, so a pinned copy of the message counts as pinned.
        val pinned = list.pinnedChatList.any { it.id == item.id }
        holder.pin.visibility = if (permissions.contains("PIN")) View.VISIBLE else View.GONE
        holder.pin.setText(if (pinned) R.string.UNPIN else R.string.PIN)
        // Asks for the opposite of the state at bind time: a pinned message's button passes false.
        holder.pin.setOnClickListener { actions.onPin(item, !pinned) }
        // Delete shows only when the message's userId equals the signed-in user's id.
        holder.delete.visibility = if (item.userId == userId) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener { actions.onDelete(item) }
        val survey = item.survey
        // Old buttons are cleared first, because a recycled row still holds the previous message's
        // options.
        holder.surveyOptions.removeAllViews()
        holder.surveyOptions.visibility = if (survey == null) View.GONE else View.VISIBLE
        survey?.options.orEmpty().forEach { option ->
            holder.surveyOptions.addView(Button(context).apply {
                // Each option shows how many answered it: an option "Yes" with two answers reads
                // "Yes (2)", and one with no answers entry reads "Yes (0)".
                text = "$option (${survey?.answers?.get(option)?.size ?: 0})"
                setOnClickListener { actions.onSurveyAnswer(item, option) }
            })
        }
    }

    companion object {
        /** The reaction the Like button sets. */
        const val LIKE = "LIKE"
    }
}
