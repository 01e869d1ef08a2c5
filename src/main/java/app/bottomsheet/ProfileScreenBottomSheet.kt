/*
 * Shows the signed-in user's name and details once the profile arrives. The sheet builds its own
 * ProfileSettingViewModel with the activity's default factory, so every opening starts with a
 * fresh model. It observes errors and the profile response, then requests the profile with an
 * empty UserProfileFieldsItem payload. Every response hides the loader first, so even a response
 * without data ends the loading state.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutPeopleProfileBinding
import app.datetime.UiUtils
import app.observer2.ResponseObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R

/**
 * The signed-in user's own profile in a sheet (from the profile screen): the loader shows until the
 * server's profile (profile/fields) comes; a failure shows over the sheet (ResponseObserver kind 6).
 */
class ProfileScreenBottomSheet : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: LayoutPeopleProfileBinding
    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_people_profile, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the sheet rather than the activity, so the model and its LiveData are cleared
        // when the sheet is destroyed.
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            UiUtils.showLoader(requireContext(), layoutBottomSheetBinding.loader, false)
            // A missing response, success or data returns here, with the loader already hidden and
            // the texts left as inflated.
            val profile = response?.success?.data ?: return@observe
            // listOfNotNull drops missing parts: first name "A" with a null last name gives "A",
            // with no trailing space, but an empty string is kept and adds a leading space.
            layoutBottomSheetBinding.tvProfileName.text = listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
            layoutBottomSheetBinding.tvProfileDetails.text = listOfNotNull(profile.industry, profile.country).joinToString(" · ")
        }
        viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
    }
}
