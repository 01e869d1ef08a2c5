package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseObserver
import app.databinding.FragmentSettingsGeneralTabBinding
import app.datetime.AppPrefs
import app.datetime.UiUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R
import profile.HourFormatSwitchListener

/**
 * The general settings tab (fragment_settings_general_tab): the 12/24-hour switch
 * (HourFormatSwitchListener kind 3 keeps it per user and sends it as the web settings' timeFormat
 * through [getApiService]) and the refresh of the user's name and picture from the server's
 * profile: when it comes (ResponseObserver kind 8), the host keeps them and [onProfileUpdated]
 * confirms.
 */
class TimeSettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsGeneralTabBinding

    /** Sends web settings as the screen's profile sections view model does. */
    fun interface WebSettingsSender {
        fun send(request: Request<WebSettings>)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
    }

    fun getApiService() = WebSettingsSender {
        ViewModelProvider(requireActivity())[ProfileSectionsViewModel::class.java].fetchWebSettings(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_general_tab, container, false)
        binding.switchHourFormat.isChecked = AppPrefs.getInstance(requireContext())
            ?.getBoolean("IS_24_HOUR_FORMAT_" + config.AppSettings.getUserId(), false) ?: false
        binding.switchHourFormat.setOnCheckedChangeListener(HourFormatSwitchListener(this))
        binding.btnSyncProfile.setOnClickListener {
            profileViewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        profileViewModel.profileSettingResponse.observe(viewLifecycleOwner, ResponseObserver(this))
    }

    /** The profile is saved: says so over the screen. */
    fun onProfileUpdated() {
        val activity = activity ?: return
        UiUtils.showMessage(activity, getString(R.string.UPDATED_SUCCESSFULY_MSG), activity.window.decorView as ViewGroup, 3000, true)
    }

    companion object {
        /** The class's initial state id, as HourFormatSwitchListener reads it. */
        @JvmField val CLASS_INIT = 0
    }
}
