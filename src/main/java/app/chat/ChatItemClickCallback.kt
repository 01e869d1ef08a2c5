package app.chat

import androidx.fragment.app.FragmentActivity
import app.ui.ChatFragmentBase
import com.torritra.models.chat.ChatUser
import com.torritra.ui.activity.chat.MessageListActivity

/** A tap on a chat row: opens the conversation with the partner. */
class ChatItemClickCallback(val activity: MessageListActivity) : (ChatUser, Int) -> Unit {
    override fun invoke(user: ChatUser, position: Int) = openConversation(activity, user)

    companion object {
        /** The conversation with [user] over [activity]'s screen. */
        fun openConversation(activity: FragmentActivity, user: ChatUser) {
            val id = user.id ?: return
            val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ChatFragmentBase.newInstance(id, name), ChatFragmentBase::class.java.simpleName)
                .addToBackStack(null).commit()
        }
    }
}
