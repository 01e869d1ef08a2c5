package app.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.z_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseObserver
import app.databinding.FragmentEditProfileBinding
import app.datetime.UiUtils
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R

/**
 * The profile section (fragment_edit_profile): the user's names as the server has them, saved through z_2 kind 29 (once
 * the server has them, ResponseObserver kind 7 stops the spinner and confirms), and the custom
 * fields ([FieldUrlFragment]) under them.
 */
class ProfileSettingFragment : Fragment() {
    lateinit var binding: FragmentEditProfileBinding
    /** The profile settings shown (app.ui.ResponseObserver2 kind 15 fills looking-for and offering from them). */
    var profileSettings: com.torritra.models.onboarding.ProfileSettingResponse? = null
    /** The profile settings' view model (z_2 kind 29 saves a settings change through it). */
    val viewModel: ProfileSettingViewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding.btnSave.setText(R.string.SAVE_CHANGES)
        binding.btnSave.setOnClickListener { save() }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.fieldsContainer, FieldUrlFragment()).commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            val profile = response?.success?.data ?: return@observe
            binding.etFirstName.setText(profile.firstName)
            binding.etLastName.setText(profile.lastName)
        }
        if (savedInstanceState == null) viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
        viewModel.saveResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner) { error ->
            setSaveButtonState(binding.btnSave, false)
            UiUtils.showError(requireActivity(), error, "")
        }
    }

    private fun save() {
        setSaveButtonState(binding.btnSave, true)
        val update = ProfileUpdateRequest(binding.etFirstName.text.toString().trim(), binding.etLastName.text.toString().trim())
        Handler(Looper.getMainLooper()).post(z_2(this, Request(Payload(update))))
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
