package app.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.TaskDispatcher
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
 * The profile section (fragment_edit_profile), filled from the profile settings (profile/fields):
 * looking-for and offering by app.ui.ResponseObserver2 kind 15, the picture, names, industry, links
 * and custom fields by [FieldUrlFragment] (kind 17). The names, industry, looking-for and offering
 * are saved through TaskDispatcher kind 29 (once the server has them, ResponseObserver kind 7 stops the
 * spinner and confirms). When the event has interests (the state call's "Interest" feature), their
 * tab ([InterestFragment]) takes the details' place.
 */
class ProfileSettingFragment : Fragment() {
    lateinit var binding: FragmentEditProfileBinding
    /** The profile settings shown (app.ui.ResponseObserver2 kind 15 fills looking-for and offering from them). */
    var profileSettings: com.torritra.models.onboarding.ProfileSettingResponse? = null
    /** The profile settings' view model (TaskDispatcher kind 29 saves a settings change through it). */
    val viewModel: ProfileSettingViewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding.btnSave.setText(R.string.SAVE_CHANGES)
        binding.btnSave.setOnClickListener { save() }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(FieldUrlFragment(), FieldUrlFragment.TAG).commit()
        }
        // The interests tab, when the event has the feature (its name from the state call).
        val prefs = app.datetime.SecurePrefs.getInstance(requireContext())
        if (prefs?.getBoolean("IS_SHOW_INTERESTS_TAB", false) == true) {
            binding.btnInterests.visibility = View.VISIBLE
            binding.btnInterests.text = prefs.getString("INTEREST_TAB_NAME", null) ?: getString(R.string.PROFILE_INTERESTS)
            binding.btnInterests.setOnClickListener { toggleInterests() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.profileSettingResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        if (savedInstanceState == null) viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
        viewModel.saveResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner) { error ->
            setSaveButtonState(binding.btnSave, false)
            UiUtils.showError(requireActivity(), error, "")
        }
    }

    /** The interests tab in place of the details, or the details again. */
    private fun toggleInterests() {
        val open = childFragmentManager.findFragmentById(R.id.interestsContainer)
        val transaction = childFragmentManager.beginTransaction()
        if (open == null) transaction.replace(R.id.interestsContainer, InterestFragment()) else transaction.remove(open)
        transaction.commit()
        binding.layoutContent.visibility = if (open == null) View.GONE else View.VISIBLE
    }

    private fun save() {
        setSaveButtonState(binding.btnSave, true)
        fun text(input: android.widget.EditText) = input.text.toString().trim()
        val update = ProfileUpdateRequest(text(binding.etFirstName), text(binding.etLastName), industry = text(binding.etIndustry),
            lookingfor = text(binding.etLookingFor), offering = text(binding.etOffering))
        Handler(Looper.getMainLooper()).post(TaskDispatcher(this, Request(Payload(update))))
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
