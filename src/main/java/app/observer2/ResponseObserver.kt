/*
 * Adapts one androidx Observer to thirty activities and fragments: the private constructor stores
 * a kind number and the screen, and each public secondary constructor fixes the kind for its
 * screen type. When the observed data changes, onChanged switches on kind, casts the screen and
 * the emitted value to the types that branch expects, and writes results straight into the
 * screen's fields, adapters and views, or shows an error. The emitted value depends on the kind:
 * an Int?, an Error?, a BriefcaseFileDownloadResponse? or a CommonResponse wrapping success data
 * or an error. Feed and exhibitor-engagement results go through private helpers, and the feed
 * helper uses addHeaderIfMissing. Several paged branches reset a loading flag, then clear a
 * has-more flag once the current page reaches the reported page total.
 */
package app.observer2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.FeedAdapter
import app.adapters.LikesAdapter
import analytics.AnalyticsEventBuilder
import app.base.ErrorMessageHelper
import app.ui.AgendaFragment
import app.bottomsheet.AppUpdateDialog
import app.bottomsheet.LikesBottomSheetFragment
import app.bottomsheet.MeetingBottomSheet
import app.bottomsheet.PeopleDetailBottomSheet
import app.bottomsheet.ProfileEditBottomSheet
import app.bottomsheet.ProfileScreenBottomSheet
import app.bottomsheet.ReportPostBottomSheet
import app.bottomsheet.RoomBottomSheet
import app.bottomsheet.UserInteractionBottomSheet
import app.contest.adapters.ContestAdapter
import app.contest.feed.ContestListFragment
import app.contest.ui.ContestTabFragment
import app.databinding.SurveyBinding
import app.datetime.UiUtils
import app.callbacks.ExhibitorAlertFragment
import app.callbacks.ExhibitorCentralFragment
import app.exhibitor.ExhibitorDetailFragment
import app.exhibitor.ExhibitorEngagementFragment
import app.callbacks.ExhibitorOptionsFragment
import app.callbacks.ExhibitorPageFragment
import app.exhibitor.ExhibitorProfileFragment
import app.exhibitor.ExhibitorResourcesFragment
import app.exhibitor.ExhibitorSettingsFragment
import app.feeds.ui.FeedsFragment
import app.listeners.SurveyClickListener
import ui.survey.SurveyAdapter
import app.callbacks.BriefcaseListFragment
import app.ui.ExhibitorRunnable
import app.ui.FragmentComponent
import booth.VirtualBoothFragment
import app.virtualbooth.ContestFragment
import app.virtualbooth.VirtualBoothQnaFragment
import app.virtualbooth.adapters.VirtualBoothQnaAdapter
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.error.Error
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.wwcca.R
import org.json.JSONObject

/**
 * Shared observer for many screens; [kind] selects which screen [target] is and how the value is handled.
 */
