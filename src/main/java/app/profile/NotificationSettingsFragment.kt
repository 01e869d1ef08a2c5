/*
 * Loads the notification settings into thirteen checkboxes and switches, and writes them back on
 * every change. onViewCreated requests the current settings with an empty WebSettings. The first
 * non-null answer arms a save listener on each box. From then on, every toggle builds both channel
 * objects from all the boxes and sends them through the same view model call that loads them.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseObserver
import app.databinding.FragmentSettingsNotificationsTabBinding
import app.ui.ResponseObserver2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.NotificationChannelSettings
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R

/**
 * The notification settings tab (fragment_settings_notifications_tab): what the user hears of by
 * email and on the desktop, from the web settings (profile/web-settings) onto the checkboxes the
 * organiser's settings reveal (app.ui.ResponseObserver2 kind 19); a change is saved back.
 * ResponseObserver kind 10 shows its failures.
 */
class NotificationSettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsNotificationsTabBinding
    /** The server's settings are on the checkboxes (their changes are saved from then on). */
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
        // Reset for each new view, so a recreated view's fresh checkboxes get their listeners
        // again.
        shown = false
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        // Registered before the listener-arming observer below, and LiveData dispatches to
        // observers in the order they were added. The server's values therefore reach the boxes
        // before any change listener exists, and setting them triggers no save.
        viewModel.webSettingsResponse.observe(viewLifecycleOwner, ResponseObserver2(this))
        viewModel.webSettingsResponse.observe(viewLifecycleOwner) { settings ->
            if (settings == null || shown) return@observe
            shown = true
            for (box in boxes()) box.setOnCheckedChangeListener { _, _ -> save() }
        }
        viewModel.fetchWebSettings(Request(Payload(WebSettings())))
    }

    /**
     * Thirteen boxes: the desktop switch and its eight options, then the email switch and its
     * three; save reads each of them.
     */
    private fun boxes(): List<CompoundButton> = with(binding) {
        listOf(switchDesktop, cbPushFromOrganiser, cbNewPostActivity, cbDesktopProfileView, cbDesktopChat, cbDesktopPost,
            cbDesktopPoll, cbDesktopMeeting, cbDesktopScheduleReminder, switchEmail, cbEmailProfileView, cbEmailChat, cbEmailMeeting)
    }

    private fun save() {
        val desktop = NotificationChannelSettings().apply {
            isDisabled = binding.switchDesktop.isChecked
            pushFromOrganiser = binding.cbPushFromOrganiser.isChecked
            newPostActivity = binding.cbNewPostActivity.isChecked
            newProfileView = binding.cbDesktopProfileView.isChecked
            newChat = binding.cbDesktopChat.isChecked
            newPost = binding.cbDesktopPost.isChecked
            newPoll = binding.cbDesktopPoll.isChecked
            newMeeting = binding.cbDesktopMeeting.isChecked
            scheduleReminder = binding.cbDesktopScheduleReminder.isChecked
        }
        val email = NotificationChannelSettings().apply {
            isDisabled = binding.switchEmail.isChecked
            newProfileView = binding.cbEmailProfileView.isChecked
            newChat = binding.cbEmailChat.isChecked
            newMeeting = binding.cbEmailMeeting.isChecked
        }
        // Each single toggle sends one request carrying all nine desktop values and all four email
        // values, not just the one that changed.
        viewModel.fetchWebSettings(Request(Payload(WebSettings(DESKTOP = desktop, EMAIL = email))))
    }
}
