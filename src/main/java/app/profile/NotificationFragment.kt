package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ResponseObserver
import app.databinding.FragmentSettingsBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R

/**
 * The settings on the profile screen (fragment_settings), from which the user logs out: the
 * server ends this device's sign-in (users/logout), then (ResponseObserver kind 9) the profile
 * screen clears the user, the socket is closed, the session cleared and the login screen opened.
 */
class NotificationFragment : Fragment() {
    lateinit var binding: FragmentSettingsBinding

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSectionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.btnLogout.setOnClickListener { logout() }
        binding.btnBlockedUsers.setOnClickListener {
            startActivity(android.content.Intent(requireContext(), com.torritra.ui.activity.blocked.users.BlockedUsersActivity::class.java)
                .putExtra("userId", SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()))
        }
        binding.btnLanguageTimezone.setOnClickListener {
            startActivity(android.content.Intent(requireContext(), com.torritra.ui.activity.profile.ProfileSectionsActivity::class.java)
                .putExtra(com.torritra.ui.activity.profile.ProfileSectionsActivity.SECTION, com.torritra.common.AppFragmentState.LANGUAGE_TIMEZONE.name))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.commonResponse2.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "") }
    }

    private fun logout() {
        val prefs = SecurePrefs.getInstance(requireContext())
        val device = mapOf(
            "userId" to prefs?.getString("LoggedInUSerMongoId", "").orEmpty(),
            "accessToken" to prefs?.getString("AccessToken", "").orEmpty()
        )
        viewModel.logout(Request(Payload(device)))
    }
}
