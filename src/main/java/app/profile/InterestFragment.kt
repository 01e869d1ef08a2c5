package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentInterestsBinding
import app.datetime.UiUtils
import app.ui.ResponseObserver2
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R

/**
 * The profile's interests tab (fragment_interests) under the profile section's form
 * ([ProfileSettingFragment]): the event's interests (profile/industries), the user's own ticked; a
 * tap ticks or unticks one. Save sends them with the profile (profile/update); once the server has
 * the change (app.ui.ResponseObserver2 kind 14), Save stops its spinner and the update is confirmed.
 */
class InterestFragment : Fragment() {
    lateinit var binding: FragmentInterestsBinding
    val interests = ArrayList<String>()
    val chosen = LinkedHashSet<String>()

    private val section get() = requireParentFragment() as ProfileSettingFragment
    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interests, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = onboarding.NameAdapter({ interests }, chosen)
        binding.btnSave.setText(R.string.SAVE_CHANGES)
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        chosen.addAll(section.profileSettings?.interests.orEmpty())
        viewModel.industryList.observe(viewLifecycleOwner) { response ->
            interests.clear()
            interests.addAll(response?.success?.data?.interests.orEmpty())
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        viewModel.saveResponse.observe(viewLifecycleOwner, ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner) {
            setButtonLoading(binding.btnSave, false)
            UiUtils.showError(requireActivity(), it, "")
        }
        viewModel.fetchIndustries(Request(Payload(Any())), settings.AppSettings.getEventId().toString(), null)
    }

    private fun save() {
        val profile = section.profileSettings ?: return
        setButtonLoading(binding.btnSave, true)
        viewModel.updateProfile(Request(Payload(ProfileUpdateRequest(profile.firstName, profile.lastName, interests = chosen.toList()))))
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setButtonLoading(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
