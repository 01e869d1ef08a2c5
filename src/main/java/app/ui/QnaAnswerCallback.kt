/*
 * Forwards each answer submitted in a QnaAdapter, unchanged, to CommentsFragment.submitAnswer with
 * the owning fragment.
 */
package app.ui

import app.adapters.QnaAdapter

class QnaAnswerCallback(val owner: CommentsFragment): QnaAdapter.OnAnswerListener{
    override fun onAnswerSubmitted(questionId: Int, submitType: String?, pollId: String?, answer: String, answerCount: Int) {
        CommentsFragment.submitAnswer(
            owner, questionId, submitType, pollId, answer, answerCount
        )
    }
}
