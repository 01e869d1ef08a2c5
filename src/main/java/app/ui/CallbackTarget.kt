package app.ui

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MessagesAdapter
import com.giphy.sdk.ui.views.GPHMediaView
import com.torritra.models.virtualBooth.PinnedChatItem
import com.torritra.wwcca.R

/**
 * A post list screen, the group chat (on its Hilt base CallbackComponentFragment, which hands it
 * to its component as the CallbackRegistry's callback): told which post a post list's option popup
 * picked (PostAdapter's rows: the feed's cards, whose target is app.feeds.ui.FeedPostActions), and paged by scrolling (CallbackDispatcher kind 22 counts the rows,
 * advances [page] and calls [loadMore]). [mainBinding] holds its pin indicator, which
 * ApiResponseHandler kind 10 shows after a pin and hides after an unpin. The chat's messages come
 * in through GroupChatObserver (paging state, pinned message, [messagesAdapter]) and a post's
 * answer through PostResponseObserver; a row's actions (MessageActionCallback) come to the
 * abstract methods below.
 */
abstract class CallbackTarget : CallbackComponentFragment() {
    abstract fun onFeedIdSelected(feedId: String)

    /** What a post list's pick is for (the feed's post menu: "PIN", "UNPIN" or "HIDE"). */
    var postAction = ""

    /** The post screen's views that a pin or unpin changes. */
    abstract fun mainBinding(): PinViews

    /** The views a pin or unpin changes. */
    class PinViews(val pinIndicator: View)

    /** The chat screen's views: the messages, the pinned message, the composer and its GIF preview. */
    class ChatViews(root: View) {
        val rvMessages: RecyclerView = root.findViewById<RecyclerView>(R.id.rvMessages)!!
        val layoutPinnedChat: View = root.findViewById<View>(R.id.layoutPinnedChat)!!
        val tvPinnedName: TextView = root.findViewById<TextView>(R.id.tvPinnedName)!!
        val tvPinnedMessage: TextView = root.findViewById<TextView>(R.id.tvPinnedMessage)!!
        val iVPinProfileImage: ImageView = root.findViewById<ImageView>(R.id.iVPinProfileImage)!!
        val etMessage: EditText = root.findViewById<EditText>(R.id.etMessage)!!
        val gifView: GPHMediaView = root.findViewById<GPHMediaView>(R.id.gifView)!!
        val layoutGifPreview: View = root.findViewById<View>(R.id.layoutGifPreview)!!
        val ivRemoveGif: View = root.findViewById<View>(R.id.ivRemoveGif)!!
    }

    lateinit var binding: ChatViews

    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var isLoading = false
    @JvmField var hasMoreData = false
    @JvmField var page = 0

    /** A meeting time screen's choice (TimeSelectionListener): the start time picked and its slot type. */
    var selectedDate = ""
    var selectedType = 0

    /** Books the time picked: a slot from [startTime] (type 0), or [id] hours into the day [startTime] (type 1). */
    open fun applySelection(type: Int, startTime: String, id: Int) {}
    /** The chat's paging (pages from 0), its messages, the pinned ones and who wrote the first, and their adapter. */
    var currentPage = 0
    var totalPages = 0
    var hasMorePages = true
    var isFirstPageLoaded = false
    val messageList = ArrayList<PinnedChatItem>()
    var pinnedChatList = ArrayList<PinnedChatItem>()
    var pinnedUserId: String? = null
    var messagesAdapter: MessagesAdapter? = null

    /** The chat's group (none for a post list). */
    open val groupId: String get() = ""

    /** What the user may do to others' messages ("PIN" for a moderator). */
    open fun chatPermissions(): List<String> = emptyList()

    fun safeContext(): Context = requireContext()

    /** Shows the empty text in place of the messages when there are none. */
    open fun showEmptyView(empty: Boolean) {}

    /** A row's actions, which the chat screen carries out: a reaction, a deletion, a pin or unpin, a survey answered. */
    open fun react(message: PinnedChatItem, reaction: String) {}
    open fun deleteMessage(message: PinnedChatItem) {}
    open fun pinMessage(message: PinnedChatItem, pin: Boolean) {}
    open fun answerSurvey(message: PinnedChatItem, option: String) {}

    /** Loads [page]; a screen with more pages loads it, and the load ends here for one without. */
    open fun loadMore() {
        isLoading = false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
