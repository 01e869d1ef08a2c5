package app.chat

import android.os.Bundle
import app.bottomsheet.PeopleDetailBottomSheet
import com.torritra.models.chat.ChatUser
import com.torritra.ui.activity.chat.MessageListActivity

/** A tap on a chat row: opens the partner's profile (with its message action). */
class ChatItemClickCallback(val activity: MessageListActivity) : (ChatUser, Int) -> Unit {
    override fun invoke(user: ChatUser, position: Int) {
        val id = user.id ?: return
        val sheet = PeopleDetailBottomSheet(position, MessageListActivity::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
        sheet.arguments = Bundle().apply { putString("AttendeeId", id) }
        sheet.show(activity.supportFragmentManager, PeopleDetailBottomSheet.TAG)
    }
}
