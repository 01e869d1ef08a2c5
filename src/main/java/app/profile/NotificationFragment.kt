package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSettingsBinding
import com.torritra.wwcca.R

/**
 * The settings screen (fragment_settings) from which the user logs out: when the server has
 * answered the logout (ResponseObserver kind 9), the socket is closed, the session cleared and the
 * login screen opened.
 */
class NotificationFragment : Fragment() {
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return binding.root
    }
}
