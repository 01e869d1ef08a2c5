package app.profile

import android.os.Bundle
import android.text.InputType
import android.widget.ImageView
import app.databinding.FragmentEditProfileBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.ProfileSettingResponse
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.DispatchingClickListener
import app.callbacks.EnableOnDismissListener
import app.ui.listeners.LocaleRegexMatcher
import app.ui.listeners.ProfileFieldChecks
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R
import java.util.Locale

/**
 * The profile's custom fields in a plain column, from the server's profile (profile/fields). A
 * tap opens a field's link in the document viewer (DispatchingClickListener kind 2); a long tap
 * edits it in a popup (the row is disabled until the popup closes, EnableOnDismissListener kind 1):
 * a number field takes digits only, the others a web address, and the saved value comes back in
 * the profile. The details' members below ([binding], [profileSettings], the bind functions) are
 * what app.ui.ResponseObserver2 kind 17 fills from the profile settings; nothing builds that kind
 * over this column yet.
 */
class FieldUrlFragment : Fragment() {
    private lateinit var column: LinearLayout
    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ProfileSettingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        column = LinearLayout(requireContext())
        column.orientation = LinearLayout.VERTICAL
        return column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            column.removeAllViews()
            for (field in response?.success?.data?.userProfileFields.orEmpty()) {
                column.addView(TextView(requireContext()).apply {
                    text = getString(R.string.PROFILE_FIELD_ROW, field.fieldName, field.fieldValue.orEmpty())
                    setPadding(0, 24, 0, 24)
                    setOnClickListener(DispatchingClickListener(field, this@FieldUrlFragment))
                    setOnLongClickListener { row -> edit(row, field); true }
                })
            }
        }
        viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
    }

    /** Edits [field] in a popup under [row]; Save sends the value when it is valid. */
    fun edit(row: View, field: UserProfileFieldsItem): PopupWindow {
        val input = EditText(requireContext()).apply { setText(field.fieldValue) }
        val save = Button(requireContext()).apply { setText(R.string.SAVE_CHANGES) }
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(save)
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        row.isEnabled = false
        popup.setOnDismissListener(EnableOnDismissListener(row, 1))
        save.setOnClickListener {
            val value = input.text.toString().trim()
            if (!isValid(field, value)) {
                Toast.makeText(requireContext(), getString(R.string.INVALID_WEBSITE_URL), Toast.LENGTH_SHORT).show()
            } else {
                popup.dismiss()
                val update = UserProfileFieldsItem().apply { fieldName = field.fieldName; fieldValue = value }
                viewModel.loadProfile(Request(Payload(update)))
            }
        }
        popup.showAsDropDown(row)
        return popup
    }

    /** A number field takes digits only; any other field an empty value or a web address. */
    private fun isValid(field: UserProfileFieldsItem, value: String): Boolean =
        if (field.properties != null && ProfileFieldChecks.matchesNumberProperty(field, "YES", true, 4)) {
            value.all { it.isDigit() }
        } else {
            value.isEmpty() || LocaleRegexMatcher.matchesPatternIgnoreCase(value, Locale.ROOT, "toLowerCase(...)", Patterns.WEB_URL)
        }

    lateinit var binding: FragmentEditProfileBinding
    var profileSettings: ProfileSettingResponse? = null
    /** The profile's country among the app's countries. */
    var selectedCountry: CountryStateItem? = null

    /** The name fields. */
    fun bindProfile() {
        binding.etFirstName.setText(profileSettings?.firstName.orEmpty())
        binding.etLastName.setText(profileSettings?.lastName.orEmpty())
    }

    /** The custom fields' web addresses, as links. */
    fun bindProfileLinks() {
        binding.tvLinks.text = profileSettings?.userProfileFields.orEmpty().mapNotNull { it.fieldValue }
            .filter { it.startsWith("http://") || it.startsWith("https://") }.joinToString("\n")
    }

    /** The profile picture [thumb] (under the media root's profile/), else [name]'s initials. */
    fun loadProfileImage(view: ImageView, thumb: String?, name: String) {
        UiUtils.loadProfileImage(requireContext(), view, null, Store.imageBaseUrl + "profile/" + thumb.orEmpty(), UiUtils.getInitials(name))
    }

    /** One input per custom field, with the user's value. */
    fun bindUserProfileFields(fields: List<UserProfileFieldsItem>?) {
        binding.layoutFields.removeAllViews()
        for (field in fields.orEmpty()) {
            val input = EditText(requireContext())
            input.setText(field.fieldValue.orEmpty())
            if (field.properties?.isNumber == "YES") input.inputType = InputType.TYPE_CLASS_NUMBER
            binding.layoutFields.addView(input)
        }
    }

    companion object {
        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0

        /** Its companion's request code, as EnableOnDismissListener kind 1 reads it. */
        const val REQUEST_CODE = 0
    }
}
