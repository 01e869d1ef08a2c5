/*
 * A second index-switched Observer for RoomListFragment, handling paged room-list results, their
 * errors and the organisation filter data. Index 0 appends each page of rooms to roomsList,
 * creates the RoomListAdapter on page 1 and notifies it on later pages, and advances currentPage
 * until totalPages is reached. Index 1 handles a load Error by clearing the loading state. Any
 * other index turns the organisation list into checked or unchecked Tags and opens the
 * CompletionResult filter sheet with the current selections.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.RoomListAdapter
import app.bottomsheet.CompletionResult
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

class RoomsTaggedObserver(
        private val fragment: RoomListFragment,
        private val index: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        when (index) {
            0 -> {
                // A non-null cast, so null or any other type throws here.
                data as CommonResponse<*>
                fragment.hostActivity?.let { activity ->
                    if (activity is MainActivity) activity.hideLoader()
                    else if (activity is ViewAllNavigationActivity) activity.hideLoader()
                }
                val error = data.error
                if (error != null) {
                    val message = error.message.toString()
                    UiUtils.showError(fragment.requireActivity(), null, message, true)
                } else {
                    val response = (data.success?.data as RoomResponse?)!!
                    // Page 1 means a fresh query, so earlier rooms are dropped before new ones are
                    // added.
                    if (fragment.currentPage == 1) {
                        fragment.roomsList.clear()
                    }
                    if (!response.rooms.isNullOrEmpty()) {
                        if (fragment.currentPage == 1) {
                            // The date card is shown only by a non-empty first page; an empty
                            // first page does not hide it here.
                            fragment.layoutReceptionMainBinding.dateCv.visibility = View.VISIBLE
                        }
                        fragment.roomsList.addAll(response.rooms)
                        if (fragment.currentPage == 1) {
                            // Page 1 creates and binds a new adapter; later pages reuse it, so it
                            // must already exist by then.
                            fragment.roomListAdapter = RoomListAdapter(fragment.roomsList, fragment.requireActivity(), fragment.requireContext(), RoomListFragment::class.java.simpleName)
                            fragment.layoutReceptionMainBinding.roomRv.adapter = fragment.roomListAdapter
                        } else fragment.roomListAdapter!!.notifyDataSetChanged()
                    }
                    // totalPages is read only from the first page; counts in later responses are
                    // ignored.
                    if (fragment.currentPage == 1) {
                        fragment.totalPages = 0
                        try {
                            if (response.totalPages != null) {
                                fragment.totalPages = Integer.parseInt(response.totalPages!!)
                            }
                        } catch (e: Exception) {
                            // an unparsable page count leaves totalPages at 0
                        }
                    }
                    // Example: totalPages 3 on page 1 gives false and moves to page 2, then page 3
                    // equals totalPages and ends paging. A total of 0 or 1 always ends it, so an
                    // unparsable count behaves as a single page.
                    fragment.isLastPage = (fragment.totalPages == 0 || fragment.totalPages == 1 || fragment.totalPages == fragment.currentPage).also {
                        if (!it) fragment.currentPage += 1
                    }
                }
                // Cleared on success and error alike so another load may start.
                fragment.isLoading = false
                fragment.hideProgress()
            }
            1 -> {
                data as Error?
                fragment.hideProgress()
                // Also hides the binding's progress bar directly, on top of hideProgress.
                fragment.layoutReceptionMainBinding.progressBar.visibility = View.GONE
                fragment.isLoading = false
                data?.let {
                    println("Error room")
                    UiUtils.showError(fragment.requireActivity(), it, "", false)
                }
            }
            else -> {
                data as CommonResponse<*>
                // The loader is stopped and the fragment marked ready before the result is
                // checked, so an error also ends the loading state.
                fragment.loader.progress.stop()
                fragment.isReady = true
                val error = data.error
                if (error != null) {
                    val message = error.message!!
                    // The snackbar is attached to the activity's decor view and shown for 3000 ms.
                    val emptyView = fragment.requireActivity().window.decorView as ViewGroup
                    UiUtils.showSnackbar(fragment.requireActivity(), message, emptyView, 3000)
                } else {
                    val filterResponse = (data.success?.data as UserInteractionResponse?)!!
                    val bundle = Bundle()
                    // Both lists are rebuilt from scratch on each response, so reopening the
                    // filter does not duplicate entries.
                    fragment.organisationList.clear()
                    fragment.organisationTags.clear()
                    fragment.organisationList.addAll(filterResponse.organisationList!!)
                    var i = 0
                    // Every organisation needs an id, name and type; a null in any of them throws
                    // at the !! checks.
                    while (i <= filterResponse.organisationList!!.size - 1) {
                        val organisationData: OrganisationListItem = filterResponse.organisationList!![i]!!
                        // An entry is checked when its id is among selectedOrganisationIds, so
                        // earlier choices stay ticked.
                        val isChecked = fragment.selectedOrganisationIds.contains(organisationData.id!!)
                        fragment.organisationTags.add(Tags(name = organisationData.name!!,
                                isChecked = isChecked,
                                id = organisationData.id!!,
                                attendeeName = "",
                                profileImage = "",
                                type = organisationData.type!!))
                        i++
                    }
                    // The organisation key is the same string passed as CompletionResult's last
                    // constructor argument.
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", fragment.organisationTags)
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", fragment.selectedDates)
                    // The badge count covers organisations only; selected dates are passed but not
                    // counted.
                    bundle.putInt("APPLIED_FILTER_COUNT", fragment.selectedOrganisationIds.size)
                    if (fragment.isReady) {
                        if (fragment.requireActivity() is MainActivity) {
                            (fragment.requireActivity() as MainActivity).hideLoader()
                        } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                            (fragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
                        }
                        // Apply, clear and organisation listeners wrap this fragment so they can
                        // update it; DateFilterListener is built without it.
                        with(CompletionResult(RoomListFragment::class.java.simpleName, OrganisationFilterListener(fragment), DateFilterListener(), ApplyFilterListener(fragment), ClearFilterListener(fragment), "ROOM_ORGANISATION_SERIALIZABLE")) {
                            arguments = bundle
                            // Shown through the child fragment manager, so the sheet belongs to
                            // this fragment rather than the activity.
                            show(fragment.childFragmentManager, CompletionResult.TAG)
                        }
                    }
                }
            }
        }
    }
}
