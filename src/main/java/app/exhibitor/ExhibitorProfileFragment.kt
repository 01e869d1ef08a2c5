package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.ExhibitorOptionsFragment
import app.databinding.FragmentExhibitorCentralEditProfileBinding
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.wwcca.R

/**
 * Exhibitor Central's Edit Profile tab: the booth (`exhibitor/settings`; [exhibitorResponse] holds
 * it once [isDataLoaded], app.observer2.ResponseObserver kind 25) and its sections: information
 * (ExhibitorDetailFragment), booth settings (ExhibitorSettingsFragment), call to action
 * (app.callbacks.ExhibitorOptionsFragment), brochures (ExhibitorResourcesFragment) and social links
 * (exhibitor.SocialLinksFragment).
 */
class ExhibitorProfileFragment : BaseFragment() {
    var exhibitorResponse: ExhibitorResponse? = null
    var isDataLoaded = false
    lateinit var binding: FragmentExhibitorCentralEditProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_edit_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) {
            binding.tvName.text = exhibitorResponse?.name
            binding.tvDescription.text = exhibitorResponse?.description
        }
        binding.btnInformation.setOnClickListener { ecSection(ExhibitorDetailFragment.newInstance(exhibitorResponse?.name, exhibitorResponse?.description)) }
        binding.btnBoothSettings.setOnClickListener { ecSection(ExhibitorSettingsFragment.newInstance(exhibitorResponse?.boothName)) }
        binding.btnBrochures.setOnClickListener { ecSection(ExhibitorResourcesFragment()) }
        binding.btnSocialLinks.setOnClickListener { ecSection(exhibitor.SocialLinksFragment.newInstance(exhibitorResponse?.website)) }
        binding.btnCallToAction.setOnClickListener { ecSection(ExhibitorOptionsFragment.newInstance(exhibitorResponse?.ctaTitle, exhibitorResponse?.ctaUrl)) }
        viewModel.fetchExhibitors(Request(Payload(Any())))
    }
}
