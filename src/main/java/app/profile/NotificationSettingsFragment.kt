package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSettingsNotificationsTabBinding
import com.torritra.wwcca.R

/** The notification settings tab (fragment_settings_notifications_tab); ResponseObserver kind 10 shows its failures. */
class NotificationSettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsNotificationsTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications_tab, container, false)
        return binding.root
    }
}
