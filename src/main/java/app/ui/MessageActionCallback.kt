package app.ui

import com.torritra.models.virtualBooth.PinnedChatItem

/** A group chat row's actions (MessagesAdapter), handed to the chat screen [list]. */
class MessageActionCallback(val list: CallbackTarget) {
    fun onReaction(message: PinnedChatItem, reaction: String) = list.react(message, reaction)
    fun onDelete(message: PinnedChatItem) = list.deleteMessage(message)
    fun onPin(message: PinnedChatItem, pin: Boolean) = list.pinMessage(message, pin)
    fun onSurveyAnswer(message: PinnedChatItem, option: String) = list.answerSurvey(message, option)
}

/** A group chat row whose message changed on the device (a reaction added): [list]'s adapter shows it again. */
class MessageUpdateCallback(val list: CallbackTarget) : (Int) -> Unit {
    override fun invoke(position: Int) {
        list.messagesAdapter?.notifyItemChanged(position)
    }
}
