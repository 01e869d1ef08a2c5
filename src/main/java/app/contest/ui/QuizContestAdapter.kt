package app.contest.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.QuizContestItem

/**
 * A quiz contest's questions: one row per question with its options; a tap chooses that option
 * of its question (isChecked "YES", the others "NO"). Once the answers are sent ([isSubmitted],
 * set by ContestObserver kind 1) the choices stay as they are.
 */
class QuizContestAdapter : RecyclerView.Adapter<QuizContestAdapter.QuestionHolder>() {

    @JvmField val items = ArrayList<QuizContestItem>()
    var isSubmitted = false

    class QuestionHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val question = items[position]
        holder.row.removeAllViews()
        holder.row.addView(TextView(holder.row.context).apply { text = "${position + 1}. ${question.question ?: ""}" })
        question.options.orEmpty().forEach { option ->
            holder.row.addView(RadioButton(holder.row.context).apply {
                text = option?.option
                isChecked = option?.isChecked.equals("YES", true)
                isEnabled = !isSubmitted
                setOnClickListener {
                    question.options?.forEach { other -> other?.isChecked = if (other === option) "YES" else "NO" }
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            })
        }
    }

    override fun getItemCount() = items.size
}
