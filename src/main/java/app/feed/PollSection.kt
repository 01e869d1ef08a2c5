package app.feed

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import app.adapters.FeedDraftData
import app.databinding.CreateFeedPollLayoutBinding
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.wwcca.R

/**
 * The composer's poll part (`create_feed_poll_layout`'s `llPoll`, shown by
 * `FeedCreateActivity.updatePollSection`): a question, two option rows at first and one more per
 * Add option, and one or several choices. Each edit keeps the composer's poll draft (`feedDraft`:
 * the question with two written options, else none) and asks the Post button's poll rule again.
 */
class PollSection(private val activity: FeedCreateActivity, private val views: CreateFeedPollLayoutBinding) : TextWatcher {

    init {
        views.etPollQuestion.addTextChangedListener(this)
        views.tvAddOption.setOnClickListener { addOption() }
        views.rgPollType.setOnCheckedChangeListener { _, _ -> afterTextChanged(null) }
        repeat(2) { addOption() }
    }

    /** The post becomes a poll that runs for a day from now (its end is the composer's `scheduleTime`). */
    fun open() {
        activity.feedType = FeedType.POLLS.toString()
        activity.scheduleTime = System.currentTimeMillis() + RUNS_FOR_MILLIS
        afterTextChanged(null)
    }

    fun addOption() {
        val row = EditText(activity)
        row.hint = activity.getString(R.string.POLL_OPTION_HINT, views.llPollOptions.childCount + 1)
        row.inputType = InputType.TYPE_CLASS_TEXT
        row.addTextChangedListener(this)
        views.llPollOptions.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun afterTextChanged(text: Editable?) {
        if (activity.feedType != FeedType.POLLS.toString()) return
        val question = views.etPollQuestion.text.toString().trim()
        val options = (0 until views.llPollOptions.childCount)
            .map { (views.llPollOptions.getChildAt(it) as EditText).text.toString().trim() }
            .filter { it.isNotEmpty() }
        val type = if (views.rbPollCheck.isChecked) FeedCreateActivity.PollsType.CHECK else FeedCreateActivity.PollsType.RADIO
        activity.feedDraft = if (question.isNotEmpty() && options.size >= 2) FeedDraftData(question, options, type.toString()) else null
        activity.updatePostButtonState(activity.binding?.etPost?.text.toString())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    companion object {
        const val RUNS_FOR_MILLIS = 24 * 60 * 60 * 1000L
    }
}
