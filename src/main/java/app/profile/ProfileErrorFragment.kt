package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseObserver
import app.databinding.FragmentPersonalInfoBinding
import app.datetime.UiUtils
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R

/**
 * The personal information form (fragment_personal_info; the privacy section): the country and
 * industry the server has, saved with the profile (profile/update). Once the server has the change
 * (ResponseObserver kind 11), the save button stops its spinner and the update is confirmed; a
 * refusal shows its error.
 */
class ProfileErrorFragment : Fragment() {
    lateinit var binding: FragmentPersonalInfoBinding
    private var profile: ProfileSettingResponse? = null

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        binding.btnSave.setText(R.string.SAVE_CHANGES)
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            profile = response?.success?.data ?: return@observe
            binding.etCountry.setText(profile?.country)
            binding.etIndustry.setText(profile?.industry)
        }
        viewModel.saveResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner) {
            setSaveButtonState(binding.btnSave, false)
            UiUtils.showError(requireActivity(), it, "")
        }
        viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
    }

    private fun save() {
        val current = profile ?: return
        setSaveButtonState(binding.btnSave, true)
        viewModel.updateProfile(Request(Payload(ProfileUpdateRequest(current.firstName, current.lastName,
            binding.etCountry.text.toString().trim(), binding.etIndustry.text.toString().trim()))))
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
