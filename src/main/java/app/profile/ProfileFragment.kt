package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.LanguageTimezoneBottomSheet
import app.callbacks.ResponseObserver
import app.databinding.FragmentLanguageAndTimezoneBinding
import app.datetime.UiUtils
import app.listeners.LanguageSelectionListener
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.profile.WebSettings
import com.torritra.models.statecall.Timezone
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R

/**
 * The language and time zone section (fragment_languageandtimezone): the language is picked in
 * [LanguageTimezoneBottomSheet] (opened as from "ProfileFragment", so the sections screen lists the
 * event's languages), the time zone by name. Save sends both as web settings; once the server has
 * the chosen [language] and [timezone] (ResponseObserver kind 6), they are kept per event, the save
 * button stops its spinner and the home screen starts again in them.
 */
class ProfileFragment : Fragment(), LanguageSelectionListener {
    lateinit var binding: FragmentLanguageAndTimezoneBinding
    var language: Language? = null
    var timezone: Timezone? = null

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSectionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_languageandtimezone, container, false)
        binding.btnSave.setText(R.string.SAVE_CHANGES)
        binding.btnChangeLanguage.setOnClickListener {
            LanguageTimezoneBottomSheet().also {
                it.arguments = bundleOf("camefrom" to ProfileFragment::class.java.simpleName)
                it.listener = this
            }.show(childFragmentManager, LanguageTimezoneBottomSheet.TAG)
        }
        binding.btnSave.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.webSettingsResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner) {
            setSaveButtonState(binding.btnSave, false)
            UiUtils.showError(requireActivity(), it, "")
        }
    }

    override fun onLanguageSelected(language: Language?) {
        this.language = language ?: return
        binding.tvLanguage.text = language.nativeName ?: language.name
    }

    private fun save() {
        val chosen = language ?: return UiUtils.showError(requireActivity(), null, getString(R.string.SELECT_LANGUAGE_MSG))
        val zone = binding.etTimezone.text.toString().trim()
        timezone = Timezone(name = zone, description = zone)
        setSaveButtonState(binding.btnSave, true)
        viewModel.fetchWebSettings(Request(Payload(WebSettings(languageId = chosen.id?.toIntOrNull(),
            language = chosen.shortCode, timeZone = zone.ifEmpty { null }))))
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
