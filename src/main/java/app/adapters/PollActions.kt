package app.adapters

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.torritra.models.virtualBooth.GetOptionItem
import com.torritra.models.virtualBooth.PollListItem
import com.torritra.wwcca.R

/**
 * What a poll card asks its [PollOptionsAdapter.PollActionListener] for: the type passed to
 * onPollSubmit. The action passed with it is the status string the poll should have afterwards.
 */
object PollActions {
    const val VOTE = "VOTE"
    const val CREATE = "CREATE"
    const val PUBLISH = "PUBLISH"
    const val END = "END"
    const val RESULTS = "RESULTS"
    const val DELETE = "DELETE"

    /** The poll's status: its session status when it has one, else its own. */
    fun statusOf(poll: PollListItem): String =
        poll.sessionPollStatusType?.takeIf { it.isNotEmpty() } ?: poll.pollStatus ?: ""

    /** The options typed into a card's option rows, blanks left out, in order. */
    fun typedOptions(options: LinearLayout): ArrayList<GetOptionItem> {
        val typed = ArrayList<GetOptionItem>()
        for (i in 0 until options.childCount) {
            val row = options.getChildAt(i) as? LinearLayout ?: continue
            val field = ((row.getChildAt(0) as? RelativeLayout)?.getChildAt(0) as? EditText) ?: continue
            val title = field.text.toString().trim()
            if (title.isNotEmpty()) typed.add(GetOptionItem().also { it.title = title })
        }
        return typed
    }

    fun isLive(context: Context, poll: PollListItem) =
        statusOf(poll).equals(context.getString(R.string.ACTION_LIVE), ignoreCase = true)
}
