package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.BottomSheetLayoutBinding
import app.datetime.UiUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.people.PeopleDetailViewModel
import app.observer2.ResponseObserver

/**
 * A person's profile (argument "AttendeeId"), from the server's people: picture, name, title and
 * company. A profile the event's group permissions hide from the user is refused and the sheet
 * closes. [peopleType] names the screen that opened it; [callback] hears when it closes.
 */
class PeopleDetailBottomSheet(
    val position: Int,
    val peopleType: String,
    val callback: PeopleDetailCallback?
) : BottomSheetDialogFragment() {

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

    var attendeeTargetId: String? = null
    var peopleDetail: PeopleDetailResponse? = null
    var navigateResponse: NavigateCallResponse? = null

    lateinit var layoutBottomSheetBinding: BottomSheetLayoutBinding
    lateinit var viewModel: PeopleDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = BottomSheetLayoutBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding.progressBar.visibility = View.VISIBLE
        layoutBottomSheetBinding.profileLayout.visibility = View.GONE
        layoutBottomSheetBinding.blockedUserLayout.root.visibility = View.GONE
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attendeeTargetId = arguments?.getString("AttendeeId")
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[PeopleDetailViewModel::class.java]
        val navigation = ViewModelProvider(this, factory)[NavigationCallViewModel::class.java]
        // The user's group permissions, which decide whether the profile may be seen.
        navigation.navigateResponse.observe(viewLifecycleOwner) { response ->
            navigateResponse = response?.success?.data ?: navigateResponse
        }
        // The profile when the user may see it, else the refusal (ResponseObserver kind 9).
        viewModel.peopleDetail.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner) { error ->
            layoutBottomSheetBinding.progressBar.visibility = View.GONE
            UiUtils.showError(requireActivity(), error, error?.message.toString())
            dismiss()
        }
        if (navigateResponse == null) navigation.navigate()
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
        UiUtils.loadProfileImage(
            requireContext(), layoutBottomSheetBinding.peopleAvatar, null,
            Store.fileBaseUrl + "profile/" + info.profilePictures?.thumb, UiUtils.getInitials(name)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onSheetClosed()
    }

    companion object {
        const val TAG = "PeopleDetailBottomSheet"
    }
}
