/*
 * Routes LiveData emissions to the screen that registered them. ResponseObserver2 is one Observer
 * class that holds a kind tag and a target fragment, and each public constructor pairs one
 * fragment type with one tag. onChanged switches on the tag and casts both the target and the
 * emitted value to the types that branch expects. It then updates that fragment's views, lists,
 * paging fields or navigation, or shows an error through UiUtils. The virtual booth handler also
 * registers a second observer once per view lifecycle, and the only state the observer keeps
 * itself is the lifecycle owner remembered for that step.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.BaseBindingActivity
import app.base.ErrorMessageExtractor
import app.widget.ContestPageTransformer
import app.contest.ui.ContestAdapter
import app.contest.ui.ContestPagerAdapter
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.virtualbooth.ResponseObserver
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.profile.WebSettings
import com.torritra.models.virtualBooth.ExhibitorListResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.wwcca.R
import java.io.Serializable

/**
 * The primary constructor is private, so the tag can only be set through the secondary
 * constructors below. Those constructors cover every tag from 0 to 22 exactly once, which keeps
 * each tag matched to the fragment type its branch casts target to. Tag 22 is the only value that
 * reaches the else branch of onChanged.
 */
class ResponseObserver2 private constructor(val kind: Int, val target: Any) : Observer<Any?> {
    constructor(b: app.profile.BookmarkRemoveFragment) : this(11, b)
    constructor(b: app.contest.feed.ContestPagerFragment) : this(2, b)
    constructor(b: app.callbacks.ExhibitorInfoFragment) : this(10, b)
    constructor(b: app.callbacks.ExhibitorOptionsFragment) : this(7, b)
    constructor(b: app.profile.NotificationFragment) : this(18, b)
    constructor(b: app.callbacks.ExhibitorPageFragment) : this(5, b)
    constructor(b: app.callbacks.ExhibitorCentralFragment) : this(4, b)
    constructor(b: app.ui.ErrorFragment) : this(0, b)
    constructor(b: app.profile.BriefcaseFragment) : this(13, b)
    constructor(b: app.profile.BookmarkListFragment) : this(12, b)
    constructor(b: app.callbacks.ExhibitorFragment) : this(6, b)
    constructor(b: app.callbacks.BriefcaseListFragment) : this(8, b)
    constructor(b: app.profile.ProfileErrorFragment) : this(20, b)
    constructor(b: app.callbacks.ExhibitorAlertFragment) : this(9, b)
    constructor(b: app.profile.InterestFragment) : this(14, b)
    constructor(b: app.contest.feed.CreateFeedFragment) : this(3, b)
    constructor(b: app.contest.feed.ContestListFragment) : this(1, b)
    constructor(b: app.profile.NotificationSettingsFragment) : this(19, b)
    constructor(b: app.profile.ProfileSettingFragment) : this(15, b)
    constructor(b: app.profile.FieldUrlFragment) : this(17, b)
    constructor(b: app.profile.BriefcaseNoteFragment) : this(16, b)
    constructor(b: app.virtualbooth.VirtualBoothFragment) : this(21, b)
    constructor(b: app.virtualbooth.ResponseFragment) : this(22, b)
    /**
     * Holds the view lifecycle owner for which applyVirtualBoothResponse last attached the
     * exhibitor update observer. It starts null, so the first booth response always registers, and
     * a new view lifecycle (for example after the fragment's view is recreated) registers again.
     */
    private var updateOwner: LifecycleOwner? = null
    /**
     * Each branch casts value without checking its type, so the LiveData observed with a given tag
     * must emit exactly the type that branch expects. A mismatched emission throws
     * ClassCastException here. Branches that cast to a non-null CommonResponse also throw if null
     * is emitted.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as app.ui.ErrorFragment
                // errorReceived is set before the null check, so even a null emission marks the
                // fragment as having received an error.
                val it = value as com.torritra.models.error.Error?
                fragment.errorReceived = true
                if (it != null) {
                    UiUtils.showError(fragment.requireActivity(), it, "", false)
                }
            }
            1 -> {
                val fragment = target as app.contest.feed.ContestListFragment
                val it = value as CommonResponse<*>
                // Clearing isLoading first lets the fragment request another page whatever the
                // outcome below, including the error path.
                fragment.isLoading = false
                if (it.error == null) {
                    if (it.success?.data != null) {
                        val data = it.success!!.data as ResponseContestResponse
                        // totalPages is only overwritten when the response carries a value, so a
                        // page without it keeps the previously known count.
                        if (data.totalPages != null) {
                            fragment.totalPages = data.totalPages ?: 0
                        }
                        val responseList = data.responseContestList
                        // An empty result hides the list only on the first page (currentPage 0).
                        // On any later page the list stays visible, so an empty tail page does not
                        // blank out items already shown.
                        if (fragment.currentPage != 0 || !responseList.isNullOrEmpty()) {
                            fragment.binding?.rvContest?.visibility = View.VISIBLE
                            val contestItems = responseList ?: ArrayList()
                            // The adapter is built lazily on the first response with content;
                            // later responses reuse it and append to it.
                            if (fragment.contestAdapter == null) {
                                fragment.contestList = arrayListOf()
                                fragment.contestList = contestItems
                                // activityToPass must be set before the first page arrives; the !!
                                // throws otherwise.
                                val hostActivity = fragment.activityToPass!!
                                val context = fragment.requireContext()
                                // Lazily create the shared preferences holder
                                if (SecurePrefs.instance == null) {
                                    SecurePrefs.instance = SecurePrefs()
                                    SecurePrefs.instance?.let { prefs ->
                                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                                        // Mode 0 is Context.MODE_PRIVATE. The file name joins the
                                        // app name and Store.eventType, so each event type gets
                                        // its own preferences file.
                                        prefs.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + appName + "_" + Store.eventType, 0
                                        )
                                    }
                                }
                                // The logged-in user's id falls back to an empty string when the
                                // key is missing, and ContestAdapter receives it as is.
                                val userId = SecurePrefs.instance!!.getString("LoggedInUSerMongoId", "")
                                fragment.contestAdapter = ContestAdapter(hostActivity, userId, fragment)
                                fragment.binding?.rvContest?.adapter = fragment.contestAdapter
                                fragment.contestAdapter?.items?.addAll(fragment.contestList!!)
                            } else {
                                // contestList is reset to hold only the newest page, while the
                                // adapter's items keep every earlier page, so the adapter
                                // accumulates pages and contestList mirrors only the last one.
                                fragment.contestList?.clear()
                                fragment.contestList?.addAll(contestItems)
                                fragment.contestAdapter?.items?.addAll(fragment.contestList!!)
                                fragment.contestAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            fragment.binding?.rvContest?.visibility = View.GONE
                        }
                    }
                    // This runs even when success data is missing. For example, currentPage 3 with
                    // totalPages 3 sets hasMorePages to false, and so does any currentPage when
                    // totalPages is still 0.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.hasMorePages = false
                    }
                } else {
                    UiUtils.showError(fragment.requireActivity(), it.error, it.error?.message.toString())
                }
            }
            2 -> {
                val fragment = target as app.contest.feed.ContestPagerFragment
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    // A missing payload leaves the pager untouched; only a non-null payload with
                    // an empty list hides it.
                    val data = it.success?.data as ContestResponse?
                    if (data != null) {
                        val contestItems = data.list
                        if (!contestItems.isNullOrEmpty()) {
                            fragment.binding.layoutContest.visibility = View.VISIBLE
                            val contestList = contestItems as ArrayList<ContestListItem>
                            // A new ContestPagerAdapter is created on every emission, so each
                            // response replaces the pager contents instead of appending to them.
                            val adapter = ContestPagerAdapter(fragment.requireActivity(), fragment.requireContext())
                            fragment.binding.vpContest.adapter = adapter
                            fragment.binding.vpContest.orientation = 0
                            // Keeping three pages on each side alive lets the neighbouring cards
                            // be laid out and seen next to the current one while the transformer
                            // shifts them.
                            fragment.binding.vpContest.offscreenPageLimit = 3
                            adapter.items.addAll(contestList)
                            val pageMarginPx =
                                fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin)
                            val offsetPx = fragment.resources.getDimensionPixelOffset(R.dimen.offset)
                            // The transformer receives both dimensions in pixels, converted from
                            // the dimen resources, plus the fragment.
                            fragment.binding.vpContest.setPageTransformer(ContestPageTransformer(offsetPx.toFloat(), pageMarginPx.toFloat(), fragment))
                        } else {
                            fragment.binding.layoutContest.visibility = View.GONE
                        }
                    }
                } else {
                    UiUtils.showError(fragment.requireActivity(), it.error, it.error?.message.toString())
                }
            }
            3 -> {
                val fragment = target as app.contest.feed.CreateFeedFragment
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    if (it.success?.data != null) {
                        // A response with code WAIT_MODERATOR_APPROVE is not published yet. Its
                        // message is shown through showError with a null error object, and the
                        // comment box is cleared so the same text is not resent.
                        if (it.success!!.code.equals("WAIT_MODERATOR_APPROVE")) {
                            UiUtils.showError(fragment.requireActivity(), null, it.success!!.message.toString())
                            fragment.binding?.etComment?.setText("")
                        } else {
                            // The created post is broadcast as a Serializable extra under the key
                            // CreateFeedData, so the payload must implement Serializable or the
                            // cast throws.
                            val intent = Intent().apply {
                                action = "com.example.ACTION_SOMETHING"
                                putExtra("CreateFeedData", it.success!!.data as Serializable)
                            }
                            // Send the broadcast
                            fragment.hostActivity?.sendBroadcast(intent)

                            (fragment.hostActivity as ContestNavigationActivity).navigator?.navigateBack(true)
                        }

                    }
                } else {
                    UiUtils.showError(fragment.requireActivity(), it.error, it.error?.message.toString())
                }
            }
            4 -> {
                val fragment = target as app.callbacks.ExhibitorCentralFragment
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    // Clearing the shared search text before navigating means the exhibitor
                    // central screen opens without the earlier search filter.
                    UiUtils.searchText = ""
                    val args = Bundle()
                    // EC_NAVIGATION_PAGE tells the exhibitor central screen which page to open;
                    // this branch passes 3, tag 5 passes 4 and tag 7 passes 1.
                    args.putInt("EC_NAVIGATION_PAGE", 3)
                    (fragment.hostActivity() as ExhibitorCentralActivity).navigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, args, false)
                } else {
                    UiUtils.showError(fragment.requireActivity(), it.error, it.error?.message.toString())
                }
            }
            5 -> {
                val fragment = target as app.callbacks.ExhibitorPageFragment
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    val args = Bundle()
                    args.putInt("EC_NAVIGATION_PAGE", 4)
                    (fragment.activityToPass as ExhibitorCentralActivity).navigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, args, false)
                } else {
                    UiUtils.showError(fragment.requireActivity(), it.error, it.error?.message.toString())
                }
            }
            6 -> {
                val fragment = target as app.callbacks.ExhibitorFragment
                val it = value as com.torritra.models.error.Error?
                if (it != null) {
                    // The submit button is enabled again only when an error arrives, so the user
                    // can retry after a failed submit.
                    fragment.binding.btnSubmit.isEnabled = true
                    UiUtils.showError(fragment.requireActivity(), it, "")
                }
            }
            7 -> {
                val fragment = target as app.callbacks.ExhibitorOptionsFragment
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    // The saved draft title and description are cleared only after the server
                    // accepted the submission, so a failed attempt keeps the draft.
                    UiUtils.draftTitle = ""
                    UiUtils.draftDescription = ""
                    val args = Bundle()
                    args.putInt("EC_NAVIGATION_PAGE", 1)
                    (fragment.activityToPass as ExhibitorCentralActivity).navigator?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, args, false)
                } else {
                    UiUtils.showError(fragment.requireActivity(), it.error, it.error?.message.toString())
                }
            }
            8 -> {
                val fragment = target as app.callbacks.BriefcaseListFragment
                val it = value as com.torritra.models.error.Error?
                if (it != null) {
                    UiUtils.showError(fragment.requireActivity(), it, "")
                }
            }
            9 -> {
                val fragment = target as app.callbacks.ExhibitorAlertFragment
                val it = value as com.torritra.models.error.Error?
                if (it != null) {
                    UiUtils.showError(fragment.requireActivity(), it, "")
                }
            }
            10 -> {
                val fragment = target as app.callbacks.ExhibitorInfoFragment
                val it = value as com.torritra.models.error.Error?
                if (it != null) {
                    UiUtils.showError(fragment.requireActivity(), it, "")
                }
            }
            11 -> {
                val fragment = target as app.profile.BookmarkRemoveFragment
                val it = value as CommonResponse<*>?
                if (it?.error == null && it?.success != null) {
                    // Each bookmark id is compared as a string with moduleId from the removal
                    // response. The first match is removed from the list and from the RecyclerView
                    // with an item-removed notification, and the fragment is told about the
                    // removal.
                    for ((index, element) in fragment.bookmarkList.withIndex()) {
                        val item = element as ExhibitorItem?
                        if (item?.id.toString() == (it.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                            fragment.bookmarkList.removeAt(index)
                            fragment.binding.rvBookmarks.adapter?.notifyItemRemoved(index)
                            fragment.onBookmarkRemoved()
                            // Returning at once ends the loop over the list that was just
                            // modified, so at most one bookmark is removed per emission.
                            return
                        }
                    }
                }
            }
            12 -> {
                val fragment = target as app.profile.BookmarkListFragment
                val it = value as BookmarkListResponse?
                fragment.binding.swipeRefresh.isRefreshing = false
                // The page count is only taken from the first page, and a null response sets it to
                // 0.
                if (fragment.currentPage == 1) {
                    fragment.totalPages = it?.totalPages ?: 0
                    fragment.binding.rvBookmarks.hideShimmerAdapter()
                }
                // New items are appended to the list matching the current bookmark type; any other
                // type only gets the refresh notification below. A null response appends nothing.
                if (fragment.bookmarkType == "ATTENDEE") {
                    fragment.attendeeList.addAll(it?.attendee ?: emptyList())
                    fragment.showAttendees()
                } else if (fragment.bookmarkType == "SPEAKER") {
                    fragment.speakerList.addAll(it?.speaker ?: emptyList())
                    fragment.showSpeakers()
                }
                fragment.binding.rvBookmarks.adapter?.notifyDataSetChanged()
            }
            13 -> {
                val fragment = target as app.profile.BriefcaseFragment
                val it = value as com.torritra.models.error.Error?
                if (it != null) {
                    UiUtils.showError(fragment.requireActivity(), it, "")
                }
            }
            14 -> {
                val fragment = target as app.profile.InterestFragment
                val it = value as CommonResponse<*>?
                fragment.setButtonLoading(fragment.binding.btnSave, false)
                if (it != null) {
                    UiUtils.showSnackbar(fragment.requireActivity(),
                        fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000)
                }
            }
            15 -> {
                val fragment = target as app.profile.ProfileSettingFragment
                val resp = value as CommonResponse<*>
                // The content layout is made visible before the error check, so it also shows when
                // loading the settings failed.
                fragment.binding.layoutContent.visibility = View.VISIBLE
                if (resp.error == null) {
                    // profileSettings is replaced by the payload even when it is null, and the
                    // text fields are then left unchanged.
                    fragment.profileSettings = resp.success?.data as ProfileSettingResponse?
                    fragment.profileSettings?.let { data ->
                        val lookingFor = data.lookingfor
                        val offering = fragment.profileSettings?.offering
                        fragment.binding.etLookingFor.setText(lookingFor)
                        fragment.binding.etOffering.setText(offering)
                    }
                } else {
                    UiUtils.showError(fragment.requireActivity(), resp.error, "")
                }
            }
            16 -> {
                val fragment = target as app.profile.BriefcaseNoteFragment
                val it = value as BriefcaseNoteResponse?
                fragment.binding.rvNotes.hideShimmerAdapter()
                fragment.binding.swipeRefresh.isRefreshing = false
                // Notes are appended, not replaced, so a refresh relies on noteList already having
                // been cleared elsewhere.
                if (!it?.list.isNullOrEmpty()) {
                    fragment.noteList.addAll(it?.list!!)
                }
                // The empty screen's image and texts are set on every emission, but it is only
                // visible when noteList has no items after the append.
                val emptyScreen = fragment.binding.emptyScreen
                val listEmpty: String = fragment.getString(R.string.EMPTY_NOTES_TEXT)
                emptyScreen.ivEmpty.setImageResource(R.drawable.ic_empty_note)
                emptyScreen.tvEmptyTitle.text = listEmpty
                emptyScreen.tvEmptyDescription.text = ""
                if (fragment.noteList.isEmpty()) {
                    fragment.binding.emptyLayout.visibility = View.VISIBLE
                    fragment.binding.rvNotes.visibility = View.GONE
                } else {
                    fragment.binding.emptyLayout.visibility = View.GONE
                    fragment.binding.rvNotes.visibility = View.VISIBLE
                }
                fragment.binding.rvNotes.adapter?.notifyDataSetChanged()
            }
            17 -> {
                val fragment = target as app.profile.FieldUrlFragment
                val responseMessage = value as CommonResponse<*>
                // The host activity's progress indicator is hidden before the error check, so it
                // goes away on both success and failure.
                if (fragment.activity is BaseBindingActivity) (fragment.activity as BaseBindingActivity).hideProgress()
                if (responseMessage.error == null) {
                    fragment.binding.layoutContent.visibility = View.VISIBLE
                    // Both settings are read from SecurePrefs with defaults: the industry field is
                    // shown unless IS_SHOW_INDUSTRIES is false, and treated as required unless
                    // IS_INDUSTRIES_REQUIRED is something other than YES.
                    val showIndustry = SecurePrefs.getInstance(fragment.requireContext())?.getBoolean("IS_SHOW_INDUSTRIES", true)
                    val isIndustryRequired = SecurePrefs.getInstance(fragment.requireContext())?.getString("IS_INDUSTRIES_REQUIRED", "YES")
                    if (showIndustry == true) {
                        fragment.binding.layoutIndustry.visibility = View.VISIBLE
                        if (fragment.activity is BaseBindingActivity) {
                            val onFirebaseConfigurationList = SecurePrefs.getInstance(fragment.activity as BaseBindingActivity)
                            val label = fragment.getString(R.string.INDUSTRY)
                            val industryLbl = onFirebaseConfigurationList?.getString("INDUSTRY_LABEL", label)
                            // A required industry gets an asterisk after its label; for example a
                            // stored label Industry becomes Industry*. The error text uses the
                            // label without the asterisk.
                            if (isIndustryRequired != null && isIndustryRequired.equals("YES", ignoreCase = true)) fragment.binding.tvIndustryLabel.text =
                                industryLbl + "*"
                            else fragment.binding.tvIndustryLabel.text = industryLbl
                            fragment.binding.tvIndustryError.text = fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, industryLbl)
                        }
                    } else {
                        fragment.binding.layoutIndustry.visibility = View.GONE
                    }

                    // profileSettings is overwritten with the new payload, and all the binding
                    // below runs only when it is non-null.
                    fragment.profileSettings = responseMessage.success?.data as ProfileSettingResponse?
                    fragment.profileSettings?.let { data ->
                        fragment.bindProfile()
                        fragment.bindProfileLinks()
                        val profilePicturesItem = fragment.profileSettings?.profilePictures
                        fragment.loadProfileImage(fragment.binding.imgProfile, profilePicturesItem?.thumb, fragment.profileSettings?.firstName ?: "")
                        fragment.binding.etIndustry.setText(fragment.profileSettings?.industry ?: "")
                        // The country list is read from the bundled asset and parsed with Gson on
                        // every successful emission. The file is closed by use after reading.
                        val inputStream = fragment.requireActivity().application.assets.open("country_state_name.json")
                        val gson = Gson()
                        val outputString = inputStream.bufferedReader().use { it.readText() }
                        val response = gson.fromJson(outputString, CountryState::class.java)
                        if (response != null && !response.countryState.isNullOrEmpty()) {
                            if (!fragment.profileSettings?.country.isNullOrEmpty()) {
                                // singleOrNull gives null when no country matches the profile's
                                // country name, ignoring case, and also when more than one does.
                                // In either case selectedCountry is set to null.
                                fragment.selectedCountry = response.countryState!!.singleOrNull { it.countryName.isNullOrEmpty().not() && it.countryName.equals(fragment.profileSettings?.country, ignoreCase = true) }
                            }
                        }
                        fragment.bindUserProfileFields(fragment.profileSettings?.userProfileFields)
                    }
                } else {
                    UiUtils.showError(fragment.requireActivity(), responseMessage.error, "")
                }
            }
            18 -> {
                val fragment = target as app.profile.NotificationFragment
                val it = value as com.torritra.models.error.Error?
                if (it != null) {
                    UiUtils.showError(fragment.requireActivity(), it, "")
                }
            }
            19 -> {
                val fragment = target as app.profile.NotificationSettingsFragment
                val settings = value as WebSettings?
                fragment.binding.cbPushFromOrganiser.isChecked = settings?.DESKTOP?.pushFromOrganiser ?: true
                fragment.binding.cbNewPostActivity.isChecked = settings?.DESKTOP?.newPostActivity ?: true
                fragment.binding.switchDesktop.isChecked = settings?.DESKTOP?.isDisabled ?: false
                fragment.binding.switchEmail.isChecked = settings?.EMAIL?.isDisabled ?: false
                if (settings != null) {
                    // Only organiser settings with isDesktop or isEmail equal to 1 reveal a
                    // checkbox. Each type id shown here maps to one desktop or email checkbox, and
                    // ids not listed leave every checkbox as it was.
                    settings.organiserSetting?.forEach { item ->
                        if (item?.isDesktop == 1) {
                            when (item?.communityFunctionalityTypeId) {
                                1 -> {
                                    fragment.binding.cbDesktopProfileView.visibility = View.VISIBLE
                                    fragment.binding.cbDesktopProfileView.isChecked = settings.DESKTOP?.newProfileView ?: true
                                }
                                2 -> {
                                    fragment.binding.cbDesktopChat.visibility = View.VISIBLE
                                    fragment.binding.cbDesktopChat.isChecked = settings.DESKTOP?.newChat ?: true
                                }
                                5 -> {
                                    fragment.binding.cbDesktopPost.visibility = View.VISIBLE
                                    fragment.binding.cbDesktopPost.isChecked = settings.DESKTOP?.newPost ?: true
                                }
                                6 -> {
                                    fragment.binding.cbDesktopPoll.visibility = View.VISIBLE
                                    fragment.binding.cbDesktopPoll.isChecked = settings.DESKTOP?.newPoll ?: true
                                }
                                40 -> {
                                    fragment.binding.cbDesktopMeeting.visibility = View.VISIBLE
                                    fragment.binding.cbDesktopMeeting.isChecked = settings.DESKTOP?.newMeeting ?: true
                                }
                                42 -> {
                                    fragment.binding.cbDesktopScheduleReminder.visibility = View.VISIBLE
                                    fragment.binding.cbDesktopScheduleReminder.isChecked = settings.DESKTOP?.scheduleReminder ?: true
                                }
                            }
                        }
                        if (item?.isEmail == 1) {
                            when (item?.communityFunctionalityTypeId) {
                                1 -> {
                                    fragment.binding.cbEmailProfileView.visibility = View.VISIBLE
                                    fragment.binding.cbEmailProfileView.isChecked = settings.EMAIL?.newProfileView ?: true
                                }
                                2 -> {
                                    fragment.binding.cbEmailChat.visibility = View.VISIBLE
                                    fragment.binding.cbEmailChat.isChecked = settings.EMAIL?.newChat ?: true
                                }
                                4 -> {
                                    fragment.binding.cbEmailMeeting.visibility = View.VISIBLE
                                    fragment.binding.cbEmailMeeting.isChecked = settings.EMAIL?.newMeeting ?: true
                                }
                            }
                        }
                    }
                }
            }
            20 -> {
                val fragment = target as app.profile.ProfileErrorFragment
                val it = value as com.torritra.models.error.Error?
                UiUtils.showError(fragment.requireActivity(), it, "")
            }
            // Tag 21 goes to the booth list handler; tag 22 is the only value that reaches the
            // else branch.
            21 -> applyVirtualBoothResponse(value)
            else -> showUpdateError(value)
        }
    }

    /**
     * Applies one page of the virtual booth exhibitor list to VirtualBoothFragment, then makes
     * sure the exhibitor update observer is attached to the current view lifecycle. Page 0
     * replaces the adapter contents; later pages are appended.
     */
    private fun applyVirtualBoothResponse(value: Any?) {
        val fragment = target as app.virtualbooth.VirtualBoothFragment
        val it = value as CommonResponse<*>?
        fragment.isLoading = false

        // A null response counts as error-free here, so the success path runs; it finds no data
        // and ends in the showError call below.
        if (it?.error == null) {
            fragment.cachedItems.clear()
            (it?.success?.data as ExhibitorListResponse?)?.let { data ->
                fragment.totalPages = data.totalPages ?: 0
                fragment.boothList = arrayListOf()
                fragment.fragmentVirtualBoothBinding.layoutEmpty.visibility = View.GONE
                fragment.fragmentVirtualBoothBinding.rvBooths.visibility = View.VISIBLE
                // currentPage 0 is the first page; here the adapter contents are replaced and the
                // empty state is chosen.
                if (fragment.currentPage == 0) {
                    fragment.fragmentVirtualBoothBinding.rvBooths.hideShimmerAdapter()
                    fragment.boothList?.clear()
                    fragment.boothList?.addAll(data.exhibitors as ArrayList<ExhibitorsItem>)
                    if (!fragment.boothList.isNullOrEmpty()) {
                        // Each booth's viewType comes from boothSize: LARGE gives 1, MEDIUM gives
                        // 2, and any other value, including null, gives 3.
                        for (i in fragment.boothList?.indices!!) {
                            when (fragment.boothList?.get(i)?.boothSize) {
                                "LARGE" -> {
                                    fragment.boothList?.get(i)?.viewType = 1
                                }
                                "MEDIUM" -> {
                                    fragment.boothList?.get(i)?.viewType = 2
                                }
                                else -> {
                                    fragment.boothList?.get(i)?.viewType = 3
                                }
                            }
                        }
                        // The adapter is only filled if it already exists; without it the list
                        // data is prepared but not shown.
                        fragment.boothAdapter?.let { adapter ->
                            val boothList = fragment.boothList ?: arrayListOf()
                            adapter.items.clear()
                            adapter.items.addAll(boothList)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // An empty first page shows the empty layout with its image instead of the
                        // list.
                        fragment.fragmentVirtualBoothBinding.layoutEmpty.visibility = View.VISIBLE
                        fragment.fragmentVirtualBoothBinding.rvBooths.visibility = View.GONE
                        fragment.fragmentVirtualBoothBinding.ivEmpty.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_empty_vb, fragment.activityToPass.theme))
                    }
                } else {
                    // On later pages boothList holds only the new page, and that page is then
                    // appended after the adapter's existing items.
                    fragment.boothList?.clear()
                    fragment.boothList?.addAll(data.exhibitors as ArrayList<ExhibitorsItem>)
                    for (i in fragment.boothList?.indices ?: arrayListOf<Int>()) {
                        when (fragment.boothList?.get(i)?.boothSize) {
                            "LARGE" -> {
                                fragment.boothList?.get(i)?.viewType = 1
                            }
                            "MEDIUM" -> {
                                fragment.boothList?.get(i)?.viewType = 2
                            }
                            else -> {
                                fragment.boothList?.get(i)?.viewType = 3
                            }
                        }
                    }
                    // The loop above assigns the same viewType rules as on the first page, so
                    // appended booths use the same layouts.
                    fragment.boothAdapter?.let { adapter ->
                        val boothList = fragment.boothList ?: arrayListOf()
                        adapter.items.addAll(boothList)
                        // The arguments are the start position and the appended count. For example,
                        // 10 items plus 5 appended gives (10, 5).
                        adapter.notifyItemRangeInserted(adapter.items.size - boothList.size, boothList.size)
                    }
                }
                // For example, currentPage 2 with totalPages 2 sets hasMorePages to false, so no
                // further page is requested.
                if (fragment.currentPage >= fragment.totalPages) fragment.hasMorePages = false
            } ?: UiUtils.showError(fragment.requireActivity(), it?.error, it?.error?.message.toString())
        }
        // onChanged runs for every emission, so without this check each booth response would
        // attach one more observer to exhibitorUpdateResponse. Comparing by identity registers
        // once per view lifecycle owner and again after a new view lifecycle starts. This step
        // runs after error responses as well.
        if (updateOwner !== fragment.viewLifecycleOwner) {
            updateOwner = fragment.viewLifecycleOwner
            (fragment.viewModel()).exhibitorUpdateResponse.observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, 2))
        }
    }

    /**
     * Handles tag 22. The value must be a non-null CommonResponse. Nothing is shown on success; on
     * error, ErrorMessageExtractor builds the message from the whole response, and it is shown as
     * a snackbar on the activity's decor view with a duration argument of 3000.
     */
    private fun showUpdateError(value: Any?) {
        val fragment = target as app.virtualbooth.ResponseFragment
        val it = value as CommonResponse<*>
        if (it.error != null) {
            val errorMessage = ErrorMessageExtractor.getErrorMessage(it)
            UiUtils.showSnackbar(fragment.requireActivity(),
                errorMessage,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }

}
