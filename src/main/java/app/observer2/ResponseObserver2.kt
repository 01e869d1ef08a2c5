/*
 * Routes each value from an observed LiveData to the one screen this observer was built for. Each
 * constructor stores its owner in target and a dispatch code in kind. onChanged switches on kind,
 * casts target and value to the types that code expects, and updates that screen's lists,
 * adapters, visibility and stored preferences. Most branches unwrap a common response and split on
 * whether its error is null, showing a message through UiUtils on failure. Paged screens keep page
 * counters on the owner, which decide whether a response clears or appends and whether more pages
 * remain.
 */
package app.observer2

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AgendaAdapter
import app.adapters.CommentsAdapter
import app.adapters.LeaderBoardAdapter
import app.adapters.LeaderboardPointsAdapter
import app.adapters.LikedByAdapter
import app.adapters.LikesAdapter
import app.adapters.RecommendationAdapter
import analytics.AnalyticsEventBuilder
import app.base.BaseBindingActivity
import app.base.ErrorDisplayHelper
import app.base.ErrorMessageExtractor
import app.base.ErrorMessageHelper
import app.base.ResponseHelper
import booth.VirtualBoothViewMoreFragment as FeedFragment
import app.booth.LoginBottomSheetFragment
import app.bottomsheet.CompletionResult
import app.bottomsheet.InterestedUsersSheet
import app.bottomsheet.LikesBottomSheetFragment
import app.bottomsheet.LocationCheckFragment
import app.bottomsheet.LoginBottomSheet
import app.bottomsheet.PostDialogFragment
import app.bottomsheet.ProgressBottomSheet
import app.bottomsheet.RatingDialogFragment
import app.bottomsheet.SelectionItem
import app.bottomsheet.TagsBottomSheetFragment
import app.chat.ChatItemClickCallback
import app.chat.ChatItemLongClickCallback
import app.chat.ChatMenuClickCallback
import app.chat.ChatProfileClickCallback
import app.contest.feed.CreateFeedFragment
import app.datetime.PreferenceStore
import app.datetime.UiUtils
import ui.ViewFactory
import app.json.JsonUtils
import app.login.SingleDeviceLoginCallback
import app.messages.ChatAdapter
import app.search.UserSearchFragment
import app.settings.AppSettings
import app.signup.SignUpSuccess
import app.tags.TagClickHandler
import app.tags.TagsAdapter
import app.ui.AgendaFragment
import app.ui.ChatFragmentBase
import app.ui.LeaderboardListFragment
import app.ui.LiveRoomFragment
import app.ui.PeopleRecommendationFragment
import app.ui.RecommendationClickListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.enumeration.FeedType
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.AnyArrayResponse as CommonArrayResponse
import com.torritra.models.common.AnyResponse as CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.session.SessionResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.models.virtualBooth.ProfilePicturesTeamMember
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.wwcca.R
import org.json.JSONObject

/**
 * Typed as Observer<Any?> because each kind expects a different value type, and the branch for
 * that kind does the cast. kind is set only by the constructors at the end of the class, one code
 * per owner type, from 0 to 29. Code 29 (CreateFeedFragment) has no branch of its own and is
 * reached through the else arm of onChanged.
 */
class ResponseObserver2 : Observer<Any?> {

    /**
     * Dispatch code fixed at construction. It picks the branch in onChanged and so decides which
     * concrete type target is cast back to.
     */
    val kind: Int
    /**
     * The owning activity or fragment given to the constructor. It is stored as Any and each
     * branch casts it back to the exact type paired with kind, so the pairing set by the
     * constructors must not change.
     */
    val target: Any

