/*
 * Adapts one Observer type to fourteen screens: each public constructor stores its screen as
 * target with a fixed kind code, and onChanged switches on that code to cast both the screen and
 * the emitted value before updating the screen. Emissions are typed as Any, so each branch expects
 * one payload type: a CommonResponse wrapper for most list and settings screens, or a bookmark
 * list response, a plain Error, a briefcase action response or web settings. A value of the wrong
 * type fails with a ClassCastException. Paged branches read and write paging fields on the target,
 * then build a new adapter on the first page or append to the existing one. Other branches show
 * messages, save profile preferences, or end the session and restart navigation.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.TeamMemberAdapter
import app.base.BaseBindingActivity
import app.util.CommonUtilsKt
import app.databinding.EmptyScreenBinding
import app.datetime.AppPrefs
import app.datetime.UiUtils
import app.callbacks.adapters.MembersAdapter
import app.meetings.schedule.MyScheduleAdapter2
import app.models.ChangeEvent
import app.profile.BookmarkListFragment
import app.profile.BookmarkRemoveFragment
import app.profile.BriefcaseFragment
import app.profile.NotificationFragment
import app.profile.NotificationSettingsFragment
import app.profile.ProfileErrorFragment
import app.profile.ProfileFragment
import app.profile.ProfileSettingFragment
import app.bottomsheet.ProgressBottomSheet
import app.profile.TimeSettingsFragment
import app.schedule.MyScheduleMeetingsFragment
import app.schedule.MySessionFragment
import app.session.SessionCache
import app.team.TeamMemberActionListener
import app.team.TeamMemberFilterListener
import app.team.TeamMembersFragment
import app.util.AppSettings
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.wwcca.R
import common.requestStateCall

/**
 * The primary constructor is private, so kind and target only come in the pairs set by the
 * constructors below. Nothing in onChanged checks that target's runtime type fits kind beyond the
 * cast itself.
 */
class ResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any> {

    /**
     * Each constructor fixes the kind code that its branch in onChanged expects. The codes do not
     * follow declaration order, and values run from 0 to 13.
     */
    constructor(b1: ProfileSettingFragment) : this(7, b1)

    constructor(b1: MyScheduleMeetingsFragment) : this(1, b1)

    constructor(b1: MySessionFragment) : this(2, b1)

    constructor(b1: ExhibitorTeamMemberFragment) : this(0, b1)

    constructor(b1: TimeSettingsFragment) : this(8, b1)

    constructor(b1: BookmarkRemoveFragment) : this(3, b1)

    constructor(b1: BookmarkListFragment) : this(4, b1)

    constructor(b1: NotificationFragment) : this(9, b1)

    constructor(b1: NotificationSettingsFragment) : this(10, b1)

    constructor(b1: ProfileErrorFragment) : this(11, b1)

    constructor(b1: ProgressBottomSheet) : this(12, b1)

    constructor(b1: ProfileFragment) : this(6, b1)

    constructor(b1: BriefcaseFragment) : this(5, b1)

    /**
     * Kind 13 has no numbered branch and is handled by the else branch of onChanged.
     */
    constructor(b1: TeamMembersFragment) : this(13, b1)

    /**
     * Branches 0, 1, 2, 8 and 13 cast the value to a non-null CommonResponse, so a null emission
     * throws there. The other branches cast to nullable types and treat null as a normal case.
     */
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                var strMsg: String?

                (target as ExhibitorTeamMemberFragment).scrolling = false

                // The non-null cast runs after scrolling has already been reset, so the reset
                // still happens when the cast throws.
                val response = value as CommonResponse<*>