class ResponseObserver private constructor(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {

    /**
     * Kinds run from 0 to 29 with one constructor per kind and no kind shared, so each screen type
     * maps to exactly one branch of onChanged.
     */
    constructor(fragment: UserInteractionBottomSheet) : this(5, fragment)

    constructor(fragment: ProfileEditBottomSheet) : this(7, fragment)

    constructor(fragment: AgendaFragment) : this(13, fragment)

    constructor(fragment: PeopleDetailBottomSheet) : this(9, fragment)

    constructor(fragment: ProfileScreenBottomSheet) : this(6, fragment)

    constructor(fragment: ReportPostBottomSheet) : this(10, fragment)

    constructor(fragment: RoomBottomSheet) : this(11, fragment)

    constructor(fragment: MeetingBottomSheet) : this(12, fragment)

    constructor(fragment: LikesBottomSheetFragment) : this(8, fragment)

    constructor(activity: BlockedUsersActivity) : this(0, activity)

    constructor(activity: EventListActivity) : this(1, activity)

    constructor(activity: ProfileSectionsActivity) : this(2, activity)

    constructor(activity: SplashScreenActivity) : this(3, activity)

    constructor(activity: GeneralSurveyActivity) : this(4, activity)

    constructor(fragment: ContestFragment) : this(14, fragment)

    constructor(fragment: VirtualBoothQnaFragment) : this(15, fragment)

    constructor(fragment: VirtualBoothFragment) : this(16, fragment)

    constructor(fragment: FragmentComponent) : this(18, fragment)

    constructor(fragment: BriefcaseListFragment) : this(17, fragment)

    constructor(fragment: ContestTabFragment) : this(19, fragment)

    constructor(fragment: FeedsFragment) : this(20, fragment)

    constructor(fragment: ExhibitorCentralFragment) : this(21, fragment)

    constructor(fragment: ExhibitorOptionsFragment) : this(27, fragment)

    constructor(fragment: ExhibitorDetailFragment) : this(24, fragment)

    constructor(fragment: ExhibitorPageFragment) : this(22, fragment)

    constructor(fragment: ExhibitorProfileFragment) : this(25, fragment)

    constructor(fragment: ExhibitorResourcesFragment) : this(28, fragment)

    constructor(fragment: ExhibitorAlertFragment) : this(29, fragment)

    constructor(fragment: ExhibitorEngagementFragment) : this(26, fragment)

    constructor(fragment: ExhibitorSettingsFragment) : this(23, fragment)

    /**
     * Each constructor fixes kind to one screen type, and each branch casts target back to that
     * type, so a kind and a constructor must always change together or the cast throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        // A when statement with no else: a kind without a branch would do nothing, and branch
        // order does not matter because every label is a distinct constant.
        when (kind) {
            // Kind 0 removes the row of a user who was just unblocked. The emitted Int is only
            // tested for null; the row index comes from the activity's unblockPosition, and
            // nothing happens if that or the adapter is null.
            0 -> { val activity = target as BlockedUsersActivity
    val number = value as Int?
    if (number != null) {
        activity.unblockPosition?.let { position ->
            val adapter = activity.blockedUsersAdapter
            if (adapter != null) {
                adapter.items?.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds rows from the removed position on, using the new list size as the count;
                // for example, with three items and position 1, index 1 is removed and a change is
                // then notified starting at 1 for 2 items.
                adapter.notifyItemRangeChanged(position, adapter.items?.size ?: 0)
                // When the last row is gone, the adapter's listener is asked for UPDATE_UI with a
                // null item and position 0.
                if (adapter.items?.size == 0) {
                    adapter.listener.onItemAction(null, 0, BlockedUsersAdapter.ActionType.UPDATE_UI)
                }
            }
        }
    }
}
// Kind 1 checks for an app update. An error response or a missing payload does nothing, and the
// dialog appears only when isUpateAvailable is exactly true, not null or false.
1 -> { val activity = target as EventListActivity
    // This cast is to a non-null type, so a null emission throws here; kinds 4, 5, 8 to 12, 14,
    // 15, 19, 20 and 23 to 26 cast the same way.
    val response = value as CommonResponse<*>
    val data = response.success
    var responseFlag = false
    if (response.error == null) {
        var appUpdateResponse: AppUpdateResponse? = null
        if (data != null) {
            appUpdateResponse = data.data as AppUpdateResponse?
        }
        if (appUpdateResponse != null) {

            if (appUpdateResponse.isUpateAvailable == true) {
                responseFlag = true;
            }
        }

        if (responseFlag && appUpdateResponse != null) {

            // Missing fields become an empty string or false, so the dialog factory receives
            // non-null arguments.
            val btnAppUpdate = appUpdateResponse.buttonTitle ?: ""
            val appMsg = appUpdateResponse.message ?: ""
            val isCompulsoryMSg = appUpdateResponse.compulsory ?: false
            val appUrl = appUpdateResponse.link ?: ""

            val appUpdateDialog = AppUpdateDialog.newInstance(true, btnAppUpdate, appMsg, isCompulsoryMSg, appUrl)
            // Turning off cancelable keeps the dialog from being dismissed by the back button or
            // by a touch outside it.
            appUpdateDialog.isCancelable = false
            appUpdateDialog.show(activity.supportFragmentManager, AppUpdateDialog.TAG)
        }

    }

}
// Kind 2 hands a downloaded briefcase file to UiUtils.downloadFile; a null response or a null file
// is ignored.
2 -> { val activity = target as ProfileSectionsActivity
    val response = value as BriefcaseFileDownloadResponse?
    if (response != null) {
        response.file?.let {
            UiUtils.downloadFile(activity, it)
        }
    }
}
// Kinds 3, 13, 18, 21, 22 and 27 to 29 receive a bare Error? and pass it to UiUtils.showError only
// when it is non-null; of these, only kind 18 also changes screen state.
3 -> { val activity = target as SplashScreenActivity
    val e = value as Error?
    if (e != null) UiUtils.showError(activity, e, "", false)
}
// Kind 4 fills the survey list. The loading flag is cleared first, so it resets whatever the
// payload holds.
4 -> { val activity = target as GeneralSurveyActivity
    val response = value as CommonResponse<*>
    activity.isLoading = false
    // totalPages is overwritten, and the shimmer hidden, only when the reported count is neither
    // null nor 0; otherwise the previous total and the shimmer stay.
    if ((response.success?.data as GeneralSurveyResponse?)?.totalPages != null) {
        if ((response.success?.data as GeneralSurveyResponse?)?.totalPages != 0) {
            activity.totalPages = (response.success?.data as GeneralSurveyResponse?)?.totalPages ?: 0
            (activity.binding as SurveyBinding).surveyRecycler.hideShimmerAdapter()
        }
    }
    activity.surveyList?.clear()
    // A missing list becomes an empty list, so the adapter is still updated and the old rows are
    // cleared.
    val surveys = (response.success?.data as GeneralSurveyResponse?)?.list ?: ArrayList()

    // On the first response the activity's list becomes the response's own list object, which
    // later responses then clear and refill in place.
    if (activity.surveyAdapter == null) {
        activity.surveyList = ArrayList()
        activity.surveyList = surveys
        activity.surveyAdapter = SurveyAdapter(activity, SurveyClickListener(activity))
        // updateList receives isRefresh before it is reset below, so the flag applies to this
        // response only.
        activity.surveyAdapter!!.updateList(activity.surveyList!!, activity.isRefresh)
        (activity.binding as SurveyBinding).surveyRecycler.adapter = activity.surveyAdapter
    } else {
        activity.surveyList?.clear()
        activity.surveyList?.addAll(surveys)
        activity.surveyAdapter?.updateList(activity.surveyList!!, activity.isRefresh)
    }
    activity.isRefresh = false
    // Paging stops when currentPage reaches totalPages: with totalPages 3, page 3 sets
    // hasMorePages to false while page 2 leaves it unchanged. Nothing here sets the flag back to
    // true.
    if (activity.currentPage >= activity.totalPages) activity.hasMorePages = false
    (activity.binding as SurveyBinding).progressBar.visibility = View.GONE
}
// Kind 5 loads saved notes into the interaction sheet. On success the data is forced non-null with
// !!, so a success without data throws; on error the message is also forced non-null before the
// snackbar.
5 -> { val fragment = target as UserInteractionBottomSheet
    val response = value as CommonResponse<*>
    if (response.error == null) {
        val interactionResponse = (response.success?.data as UserInteractionResponse?)!!
        // Reads as notes != null with length above 0, so notes made only of spaces pass, are
        // trimmed to an empty field, and still set hasNotes and call toggleEditMode(false).
        if (false == (interactionResponse.notes == null) && interactionResponse.notes?.length!! > 0) {
            fragment.layoutBottomSheetBinding.notesInput.setText(interactionResponse.notes.toString().trim())
            fragment.hasNotes = true
            fragment.toggleEditMode(false)
        }
    } else {
        val errorMessage = response.error!!.message!!
        UiUtils.showSnackbar(
            fragment.requireActivity(),
            errorMessage,
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
// Kind 6 reports a profile error. Unlike the other Error? kinds, it shows a message even for null,
// falling back to the SOMETHING_WENT_WRONG string, and the loader is hidden first in every case.
6 -> { val fragment = target as ProfileScreenBottomSheet
    val e = value as Error?
    UiUtils.showLoader(fragment.requireContext(), fragment.layoutBottomSheetBinding.loader, false)
    val activity = fragment.requireActivity()
    val message = e?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG)
    // The snackbar is anchored to the sheet dialog's decor view, not to the activity window used
    // by kinds 5, 14, 15 and 24.
    UiUtils.showSnackbar(
        activity,
        message,
        fragment.bottomSheetDialog.window?.decorView as ViewGroup,
        3000
    )
}
// Kind 7 finishes a profile edit. The loader is hidden for every emission, including null and
// error responses, which otherwise do nothing.
7 -> { val fragment = target as ProfileEditBottomSheet
    val any = value as CommonResponse<*>?
    fragment.toggleLoader(fragment.layoutBottomSheetBinding.loader, false)
    // The success path runs only for a non-null response whose error field is null.
    if (any != null && any.error == null) {
        // The listener gets the fragment's current cover image and profile picture, not values
        // taken from the response.
        fragment.coverImageListener?.onCoverImageUpdated(CoverImage(coverImage = fragment.coverImage, profilePic = fragment.profilePic))
        val activity = fragment.requireActivity()
        val message = fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG)
        // The success toast is skipped when the string resource resolves to empty text.
        if (message.length > 0) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
// Kind 8 pages through the list of likes. isLoading is cleared before the error check, so it
// resets on errors too.
8 -> { val fragment = target as LikesBottomSheetFragment
    val response = value as CommonResponse<*>
    fragment.isLoading = false

    if (response.error == null) {
        val likesResponse = response.success?.data as LikesResponse?
        if (likesResponse != null) {
            // The page total from the response is stored in totalItemCount and compared with
            // currentPage below; a null total throws at the !!.
            fragment.totalItemCount = likesResponse.totalPages!!

            // With no adapter yet, this is the first page: an empty or missing list dismisses the
            // sheet instead of attaching an adapter.
            if (fragment.likesAdapter == null) {
                fragment.likedByList = ArrayList()
                fragment.likedByList = likesResponse.likesList
                if (fragment.likedByList.isNullOrEmpty()) {
                    fragment.bottomSheetDialog.dismiss()
                } else {
                    fragment.likesAdapter = LikesAdapter(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        fragment,
                        fragment.navigateResponse
                    )
                    fragment.layoutBottomSheetBinding.likedByList.adapter = fragment.likesAdapter
                    fragment.likesAdapter?.items?.addAll(fragment.likedByList!!)
                }
            } else {
                // Later pages replace likedByList with just the new page and append it to the
                // adapter, so the adapter accumulates while likedByList holds one page. Two pages
                // of ten give 20 adapter items and 10 in likedByList, and a null likesList throws.
                fragment.likedByList?.clear()
                fragment.likedByList?.addAll(likesResponse.likesList!!)
                fragment.likesAdapter?.items?.addAll(fragment.likedByList!!)
                fragment.likesAdapter?.notifyDataSetChanged()
            }
            // hasMore is cleared once currentPage is at least the page total, for example page 4
            // of 4.
            if (fragment.currentPage >= fragment.totalItemCount) {
                fragment.hasMore = false
            }
        }
    } else {
        UiUtils.showError(fragment.requireActivity(), response.error, response.error!!.message.toString())
    }
}
// Kind 9 shows a person's profile. The progress bar is hidden and the profile layout shown before
// the error check, so both happen on failure too.
9 -> { val fragment = target as PeopleDetailBottomSheet
    val response = value as CommonResponse<*>
    fragment.layoutBottomSheetBinding.progressBar.visibility = View.GONE
    fragment.layoutBottomSheetBinding.profileLayout.visibility = View.VISIBLE
    if (response.error == null) {
        val peopleDetail = (response.success?.data as PeopleDetailResponse?)!!
        fragment.peopleDetail = peopleDetail
        // The profile is shown only when getGroupPermission with argument 2 returns 1, and the
        // results for arguments 1 and 3 are passed to showPeopleDetail; any other result shows the
        // restriction message and dismisses the sheet.
        if (UiUtils.getGroupPermission(fragment.navigateResponse, peopleDetail.userInfo?.groups, 2) == 1) {
            fragment.showPeopleDetail(
                fragment.peopleDetail!!,
                UiUtils.getGroupPermission(fragment.navigateResponse, fragment.peopleDetail?.userInfo?.groups, 1),
                UiUtils.getGroupPermission(fragment.navigateResponse, fragment.peopleDetail?.userInfo?.groups, 3)
            )
        } else {
            UiUtils.showError(
                fragment.requireActivity(),
                null,
                fragment.getString(R.string.PROFILE_VIEW_RESTRICTION)
            )
            fragment.dismiss()
        }

    } else {
        UiUtils.showError(fragment.requireActivity(), response.error, response.error!!.message.toString())
    }
}
// Kind 10 ends a post report. The sheet is dismissed before the response is read, so it closes on
// success and on failure alike.
10 -> { val fragment = target as ReportPostBottomSheet
    val response = value as CommonResponse<*>
    fragment.bottomSheetDialog.dismiss()

    if (response.error == null) {
        // Only a success that carries a message logs the analytics event and shows that message; a
        // success without one does nothing further.
        if (response.success?.message != null) {
            val bundle = Bundle()
            // The event properties carry the action and the fragment's postId, while the Bundle is
            // sent empty.
            val obj = JSONObject()
            obj.put("action", "report")
            obj.put("post id", fragment.postId)
            val analyticsEventBuilder = AnalyticsEventBuilder(10)
            analyticsEventBuilder.logEvent(
                fragment.requireActivity(),
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "enagage with post",
                ContestListFragment::class.java.simpleName,
                bundle,
                obj
            )
            // Here showError receives the null error together with the success message as its
            // text.
            UiUtils.showError(fragment.hostActivity, response.error, response.success?.message!!)
        }
    } else {
        UiUtils.showError(fragment.hostActivity, response.error, "")
    }
}
// Kind 11 binds a room only when the response has no error and carries data. Errors and empty
// payloads are ignored, and a payload without a room closes the sheet.
11 -> { val fragment = target as RoomBottomSheet
    val response = value as CommonResponse<*>

    if (response.error == null && response.success != null && response.success!!.data != null) {
        // The data is cast to a non-null RoomResponse, so a payload of another type throws here.
        val roomResponse = response.success!!.data as RoomResponse
        if (roomResponse.room != null) {
            fragment.room = roomResponse.room
            fragment.bindRoom()
        } else fragment.dismiss()
    }
}
// Kind 12 confirms a meeting request. On success any non-empty message is toasted, and the sheet
// is dismissed whether or not a message came; on error the sheet stays open and nothing is shown.
12 -> { val fragment = target as MeetingBottomSheet
    val response = value as CommonResponse<*>

    if (response.error == null) {
        val data = response.success?.data as SetMeetingResponse?
        val msg = (response.success?.data as SetMeetingResponse?)?.message
        if (msg != null) {
            val activity = fragment.requireActivity()
            val message = (response.success?.data as SetMeetingResponse?)?.message ?: ""
            if (message.length > 0) {
                Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        fragment.dismiss()
    }
}
13 -> { val fragment = target as AgendaFragment
    val e = value as Error?
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "", false)
    }
}
// Kind 14 only reports errors, and a successful response causes no work in this observer. The
// error message is forced non-null before the snackbar.
14 -> { val fragment = target as ContestFragment
    val response = value as CommonResponse<*>
    if (response.error != null) {
        val errorMessage = response.error!!.message!!
        UiUtils.showSnackbar(
            fragment.requireActivity(),
            errorMessage,
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
// Kind 15 loads the Q&A vote list. Pages count from 1 here: the total is read only on page 1,
// converted with toInt, and set to 0 when absent.
15 -> { val fragment = target as VirtualBoothQnaFragment
    val response = value as CommonResponse<*>

    if (response.error == null) {
        val voteListResponse = response.success?.data as GetQnAVoteListResponse?
        if (voteListResponse != null) {
            if (fragment.currentPage == 1) {
                fragment.totalPages = voteListResponse.totalPages?.toInt() ?: 0
            }
            // The session list is used when qnaType equals SESSION_TYPE, otherwise the general
            // list; either one must be a non-null ArrayList at runtime, or the cast throws.
            fragment.qnaVoteList =
                (if (fragment.qnaType.equals("SESSION_TYPE")) voteListResponse.sessionQnAVoteList as ArrayList<QNAVoteListItem> else voteListResponse.list as ArrayList<QNAVoteListItem>)
            // Page 1 builds a fresh adapter over the new list and replaces any earlier one, so
            // reloading page 1 resets the rows. Later pages append to the existing adapter, which
            // the !! requires to be present.
            if (fragment.currentPage == 1) {
                fragment.qnaAdapter = VirtualBoothQnaAdapter(
                    fragment.qnaVoteList!!, fragment.activityToPass, fragment.contextToPass
                )
                fragment.fragmentVirtualBoothUserUpVoteBinding.upVoteList.adapter = fragment.qnaAdapter
            } else {
                fragment.qnaAdapter!!.items.addAll(fragment.qnaVoteList!!)
                fragment.qnaAdapter!!.notifyDataSetChanged()
            }
        }
    } else {
        val errorMessage = response.error!!.message!!
        UiUtils.showSnackbar(
            fragment.requireActivity(),
            errorMessage,
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
// Kind 16 reacts to an error only on page 0 and only while the item list is null or empty; errors
// while later pages load, or with items already shown, change nothing.
16 -> { val fragment = target as VirtualBoothFragment
    val e = value as Error?
    if (e != null) if (fragment.currentPage == 0) {
        // The empty layout replaces the shimmer, category bar, content and header, so a failure on
        // the first load leaves the empty state on screen.
        if (fragment.itemList == null || fragment.itemList!!.isEmpty()) {
            fragment.binding?.emptyLayout?.visibility = View.VISIBLE
            fragment.binding?.shimmerRecycler?.visibility = View.GONE
            fragment.binding?.categoryScrollView?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.GONE
            fragment.binding?.headerText?.visibility = View.GONE

            // An exception from hiding the shimmer adapter is caught and dropped, so it cannot
            // interrupt the visibility changes already made.
            try {
                fragment.binding?.shimmerRecycler?.hideShimmerAdapter()
            } catch (error: Exception) {
            }
        }
    }
}
// Kind 17 removes the briefcase row the user acted on. status is forced non-null, so a response
// without a status throws; a false status leaves the list unchanged.
17 -> { val fragment = target as BriefcaseListFragment
    val any = value as CommonResponse<*>?
    if (any != null) {
        if (any.status!!) {
            // selectedPosition is -1 when nothing is pending and is reset to -1 after the removal,
            // so a second emission of the same result does not remove another row.
            if (fragment.selectedPosition != -1) {
                fragment.items.removeAt(fragment.selectedPosition)
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                fragment.selectedPosition = -1
            }
        }
        // Printed to standard output for every non-null response, whether or not a row was
        // removed.
        println("ban user hit")
    }
}
// Kind 18 clears isLoading on every emission, including null, before showing a non-null error.
18 -> { val fragment = target as FragmentComponent
    val e = value as Error?
    fragment.isLoading = false
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "", false)
    }
}
// Kind 19 pages through one contest tab. Pages count from 0 here, and isLoading is cleared before
// the error check.
19 -> { val fragment = target as ContestTabFragment
    val response = value as CommonResponse<*>
    fragment.isLoading = false

    if (response.error == null) {
        val contestResponse = response.success?.data as ContestResponse?
        var totalPages: Int
        if (contestResponse != null) {
            // fragment.totalPages is updated only when the response reports a total; otherwise the
            // earlier value is kept and still used by the paging check below.
            if (contestResponse.totalPages != null) {
                totalPages = contestResponse.totalPages!!
                fragment.totalPages = totalPages
                // Tab counts are pushed only when no search query is active, using the count that
                // matches the tab's status string. A missing nextTab gives 0, and a status
                // matching none of the three leaves the counts alone.
                if (fragment.searchQuery.isEmpty()) {

                    run {
                        if (fragment.status == ContestStatus.UPCOMING.toString()) {
                            fragment.onTabCountChanged(contestResponse.nextTab?.upcoming ?: 0)
                        } else if (fragment.status == ContestStatus.ONGOING.toString()) {
                            fragment.onTabCountChanged(contestResponse.nextTab?.ongoing ?: 0)
                        } else if (fragment.status == ContestStatus.ENDED.toString()) {
                            fragment.onTabCountChanged(contestResponse.nextTab?.ended ?: 0)
                        }
                    }
                }


            }
            val listt = contestResponse.list
            // The empty view appears only for an empty or missing list on page 0. An empty later
            // page takes the else branch, appends nothing, and keeps the rows already shown.
            if (fragment.currentPage == 0 && !(listt != null && !listt.isEmpty())) {
                fragment.binding.contestRecycler.visibility = View.GONE
                fragment.binding.contestRecycler.hideShimmerAdapter()
                fragment.binding.emptyView.visibility = View.VISIBLE
            } else {
                fragment.binding.contestRecycler.visibility = View.VISIBLE
                fragment.binding.listContainer.visibility = View.VISIBLE
                fragment.binding.emptyView.visibility = View.GONE

                // as binds tighter than ?:, so a null list becomes a new empty list, while a
                // non-null list that is not an ArrayList throws.
                val contestList = listt as ArrayList<ContestListItem>? ?: ArrayList()
                // The first response makes contestItems the response's own list and copies it into
                // a new adapter; later responses refill contestItems with only the new page and
                // append that page to the adapter's items.
                if (fragment.contestAdapter == null) {
                    fragment.contestItems = ArrayList()
                    fragment.contestItems = contestList
                    fragment.contestAdapter = ContestAdapter(fragment.activityToPass, fragment.fragmentContext, fragment)
                    fragment.binding.contestRecycler.adapter = fragment.contestAdapter
                    fragment.contestAdapter?.items?.addAll(fragment.contestItems!!)
                } else {
                    fragment.contestItems?.clear()
                    fragment.contestItems?.addAll(contestList)
                    fragment.contestAdapter?.items?.addAll(fragment.contestItems!!)
                    fragment.contestAdapter?.notifyDataSetChanged()
                }

            }

        }

        // With pages counted from 0, paging stops at the last index: with totalPages 3 it stops
        // once currentPage is 2. This check also runs when the payload was null.
        if (fragment.currentPage >= fragment.totalPages - 1) {
            fragment.hasMorePages = false
        }
    } else {
        // Errors are shown through activityToPass rather than requireActivity, unlike most other
        // kinds.
        UiUtils.showError(fragment.activityToPass, response.error, response.error!!.message.toString())
    }
}
// Feed results go to handleFeedResponse, which casts target to FeedsFragment.
20 -> { handleFeedResponse(value) }
21 -> { val fragment = target as ExhibitorCentralFragment
    val e = value as Error?
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "");
    }
}
22 -> { val fragment = target as ExhibitorPageFragment
    val e = value as Error?
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "")
    }
}
27 -> { val fragment = target as ExhibitorOptionsFragment
    val e = value as Error?
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "")
    }
}
// Kind 23 leaves the exhibitor settings after a success. The exhibitor id and name kept on UiUtils
// are reset before navigating, and the host activity must be an ExhibitorCentralActivity, or the
// cast throws.
23 -> { val fragment = target as ExhibitorSettingsFragment
    val response = value as CommonResponse<*>

    if (response.error == null) {
        UiUtils.exhibitorCentralId = ""
        UiUtils.exhibitorCentralName = ""
        val bundle = Bundle()
        bundle.putInt("EC_NAVIGATION_PAGE", 1)
        (fragment.hostActivity as ExhibitorCentralActivity).navigationHost?.navigateTo(
            AppFragmentState.EXHIBITOR_CENTRAL,
            bundle,
            false
        )

    } else {
        UiUtils.showError(fragment.requireActivity(), response.error, response.error!!.message.toString())
    }

}
// Kind 24 shows the success message, or an empty string when there is none, in a snackbar and then
// schedules ExhibitorRunnable.
24 -> { val fragment = target as ExhibitorDetailFragment
    val response = value as CommonResponse<*>
    if (response.error == null) {
        val activity = fragment.requireActivity()
        val message = response.success?.message ?: ""
        UiUtils.showSnackbar(
            activity,
            message,
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
        // The runnable is posted to the main looper with a 200 ms delay, so it runs after this
        // callback has returned rather than inside it.
        Handler(Looper.getMainLooper()).postDelayed(ExhibitorRunnable(fragment), 200)
    } else {
        UiUtils.showError(fragment.requireActivity(), response.error, response.error!!.message.toString())
    }

}
// Kind 25 stores the exhibitor data and only then sets isDataLoaded; a success without data throws
// at the !! before the flag is set.
25 -> { val fragment = target as ExhibitorProfileFragment
    val response = value as CommonResponse<*>
    if (response.error == null) {
        fragment.exhibitorResponse = (response.success?.data as ExhibitorResponse?)!!
        fragment.isDataLoaded = true
    } else {
        UiUtils.showError(fragment.requireActivity(), response.error, response.error!!.message.toString())
    }
}
// Engagement settings go to handleExhibitorResponse, which casts target to
// ExhibitorEngagementFragment.
26 -> { handleExhibitorResponse(value) }
29 -> { val fragment = target as ExhibitorAlertFragment
    val e = value as Error?
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "")
    }
}
28 -> { val fragment = target as ExhibitorResourcesFragment
    val e = value as Error?
    if (e != null) {
        UiUtils.showError(fragment.requireActivity(), e, "")
    }
}
        }
    }

    /**
     * Handles kind 20 for the feed screen. isLoadingMore is cleared first, and nothing else
     * changes when the success payload is null.
     */
    private fun handleFeedResponse(value: Any?) {
        val fragment = target as FeedsFragment
        val response = value as CommonResponse<*>
        fragment.isLoadingMore = false
        if (response.error == null) {
            val feedResponse = response.success?.data as FeedResponse?
            if (feedResponse != null) {
                // The total page count is stored as pageLimit; a null total throws at the !!.
                fragment.pageLimit = feedResponse.totalPages!!
                // No adapter means this is the first load. feedsItems becomes the response's own
                // list, and a null feeds list throws at the !! below.
                if (fragment.feedAdapter == null) {
                    fragment.feedsItems = ArrayList()
                    fragment.feedsItems = feedResponse.feeds
                    // An empty first page never creates an adapter, so the next response takes
                    // this first-load path again.
                    if (feedResponse.feeds?.isNotEmpty()!!) {
                        fragment.fragmentLayoutBinding.feedsRecycler.visibility = View.GONE
                        fragment.fragmentLayoutBinding.emptyLayout.visibility = View.GONE
                        fragment.fragmentLayoutBinding.feedHeaderLayout.visibility = View.GONE
                        fragment.fragmentLayoutBinding.feedsList.visibility = View.VISIBLE

                        // The header row is shown unless every community feature is switched off
                        if (fragment.navigateResponse?.communityFunctionality == null) {
                            // The header goes into feedsItems before the adapter is created and
                            // fed, so it is the first item handed to addFeeds.
                            addHeaderIfMissing(fragment)
                        } else if (fragment.navigateResponse?.communityFunctionality?.post.equals("YES", ignoreCase = true) ||
                            fragment.navigateResponse?.communityFunctionality?.poll.equals("YES", ignoreCase = true) ||
                            fragment.navigateResponse?.communityFunctionality?.photo.equals("YES", ignoreCase = true) ||
                            fragment.navigateResponse?.communityFunctionality?.video.equals("YES", ignoreCase = true) ||
                            fragment.navigateResponse?.communityFunctionality?.intro.equals("YES", ignoreCase = true)
                        ) {
                            addHeaderIfMissing(fragment)
                        }

                        // The adapter is created only while the fragment has an activity. When
                        // activity is null, feedAdapter stays null, the list gets no adapter, and
                        // the next response is treated as a first load again.
                        fragment.feedAdapter = fragment.activity?.let {
                            FeedAdapter(
                                fragment,
                                it,
                                fragment.activityContext,
                                fragment.navigateResponse
                            )
                        }

                        fragment.fragmentLayoutBinding.feedsList.adapter = fragment.feedAdapter
                        (fragment.feedAdapter)?.addFeeds((fragment.feedsItems)!!)
                    } else {
                        fragment.fragmentLayoutBinding.emptyLayout.visibility = View.VISIBLE
                        fragment.fragmentLayoutBinding.feedHeaderLayout.visibility = View.VISIBLE
                        fragment.fragmentLayoutBinding.feedsList.visibility = View.GONE
                        fragment.fragmentLayoutBinding.feedsRecycler.visibility = View.VISIBLE


                        // An empty first page shows the feed icon with no text when no sort is
                        // applied, and the empty-room image with its title and subtitle when
                        // sortingValue is set.
                        if (fragment.sortingValue.isEmpty()) {
                            fragment.fragmentLayoutBinding.emptyState.image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(), R.drawable.ic_feed
                                )
                            )
                            fragment.fragmentLayoutBinding.emptyState.title.visibility = View.GONE
                            fragment.fragmentLayoutBinding.emptyState.subtitle.visibility = View.GONE
                        } else {
                            fragment.fragmentLayoutBinding.emptyState.image.setImageDrawable(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(), R.drawable.ic_empty_room
                                )
                            )
                            fragment.fragmentLayoutBinding.emptyState.title.visibility = View.VISIBLE
                            fragment.fragmentLayoutBinding.emptyState.subtitle.visibility = View.VISIBLE
                        }


                        // The header avatar URL is Store.imageBaseUrl plus "profile/" plus the
                        // thumbnail name, and initials from the first name are passed with it;
                        // loginResponse must be non-null here.
                        UiUtils.loadProfileImage(
                            fragment.requireContext(),
                            fragment.fragmentLayoutBinding.feedHeader.profilePic,
                            null, Store.imageBaseUrl.plus("profile/").plus(
                                (fragment.loginResponse)!!.profilePictures?.thumb
                            ),
                            UiUtils.getInitials((fragment.loginResponse)?.firstName.toString())
                        )
                    }
                } else {
                    // On later pages feedsItems is refilled with only the new page before it goes
                    // to addFeeds, so it holds just the latest page, and a null feeds list throws
                    // at the !!.
                    if (fragment.feedsItems != null) fragment.feedsItems!!.clear()

                    if (fragment.feedsItems != null) fragment.feedsItems!!.addAll(feedResponse.feeds!!)
                    (fragment.feedAdapter)?.addFeeds((fragment.feedsItems)!!)
                    (fragment.feedAdapter)?.notifyDataSetChanged()
                }

                // pageLimit is compared inclusively: with pageLimit 5, currentPage 5 ends paging.
                if (fragment.currentPage >= fragment.pageLimit) {
                    fragment.hasMorePages = false
                }

                // The loader is hidden only when a payload arrived; an error or a null payload
                // leaves it as it was.
                fragment.fragmentLayoutBinding.feedsLoader.visibility = View.GONE

            }
        } else {
            ErrorMessageHelper.showResponseError(response, UiUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * Inserts a HEADER item at index 0 unless the first item already is one, so repeated calls
     * never stack headers: [A, B] becomes [HEADER, A, B], and a second call leaves it unchanged. A
     * null feedsItems makes the call a no-op through the safe calls, and get(0) needs a non-empty
     * list, which is the only kind it receives here.
     */
    private fun addHeaderIfMissing(fragment: FeedsFragment) {
        if (!fragment.feedsItems?.get(0)?.feedType.equals("HEADER")) {
            fragment.feedsItems?.add(
                0, FeedsItem(
                    feedType = "HEADER"
                )
            )
        }
    }

    /**
     * Handles kind 26 for exhibitor engagement settings: five flags from the response are copied
     * onto the fragment and mirrored into its switches, and a switch is on only when its flag is
     * 1.
     */
    private fun handleExhibitorResponse(value: Any?) {
        val fragment = target as ExhibitorEngagementFragment
        val response = value as CommonResponse<*>

        if (response.error == null) {
            val exhibitorResponse = response.success?.data as ExhibitorResponse?
            if (exhibitorResponse != null) {
                fragment.exhibitorResponse = (response.success?.data as ExhibitorResponse?) ?: ExhibitorResponse()


                fragment.liveChat = fragment.exhibitorResponse!!.liveChat
                fragment.qna = fragment.exhibitorResponse!!.qna
                fragment.qnaModeration = fragment.exhibitorResponse!!.qnaModeration
                fragment.livePolls = fragment.exhibitorResponse!!.livePolls
                fragment.qnaAnonymous = fragment.exhibitorResponse!!.qnaAnonymous

                fragment.binding.liveChatSwitch.isChecked = fragment.liveChat == 1
                fragment.binding.qnaSwitch.isChecked = fragment.qna == 1
                fragment.binding.livePollsSwitch.isChecked = fragment.livePolls == 1
                fragment.binding.qnaModerationSwitch.isChecked = fragment.qnaModeration == 1
                fragment.binding.qnaAnonymousSwitch.isChecked = fragment.qnaAnonymous == 1

                // The moderation and anonymous rows are shown only while Q&A is enabled; their
                // switch states are still set above even when the rows are hidden.
                if (fragment.qna == 1) {
                    fragment.binding.qnaModerationLayout.visibility = View.VISIBLE
                    fragment.binding.qnaAnonymousLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.qnaModerationLayout.visibility = View.GONE
                    fragment.binding.qnaAnonymousLayout.visibility = View.GONE
                }
            }
        } else {
            ErrorMessageHelper.showResponseError(response, UiUtils, fragment.requireActivity(), response.error)
        }

    }
}
