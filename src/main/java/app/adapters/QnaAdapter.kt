package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutAskQuestionItemBinding
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.virtualBooth.ListItem

/**
 * A Q&A list (layout_ask_question_item rows): the questions, each with its answer, then the
 * comments. Someone who may answer ([permissions] and [canReply]) gets an answer box under each
 * unanswered question; its button hands the answer to [listener].
 */
class QnaAdapter(
    val source: String?,
    val itemId: String?,
    val showQuestions: Boolean,
    questionList: ArrayList<ListItem>,
    val activity: Activity,
    val permissions: Boolean,
    val canReply: Boolean,
    val userId: String?,
    var listener: OnAnswerListener,
    val moduleName: String?
) : RecyclerView.Adapter<QnaAdapter.RowHolder>() {

    /** An answer typed under question [questionId]; submitType says what kind of action it is. */
    interface OnAnswerListener {
        fun onAnswerSubmitted(questionId: Int, submitType: String?, pollId: String?, answer: String, answerCount: Int)
    }

    class RowHolder(val binding: LayoutAskQuestionItemBinding) : RecyclerView.ViewHolder(binding.root)

    var questions: List<ListItem> = if (showQuestions) ArrayList(questionList) else emptyList()
    var comments: List<CommentsItem> = emptyList()

    /** Shows [questionList] and [commentList] in place of the rows shown so far. */
    fun updateList(questionList: ArrayList<ListItem>, commentList: ArrayList<CommentsItem>, listener: OnAnswerListener) {
        questions = ArrayList(questionList)
        comments = ArrayList(commentList)
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun getItemCount() = questions.size + comments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutAskQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = holder.binding
        if (position >= questions.size) {
            row.questionText.text = comments[position - questions.size].comment
            row.answerText.visibility = View.GONE
            row.answerBox.visibility = View.GONE
            return
        }
        val question = questions[position]
        row.questionText.text = question.question
        row.answerText.text = question.answer
        row.answerText.visibility = if (question.answer.isNullOrEmpty()) View.GONE else View.VISIBLE
        row.answerBox.visibility =
            if (permissions && canReply && question.answer.isNullOrEmpty()) View.VISIBLE else View.GONE
        row.answerInput.setText("")
        row.submitAnswer.setOnClickListener {
            val answer = row.answerInput.text.toString().trim()
            val id = question.id?.toIntOrNull() ?: return@setOnClickListener
            if (answer.isNotEmpty()) listener.onAnswerSubmitted(id, ANSWER, null, answer, 1)
        }
    }

    companion object {
        /** The submit type of an answer typed under a question. */
        const val ANSWER = "ANSWER"
    }
}
