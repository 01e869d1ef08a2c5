package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentBriefcaseBinding
import app.datetime.AppPrefs
import app.util.AppSettings
import com.torritra.wwcca.R

/**
 * The briefcase setting (fragment_briefcase): whether the user keeps a briefcase. Once the server
 * has the change (ResponseObserver kind 5), the switch's state is saved with [saveBriefcaseOption].
 */
class BriefcaseFragment : Fragment() {
    lateinit var binding: FragmentBriefcaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_briefcase, container, false)
        binding.switchBriefcase.isChecked = AppPrefs.getInstance(requireContext())
            ?.getString(KEY + AppSettings.settings.language(), "NO") == "YES"
        return binding.root
    }

    /** Keeps the briefcase option ("YES" or "NO") for the current event. */
    fun saveBriefcaseOption(value: String) {
        AppPrefs.getInstance(requireContext())?.putString(KEY + AppSettings.settings.language(), value)
    }

    companion object {
        const val KEY = "BriefcaseOption_"
    }
}
