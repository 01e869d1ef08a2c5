/*
 * Observes LiveData for CommentsFragment in one of three modes chosen by type. Mode 0 reports the
 * result of an action. Mode 1 loads a page of comments, and any other type loads a page of QnA
 * questions. The paging modes share the fragment's currentPage, totalPages, isLoading and
 * hasMorePages. Page 0 replaces lists and sets up views, while later pages append and pass both
 * questionList and commentList to the same qnaAdapter. Every error branch shows the error message
 * over the activity's decor view for 3000 ms.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.QnaAdapter
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.ListItem
import com.torritra.ui.activity.main.MainActivity

class ResponseHandler(val type: Int, val owner: CommentsFragment): Observer<Any?>{

    override fun onChanged(response: Any?) {
        when(type){
            0 -> {
                val list = owner
                val     it = response as CommonResponse<*>
                if (it.error == null) {
                    // A toast appears only when the server sent a non-empty message and the
                    // fragment has an actionType set; otherwise success stays silent.
                    if (!it.success?.message.isNullOrEmpty() && !list.actionType.isNullOrEmpty()) {
                        val activity = list.requireActivity()
                        val msg = it.success?.message ?: ""
                        if (msg.isNotEmpty()) {
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    val msg = it.error!!.message!!
                    UiUtils.showMessage(
                        list.requireActivity(), msg,
                        list.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
                return
            }
            1 -> {
                val list = owner
                val     it = response as CommonResponse<*>
                // isLoading is cleared before the error check, so a failed load releases the
                // loading state too.
                list.isLoading = false

                if (it.error == null) {
                    val commentResponse = it.success?.data as CommentResponse?
                    commentResponse?.let {
                        if (list.currentPage == 0) {
                            // Unlike the group chat observer, a missing totalPages becomes 0 here.
                            // Then the check below (currentPage >= 0) ends paging right after page
                            // 0.
                            list.totalPages = it.totalPages?:0
                            list.commentList.clear()
                        }
                        it.comments?.let { it1 -> list.commentList.addAll(it1) }

                        // setCommentsAdapter runs once commentList holds page 0. The content
                        // layout is made visible only when there are comments.
                        if (list.currentPage == 0) {
                            list.setCommentsAdapter()

                            if (list.commentList.isEmpty()) list.showEmptyView(true) else{
                                list.showEmptyView(false)
                                list.binding.contentLayout.visibility = View.VISIBLE
                            }
                        } else {
                            // Later comment pages go through the qnaAdapter that the questions
                            // mode builds on its page 0, together with the current questionList.
                            list.qnaAdapter!!.updateList(list.questionList, list.commentList, QnaAnswerCallback(list))
                        }
                    }

                    // With totalPages 2, pages 0 and 1 leave hasMorePages untouched, and page 2
                    // sets it to false.
                    if (list.currentPage >= list.totalPages) {
                        list.hasMorePages = false
                    }
                } else {
                    val msg = it.error!!.message!!
                    UiUtils.showMessage(
                        list.requireActivity(), msg,
                        list.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
                return
            }
            else -> {
                val list = owner
                val     it = response as CommonResponse<*>
                list.isLoading = false
                if (it.error == null) {
                    // The progress indicator is hidden only on success and only when the host is
                    // MainActivity.
                    if (list.hostActivity() is MainActivity) {
                        (list.hostActivity() as MainActivity).hideProgress()
                    }
                    val answer = it.success?.data as GetQnAQuestionsResponse?

                    answer?.let {
                        if (list.currentPage == 0) {
                            // totalPages is read only from page 0; later responses cannot change
                            // it.
                            list.totalPages = it.totalPages?:0
                        }
                        // Page 0 replaces questionList; later pages append to it, like the comments list.
                        if (list.currentPage == 0) {
                            list.questionList = it.list as ArrayList<ListItem>
                        } else {
                            // Each later page builds a new ArrayList, so questionList refers to a
                            // different object after every page. That is why it is passed to
                            // updateList again.
                            list.questionList = ArrayList(list.questionList).apply { addAll(it.list as ArrayList<ListItem>) }
                        }
                        // This makes the content visible when there are questions but never hides
                        // it.
                        if (list.questionList.size>0)
                            list.binding.contentLayout.visibility = View.VISIBLE
                        if (list.currentPage == 0) {
                            if (list.questionList.isEmpty()) list.showEmptyView(true) else list.showEmptyView(false)
                            // The inline listener does the same as QnaAnswerCallback: it forwards
                            // every answer to CommentsFragment.submitAnswer.
                            list.qnaAdapter = QnaAdapter(
                                list.source,
                                list.itemId, true,
                                list.questionList,
                                list.hostActivity(),
                                list.permissions(),
                                list.canReply,
                                list.userId,
                                object : QnaAdapter.OnAnswerListener {
                                    override fun onAnswerSubmitted(
                                        questionId: Int,
                                        submitType: String?,
                                        pollId: String?,
                                        answer: String,
                                        answerCount: Int
                                    ) {
                                        CommentsFragment.submitAnswer(
                                            list, questionId, submitType, pollId, answer, answerCount
                                        )
                                    }
                                },
                                list.moduleName
                            )
                            list.binding.rvQuestions.adapter = list.qnaAdapter
                        }else{
                            // Later question pages also pass commentList, so the adapter receives
                            // both lists at once.
                            list.qnaAdapter!!.updateList(list.questionList,list.commentList,object : QnaAdapter.OnAnswerListener {
                                override fun onAnswerSubmitted(
                                    questionId: Int,
                                    submitType: String?,
                                    pollId: String?,
                                    answer: String,
                                    answerCount: Int
                                ) {
                                    CommentsFragment.submitAnswer(
                                        list, questionId, submitType, pollId, answer, answerCount
                                    )
                                }
                            })
                        }
                    }

                    if (list.currentPage >= list.totalPages) {
                        list.hasMorePages = false
                    }
                } else {
                    val msg = it.error!!.message!!
                    UiUtils.showMessage(
                        list.requireActivity(), msg,
                        list.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                return
            }
        }
    }
}