                if (response.error == null) {
                    val successResponse = response.success

                    if (successResponse != null) {

                        val jeeModel =
                            (successResponse.data as ExhibitorTeamMemberResponse?)


                        if (jeeModel != null) {

                            // Only the first response, with pageCountLoaded 0, copies totalPages
                            // into currentPage. A null totalPages leaves currentPage at its
                            // previous value.
                            if (target.pageCountLoaded == 0) {
                                jeeModel.totalPages?.let {
                                    target.currentPage = it
                                }
                            }

                            // members must be non-null and an ArrayList at runtime, or this cast
                            // throws.
                            target.members = jeeModel.members as ArrayList<MembersItem>

                            // On the first page an adapter is created only for a non-empty list.
                            // An empty first page leaves whatever adapter the RecyclerView already
                            // had.
                            if (target.pageCountLoaded == 0) {
                                if (target.members!!.isNotEmpty()) {
                                    target.membersAdapter =
                                        MembersAdapter(
                                            target.members!!,
                                            target.contextToPass,
                                            target.activityToPass
                                        )
                                    target.binding.recyclerView.adapter = target.membersAdapter
                                }
                            } else {
                                // Later pages append to the adapter created by an earlier page and
                                // refresh the whole list.
                                if (target.members!!.isNotEmpty()) {
                                    target.membersAdapter.items.addAll(target.members!!)
                                    target.membersAdapter.notifyDataSetChanged()
                                }
                            }


                        }
                    }
                    // This check runs even when success or data is null. For example, currentPage
                    // 3 and pageCountLoaded 3 clear hasMorePages, while pageCountLoaded 2 keeps
                    // it.
                    if (target.pageCountLoaded >= target.currentPage) {
                        target.hasMorePages = false
                    }
                } else {
                    //handle error response
                    strMsg = response.error!!.message!!
                    // Both the error and its message are asserted non-null, so an error without a
                    // message throws before anything is shown.
                    UiUtils.showMessage(
                        target.requireActivity(),
                        strMsg,
                        target.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }
            //        myschduleFragmentt
            1 -> {
                // Pages for this screen count from 1, unlike kind 2, which counts from 0.
                var strMsg: String?
                val response = value as CommonResponse<*>
                val m = target as MyScheduleMeetingsFragment

                // The success path needs error to be null and both success and its data to be
                // non-null. Any other combination goes to the error branch.
                if (response.error == null && response.success != null && response.success!!.data != null) {
                    val successResponse: MeetingResponse? =
                        response.success!!.data as MeetingResponse
                    val model = successResponse?.meetings
                    if (model?.listitem != null && model.listitem!!.isNotEmpty()) {
                        // Page 1 replaces earlier schedules and makes the container visible. Later
                        // pages only append.
                        if (m.page == 1) {
                            m.schedules.clear()
                            m.binding.meetingsContainer.visibility = View.VISIBLE
                        }
                        m.schedules.addAll(model.listitem!!)

                    }
                    // The adapter is notified even when nothing was added, and is skipped if it is
                    // null.
                    m.adapter?.notifyDataSetChanged()


                    // Total pages are read only on page 1 and reset to 0 first. A response without
                    // a total therefore ends the list after one page.
                    if (m.page == 1) {
                        m.totalPages = 0
                        try {
                            model?.totalPages?.let {
                                m.totalPages = it
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // With totalPages 3, a response at page 1 moves the counter to 2, a response
                    // at page 2 moves it to 3, and a response at page 3 sets endReached. A total
                    // of 0 or 1 ends the list right after page 1.
                    m.endReached =
                        m.totalPages == 0 || m.totalPages == 1 || m.totalPages == m.page

                    if (!m.endReached) {
                        m.page += 1

                    }

                    // The progress dialog is dismissed only when the host is a
                    // BaseBindingActivity.
                    if (m.activity is BaseBindingActivity) {
                        val activity = m.activity as BaseBindingActivity?
                        activity!!.dismissProgressDialog()
                    }
                    m.loadingMore = false
                    // updateEmptyState runs on both paths, after loadingMore has been cleared.
                    m.updateEmptyState()


                } else {
                    //handle error response
                    m.loadingMore = false
                    strMsg = response.error?.message.toString()
                    UiUtils.showError(m.requireActivity(), null, strMsg, true)

                    m.loadingMore = false
                    m.updateEmptyState()
                }
            }

            2 -> {
                var strMsg: String
                val response = value as CommonResponse<*>
                val m = target as MySessionFragment

                // The loading state is reset before the response is examined, so it is cleared on
                // success and error alike.
                m.viewModel.loadingState.reset()

                if (response.error == null && response.success != null && response.success!!.data != null) {
                    val successResponse: MySessionResponse? =
                        response.success!!.data as MySessionResponse
                    if (successResponse?.scheduleAgenda != null && successResponse.scheduleAgenda!!.isNotEmpty()) {
                        // Page 0 clears earlier items and shows the sessions list.
                        if (m.page == 0) {
                            m.items.clear()
                            m.binding.sessionsContainer.visibility = View.VISIBLE
                        }
                        m.items.addAll(successResponse.scheduleAgenda!!)

                        // The first page builds a fresh adapter over the same items list. Later
                        // pages reuse it and only notify.
                        if (m.page == 0) {

                            m.adapter = MyScheduleAdapter2(
                                m.items,
                                m.requireActivity(),
                                m.requireContext()
                            )
                            m.binding.rvSessions.adapter = m.adapter
                        } else {
                            m.adapter?.notifyDataSetChanged()
                        }
                    }

                    if (m.page == 0) {
                        m.totalPages = 0
                        try {
                            successResponse?.totalPages?.let {
                                m.totalPages = it
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // This flag marks the end of the list. Pages count from 0 here, so with
                    // totalPages 3 the counter goes 0→1→2 and stops once a response arrives at
                    // page 2. A totalPages of 0 or 1 stops after page 0.
                    m.isFirstLoad = m.totalPages == 0 || m.totalPages == 1 || m.totalPages == m.page + 1
                    if (!m.isFirstLoad) {
                        m.page += 1
                    }

                    // The progress dialog is dismissed only for these two host activity types.
                    // Other hosts keep theirs.
                    if (m.requireActivity() is MainActivity) {
                        val activity = m.requireActivity() as MainActivity?
                        activity!!.dismissProgressDialog()
                    } else {
                        if (m.requireActivity() is ViewAllNavigationActivity) {
                            val activity = m.requireActivity() as ViewAllNavigationActivity?
                            activity!!.dismissProgressDialog()
                        }
                    }
                } else {
                    //handle error response
                    m.isLoading = false
                    strMsg = response.error?.message.toString()
                    UiUtils.showError(m.requireActivity(), null, strMsg, true)

                }


                // The list and empty-state visibility below depends only on items. It therefore
                // also runs after an error and keeps earlier pages on screen.
                m.isLoading = false
                if (m.items.size > 0) {
                    m.binding.emptyContainer.visibility = View.GONE
                    m.binding.sessionsContainer.visibility = View.VISIBLE
                } else {
                    m.binding.sessionsContainer.visibility = View.GONE
                    m.binding.emptyContainer.visibility = View.VISIBLE

                    // If the host is not a BaseBindingActivity, the tab label stays an empty
                    // string and is still placed in the title.
                    var storedAgenda: String? = ""
                    if (m.requireActivity() is BaseBindingActivity) {
                        val storedAgendaObj =
                            m.requireActivity() as BaseBindingActivity?
                        storedAgenda = storedAgendaObj!!.getTabLabel("AGENDA")
                    }

                    val emptyScreenBinding: EmptyScreenBinding = m.binding.emptyScreen

                    // The empty title is formatted with the host's label for the AGENDA tab.
                    val title = m.getString(R.string.EMPTY_SESSIONS_TITLE, storedAgenda)
                    emptyScreenBinding.ivEmpty.setImageResource(R.drawable.ic_session_empty)
                    emptyScreenBinding.tvTitle.text = title
                    emptyScreenBinding.tvDescription.text = ""
                }


            }


            3 -> {
                val m = target as BookmarkRemoveFragment
                // A null response counts as zero pages and adds no items.
                val response = value as BookmarkListResponse?
                if (m.pendingClear) m.binding.rvBookmarks.loadMoreComplete()
                m.binding.swipeRefresh.isRefreshing = false
                // Total pages are taken only when the page just loaded is the one requested.
                if (m.currentPage == m.requestedPage) {
                    m.totalPages = response?.totalPages ?: 0
                }

                // Items are appended here. This branch never clears exhibitors.
                m.exhibitors.addAll(response?.exhibitor ?: emptyList())
                // updateUi runs before the adapter is notified of the new items.
                m.updateUi()
                m.binding.rvBookmarks?.adapter?.notifyDataSetChanged()

            }
            4 -> {
                val m = target as BookmarkListFragment
                // Here the emitted value is the error itself, and null means no error. The refresh
                // and load-more indicators stop in both cases.
                val error = value as Error?
                m.binding.swipeRefresh.isRefreshing = false
                m.binding.rvBookmarks.loadMoreComplete()
                if (error != null) {
                    // Errors are shown only when bookmarkType is "SPEAKER".
                    if (m.bookmarkType == "SPEAKER") {
                        UiUtils.showError(m.requireActivity(), error, "")
                    }
                }
            }
            5 -> {
                val response = value as BriefcaseActionResponse?
                val m = target as BriefcaseFragment
                // The switch state is mapped to "YES" or "NO" and saved when an emission arrives.
                val optionValues = if (m.binding.switchBriefcase.isChecked) "YES" else "NO"
                m.saveBriefcaseOption(optionValues)
            }

          6-> {

                val m = target as ProfileFragment
                val response = value as WebSettings?
                val messsage: String = m.getString(R.string.UPDATED_SUCCESSFULY_MSG)
                // The success message is shown before any preference is written.
                UiUtils.showMessage(
                    m.requireActivity() as BaseBindingActivity,
                    messsage,
                    (m.requireActivity() as BaseBindingActivity).window.decorView as ViewGroup,
                    3000,
                    true
                )
                val TAG = "APP_LANGUAGE_SHORT_CODE_"
                // Every key written in this branch ends with the current language code from
                // AppSettings, so stored values are kept separately per language.
                val prefs: AppPrefs? = ContextHelper.getHelper(m, "requireContext()")
                prefs?.putString(TAG + AppSettings.settings.language(), m.language?.shortCode)

                val APP_LANGUAGE = "AppLanguage_"
                val prefs1: AppPrefs? = AppPrefs.getInstance(m.requireContext())
                prefs1?.putString(
                    APP_LANGUAGE + AppSettings.settings.language(), m.language?.nativeName
                )

                val LanguageId = "AppLanguageId_"
                val prefs1Id: AppPrefs? = AppPrefs.getInstance(m.requireContext())
                prefs1Id?.putString(
                    LanguageId + AppSettings.settings.language(), m.language?.id
                )
                // The old timezone name is read before it is overwritten, so the comparison
                // further down sees the previous value. Moving this read after the write would
                // stop the change event from ever firing.
                var strOldValue: String? = ""

                val prefs2: AppPrefs? = AppPrefs.getInstance(m.requireContext())
                if (prefs2 != null) {
                    strOldValue = prefs2.getString(
                        "TimeZoneName_" + AppSettings.settings.language(),
                        ""
                    )
                }

                val prefs3: AppPrefs? = AppPrefs.getInstance(m.requireContext())

                prefs3?.putString(
                    "TimeZoneName_" + AppSettings.settings.language(),
                    m.timezone?.name
                )

                val prefs4: AppPrefs? = AppPrefs.getInstance(m.requireContext())

                // The default timezone is set to the same name as the current one.
                prefs4?.putString(
                    "DefaultTimeZoneName_" + AppSettings.settings.language(),
                    m.timezone?.name
                )


                val prefs5: AppPrefs? = AppPrefs.getInstance(m.requireContext())

                prefs5?.putString(
                    "TimeZoneDesc_" + AppSettings.settings.language(),
                    m.timezone?.description
                )

                val activity = m.requireActivity()
                // The state request, the disabled save button, the event and the restart happen
                // only when the host is a BaseBindingActivity. The preferences above are written
                // either way.
                if (activity is BaseBindingActivity) {
                    activity.requestStateCall(
                        m.requireContext(), CommonUtilsKt.isNetworkConnected(
                            m.requireContext()
                        ), AppSettings.settings.language(), true, ProfileFragment::class.java.simpleName
                    )
                    m.setSaveButtonState(m.binding.btnSave, false)


                    // The stored default is an empty string, so the first save with a timezone
                    // posts the event. A null timezone name also differs from "" and posts it.
                    if (strOldValue != m.timezone?.name) {
                        val changeEvent =
                            ChangeEvent(
                                "CHANGE_IN_TIMEZONE_FORMAT",
                                true
                            )
                        print("Change timezone = " + m.timezone?.name)
                        // The event goes to the default EventBus, so any subscriber registered
                        // there receives it.
                        org.greenrobot.eventbus.EventBus.getDefault().post(changeEvent)
                    }

                    // MainActivity is started without a transition animation, and then the current
                    // activity is finished.
                    val intent =
                        Intent(m.requireContext(), MainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    m.requireActivity().startActivity(intent)
                    m.requireActivity().finish()

                }
            }

            7->{
                val m = target as ProfileSettingFragment
                // The save button is disabled for every emission. The message depends only on the
                // response being non-null.
                val response = value as CommonResponse<*>?
                m.setSaveButtonState(m.binding.btnSave, false)
                if (response != null) {
                    UiUtils.showMessage(
                        m.requireActivity(),
                        m.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        m.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            8->{
                val response = value as CommonResponse<*>
                val m = target as TimeSettingsFragment
                // On a failed response the error object is passed to showError with an empty
                // fallback text.
                if (response.error == null) {
                    val successResponse = response.success
                    if (successResponse != null) {
                        val settingResponse = successResponse.data as ProfileSettingResponse?
                        if (settingResponse != null) {
                            // User basics are saved only when the host is a BaseBindingActivity.
                            // Missing names or a missing thumbnail become empty strings.
                            if (m.activity is BaseBindingActivity) {
                                val activity: BaseBindingActivity? =
                                    m.activity as BaseBindingActivity?


                                val firstName: String = settingResponse.firstName ?: ""
                                val lastName: String = settingResponse.lastName ?: ""
                                val profileThumbUrl = settingResponse.profilePictures?.thumb ?: ""
                                activity!!.saveUserBasics(firstName, lastName, profileThumbUrl)
                                // onProfileUpdated is called after the basics have been stored.
                                m.onProfileUpdated()
                            }
                        }
                    }

                } else {
                    //handle error response
                    UiUtils.showError(m.requireActivity(), response.error, "")
                }
            }
            9->{
                val m = target as NotificationFragment
                val response = value as CommonResponse<*>?
                if (response?.error == null) {
                    // ProfileActivity runs its own logout first. The socket is then disconnected
                    // and the session cache cleared on every host.
                    if (m.activity is ProfileActivity) {
                        (m.activity as ProfileActivity?)!!.logout()
                    }

                    val activity = m.requireActivity()
                    // The host must be a BaseBindingActivity here, or the cast throws after any
                    // ProfileActivity logout has already run.
                    val viewModel = (m.requireActivity() as BaseBindingActivity).socketViewModel
                    viewModel.socket.disconnect()
                    SessionCache.current = null

                    // Clear the task stack and return to the login screen
                    activity.finishAffinity()
                    val intent = Intent(activity, LoginActivity::class.java)
                    // The extra tells the login screen that it was opened by a logout.
                    intent.putExtra("IS_FROM_LOGOUT", true)
                    activity.startActivity(intent)
                }
            }


            10->{
                val m = target as NotificationSettingsFragment
                // The value is the error itself. Null means success, and nothing is shown.
                val error = value as Error?
                if (error != null) {
                    UiUtils.showError(m.requireActivity(), error, "")
                }
            }
            11->{
                val m = target as ProfileErrorFragment
                // Handled like kind 7: the save button is disabled for every emission, and the
                // success message depends only on a non-null response.
                val response = value as CommonResponse<*>?
                m.setSaveButtonState(m.binding.btnSave, false)
                if (response != null) {
                    UiUtils.showMessage(
                        m.requireActivity(),
                        m.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        m.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }
            12->{
                val m = target as ProgressBottomSheet
                // The value is the error itself, and an error is shown only when one is present.
                val error = value as Error?
                if (error != null) UiUtils.showError(m.requireActivity(), error, "")
            }
            else->{
                // Only kind 13 reaches this branch, because no constructor produces any other
                // unhandled code.
                val m = target as TeamMembersFragment

                val response = value as CommonResponse<*>

                // isLoading is cleared before the error check, so a failed request also allows the
                // next page to be requested.
                m.isLoading = false

                    if (response.error == null) {
                        val successResponse = response.success

                        if (successResponse != null) {
                            val settingResponse =
                                successResponse.data as ExhibitorTeamMemberResponse?

                            if (settingResponse != null) {
                                // Total pages are read only on page 0, and a null total keeps the
                                // earlier value.
                                if (m.pageNumber == 0) {
                                    settingResponse.totalPages?.let {
                                        m.totalPages = it
                                    }
                                }
                                // members must be non-null and an ArrayList at runtime, or this
                                // cast throws.
                                m.teamMembers = settingResponse.members as ArrayList<MembersItem>
                                // An empty later page leaves the visibility unchanged. Only an
                                // empty page 0 switches to the empty view and its icon.
                                if (m.teamMembers!!.isNotEmpty()) {
                                    m.binding.emptyContainer.visibility = View.GONE
                                    m.binding.rvTeamMembers.visibility = View.VISIBLE
                                } else if (m.pageNumber == 0) {
                                    m.binding.emptyContainer.visibility = View.VISIBLE
                                    m.binding.rvTeamMembers.visibility = View.GONE
                                    (m.binding.ivEmpty.setImageDrawable(
                                        m.resources.getDrawable(
                                            R.drawable.ic_team_member, m.activityToPass.theme
                                        )
                                    ))
                                }

                                // Page 0 creates the adapter with an action listener. Later pages
                                // attach a filter listener and append to the existing adapter, so
                                // page 0 must have completed first.
                                if (m.pageNumber == 0) {
                                    m.adapter = TeamMemberAdapter(
                                        m.teamMembers!!,
                                        TeamMembersFragment::class.java.simpleName,
                                        m.activityToPass,
                                        m.contextToPass,
                                        TeamMemberActionListener(m)
                                    )
                                    m.binding.rvTeamMembers.adapter = m.adapter
                                } else {
                                    val adapter = m.adapter!!
                                    adapter.filterListener = TeamMemberFilterListener(m)
                                    adapter.items.addAll(m.teamMembers!!)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // For example, pageNumber 2 with totalPages 2 clears hasMore. This branch
                        // never advances pageNumber.
                        if (m.pageNumber >= m.totalPages) {
                            m.hasMore = false
                        }
                    } else {
                        //handle error response
                        val message = response.error!!.message!!
                        // Both the error and its message are asserted non-null before the message
                        // is shown.
                        UiUtils.showMessage(
                            m.requireActivity(),
                            message,
                            m.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                }
            }
        }
    }

}
