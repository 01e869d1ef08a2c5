package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentEditProfileBinding
import com.torritra.customview.ProgressButton
import com.torritra.wwcca.R

/**
 * The profile settings (fragment_edit_profile). Once the server has the change (ResponseObserver
 * kind 7), the save button stops its spinner and the update is confirmed.
 */
class ProfileSettingFragment : Fragment() {
    lateinit var binding: FragmentEditProfileBinding
    /** The profile settings shown (app.ui.ResponseObserver2 kind 15 fills looking-for and offering from them). */
    var profileSettings: com.torritra.models.onboarding.ProfileSettingResponse? = null
    /** The profile settings' view model (z_2 kind 29 saves a settings change through it). */
    val viewModel: com.torritra.viewmodels.user.ProfileSettingViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this).get(com.torritra.viewmodels.user.ProfileSettingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        return binding.root
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