    /**
     * LiveData calls this on the main thread for every emitted value. No branch checks the runtime
     * type before casting, so an owner must observe only the LiveData whose value type matches its
     * kind; otherwise the cast throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // CompletionResult: the industry list is cleared before the response is read. A null
            // response, a null payload or an empty industry list therefore leaves the list empty
            // and never calls showSelectionList.
            13 -> {
                val fragment = target as CompletionResult
                val response = value as CommonResponse?
                fragment.industries.clear()
                // Safe calls make a null response yield a null industry, which the isNullOrEmpty
                // check then rejects.
                val industry = (response?.success?.data as IndustryListResponse?)?.industry
                if (!industry.isNullOrEmpty()) {
                    fragment.listType = "INDUSTRY_LIST"
                    // listType is set before showSelectionList, so the list is shown in industry
                    // mode. The cast to ArrayList requires the parsed industry list to be an
                    // ArrayList at runtime.
                    fragment.showSelectionList((response?.success?.data as IndustryListResponse?)?.industry as ArrayList<IndustryItem>)
                }
            }
            25 -> onChatError(value)
            // InterestedUsersSheet paging: a null adapter marks the first page and triggers
            // adapter creation; any later response appends to the existing adapter.
            14 -> {
                val sheet = target as InterestedUsersSheet
                val response = value as CommonResponse
                // Cleared first, so the sheet can request another page even when the response
                // carries an error.
                sheet.isLoading = false
                if (response.error == null) {
                    val interestsResponse = response.success?.data as InterestsResponse?
                    if (interestsResponse != null) {
                        // The !! requires the server to send totalPages whenever interests data is
                        // present.
                        sheet.totalPages = interestsResponse.totalPages!!
                        if (sheet.adapter == null) {
                            sheet.users = ArrayList()
                            val interests = interestsResponse.interests
                            sheet.users = interests
                            // An empty first page dismisses the whole sheet instead of showing an
                            // empty list.
                            if (interests.isNullOrEmpty()) {
                                sheet.bottomSheetDialog().dismiss()
                            } else {
                                // activityToPass must already be set by the sheet before its first
                                // response arrives, or the !! throws.
                                val adapter = LikedByAdapter(sheet.activityToPass!!, sheet, sheet.navigateCallResponse)
                                sheet.adapter = adapter
                                sheet.layoutBottomSheetBinding.likedByList.adapter = adapter
                                // The adapter is attached to likedByList before its items are
                                // filled from users.
                                sheet.adapter?.items?.addAll(sheet.users!!)
                            }
                        } else {
                            // On later pages users holds only the newest page, while adapter items
                            // keep growing. For example, two pages of 10 leave users at 10 and
                            // adapter items at 20.
                            sheet.users?.clear()
                            sheet.users?.addAll(interestsResponse.interests!!)
                            sheet.adapter?.items?.addAll(sheet.users!!)
                            sheet.adapter?.notifyDataSetChanged()
                        }
                        // This handler never advances currentPage; the sheet does. With
                        // currentPage 3 and totalPages 3, hasMore turns false and paging stops.
                        if (sheet.currentPage >= sheet.totalPages) {
                            sheet.hasMore = false
                        }
                    }
                } else {
                    // The error's message is turned into text with toString and passed as the
                    // shown message.
                    UiUtils.showError(sheet.requireActivity(), response.error, response.error!!.message.toString())
                }
            }
            // Codes 24, 26, 28, 18 and 23 are handled by the private methods below, each casting
            // target to its own fragment type.
            24 -> onLeaderboardResponse(value)
            26 -> onLiveRoomUsersResponse(value)
            28 -> onUserSearchResponse(value)
            18 -> onPersonDetailsResponse(value)
            23 -> onRecommendationsResponse(value)
            // LikesBottomSheetFragment follows the same paging scheme as the interested-users
            // sheet. The difference is that a missing totalPages keeps the earlier value instead
            // of throwing.
            15 -> {
                val sheet = target as LikesBottomSheetFragment
                val response = value as CommonResponse
                sheet.isLoading = false
                if (response.error == null) {
                    val likesResponse = response.success?.data as ContestFeedLikesResponse?
                    if (likesResponse != null) {
                        if (likesResponse.totalPages != null) {
                            // The page count from the server is kept in totalItemCount, and the
                            // hasMore check below compares that field with currentPage.
                            sheet.totalItemCount = likesResponse.totalPages!!
                        }
                        if (sheet.likesAdapter == null) {
                            sheet.likedByList = ArrayList()
                            val likesList = likesResponse.likesList
                            sheet.likedByList = likesList
                            // With no likes on the first page, the dialog is dismissed and no
                            // adapter is created, so the next response will again be treated as a
                            // first page.
                            if (likesList.isNullOrEmpty()) {
                                sheet.bottomSheetDialog.dismiss()
                            } else {
                                // The adapter receives both the activity and the context of the
                                // sheet, plus the sheet itself and its navigateResponse, for use
                                // by its rows.
                                val adapter = LikesAdapter(
                                    sheet.requireActivity(),
                                    sheet.requireContext(),
                                    sheet,
                                    sheet.navigateResponse
                                )
                                sheet.likesAdapter = adapter
                                sheet.layoutBottomSheetBinding.likedByList.adapter = adapter
                                sheet.likesAdapter?.items?.addAll(sheet.likedByList!!)
                            }
                        } else {
                            // Later pages replace likedByList with the new page and append it to
                            // the adapter items, then redraw everything with notifyDataSetChanged.
                            sheet.likedByList?.clear()
                            sheet.likedByList?.addAll(likesResponse.likesList!!)
                            sheet.likesAdapter?.items?.addAll(sheet.likedByList!!)
                            sheet.likesAdapter?.notifyDataSetChanged()
                        }
                        // Once currentPage reaches the stored page total, hasMore is cleared. For
                        // example, currentPage 2 with totalItemCount 2 stops further loads.
                        if (sheet.currentPage >= sheet.totalItemCount) {
                            sheet.hasMore = false
                        }
                    }
                } else {
                    UiUtils.showError(sheet.requireActivity(), response.error, response.error!!.message.toString())
                }
            }
            27 -> onAgendaResponse(value)
            // BlockedUsersActivity receives the list itself rather than a response wrapper. A null
            // or empty list hides the list view; otherwise the adapter's items are fully replaced,
            // not appended.
            0 -> {
                val activity = target as BlockedUsersActivity
                val list = value as List<BlockedUsers>?
                if ((list?.size ?: 0) > 0) {
                    activity.setListVisible(true)
                    val adapter = activity.blockedUsersAdapter
                    // If blockedUsersAdapter has not been created yet, the list is made visible
                    // but nothing is filled in.
                    if (adapter != null) {
                        adapter.items?.clear()
                        if (list != null) {
                            adapter.items?.addAll(list)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    activity.setListVisible(false)
                }
            }
            // FeedCreateActivity link preview: only a success that carries data changes the
            // screen, and an error response is ignored here. The preview switches the post to the
            // LINKS feed type and keeps the parsed response in linkResponse for the later post.
            3 -> {
                val activity = target as FeedCreateActivity
                val response = value as CommonResponse
                if (response.error == null && response.success != null) {
                    if (response.success!!.data != null) {
                        activity.feedType = FeedType.LINKS.toString()
                        val previewLinkResponse = response.success!!.data as PreviewLinkResponse?
                        activity.linkResponse = previewLinkResponse
                        // The data was checked non-null above, so this !! holds as long as the
                        // payload is a PreviewLinkResponse.
                        val data = previewLinkResponse!!
                        activity.binding?.layoutLinkPreview?.visibility = View.VISIBLE
                        activity.binding?.tvLinkTitle?.text = data.title
                        // An empty or missing description hides its text view instead of showing a
                        // blank line.
                        if (!data.description.isNullOrEmpty()) {
                            activity.binding?.tvLinkDescription?.text = data.description
                            activity.binding?.tvLinkDescription?.visibility = View.VISIBLE
                        } else {
                            activity.binding?.tvLinkDescription?.visibility = View.GONE
                        }
                        // ogImage wins over the images list, and only the first entry of images is
                        // used. With neither present, ivLinkImage keeps whatever it showed before.
                        // Glide loads into ivLinkImage, which must exist in the binding.
                        if (!data.ogImage.isNullOrEmpty()) {
                            Glide.with(activity).load(data.ogImage).into(activity.binding?.ivLinkImage!!)
                        } else if (!data.images.isNullOrEmpty()) {
                            Glide.with(activity).load(data.images!![0]).into(activity.binding?.ivLinkImage!!)
                        }
                        // The post button is fully enabled only after a preview has loaded.
                        activity.binding?.btnPost?.alpha = 1.0f
                        activity.binding?.btnPost?.isEnabled = true
                    }
                }
            }
            // EventListActivity: when the payload is not an EventListResponse, nothing runs, so
            // loading flags, the refresh spinner and the shimmers all stay on.
            2 -> {
                val activity = target as EventListActivity
                val response = value as CommonResponse
                val eventListResponse = response.success?.data as EventListResponse?
                if (eventListResponse != null) {
                    // Every loader is stopped and the chip filter row is shown before any list is
                    // touched.
                    activity.isLoading = false
                    activity.binding.swipeRefresh.isRefreshing = false
                    activity.binding.allEventRecyclerView.hideShimmerAdapter()
                    activity.binding.ongoingEventRecyclerView.hideShimmerAdapter()
                    activity.binding.chipGroup.visibility = View.VISIBLE
                    // A missing totalPage counts as 0, so any page then ends paging. For example,
                    // currentPage 2 with totalPage 2 sets hasMorePages to false.
                    if (activity.currentPage >= (eventListResponse.totalPage ?: 0)) {
                        activity.hasMorePages = false
                    }
                    // This screen counts pages from 1, so page 1 is the first page, unlike the
                    // 0-based screens below.
                    if (activity.currentPage == 1) {
                        val ongoingAdapter = activity.ongoingEventsAdapter
                        if (ongoingAdapter != null) {
                            val ongoingEventList = eventListResponse.ongoingEventList
                            if (ongoingEventList != null) {
                                // Ongoing events are appended even on page 1, never cleared. The
                                // range insert starts at the old size; for example, 0 existing
                                // plus 4 new notifies inserts at 0 for 4 items.
                                val start = ongoingAdapter.events?.size ?: 0
                                ongoingAdapter.events?.addAll(ongoingEventList)
                                ongoingAdapter.notifyItemRangeInserted(start, (ongoingAdapter.events?.size ?: 0) - start)
                            }
                        }
                        val allAdapter = activity.allEventsAdapter
                        if (allAdapter != null) {
                            val eventListType = activity.eventListType
                            // On page 1 the all-events list is replaced outright, and the adapter
                            // is also told the currently selected eventListType.
                            allAdapter.events?.clear()
                            allAdapter.eventListType = eventListType
                            val eventList = eventListResponse.eventList
                            if (eventList != null) {
                                allAdapter.events?.addAll(eventList)
                            }
                            allAdapter.notifyDataSetChanged()
                        }
                        // The empty-state text depends on the selected type. ALL uses
                        // NO_EVENTS_HERE; other types format NO_EVENTS_LIST_HERE with the type's
                        // label, lowercased and trimmed.
                        if ((eventListResponse.eventList?.size ?: 0) > 0) {
                            activity.binding.allEventRecyclerView.visibility = View.VISIBLE
                            ViewFactory.hide(activity.binding.tvNoData)
                        } else {
                            activity.binding.allEventRecyclerView.visibility = View.GONE
                            activity.binding.tvNoData.visibility = View.VISIBLE
                            if (activity.eventListType.name == EventListType.ALL.name) {
                                activity.binding.tvNoData.text = activity.resources.getString(R.string.NO_EVENTS_HERE)
                            } else {
                                activity.binding.tvNoData.text = activity.resources.getString(
                                    R.string.NO_EVENTS_LIST_HERE,
                                    when (activity.eventListType.name) {
                                        EventListType.ALL.name -> activity.resources.getString(R.string.ALL)
                                        EventListType.UPCOMING.name -> activity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL).lowercase().trim()
                                        EventListType.ONGOING.name -> activity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL).lowercase().trim()
                                        else -> activity.resources.getString(R.string.EVENT_TITLE_PAST).lowercase().trim()
                                    }
                                )
                            }
                        }
                        // isCountsLoaded makes the chip counts load only once, from the first
                        // page-1 response. Later pages and type switches keep the first counts,
                        // and missing counts show as 0.
                        if (!activity.isCountsLoaded) {
                            val totalCount = eventListResponse.totalCount ?: 0
                            val upcomingCount = eventListResponse.upcomingCount ?: 0
                            val ongoingCount = eventListResponse.ongoingCount ?: 0
                            val endedcount = eventListResponse.endedcount ?: 0
                            activity.isCountsLoaded = true
                            // Each chip reads its label followed by the formatted count in
                            // parentheses.
                            activity.binding.chipAll.text = activity.resources.getString(R.string.ALL_MULTI_EVENT_LABEL) + " (" + UiUtils.formatCount(totalCount) + ")"
                            activity.binding.chipPast.text = activity.resources.getString(R.string.EVENT_TITLE_PAST) + " (" + UiUtils.formatCount(endedcount) + ")"
                            activity.binding.chipUpcoming.text = activity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL) + " (" + UiUtils.formatCount(upcomingCount) + ")"
                            activity.binding.chipOngoing.text = activity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL) + " (" + UiUtils.formatCount(ongoingCount) + ")"
                            // The ongoing section is shown or hidden only when the counts load,
                            // based on ongoingCount being above zero.
                            if ((eventListResponse.ongoingCount ?: 0) > 0) {
                                ViewFactory.show(activity.binding.ongoingEventRecyclerView)
                                ViewFactory.show(activity.binding.tvOngoingTag)
                            } else {
                                ViewFactory.hide(activity.binding.ongoingEventRecyclerView)
                                ViewFactory.hide(activity.binding.tvOngoingTag)
                            }
                        }
                    } else {
                        // Pages after the first append to the all-events adapter with a range
                        // insert. For example, 20 loaded plus 10 new notifies inserts at position
                        // 20 for 10 items.
                        val allAdapter = activity.allEventsAdapter
                        if (allAdapter != null) {
                            val eventListType = activity.eventListType
                            allAdapter.eventListType = eventListType
                            val eventList = eventListResponse.eventList
                            if (eventList != null) {
                                val start = allAdapter.events?.size ?: 0
                                allAdapter.events?.addAll(eventList)
                                allAdapter.notifyItemRangeInserted(start, (allAdapter.events?.size ?: 0) - start)
                            }
                        }
                    }
                    // Both lists from every page, the first included, are passed to the events
                    // view model's storeEvents.
                    eventListResponse.ongoingEventList?.let { activity.getEventsViewModel().storeEvents(it) }
                    eventListResponse.eventList?.let { activity.getEventsViewModel().storeEvents(it) }
                }
            }
            // PostDialogFragment: the progress dialog is dismissed before anything else, so it
            // closes on both success and error.
            12 -> {
                val fragment = target as PostDialogFragment
                val response = value as CommonResponse
                fragment.progressDialog().dismiss()
                if (response.error == null) {
                    // onFeedDeleted runs only when the payload is a FeedLikeResponse. It receives
                    // the dialog's position and the server's success message as text, and it is
                    // skipped when listener is null.
                    if ((response.success?.data as FeedLikeResponse?) != null) {
                        val listener = fragment.listener
                        if (listener != null) {
                            listener.onFeedDeleted(fragment.position, response.success?.message.toString())
                        }
                    }
                } else {
                    // On error the fallback message is an empty string, so showError relies on the
                    // error object itself.
                    UiUtils.showError(fragment.activityToPass, response.error, "")
                }
            }
            // MessageListActivity receives a ChatUserResponse directly. The shimmer is hidden only
            // when a non-zero totalPages arrives, and totalPages is stored at the same time.
            1 -> {
                val activity = target as MessageListActivity
                val chatResponse = value as ChatUserResponse
                if (chatResponse.totalPages != null && chatResponse.totalPages != 0) {
                    activity.totalPages = chatResponse.totalPages!!
                    activity.getBinding().rvMessages.hideShimmerAdapter()
                }
                // currentPage 0 marks the first page and clears previous chats. Any other page
                // appends, and userChatList must be non-null because of the !!.
                if (activity.currentPage == 0) {
                    activity.userChats.clear()
                }
                activity.userChats.addAll(chatResponse.userChatList!!)
                val adapter = activity.chatAdapter
                // The adapter is created once around the activity's own userChats list. Later
                // responses mutate that same list and only call notifyDataSetChanged.
                if (adapter == null) {
                    activity.chatAdapter = ChatAdapter(
                        activity,
                        activity.userChats,
                        ChatItemClickCallback(activity),
                        ChatItemLongClickCallback(activity),
                        ChatProfileClickCallback(activity),
                        ChatMenuClickCallback(activity)
                    )
                    activity.getBinding().rvMessages.adapter = activity.chatAdapter
                } else {
                    adapter.notifyDataSetChanged()
                }
                // The header text is formatted with the number of chats loaded so far, not a
                // server total.
                activity.getBinding().tvDirectMessages.text = activity.resources.getString(R.string.DIRECT_MESSAGES, UiUtils.formatCount(activity.userChats.size))
                // Visibility follows whether any chats are loaded: the list shows when there are
                // some, the empty layout when there are none.
                if (activity.userChats.isNotEmpty()) {
                    activity.getBinding().rvMessages.visibility = View.VISIBLE
                    activity.getBinding().tvDirectMessages.visibility = View.GONE
                    activity.getBinding().layoutEmpty.visibility = View.GONE
                } else {
                    activity.getBinding().layoutEmpty.visibility = View.VISIBLE
                    activity.getBinding().rvMessages.visibility = View.GONE
                    activity.getBinding().tvDirectMessages.visibility = View.GONE
                }
            }
            // ChangePasswordActivity: success closes the screen. Failure shows the server message,
            // or an empty string when it is null, for 3000 ms.
            4 -> {
                val activity = target as ChangePasswordActivity
                val response = value as CommonResponse
                if (response.error == null) {
                    activity.finish()
                } else {
                    val message = response.error!!.message
                    UiUtils.showMessage(activity, message ?: "", activity.window.decorView as ViewGroup, 3000)
                }
                // The submit button leaves its loading state on both paths.
                activity.setButtonLoading(activity.getBinding().btnSubmit, false)
            }
            // ScanLeadActivity: a success shows its message, then reads userId from the payload
            // and fetches that lead's details.
            10 -> {
                val activity = target as ScanLeadActivity
                val response = value as CommonResponse?
                if (response?.success != null) {
                    val message = response.success?.message
                    if (message != null) {
                        UiUtils.showMessage(activity, message, activity.window?.decorView as ViewGroup, 3000)
                    }
                    try {
                        // The payload's string form must parse as a JSON object that contains
                        // userId. A parse failure or a missing key throws JSONException, which is
                        // caught below.
                        val data = response.success?.data.toString()
                        val userId = JSONObject(data).getString("userId")
                        activity.fetchLeadDetails(userId)
                    } catch (e: Exception) {
                        // On any failure, scanning is resumed so the user can try the next code,
                        // and a generic message is shown.
                        activity.resumeScanning()
                        UiUtils.showMessage(activity, activity.getString(R.string.SOMETHING_WENT_WRONG), activity.window?.decorView as ViewGroup, 3000)
                    }
                } else {
                    activity.resumeScanning()
                    // A null response or an error without a message falls back to the
                    // SOMETHING_WENT_WRONG text.
                    val message = response?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
                    UiUtils.showMessage(activity, message, activity.window?.decorView as ViewGroup, 3000)
                }
            }
            // LeadearboardPointsRewardActivity: the view model's disposables are cleared first.
            // handled records whether a new points adapter was installed.
            5 -> {
                val activity = target as LeadearboardPointsRewardActivity
                val response = value as CommonArrayResponse
                activity.getViewModel().disposables.clear()
                var handled = false
                if (response.error == null && response.success != null) {
                    if (response.success?.data != null) {
                        val data = response.success?.data
                        // The payload must be an ArrayList of LeaderBoardPointsResponse. Each
                        // success replaces the adapter on rvPoints.
                        activity.getBinding().rvPoints.adapter = LeaderboardPointsAdapter(
                            activity.getViewModel(),
                            data as ArrayList<LeaderBoardPointsResponse>,
                            "LeaderboardPointList",
                            activity,
                            activity
                        )
                        handled = true
                    }
                }
                if (!handled) {
                    // The error is shown with a null Error object, and the message falls back to
                    // SOMETHING_WENT_WRONG.
                    UiUtils.showError(activity, null, response.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG), true)
                }
                // The empty state reads whatever adapter rvPoints holds. A failed response
                // therefore keeps the list from an earlier success visible.
                val adapter = activity.getBinding().rvPoints.adapter
                if (adapter != null && adapter.itemCount > 0) {
                    activity.getBinding().layoutEmpty.visibility = View.GONE
                    activity.getBinding().layoutList.visibility = View.VISIBLE
                } else {
                    activity.getBinding().layoutList.visibility = View.GONE
                    activity.getBinding().layoutEmpty.visibility = View.VISIBLE
                }
            }
            // LoginWithCodeActivity: a success decides between the single-device prompt and a
            // direct login. Progress is hidden afterwards on both paths.
            6 -> {
                val activity = target as LoginWithCodeActivity
                val response = value as CommonResponse
                if (response.error == null) {
                    // A success must carry a LoginResponse, or the !! throws.
                    val loginResponse = (response.success?.data as LoginResponse?)!!
                    // The PreferenceStore singleton is created lazily, backed by a
                    // SharedPreferences file whose name combines a fixed prefix, the app_name
                    // string and Store.eventType. Mode 0 is Context.MODE_PRIVATE.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore()
                        val newStore = PreferenceStore.instance
                        if (newStore != null) {
                            newStore.sharedPreferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventType, 0)
                        }
                    }
                    val store = PreferenceStore.instance
                    // The prompt appears only when the stored IS_SINGLE_DEVICE_LOGIN_ENABLED flag
                    // is true and the server reports multipleDeviceLoggedIn as true. In every
                    // other case login goes ahead.
                    if ((store?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) ?: false) && loginResponse.multipleDeviceLoggedIn == true) {
                        val accessToken = loginResponse.accessToken
                        // The sheet carries the new access token so the continue path can use it.
                        val loginBottomSheet = LoginBottomSheet()
                        loginBottomSheet.accessToken = accessToken
                        val supportFragmentManager: FragmentManager? = activity.supportFragmentManager
                        if (supportFragmentManager != null) {
                            loginBottomSheet.show(supportFragmentManager, LoginBottomSheet.TAG)
                        }
                        // The continue listener is assigned right after show. show only commits a
                        // fragment transaction, so the listener is in place before the user can
                        // tap.
                        loginBottomSheet.onContinueListener = SingleDeviceLoginCallback(activity, loginResponse)
                    } else {
                        activity.proceedWithLogin(loginResponse)
                    }
                } else {
                    // On error, both the error and its message must be non-null.
                    UiUtils.showMessage(activity, response.error!!.message!!, activity.window.decorView as ViewGroup, 3000)
                }
                activity.showProgress(false)
            }
            // SetPasswordActivity: when opened from ChangePasswordActivity, it returns result -1
            // (Activity.RESULT_OK) and closes. Otherwise it stores the token, marks the user
            // logged in and starts MainActivity.
            7 -> {
                val activity = target as SetPasswordActivity
                val response = value as CommonResponse
                if (response.error == null) {
                    if (activity.sourceScreen == "ChangePasswordActivity") {
                        activity.setResult(-1)
                        activity.finish()
                    } else {
                        // AccessToken and IsLoggedIn are written before MainActivity starts, so
                        // that screen sees a logged-in user.
                        val loginResponse = (response.success?.data as LoginResponse?)!!
                        PreferenceStore.getInstance(activity)!!.putString("AccessToken", loginResponse.accessToken)
                        PreferenceStore.getInstance(activity)!!.putBoolean("IsLoggedIn", true)
                        activity.setResult(-1, activity.intent)
                        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
                        activity.finish()
                    }
                } else {
                    UiUtils.showMessage(activity, response.error!!.message!!, activity.window.decorView as ViewGroup, 3000)
                }
                activity.showProgress(false)
            }
            // MainActivity observes a nullable Error. A null value is ignored and any other error
            // is shown with an empty fallback message.
            8 -> {
                val activity = target as MainActivity
                val error = value as Error?
                if (error != null) {
                    UiUtils.showError(activity, error, "")
                }
            }
            // ProfileSectionsActivity ignores the value, null included, and always shows the
            // updated message for 3000 ms.
            9 -> {
                val activity = target as ProfileSectionsActivity
                UiUtils.showMessage(activity, activity.getString(R.string.UPDATED_SUCCESSFULY_MSG), activity.window.decorView as ViewGroup, 3000)
            }
            16 -> onTagsResponse(value)
            11 -> onSignUpResponse(value)
            19 -> onLocationCheckResponse(value)
            // SelectionItem and ProgressBottomSheet both show non-null errors with the final flag
            // set to false.
            20 -> {
                val fragment = target as SelectionItem
                val error = value as Error?
                if (error != null) {
                    UiUtils.showError(fragment.requireActivity(), error, "", false)
                }
            }
            22 -> onBookmarkResponse(value)
            17 -> {
                val fragment = target as ProgressBottomSheet
                val error = value as Error?
                if (error != null) {
                    UiUtils.showError(fragment.requireActivity(), error, "", false)
                }
            }
            // Any code without its own branch lands in else, which casts target to
            // CreateFeedFragment; only code 29 is meant to reach it.
            21 -> onErrorResponse(value)
            else -> onContestPostResponse(value)
        }
    }

    /**
     * On success, saves the new user's login data into preferences and into a per-event map of
     * logged-in users, records the event id, logs a signup analytics event and calls
     * proceedAfterSignUp. On error, shows the extracted error message. The keyboard and progress
     * are hidden on both paths.
     */
    private fun onSignUpResponse(value: Any?) {         // signup
        val activity = target as SignUpActivity
        val response = value as CommonResponse
        if (response.error == null) {
            // A success must carry a LoginResponse, or the !! throws.
            val loginResponse = (response.success?.data as LoginResponse?)!!
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    newStore.sharedPreferences = activity.getSharedPreferences("TORRITRA_APP_${activity.getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}", 0)
                }
            }
            val store = PreferenceStore.instance
            // The map of logged-in users per event is read back from JSON under
            // MultiEventLoggedInUsersData. When none is stored or parsing yields null, an empty
            // map is created below.
            var multiEventMap = JsonUtils.fromJson(
                store?.getString("MultiEventLoggedInUsersData", ""),
                object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
            ) as HashMap<Int, LoggedInUserDetails>?
            val details = LoggedInUserDetails()
            // The whole LoginResponse is also kept as Gson JSON under LoggedInUserData.
            val userJson = Gson().toJson(loginResponse)
            PreferenceStore.getInstance(activity)?.putString("LoggedInUserData", userJson)
            PreferenceStore.getInstance(activity)?.putString("AccessToken", loginResponse.accessToken)
            PreferenceStore.getInstance(activity)?.putBoolean("IsLoggedIn", true)
            // Each profile field is written only when the server sends it non-empty, so an omitted
            // field leaves the previously stored preference in place. details collects the same
            // fields for the per-event map.
            if (!loginResponse.accessToken.isNullOrEmpty()) {
                PreferenceStore.getInstance(activity)?.putString("AccessToken", loginResponse.accessToken)
                PreferenceStore.getInstance(activity)?.putBoolean("IsLoggedIn", true)
                details.accessToken = loginResponse.accessToken
                details.userLoggedIn = true
            }
            if (!loginResponse.firstName.isNullOrEmpty()) {
                PreferenceStore.getInstance(activity)?.putString("LoggedInUserFirstName", loginResponse.firstName)
                details.firstName = loginResponse.firstName
            }
            if (!loginResponse.lastName.isNullOrEmpty()) {
                PreferenceStore.getInstance(activity)?.putString("LoggedInUserLastName", loginResponse.lastName)
                details.lastName = loginResponse.lastName
            }
            if (!loginResponse.designation.isNullOrEmpty()) {
                PreferenceStore.getInstance(activity)?.putString("LoggedInUserDesignation", loginResponse.designation)
                details.designation = loginResponse.designation
            }
            // userRole goes into preferences only; LoggedInUserDetails gets no role.
            if (!loginResponse.userRole.isNullOrEmpty()) {
                PreferenceStore.getInstance(activity)?.putString("LoggedInUserRole", loginResponse.userRole)
            }
            if (loginResponse.profilePictures != null) {
                if (!loginResponse.profilePictures?.thumb.isNullOrEmpty()) {
                    PreferenceStore.getInstance(activity)?.putString("LoggedInUserProfileThumb", loginResponse.profilePictures?.thumb)
                    details.profileThumb = loginResponse.profilePictures?.thumb
                }
            }
            if (loginResponse.profilePictures != null) {
                if (!loginResponse.profilePictures?.orignal.isNullOrEmpty()) {
                    PreferenceStore.getInstance(activity)?.putString("LoggedInUserProfileOriginal", loginResponse.profilePictures?.orignal)
                    details.profileOriginal = loginResponse.profilePictures?.orignal
                }
            }
            if (loginResponse.organisationName != null) {
                if (!loginResponse.organisationName.isNullOrEmpty()) {
                    PreferenceStore.getInstance(activity)!!.putString("LoggedInUserOrganization", loginResponse.organisationName)
                    details.organisationName = loginResponse.organisationName
                }
            }
            if (loginResponse.country != null) {
                if (!loginResponse.country.isNullOrEmpty()) {
                    PreferenceStore.getInstance(activity)!!.putString("COUNTRY", loginResponse.country)
                    details.country = loginResponse.country
                }
            }
            if (loginResponse.id != null && loginResponse.id!!.length > 0) {
                PreferenceStore.getInstance(activity)?.putString("LoggedInUSerMongoId", loginResponse.id)
                details.loggedInUserMongoId = loginResponse.id
            }
            // Result -1 is Activity.RESULT_OK, returned with the original intent.
            activity.setResult(-1, activity.intent)
            // A SINGLE event type takes the event id from AppSettings. Otherwise the selected
            // event's id is used and also saved as the current event id.
            if (Store.eventType == Store.EventType.SINGLE.name) {
                details.eventId = AppSettings.getEventId()
            } else {
                details.eventId = activity.selectedEvent?.id
                val selectedEventId = activity.selectedEvent?.id
                if (selectedEventId != null) {
                    AppSettings.setEventId(activity, selectedEventId.toInt())
                }
            }
            // The map is keyed by event id as an Int. Signing up for event 42 replaces any earlier
            // entry for 42 and keeps the entries of other events.
            if (multiEventMap == null) {
                multiEventMap = HashMap()
            }
            // With no event id available, the map is saved unchanged and no entry is added.
            val eventId = details.eventId
            if (eventId != null) {
                multiEventMap[eventId.toInt()] = details
            }
            val mapJson = Gson().toJson(multiEventMap)
            PreferenceStore.getInstance(activity)?.putString("MultiEventLoggedInUsersData", mapJson)
            // Analytics is initialized, then a successful signup event is logged with the property
            // source set to email.
            AnalyticsEventBuilder(10).initialize(activity, activity.application)
            val bundle = Bundle()
            val properties = JSONObject().put("source", "email")
            AnalyticsEventBuilder(10).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "successful signup", "SignUpActivity", bundle, properties)
            activity.proceedAfterSignUp(false, SignUpSuccess(activity))
        } else {
            UiUtils.showMessage(activity, ErrorMessageExtractor.getErrorMessage(response), activity.window.decorView as ViewGroup, 3000)
        }
        activity.hideKeyboard()
        activity.showProgress(false)
    }

    /**
     * On success, builds an unselected Tags item for each string in the payload and installs a new
     * TagsAdapter, replacing any earlier one. Null or empty data leaves the current adapter.
     * Errors are shown through the fragment's host activity.
     */
    private fun onTagsResponse(value: Any?) {         // tags list
        val fragment = target as TagsBottomSheetFragment
        val response = value as CommonArrayResponse
        if (response.error == null) {
            if (response.success?.data != null) {
                val data = response.success!!.data
                if (!data.isNullOrEmpty()) {
                    // The payload must be an ArrayList of String; each string becomes one tag
                    // title in the same order.
                    val strings = data as ArrayList<String>
                    val tags = ArrayList<Tags>()
                    for (i in 0 until strings.size) {
                        val tag = Tags()
                        tag.title = strings[i]
                        tag.selected = false
                        tags.add(tag)
                    }
                    val adapter = TagsAdapter(fragment.contextToPass, tags, TagClickHandler.INSTANCE)
                    fragment.tagsAdapter = adapter
                    fragment.layoutBottomSheetBinding.rvTags.adapter = adapter
                    fragment.tagsAdapter?.notifyDataSetChanged()
                }
            }
        } else {
            UiUtils.showError(fragment.hostActivity(), response.error, "")
        }
    }

    /**
     * Fills the rating sheet's header from a PeopleDetailResponse: full name, a designation line,
     * profile picture and cover image. Any error shows a generic message inside the bottom sheet's
     * window.
     */
    private fun onPersonDetailsResponse(value: Any?) {         // person details
        val fragment = target as RatingDialogFragment
        val response = value as CommonResponse
        if (response.error == null) {
            val peopleDetailResponse = (response.success?.data as PeopleDetailResponse?)!!
            val context = fragment.requireContext()
            // The PreferenceStore singleton is created here too, with the same file name scheme,
            // if it does not exist yet.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    newStore.sharedPreferences = context.getSharedPreferences("TORRITRA_APP_${context.getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}", 0)
                }
            }
            PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            // The full name is built from whichever parts are non-empty. First name A and last
            // name B give "A B"; with no first name the result is " B", including the leading
            // space.
            var fullName = if (peopleDetailResponse.userInfo?.firstName != null && peopleDetailResponse.userInfo!!.firstName!!.length > 0) {
                peopleDetailResponse.userInfo!!.firstName!!
            } else {
                ""
            }
            if (peopleDetailResponse.userInfo?.lastName != null && peopleDetailResponse.userInfo!!.lastName!!.length > 0) {
                fullName = "$fullName ${peopleDetailResponse.userInfo!!.lastName}"
            }
            fragment.layoutBottomSheetBinding.tvName.text = fullName
            val designation = if (!peopleDetailResponse.userInfo?.designation.isNullOrEmpty()) {
                peopleDetailResponse.userInfo?.designation.toString()
            } else {
                ""
            }
            val organizationName = if (!peopleDetailResponse.userInfo?.organisationName.isNullOrEmpty()) {
                peopleDetailResponse.userInfo?.organisationName.toString()
            } else {
                ""
            }
            // With both parts present, the designation line reads designation, the AT string and
            // organisation, trimmed. With one part, that part is shown alone through
            // TextViewUtils.applyText; with neither, the text is cleared.
            if (designation.isNotEmpty() && organizationName.isNotEmpty()) {
                fragment.layoutBottomSheetBinding.tvDesignation.text =
                    "$designation ${fragment.hostContext?.resources?.getString(R.string.AT)} $organizationName".trim()
            } else if (organizationName.isNotEmpty()) {
                TextViewUtils.applyText(organizationName, fragment.layoutBottomSheetBinding.tvDesignation)
            } else if (designation.isNotEmpty()) {
                TextViewUtils.applyText(designation, fragment.layoutBottomSheetBinding.tvDesignation)
            } else {
                fragment.layoutBottomSheetBinding.tvDesignation.text = ""
            }
            peopleDetailResponse.userInfo?.firstName
            println("Profile pic => ${Store.imageBaseUrl}profile/${peopleDetailResponse.userInfo?.profilePictures?.thumb}")
            // The profile URL is Store.imageBaseUrl followed by profile/ and the thumbnail name.
            // Initials from the first name are passed as the last argument of loadImage.
            UiUtils.loadImage(
                fragment.requireContext(),
                fragment.layoutBottomSheetBinding.imgProfile,
                null,
                "${Store.imageBaseUrl}profile/${peopleDetailResponse.userInfo?.profilePictures?.thumb}",
                UiUtils.getInitials(peopleDetailResponse.userInfo?.firstName.toString())
            )
            // The cover image is built from the coverImage name under cover_image/default/, and a
            // fixed user_cover.png URL is passed as the last argument.
            val coverPlaceholder = "${Store.imageBaseUrl}comm_v2/images/cover/user_cover.png"
            UiUtils.loadImage(
                fragment.requireContext(),
                fragment.layoutBottomSheetBinding.imgProfileBg,
                null,
                "${Store.imageBaseUrl}cover_image/default/${peopleDetailResponse.userInfo?.coverImage}",
                coverPlaceholder
            )
        } else {
            UiUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.SOMETHING_WENT_WRONG), fragment.bottomSheet.window?.decorView as ViewGroup, 3000)
        }
    }

    /**
     * Decides whether a meeting needs the user's location. Both flags default to false when
     * missing. Available and allowed-without: not required, warning hidden. Unavailable and
     * allowed-without: not required, warning shown. Available but not allowed-without: not
     * required, warning left as it was. Neither flag true, or no data at all: required, warning
     * shown. The main layout becomes visible only on a non-error response; on error nothing
     * changes.
     */
    private fun onLocationCheckResponse(value: Any?) {         // location check
        val fragment = target as LocationCheckFragment
        val response = value as CommonResponse
        if (response.error == null) {
            val checkLocationResponse = response.success?.data as CheckLocationResponse?
            if (checkLocationResponse != null) {
                val locAvailable = checkLocationResponse.isLocAvailable ?: false
                val meetAllowWithoutLoc = checkLocationResponse.isMeetAllowWithoutLoc ?: false
                if (locAvailable && meetAllowWithoutLoc) {
                    fragment.setLocationRequired(false)
                    fragment.layoutBottomSheetBinding.layoutLocationWarning.visibility = View.GONE
                } else if (!locAvailable && meetAllowWithoutLoc) {
                    fragment.setLocationRequired(false)
                    fragment.layoutBottomSheetBinding.layoutLocationWarning.visibility = View.VISIBLE
                } else if (locAvailable && !meetAllowWithoutLoc) {
                    fragment.setLocationRequired(false)
                } else {
                    fragment.setLocationRequired(true)
                    fragment.layoutBottomSheetBinding.layoutLocationWarning.visibility = View.VISIBLE
                }
            } else {
                fragment.setLocationRequired(true)
                fragment.layoutBottomSheetBinding.layoutLocationWarning.visibility = View.VISIBLE
            }
            fragment.layoutBottomSheetBinding.layoutMain.visibility = View.VISIBLE
        }
    }

    /**
     * LoginBottomSheetFragment uses this observer only to show errors; a success response is
     * ignored.
     */
    private fun onErrorResponse(value: Any?) {
        val fragment = target as LoginBottomSheetFragment
        val response = value as CommonResponse
        if (response.error != null) {
            UiUtils.showMessage(fragment.requireActivity(), ErrorMessageExtractor.getErrorMessage(response), fragment.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }

    /**
     * A success tells bookmarkListener the item is now bookmarked and shows the selected icon; a
     * failure shows the error message. btnBookmark is re-enabled on both paths, so the button can
     * be disabled while the request is in flight.
     */
    private fun onBookmarkResponse(value: Any?) {         // bookmark
        val fragment = target as FeedFragment
        val response = value as CommonResponse
        if (response.error == null) {
            fragment.bookmarkListener.onBookmarkChanged(true)
            fragment.fragmentVirtualBoothViewMoreBinding.imgBookmark.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            UiUtils.showMessage(fragment.requireActivity(), ErrorMessageExtractor.getErrorMessage(response), fragment.requireActivity().window.decorView as ViewGroup, 3000)
        }
        fragment.fragmentVirtualBoothViewMoreBinding.btnBookmark.isEnabled = true
    }

    /**
     * Clears the view model's disposables, then turns each recommendation into a MembersItem for a
     * horizontal list. Members are appended to recommendedMembers without clearing, so a second
     * response adds to the earlier ones. The host's progress is hidden only when the payload is a
     * RecommendationResponse, and only if the host is MainActivity or ViewAllNavigationActivity.
     */
    private fun onRecommendationsResponse(value: Any?) {         // recommended people rails
        val fragment = target as PeopleRecommendationFragment
        val response = value as CommonResponse
        fragment.getViewModel().disposables.clear()
        if (response.error == null && response.success != null) {
            if ((response.success?.data as RecommendationResponse?) != null) {
                val recommendationResponse = response.success?.data as RecommendationResponse?
                val recommendations = recommendationResponse?.recommendation
                if (recommendations != null && !recommendations.isEmpty()) {
                    fragment.getBinding().rvRecommendations.visibility = View.VISIBLE
                    fragment.getBinding().tvRecommendations.visibility = View.VISIBLE
                    // The horizontal layout manager is set before the adapter is attached.
                    fragment.getBinding().rvRecommendations.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    for (i in 0 until recommendations.size) {
                        val item = recommendations[i]
                        // MembersItem takes its arguments by position, so the user's names,
                        // pictures, groups, ids, access type, designation and bookmark flag must
                        // stay in constructor order. The slots passed false, null or an empty
                        // string carry no recommendation data.
                        val member = MembersItem(
                            item?.user?.lastName,
                            ProfilePicturesTeamMember(item?.user?.profilePictures?.thumb, item?.user?.profilePictures?.orignal),
                            item?.groups,
                            false,
                            item?.user?.organisationName,
                            item?.userId,
                            null,
                            item?.accessType,
                            item?.user?.firstName,
                            null,
                            item?.id,
                            null,
                            item?.user?.designation,
                            "",
                            item?.isBookmark
                        )
                        fragment.recommendedMembers.add(member)
                    }
                    // A new adapter is built on every non-empty response, around the shared
                    // recommendedMembers list.
                    fragment.recommendationAdapter = RecommendationAdapter(
                        fragment.recommendedMembers,
                        PeopleRecommendationFragment::class.java.simpleName,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        RecommendationClickListener(fragment)
                    )
                    fragment.getBinding().rvRecommendations.adapter = fragment.recommendationAdapter
                }
                if (fragment.requireActivity() is MainActivity) {
                    (fragment.requireActivity() as MainActivity).hideProgress()
                } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                    (fragment.requireActivity() as ViewAllNavigationActivity).hideProgress()
                }
            }
        }
    }

    /**
     * Fills the leaderboard. currentPage 0 means the first page: it clears the list, shows the top
     * three users in the podium views and puts the rest in the adapter list, while later pages
     * append all their users. The current user's own row is filled on every page. This handler
     * also advances currentPage and sets isLastPage, and it always resets isLoading and refreshes
     * the empty state at the end.
     */
    private fun onLeaderboardResponse(value: Any?) {         // leaderboard list
        val fragment = target as LeaderboardListFragment
        val response = value as CommonResponse
        val binding = fragment.getBinding()
        binding.progressBar.visibility = View.GONE
        fragment.getLoadingView().hide()
        // Success requires no error, a success object and non-null data from ResponseHelper;
        // otherwise the error branch at the end runs.
        if (response.error == null && response.success != null && ResponseHelper.getSuccessData(response) != null) {
            val leaderBoardResponse = (response.success?.data as LeaderBoardResponse?)!!
            val users = leaderBoardResponse.leaderBoardUsers
            if (users != null && !users.isEmpty()) {
                if (fragment.currentPage == 0) {
                    fragment.leaderboardUsers.clear()
                    binding.layoutLeaderboard.visibility = View.VISIBLE
                }
                if (fragment.currentPage == 0) {
                    // isTopUsersShown makes showTopUsers run at most once per fragment, even
                    // across refreshes back to page 0.
                    if (!fragment.isTopUsersShown) {
                        fragment.isTopUsersShown = true
                        fragment.showTopUsers()
                    }
                    for (i in 0 until users.size) {
                        val item = users[i]
                        // Index 0 shows the podium with only the first slot visible, index 1
                        // reveals the second and index 2 the third. With two users, the third slot
                        // stays INVISIBLE. Each podium user's id is added to getTopUserIds.
                        when (i) {
                            0 -> {
                                binding.layoutTopThree.visibility = View.VISIBLE
                                binding.layoutSecond.visibility = View.INVISIBLE
                                binding.layoutThird.visibility = View.INVISIBLE
                                fragment.loadUserImage(
                                    item?.user?.firstName.toString(),
                                    item?.user?.lastName.toString(),
                                    binding.imgFirstUser,
                                    item?.user?.profilePictures?.thumb.toString(),
                                    item?.user?.profilePictures?.orignal.toString()
                                )
                                // The name line joins first and last name with a space, and a
                                // missing name appears as the text null.
                                binding.tvFirstUserName.text = "${item?.user?.firstName} ${item?.user?.lastName}"
                                val designation = item?.user?.designation
                                val organisationName = item?.user?.organisationName
                                // The designation line follows the same rule as elsewhere: both
                                // parts joined with the AT string, otherwise the one present
                                // trimmed, otherwise empty.
                                if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                    binding.tvFirstUserDesignation.text =
                                        "$designation ${fragment.context?.resources?.getString(R.string.AT)} $organisationName".trim()
                                } else if (!organisationName.isNullOrEmpty()) {
                                    binding.tvFirstUserDesignation.text = organisationName.trim()
                                } else if (!designation.isNullOrEmpty()) {
                                    binding.tvFirstUserDesignation.text = designation.trim()
                                } else {
                                    binding.tvFirstUserDesignation.text = ""
                                }
                                // A missing activityLevel shows as 0 points.
                                binding.tvFirstUserPoints.text = "${item?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                                fragment.getTopUserIds().add(item?.userId)
                            }
                            1 -> {
                                binding.layoutTopThree.visibility = View.VISIBLE
                                binding.layoutSecond.visibility = View.VISIBLE
                                binding.layoutThird.visibility = View.INVISIBLE
                                fragment.loadUserImage(
                                    item?.user?.firstName.toString(),
                                    item?.user?.lastName.toString(),
                                    binding.imgSecondUser,
                                    item?.user?.profilePictures?.thumb.toString(),
                                    item?.user?.profilePictures?.orignal.toString()
                                )
                                binding.tvSecondUserName.text = "${item?.user?.firstName} ${item?.user?.lastName}"
                                val designation = item?.user?.designation
                                val organisationName = item?.user?.organisationName
                                if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                    binding.tvSecondUserDesignation.text =
                                        "$designation ${fragment.context?.resources?.getString(R.string.AT)} $organisationName".trim()
                                } else if (!organisationName.isNullOrEmpty()) {
                                    binding.tvSecondUserDesignation.text = organisationName.trim()
                                } else if (!designation.isNullOrEmpty()) {
                                    binding.tvSecondUserDesignation.text = designation.trim()
                                } else {
                                    binding.tvSecondUserDesignation.text = ""
                                }
                                binding.tvSecondUserPoints.text = "${item?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                                fragment.getTopUserIds().add(item?.userId)
                            }
                            2 -> {
                                binding.layoutTopThree.visibility = View.VISIBLE
                                binding.layoutSecond.visibility = View.VISIBLE
                                binding.layoutThird.visibility = View.VISIBLE
                                fragment.loadUserImage(
                                    item?.user?.firstName.toString(),
                                    item?.user?.lastName.toString(),
                                    binding.imgThirdUser,
                                    item?.user?.profilePictures?.thumb.toString(),
                                    item?.user?.profilePictures?.orignal.toString()
                                )
                                binding.tvThirdUserName.text = "${item?.user?.firstName} ${item?.user?.lastName}"
                                val designation = item?.user?.designation
                                val organisationName = item?.user?.organisationName
                                if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                    binding.tvThirdUserDesignation.text =
                                        "$designation ${fragment.context?.resources?.getString(R.string.AT)} $organisationName".trim()
                                } else if (!organisationName.isNullOrEmpty()) {
                                    binding.tvThirdUserDesignation.text = organisationName.trim()
                                } else if (!designation.isNullOrEmpty()) {
                                    binding.tvThirdUserDesignation.text = designation.trim()
                                } else {
                                    binding.tvThirdUserDesignation.text = ""
                                }
                                binding.tvThirdUserPoints.text = "${item?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                                fragment.getTopUserIds().add(item?.userId)
                            }
                            else -> fragment.leaderboardUsers.add(users[i])
                        }
                    }
                    // On page 0 a new LeaderBoardAdapter is built around leaderboardUsers,
                    // together with the current user from the response.
                    if (fragment.currentPage == 0) {
                        fragment.leaderboardAdapter = LeaderBoardAdapter(
                            emptyList(),
                            LeaderboardListFragment::class.java.simpleName,
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment.leaderboardUsers,
                            leaderBoardResponse.currentUser
                        )
                        binding.rvLeaderboard.adapter = fragment.leaderboardAdapter
                    } else {
                        fragment.leaderboardAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    // Pages after the first add all their users, podium positions included, and
                    // redraw the existing adapter, which must already exist.
                    fragment.leaderboardUsers.addAll(users)
                    fragment.leaderboardAdapter!!.notifyDataSetChanged()
                }
                val currentUser = leaderBoardResponse.currentUser
                if (currentUser != null) {
                    // The current user's avatar gets a white border 2 dp wide, converted to
                    // pixels. At density 3.0 that is 6 px.
                    binding.imgFourthUser.borderColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
                    val resources = fragment.requireContext().resources
                    // border of 2dp
                    binding.imgFourthUser.setBorderWidth(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
                    )
                    binding.layoutCurrentUser.visibility = View.VISIBLE
                    fragment.loadUserImage(
                        currentUser.user?.firstName.toString(),
                        currentUser.user?.lastName.toString(),
                        binding.imgFourthUser,
                        currentUser.user?.profilePictures?.thumb.toString(),
                        currentUser.user?.profilePictures?.orignal.toString()
                    )
                    // The rank text and score come straight from the server, and the name line is
                    // followed by the ME string in parentheses.
                    binding.tvCurrentUserRank.text = currentUser.currentUserRank
                    binding.tvCurrentUserName.text =
                        "${currentUser.user?.firstName} ${currentUser.user?.lastName} (${fragment.context?.resources?.getString(R.string.ME)})"
                    val designation = currentUser.user?.designation
                    val organisationName = currentUser.user?.organisationName
                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                        binding.tvCurrentUserDesignation.text =
                            "$designation ${fragment.context?.resources?.getString(R.string.AT)} $organisationName".trim()
                    } else if (!organisationName.isNullOrEmpty()) {
                        binding.tvCurrentUserDesignation.text = organisationName.trim()
                    } else if (!designation.isNullOrEmpty()) {
                        binding.tvCurrentUserDesignation.text = designation.trim()
                    } else {
                        binding.tvCurrentUserDesignation.text = ""
                    }
                    binding.tvCurrentUserPoints.text =
                        "${currentUser.currentUserScore} ${fragment.context?.resources?.getString(R.string.PTS)}"
                    // The current user's id is also added to getTopUserIds.
                    fragment.getTopUserIds().add(currentUser.user?.userId)
                }
            }
            // totalPages is read only on the first page; later pages keep that value.
            if (fragment.currentPage == 0) {
                fragment.totalPages = 0
                try {
                    if (leaderBoardResponse.totalPages != null) {
                        fragment.totalPages = leaderBoardResponse.totalPages!!
                    }
                } catch (e: Exception) {
                }
            }
            // With 0 or 1 total pages, the current page is the last. Otherwise currentPage moves
            // forward until it equals totalPages. With 3 pages: 0 becomes 1, 1 becomes 2, 2
            // becomes 3, and a response at 3 marks the last page.
            val totalPages = fragment.totalPages
            fragment.isLastPage = if (totalPages != 0 && totalPages != 1) {
                if (totalPages != fragment.currentPage) {
                    fragment.currentPage = fragment.currentPage + 1
                    false
                } else {
                    true
                }
            } else {
                true
            }
            // The host's progress is hidden only for the two known host activities.
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).hideProgress()
            } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                (fragment.requireActivity() as ViewAllNavigationActivity).hideProgress()
            }
        } else {
            println("Error")
            fragment.isLoading = false
            // The message falls back to SOMETHING_WENT_WRONG when the error has none, and it is
            // shown with a null Error object.
            val message = response.error?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG)
            UiUtils.showError(fragment.requireActivity(), null, message, true)
        }
        // Run after both branches so the list can load again and refreshEmptyState sees the final
        // list.
        fragment.isLoading = false
        fragment.refreshEmptyState()
    }

    /**
     * ChatFragmentBase receives a nullable Error; null is ignored and any other error is shown
     * with an empty fallback.
     */
    private fun onChatError(value: Any?) {         // error display
        val fragment = target as ChatFragmentBase
        val error = value as Error?
        if (error != null) {
            UiUtils.showError(fragment.requireActivity(), error, "")
        }
    }

    /**
     * Loads one page of live room users into liveUsers. The CommentsAdapter on rvLiveUsers is
     * reused when present and built once otherwise. Pagination advances currentPage here, and the
     * empty state is updated only while currentPage is still 0.
     */
    private fun onLiveRoomUsersResponse(value: Any?) {         // live room users
        val fragment = target as LiveRoomFragment
        val response = value as CommonResponse
        // The shimmer is hidden before the response is checked, so it also goes away on errors.
        fragment.getBinding().rvLiveUsers.hideShimmerAdapter()
        var handled = false
        if (response.error == null && response.success != null) {
            if ((response.success?.data as JoinRoomResponse?) != null) {
                val joinRoomResponse = (response.success?.data as JoinRoomResponse?)!!
                // A first page clears earlier users before the new ones are added.
                if (fragment.currentPage == 0) {
                    fragment.liveUsers.clear()
                }
                val recyclerView = fragment.getBinding().rvLiveUsers
                // Whether or not users arrived, an existing CommentsAdapter is redrawn and any
                // other adapter is replaced. The new adapter is built around the shared liveUsers
                // list, so later additions only need a notify.
                if (!joinRoomResponse.liveUserData.isNullOrEmpty()) {
                    fragment.liveUsers.addAll(joinRoomResponse.liveUserData!!)
                    if (recyclerView.adapter != null && recyclerView.adapter is CommentsAdapter) {
                        recyclerView.adapter!!.notifyDataSetChanged()
                    } else {
                        recyclerView.adapter = CommentsAdapter(fragment.roomType, fragment.getHostActivity(), fragment.requireContext(), fragment.isModerator, fragment.getUserInteractionViewModel(), fragment, false, fragment.liveUsers)
                    }
                } else if (recyclerView.adapter != null && recyclerView.adapter is CommentsAdapter) {
                    recyclerView.adapter!!.notifyDataSetChanged()
                } else {
                    recyclerView.adapter = CommentsAdapter(fragment.roomType, fragment.getHostActivity(), fragment.requireContext(), fragment.isModerator, fragment.getUserInteractionViewModel(), fragment, false, fragment.liveUsers)
                }
                // Only the Spectators room follows the switchShowAll toggle; every other room type
                // forces showAll off.
                if (fragment.roomType == "Spectators") {
                    (fragment.getBinding().rvLiveUsers.adapter!! as CommentsAdapter).showAll = fragment.getBinding().switchShowAll.isChecked
                } else {
                    (fragment.getBinding().rvLiveUsers.adapter!! as CommentsAdapter).showAll = false
                }
                // The page total is read only on the first page and converted with toInt.
                if (fragment.currentPage == 0) {
                    fragment.totalPages = 0
                    try {
                        if (joinRoomResponse.totalPages != null) {
                            fragment.totalPages = joinRoomResponse.totalPages!!.toInt()
                        }
                    } catch (e: Exception) {
                    }
                }
                // Unlike the leaderboard, the stop point here is totalPages equal to currentPage
                // minus 1. With 3 pages, currentPage climbs 0, 1, 2, 3, 4, and the response at 4
                // marks the last page.
                val totalPages = fragment.totalPages
                fragment.isLastPage = if (totalPages != 0 && totalPages != 1) {
                    if (totalPages != fragment.currentPage - 1) {
                        fragment.currentPage = fragment.currentPage + 1
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
                handled = true
            }
        }
        // When no JoinRoomResponse was handled, the server's error message is shown.
        if (!handled) {
            println("Error Live room1")
            val message = response.error!!.message!!
            UiUtils.showError(fragment.requireActivity(), null, message, true)
        }
        fragment.isLoading = false
        // When pagination has advanced currentPage past 0, this block is skipped. So after a
        // multi-page first response the empty state keeps its earlier setting.
        if (fragment.currentPage == 0) {
            if (fragment.liveUsers.size == 0) {
                fragment.getBinding().rvLiveUsers.visibility = View.GONE
                fragment.getBinding().layoutEmpty.visibility = View.VISIBLE
            } else {
                fragment.getBinding().rvLiveUsers.visibility = View.VISIBLE
                fragment.getBinding().layoutEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the live agenda sessions. Only the first successful response after isFirstLoad is set
     * fills the list, and later ones change nothing but the empty state. The empty state follows
     * the adapter's item count, and the empty screen's title names the host's AGENDA module.
     */
    private fun onAgendaResponse(value: Any?) {         // agendas
        val fragment = target as AgendaFragment
        val response = value as CommonResponse
        // Cleared before reading the response, the same way the recommendations and points screens
        // do.
        fragment.getViewModel().disposables.clear()
        if (response.error == null) {
            val sessionResponse = response.success?.data as SessionResponse?
            if (fragment.isFirstLoad) {
                fragment.isFirstLoad = false
                val liveAgenda = sessionResponse?.liveAgenda
                if (liveAgenda != null && !liveAgenda.isEmpty()) {
                    for (i in 0 until liveAgenda.size) {
                        // Sessions with null agendaInfo are skipped. The rest are appended to
                        // liveSessions, which the new AgendaAdapter then shows.
                        if (liveAgenda[i]?.agendaInfo != null) {
                            fragment.liveSessions.add(liveAgenda[i])
                        }
                    }
                    // The adapter is attached only when the live agenda is non-empty, so an empty
                    // first load leaves rvSessions without an adapter.
                    fragment.getBinding().rvSessions.adapter = AgendaAdapter(fragment.requireActivity(), fragment.requireContext(), false, fragment.dayIndex, fragment.liveSessions, AgendaFragment::class.java.simpleName)
                }
            }
            (fragment.requireActivity() as MainActivity).hideProgress()
        } else {
            UiUtils.showMessage(fragment.requireActivity(), ErrorMessageHelper.getMessage(response), fragment.requireActivity().window.decorView as ViewGroup, 3000)
        }
        // An adapter with items shows the session layout and returns early; the empty screen is
        // configured only on the other path.
        val adapter = fragment.getBinding().rvSessions.adapter
        if (adapter != null && adapter.itemCount > 0) {
            fragment.getBinding().layoutEmpty.visibility = View.GONE
            fragment.getBinding().layoutSessions.visibility = View.VISIBLE
            return
        }
        fragment.getBinding().layoutSessions.visibility = View.GONE
        fragment.getBinding().layoutEmpty.visibility = View.VISIBLE
        // The module name comes from a BaseBindingActivity host, or is empty for any other host;
        // it fills the EMPTY_SESSIONS_TITLE format.
        val name = if (fragment.requireActivity() is BaseBindingActivity) {
            (fragment.requireActivity() as BaseBindingActivity).getModuleName("AGENDA")
        } else {
            ""
        }
        val emptyScreen = fragment.getBinding().emptyScreen
        val message = fragment.getString(R.string.EMPTY_SESSIONS_TITLE, name)
        emptyScreen.imgEmpty.setImageResource(R.drawable.ic_session_empty)
        emptyScreen.tvEmptyTitle.text = message
        emptyScreen.tvEmptyDescription.text = ""
    }

    /**
     * Receives a UsersResponse directly. isNewSearch decides whether results replace or extend the
     * current list. The result count uses the number of users loaded so far, together with the
     * typed query.
     */
    private fun onUserSearchResponse(value: Any?) {
        val fragment = target as UserSearchFragment
        val userListResponse = value as UsersResponse
        // A totalPages of 0 leaves the stored page total and the shimmer alone. Any other value
        // hides the shimmer on first load and stores the total.
        if (userListResponse.totalPages != 0) {
            if (fragment.isFirstLoad) {
                fragment.getBinding().rvUsers.hideShimmerAdapter()
                fragment.isFirstLoad = false
            }
            fragment.totalPages = userListResponse.totalPages
        }
        if (fragment.isNewSearch) {
            fragment.users.clear()
        }
        fragment.users.addAll(userListResponse.userList)
        val adapter = fragment.getBinding().rvUsers.adapter
        // The adapter on rvUsers is redrawn if present; this handler never builds one.
        adapter?.notifyDataSetChanged()
        // No users shows the empty screen with the SEARCH_RESULT_NOT_FOUND title and hides the
        // count line.
        if (fragment.users.isEmpty()) {
            fragment.getBinding().tvResultCount.visibility = View.GONE
            fragment.getBinding().layoutEmpty.visibility = View.VISIBLE
            fragment.getBinding().rvUsers.visibility = View.GONE
            val emptyScreen = fragment.getBinding().emptyScreen
            val message = fragment.getString(R.string.SEARCH_RESULT_NOT_FOUND)
            emptyScreen.imgEmpty.setImageResource(R.drawable.ic_empty_chat)
            emptyScreen.tvEmptyTitle.text = message
            emptyScreen.tvEmptyDescription.text = ""
        } else {
            val query = fragment.getBinding().layoutSearch.etSearch.text.toString()
            // The count line appears only when the search box has text. For example, 12 loaded
            // users for the query q give RESULT_FOUND_FOR filled with the formatted 12 and q.
            if (query.isNotEmpty()) {
                fragment.getBinding().tvResultCount.text = fragment.getString(R.string.RESULT_FOUND_FOR, UiUtils.formatCount(fragment.users.size), query)
                fragment.getBinding().tvResultCount.visibility = View.VISIBLE
            } else {
                fragment.getBinding().tvResultCount.visibility = View.GONE
            }
            fragment.getBinding().layoutEmpty.visibility = View.GONE
            fragment.getBinding().rvUsers.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the result of creating a contest post. A pending-moderation code shows its message
     * and clears the comment box. Any other success broadcasts the created comment and marks the
     * contest list for refresh. Errors go to ErrorDisplayHelper.
     */
    private fun onContestPostResponse(value: Any?) {         // create post on contest
        val fragment = target as CreateFeedFragment
        val response = value as CommonResponse
        if (response.error == null) {
            if (response.success != null && ResponseHelper.getSuccessData(response) != null) {
                val success = response.success!!
                // The code must match WAIT_MODERATOR_APPROVE exactly, since ignoreCase is false.
                if (success.code.equals("WAIT_MODERATOR_APPROVE", false)) {
                    UiUtils.showError(fragment.requireActivity(), null, response.success!!.message.toString())
                    fragment.binding?.etComment?.setText("")
                } else {
                    // The created comment travels in the intent under the extra key
                    // CreateResponseContestFeed.
                    val intent = SettingsIntents.forAction("com.example.ACTION_SOMETHING")
                    val createResponseContest = ResponseHelper.getSuccessData(response) as CreateResponseContest?
                    intent.putExtra("CreateResponseContestFeed", createResponseContest?.comment)
                    // Both the broadcast and the refresh flag go through hostActivity, which must
                    // be a ContestNavigationActivity, or the cast throws.
                    fragment.hostActivity?.sendBroadcast(intent)
                    (fragment.hostActivity as ContestNavigationActivity).contestListener?.setRefreshRequired(true)
                }
            }
        } else {
            ErrorDisplayHelper.show(response, UiUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * Each constructor pairs one owner type with its dispatch code. Adding an owner needs a new
     * constructor, an unused code and a branch in onChanged, because an unmatched code falls into
     * the contest-post handler.
     */
    constructor(owner: TagsBottomSheetFragment) {
        kind = 16
        target = owner
    }

    constructor(owner: PostDialogFragment) {
        kind = 12
        target = owner
    }

    constructor(owner: ProgressBottomSheet) {
        kind = 17
        target = owner
    }

    constructor(owner: SelectionItem) {
        kind = 20
        target = owner
    }

    constructor(owner: CompletionResult) {
        kind = 13
        target = owner
    }

    constructor(owner: InterestedUsersSheet) {
        kind = 14
        target = owner
    }

    constructor(owner: RatingDialogFragment) {
        kind = 18
        target = owner
    }

    constructor(owner: LocationCheckFragment) {
        kind = 19
        target = owner
    }

    constructor(owner: LikesBottomSheetFragment) {
        kind = 15
        target = owner
    }

    constructor(owner: BlockedUsersActivity) {
        kind = 0
        target = owner
    }

    constructor(owner: MessageListActivity) {
        kind = 1
        target = owner
    }

    constructor(owner: EventListActivity) {
        kind = 2
        target = owner
    }

    constructor(owner: FeedCreateActivity) {
        kind = 3
        target = owner
    }

    constructor(owner: ChangePasswordActivity) {
        kind = 4
        target = owner
    }

    constructor(owner: LeadearboardPointsRewardActivity) {
        kind = 5
        target = owner
    }

    constructor(owner: LoginWithCodeActivity) {
        kind = 6
        target = owner
    }

    constructor(owner: SetPasswordActivity) {
        kind = 7
        target = owner
    }

    /**
     * MainActivity uses code 8, which expects a nullable Error rather than a response wrapper.
     */
    constructor(owner: MainActivity) {
        kind = 8
        target = owner
    }

    constructor(owner: ProfileSectionsActivity) {
        kind = 9
        target = owner
    }

    constructor(owner: ScanLeadActivity) {
        kind = 10
        target = owner
    }

    /**
     * SignUpActivity uses code 11, handled by onSignUpResponse.
     */
    constructor(owner: SignUpActivity) {
        kind = 11
        target = owner
    }

    constructor(owner: LoginBottomSheetFragment) {
        kind = 21
        target = owner
    }

    constructor(owner: FeedFragment) {
        kind = 22
        target = owner
    }

    constructor(owner: PeopleRecommendationFragment) {
        kind = 23
        target = owner
    }

    constructor(owner: AgendaFragment) {
        kind = 27
        target = owner
    }

    constructor(owner: ChatFragmentBase) {
        kind = 25
        target = owner
    }

    constructor(owner: LiveRoomFragment) {
        kind = 26
        target = owner
    }

    constructor(owner: LeaderboardListFragment) {
        kind = 24
        target = owner
    }

    constructor(owner: UserSearchFragment) {
        kind = 28
        target = owner
    }

    /**
     * Code 29 has no explicit case in onChanged; it relies on the else arm reaching
     * onContestPostResponse.
     */
    constructor(owner: CreateFeedFragment) {
        kind = 29
        target = owner
    }
}
