package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentLanguageAndTimezoneBinding
import com.torritra.customview.ProgressButton
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.Timezone
import com.torritra.wwcca.R

/**
 * The language and time zone settings (fragment_languageandtimezone). Once the server has the
 * chosen [language] and [timezone] (ResponseObserver kind 6), they are kept per event, the save
 * button stops its spinner and the home screen starts again in them.
 */
class ProfileFragment : Fragment() {
    lateinit var binding: FragmentLanguageAndTimezoneBinding
    var language: Language? = null
    var timezone: Timezone? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_languageandtimezone, container, false)
        return binding.root
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
