package app.chat

import android.os.Bundle
import app.bottomsheet.PeopleDetailBottomSheet
import com.torritra.models.chat.ChatUser
import com.torritra.ui.activity.chat.MessageListActivity

/** A long press on a chat row: the row's options (as its menu button). */
class ChatItemLongClickCallback(val activity: MessageListActivity) : (ChatUser, Int) -> Unit {
    override fun invoke(user: ChatUser, position: Int) {
        ChatMenuClickCallback(activity).invoke(user, position)
    }
}
