package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSettingsGeneralTabBinding
import app.datetime.UiUtils
import com.torritra.wwcca.R

/**
 * The general settings tab (fragment_settings_general_tab). When the server answers a profile
 * change with the profile (ResponseObserver kind 8), the host keeps the user's name and picture and
 * [onProfileUpdated] confirms the update.
 */
class TimeSettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsGeneralTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_general_tab, container, false)
        return binding.root
    }

    /** The profile is saved: says so over the screen. */
    fun onProfileUpdated() {
        val activity = activity ?: return
        UiUtils.showMessage(activity, getString(R.string.UPDATED_SUCCESSFULY_MSG), activity.window.decorView as ViewGroup, 3000, true)
    }
}
