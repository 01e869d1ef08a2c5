package app.bottomsheet

import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.models.usermeeting.UserMeetingResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.datetime.SecurePrefs
import androidx.lifecycle.ViewModelProvider
import app.databinding.BottomSheetLayoutBinding
import app.base.ApiResponseHandler
import app.chat.ChatItemClickCallback
import app.datetime.UiUtils
import com.torritra.models.chat.ChatUser
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.people.PeopleDetailViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.torritra.wwcca.R

/**
 * A person's profile (argument "AttendeeId"), from the server's people: picture, name, title and
 * company, and Message (the conversation with the person). A profile the event's group permissions
 * hide from the user is refused and the sheet closes; a failed call shows its error, goes to its
 * DetailsSheet kind (app.callback2.CallbackDispatcher 17) and closes. [peopleType] names the screen
 * that opened it; [callback] hears when it closes.
 */
class PeopleDetailBottomSheet(
    val position: Int,
    @JvmField val peopleType: String,
    val callback: PeopleDetailCallback?
) : DetailsSheet(), View.OnClickListener, BlockUserDialog.Listener {

    /** What the opening screen hears from the sheet. */
    interface PeopleDetailCallback {
        fun onSheetClosed() {}
    }

    /** Hears a part of the profile shown or hidden. */
    interface ToggleListener {
        fun onToggle(position: Int, isVisible: Boolean)
    }

    constructor(position: Int, peopleType: String, onClosed: () -> Unit) : this(position, peopleType, object : PeopleDetailCallback {
        override fun onSheetClosed() = onClosed()
    })

    constructor() : this(0, "", null as PeopleDetailCallback?)

    /** Hears the profile part hidden or shown again ([NoOpToggleListener] unless the opener sets one). */
    var toggleListener: ToggleListener = NoOpToggleListener()

    @JvmField var attendeeTargetId: String? = null
    @JvmField var peopleDetailResponse: PeopleDetailResponse? = null
    /** The same profile under the name ResponseObserver kind 9 sets. */
    var peopleDetail: PeopleDetailResponse?
        get() = peopleDetailResponse
        set(value) { peopleDetailResponse = value }
    /** The person's free meeting slots, as MeetingResponseHandler shows them. */
    var meetingResponse: UserMeetingResponse? = null
    var fullName: String? = null
    var companyName: String? = null
    /** Whether the slot list already ends with its "view more" row. */
    var viewMoreAdded = false
    var isOrganizer = false
    var meetingId = ""
    val contextToPass: Context get() = requireContext()

    /** The block confirmation, while it is open (ReportBlockClickListener kind 1). */
    @JvmField var blockDialog: BlockUserDialog? = null
    var navigateResponse: NavigateCallResponse? = null

    lateinit var layoutBottomSheetBinding: BottomSheetLayoutBinding
    lateinit var viewModel: PeopleDetailViewModel
    lateinit var meetings: UserMeetingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = BottomSheetLayoutBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding.progressBar.visibility = View.VISIBLE
        layoutBottomSheetBinding.profileLayout.visibility = View.GONE
        layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility = View.GONE
        layoutBottomSheetBinding.ivReportOption.setImageResource(R.drawable.ic_report)
        layoutBottomSheetBinding.ivReportOption.setOnClickListener(this)
        layoutBottomSheetBinding.actionButton.setOnClickListener { openConversation() }
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attendeeTargetId = arguments?.getString("AttendeeId")
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[PeopleDetailViewModel::class.java]
        val navigation = ViewModelProvider(this, factory)[NavigationCallViewModel::class.java]
        // The user's group permissions, which decide whether the profile may be seen; once they are
        // known, the profile's answer also hides Message when the user may not chat with the person
        // (ApiResponseHandler kind 11).
        navigation.navigateResponse.observe(viewLifecycleOwner) { response ->
            val known = navigateResponse
            navigateResponse = response?.success?.data ?: known
            if (known == null) navigateResponse?.let { viewModel.peopleDetail.observe(viewLifecycleOwner, ApiResponseHandler(it, this)) }
        }
        // The profile when the user may see it, else the refusal (ResponseObserver kind 9).
        viewModel.peopleDetail.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        // The person's free slots (the meeting part), from UserMeetingViewModel.
        meetings = ViewModelProvider(this, factory)[UserMeetingViewModel::class.java]
        meetings.response.observe(viewLifecycleOwner) { answer -> answer?.success?.data?.let { MeetingResponseHandler(this).onResponse(it) } }
        viewModel.blocked.observe(viewLifecycleOwner, BlockStateObserver(this, 1))
        viewModel.unblocked.observe(viewLifecycleOwner, BlockStateObserver(this, 0))
        // The profile part hidden by a block, shown again by an unblock: the opener hears it with its row.
        viewModel.blocked.observe(viewLifecycleOwner) { if (it != null) toggleListener.onToggle(position, false) }
        viewModel.unblocked.observe(viewLifecycleOwner) { if (it != null) toggleListener.onToggle(position, true) }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            layoutBottomSheetBinding.progressBar.visibility = View.GONE
            UiUtils.showError(requireActivity(), error, error?.message.toString())
            app.callback2.CallbackDispatcher(this).accept(true)
            dismiss()
        }
        navigateResponse?.let { viewModel.peopleDetail.observe(viewLifecycleOwner, ApiResponseHandler(it, this)) } ?: navigation.navigate()
        load()
    }

    private fun load() {
        val id = attendeeTargetId
        if (id.isNullOrEmpty()) {
            dismiss()
            return
        }
        viewModel.loadPeopleDetail(id)
    }

    /**
     * Fills the profile. [chatPermission] and [meetingPermission] (1 allowed, 0 refused) say
     * whether the user may chat with or ask this person for a meeting.
     */
    fun showPeopleDetail(detail: PeopleDetailResponse, chatPermission: Int, meetingPermission: Int) {
        val info = detail.userInfo ?: return
        val name = listOfNotNull(info.firstName, info.lastName).joinToString(" ")
        layoutBottomSheetBinding.peopleName.text = name
        layoutBottomSheetBinding.peopleDesignation.text = info.designation ?: ""
        layoutBottomSheetBinding.peopleOrganisation.text = info.organisationName ?: ""
        fullName = name
        companyName = info.organisationName
        // The meeting part: the person's free slots, when the user may ask them for a meeting.
        layoutBottomSheetBinding.footerView.visibility = if (meetingPermission == 1) View.VISIBLE else View.GONE
        if (meetingPermission == 1) {
            layoutBottomSheetBinding.slotsRecycler.layoutManager = LinearLayoutManager(requireContext())
            attendeeTargetId?.let { meetings.loadQuickSlots(it) }
        }
        UiUtils.loadProfileImage(
            requireContext(), layoutBottomSheetBinding.peopleAvatar, null,
            Store.fileBaseUrl + "profile/" + info.profilePictures?.thumb, UiUtils.getInitials(name)
        )
    }

    /** The sheet's views, as ApiResponseHandler kind 11 reads them. */
    fun mainBinding() = layoutBottomSheetBinding

    /** Message: the conversation with the person, over the screen; the sheet closes. */
    private fun openConversation() {
        val info = peopleDetailResponse?.userInfo ?: return
        ChatItemClickCallback.openConversation(requireActivity(), ChatUser().apply {
            id = attendeeTargetId
            firstName = info.firstName
            lastName = info.lastName
        })
        dismiss()
    }

    fun hideLoader() {
        layoutBottomSheetBinding.progressBar.visibility = View.GONE
    }

    private fun loggedInUserId() = SecurePrefs.instance?.getString("LoggedInUSerMongoId", "") ?: ""

    /** The report icon opens the report/block popup; the blocked view's buttons unblock the person. */
    override fun onClick(view: View) {
        if (view === layoutBottomSheetBinding.ivReportOption) {
            val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
            val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            listOf(R.string.REPORT, R.string.BLOCK_UPPERCASE).forEachIndexed { kind, text ->
                content.addView(TextView(requireContext()).apply {
                    setText(text)
                    setPadding(32, 24, 32, 24)
                    setOnClickListener(ReportBlockClickListener(popup, this@PeopleDetailBottomSheet, kind))
                })
            }
            popup.showAsDropDown(view)
        } else {
            val id = attendeeTargetId ?: return
            layoutBottomSheetBinding.progressBar.visibility = View.VISIBLE
            viewModel.unblockUser(loggedInUserId(), id)
        }
    }

    /** The block confirmation's BLOCK: blocks the person on the server (BlockStateObserver kind 1 shows it). */
    override fun onPositiveClick(dialog: BlockUserDialog) {
        blockDialog = null
        val id = attendeeTargetId ?: return
        layoutBottomSheetBinding.progressBar.visibility = View.VISIBLE
        viewModel.blockUser(loggedInUserId(), id)
    }

    override fun onNegativeClick(dialog: BlockUserDialog) {
        blockDialog = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onSheetClosed()
    }

    companion object {
        const val TAG = "PeopleDetailBottomSheet"
    }
}
