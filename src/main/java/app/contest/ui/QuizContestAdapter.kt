package app.contest.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.QuizContestItem

/**
 * A quiz contest's questions: one row per question with its option count; once the answers are
 * sent ([isSubmitted], set by ContestObserver kind 1) each row says so.
 */
class QuizContestAdapter : RecyclerView.Adapter<QuizContestAdapter.QuestionHolder>() {

    @JvmField val items = ArrayList<QuizContestItem>()
    var isSubmitted = false

    class QuestionHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val options = items[position].options?.size ?: 0
        holder.text.text = "${position + 1}. $options options" + if (isSubmitted) " (submitted)" else ""
    }

    override fun getItemCount() = items.size
}
