/*
 * Shows a popup with one "View profile" entry at the tapped row. Choosing it passes the same user
 * and position to ChatProfileClickCallback.
 */
package app.chat

import android.widget.PopupMenu
import com.torritra.models.chat.ChatUser
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.wwcca.R

/** A chat row's menu button: offers "View profile", which opens the partner's profile. */
class ChatMenuClickCallback(val activity: MessageListActivity) : (ChatUser, Int) -> Unit {
    override fun invoke(user: ChatUser, position: Int) {
        // A row scrolled out of view has no holder, so the popup anchors on the list itself.
        val anchor = activity.getBinding().rvMessages.findViewHolderForAdapterPosition(position)?.itemView
            ?: activity.getBinding().rvMessages
        val menu = PopupMenu(activity, anchor)
        menu.menu.add(activity.getString(R.string.VIEW_PROFILE))
        menu.setOnMenuItemClickListener {
            ChatProfileClickCallback(activity).invoke(user, position)
            // Returning true marks the click as handled.
            true
        }
        menu.show()
    }
}
