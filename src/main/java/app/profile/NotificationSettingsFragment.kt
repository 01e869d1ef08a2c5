package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseObserver
import app.databinding.FragmentSettingsNotificationsTabBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.NotificationChannelSettings
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R

/**
 * The notification settings tab (fragment_settings_notifications_tab): which chats and meeting
 * requests the user hears of by email and on the desktop, read from and saved to the web settings
 * (profile/web-settings); ResponseObserver kind 10 shows its failures.
 */
class NotificationSettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsNotificationsTabBinding
    /** The server's settings are on the switches (their changes are saved from then on). */
    var shown = false
        private set

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSectionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.webSettingsResponse.observe(viewLifecycleOwner) { settings ->
            if (settings == null || shown) return@observe
            shown = true
            binding.switchEmailChat.isChecked = settings.EMAIL?.newChat == true
            binding.switchEmailMeeting.isChecked = settings.EMAIL?.newMeeting == true
            binding.switchDesktopChat.isChecked = settings.DESKTOP?.newChat == true
            binding.switchDesktopMeeting.isChecked = settings.DESKTOP?.newMeeting == true
            for (switch in listOf(binding.switchEmailChat, binding.switchEmailMeeting, binding.switchDesktopChat, binding.switchDesktopMeeting)) {
                switch.setOnCheckedChangeListener { _, _ -> save() }
            }
        }
        viewModel.fetchWebSettings(Request(Payload(WebSettings())))
    }

    private fun channel(chat: SwitchCompat, meeting: SwitchCompat) =
        NotificationChannelSettings().apply { newChat = chat.isChecked; newMeeting = meeting.isChecked }

    private fun save() {
        val settings = WebSettings(
            DESKTOP = channel(binding.switchDesktopChat, binding.switchDesktopMeeting),
            EMAIL = channel(binding.switchEmailChat, binding.switchEmailMeeting)
        )
        viewModel.fetchWebSettings(Request(Payload(settings)))
    }
}
