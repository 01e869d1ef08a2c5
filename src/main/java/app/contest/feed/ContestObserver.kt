/*
 * Turns LiveData results into updates on the contest list fragment, choosing the handling by the
 * mode given at construction. Mode 0 stores a navigation response, mode 1 marks the quiz as
 * submitted, mode 2 loads a page of contest entries, and every other mode loads a page of contest
 * responses along with the contest banner and caption. The paging modes share the fragment's page,
 * pageCount, hasMore and loadingMore fields, so one observer instance serves one kind of result.
 * All branches read and write the fragment directly and assume its binding and context are current
 * when a value arrives.
 */
package app.contest.feed

import app.contest.ui.ContestEntryAdapter
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.wwcca.R
import settings.AppSettings
import app.datetime.UiUtils
import java.io.File

class ContestObserver(val fragment: ContestListFragment2, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                fragment.let {
                    t as CommonResponse<*>
                    // The navigation response is stored only when the call has no error, so a
                    // failed call keeps the previous value.
                    if (t.error == null) {
                        it.navigateResponse = (t.success?.data as NavigateCallResponse?)!!
                    }
                }
            }
            1 -> {
                fragment.let {
                    val response = t as CommonResponse<*>
                    if (response.error == null) {
                        UiUtils.showMessage(it.requireActivity(), null, response.success?.message.toString())
                        it.binding?.answerHint?.visibility = View.GONE
                        it.binding?.submittedText?.text = it.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED)
                        val quizAdapter = it.quizAdapter
                        // Setting isSubmitted before notifyDataSetChanged lets the adapter redraw
                        // every row in its submitted state in one pass.
                        quizAdapter?.isSubmitted = true
                        quizAdapter?.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                fragment.let {
                    // A result with no response leaves here, before loadingMore is reset and
                    // before the progress bar is hidden.
                    val response = (t as usecase.ContestUseCase.EntryContestResult).response ?: return
                    // loadingMore is cleared before the error check, so the next page can be
                    // requested after a failure as well as after a success.
                    it.loadingMore = false
                    if (response.error == null) {
                        if (response.success != null) {
                            if (response.success!!.data != null) {
                                if ((response.success?.data as EntryContestResponse?)?.totalPages != null) {
                                    // pageCount is only replaced when the server sends totalPages,
                                    // so a page without it keeps the earlier count.
                                    it.pageCount = (response.success?.data as EntryContestResponse?)!!.totalPages!!
                                }
                                val list = (response.success!!.data as EntryContestResponse?)?.list
                                // The empty state appears only when the first page comes back
                                // empty, so an empty later page leaves the rows already shown in
                                // place.
                                if (it.page == 0 && list.isNullOrEmpty()) {
                                    it.binding?.emptyLayout?.visibility = View.VISIBLE
                                    // The contest type is compared with the ONGOING enum name
                                    // ignoring case, so "ongoing" and "ONGOING" both show the
                                    // prompt to post an entry.
                                    if (it.contestType.equals(ContestStatus.ONGOING.toString(), true)) {
                                        it.binding?.statusLayout?.messageText?.text = it.mContext?.resources
                                            ?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_ENTRY)
                                    }
                                    it.binding?.contestRecycler?.visibility = View.GONE
                                    // A new empty list and a new adapter replace the old ones, so
                                    // entries from an earlier load are not shown again.
                                    it.entryList = ArrayList()
                                    val entryAdapter =
                                        ContestEntryAdapter(it.requireActivity(), it.requireContext(), it)
                                    it.entryAdapter = entryAdapter
                                    it.binding?.contestRecycler?.adapter = entryAdapter
                                } else {
                                    it.binding?.contestRecycler?.visibility = View.VISIBLE
                                    it.bindEntryAdapter(list as ArrayList<ResponseContestItem>)
                                }
                            }
                        }
                        // With page 2 and pageCount 2, hasMore becomes false and no further page
                        // is requested; with page 1 it stays true.
                        if (it.page >= it.pageCount) {
                            it.hasMore = false
                        }
                    } else {
                        UiUtils.showMessage(it.requireActivity(), response.error, response.error?.message.toString())
                    }
                    // The progress bar is hidden on both the success and the error path.
                    it.hideProgressBar()
                }
            }
            else -> {
                fragment.let {
                    val response = t as CommonResponse<*>
                    it.loadingMore = false
                    if (response.error == null) {
                        if (response.success != null) {
                            if (response.success!!.data != null) {
                                if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                                    it.pageCount =
                                        (response.success?.data as ResponseContestResponse?)!!.totalPages!!
                                }
                                val list =
                                    (response.success!!.data as ResponseContestResponse?)?.responseContestList
                                // The banner view is made visible whenever data arrives, even when
                                // no banner name is set and nothing is loaded into it.
                                it.binding?.bannerImage?.visibility = View.VISIBLE
                                val contestDetail = it.contestDetail
                                if (contestDetail?.banner != null) {
                                    // The image URL is the media base URL, then "contest/", then
                                    // the event id, a path separator and the banner file name;
                                    // override(400, 400) sets the size the image is decoded at.
                                    Glide.with(it.mContext!!)
                                        .load("${Store.mediaBaseUrl}contest/${AppSettings.getEventId()}${File.separator}${it.contestDetail?.banner}")
                                        .placeholder(R.drawable.ic_bg_contest_placeholder)
                                        .override(400, 400)
                                        .into(it.binding?.bannerImage!!)
                                }
                                // The caption is shown only when it is non-empty, so a blank
                                // caption leaves the view as it was.
                                if (!it.contestDetail?.caption.isNullOrEmpty()) {
                                    it.binding?.captionText?.text = it.contestDetail?.caption
                                    it.binding?.captionText?.visibility = View.VISIBLE
                                }
                                // Unlike the entry mode, an empty first page here keeps the
                                // existing list and adapter and only hides the recycler.
                                if (it.page == 0 && list.isNullOrEmpty()) {
                                    it.binding?.emptyLayout?.visibility = View.VISIBLE
                                    if (it.contestType.equals(ContestStatus.ONGOING.toString(), true)) {
                                        it.binding?.statusLayout?.messageText?.text = it.mContext?.resources
                                            ?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT)
                                    }
                                    it.binding?.contestRecycler?.visibility = View.GONE
                                } else {
                                    it.binding?.contestRecycler?.visibility = View.VISIBLE
                                    it.bindResponseAdapter(list as ArrayList<ResponseContestItem>)
                                }
                            }
                        }
                        // Same end-of-paging rule as the entry mode: once page reaches pageCount,
                        // loading more stops.
                        if (it.page >= it.pageCount) {
                            it.hasMore = false
                        }
                    } else {
                        UiUtils.showMessage(it.requireActivity(), response.error, response.error?.message.toString())
                    }
                    it.hideProgressBar()
                }
            }
        }
    }
}
