package app.contest.feed

import android.view.View
import androidx.lifecycle.Observer
import app.contest.ui.QuizContestAdapter
import com.torritra.wwcca.R
import com.torritra.models.error.Error
import resultobserver.ResultConsumer
import usecase.ContestUseCase

/**
 * The contest list's failures (kind 0, the view model's error): the progress stops, the list gives
 * way to the status layout with the server's message and its retry button. Kind 1 (a quiz
 * contest's questions page, [ContestUseCase.QuizResult]): the questions fill the quiz adapter (page
 * 0 starts it afresh) and the Submit under the hint sends the answers (ContestListFragment2.submitQuiz);
 * no questions on page 0 shows the empty layout; a failure goes to kind 0.
 */
class ContestResultObserver(val fragment: ContestListFragment2, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 1) {
            when (value) {
                is ContestUseCase.QuizResult.Success -> {
                    val error = value.response.error
                    if (error != null) return showError(error)
                    showQuestions(value.response.success?.data?.list ?: arrayListOf(), value.response.success?.data?.totalPages)
                }
                is ContestUseCase.QuizResult.Failure -> showError(ResultConsumer.httpError(value.error))
            }
            return
        }
        if (value is Error) showError(value)
    }

    private fun showQuestions(questions: ArrayList<com.torritra.models.contest.QuizContestItem>, totalPages: Int?) {
        fragment.loadingMore = false
        fragment.hideProgressBar()
        if (totalPages != null) fragment.pageCount = totalPages
        val binding = fragment.binding ?: return
        binding.swipeRefresh.isRefreshing = false
        if (fragment.page == 0 || fragment.quizAdapter == null) {
            fragment.quizList = questions
            fragment.quizAdapter = QuizContestAdapter()
            binding.contestRecycler.adapter = fragment.quizAdapter
        } else {
            fragment.quizList?.addAll(questions)
        }
        fragment.quizAdapter?.let {
            it.items.addAll(questions)
            it.notifyDataSetChanged()
        }
        if (fragment.quizAdapter?.isSubmitted == false) {
            binding.answerHint.setText(R.string.LAYOUT_QUIZ_HINT)
            binding.submittedText.setText(R.string.SUBMIT)
            binding.submittedText.setOnClickListener { fragment.submitQuiz() }
        }
        val empty = fragment.quizAdapter?.itemCount == 0
        binding.contestRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun showError(value: Error) {
        fragment.loadingMore = false
        fragment.hideProgressBar()
        val binding = fragment.binding ?: return
        binding.swipeRefresh.isRefreshing = false
        binding.contestRecycler.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.statusLayout.messageText.text = value.message
        binding.statusLayout.actionButton.visibility = View.VISIBLE
    }
}
