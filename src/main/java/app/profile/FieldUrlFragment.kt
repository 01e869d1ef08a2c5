package app.profile

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.bottomsheet.DispatchingClickListener
import app.callbacks.EnableOnDismissListener
import app.databinding.FragmentEditProfileBinding
import app.datetime.UiUtils
import app.ui.ResponseObserver2
import app.ui.listeners.DialogClickListener
import app.ui.listeners.LocaleRegexMatcher
import app.ui.listeners.ProfileFieldChecks
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.wwcca.R
import java.util.Locale

/**
 * The profile details of the profile section's form (fragment_edit_profile, which
 * [ProfileSettingFragment] shows; this fragment has no view of its own): app.ui.ResponseObserver2
 * kind 17 fills the picture, names, industry, links and custom fields from the profile settings
 * (profile/fields). A custom field's tap opens its link in the document viewer
 * (DispatchingClickListener kind 2); a long tap edits it in a popup (the row is disabled until the
 * popup closes, EnableOnDismissListener kind 1): a number field takes digits only, the others a web
 * address. A date field opens the date picker (DialogClickListener kind 4), and the picked day is
 * saved. A saved value comes back in the profile.
 */
class FieldUrlFragment : Fragment() {
    private val section get() = requireParentFragment() as ProfileSettingFragment
    private val viewModel get() = section.viewModel

    /** The section's form. */
    val binding: FragmentEditProfileBinding get() = section.binding
    var profileSettings: ProfileSettingResponse? = null
    /** The profile's country among the app's countries. */
    var selectedCountry: CountryStateItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.profileSettingResponse.observe(this, ResponseObserver2(this))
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
                saveField(field, value)
            }
        }
        popup.showAsDropDown(row)
        return popup
    }

    private fun saveField(field: UserProfileFieldsItem, value: String) {
        val update = UserProfileFieldsItem().apply { fieldName = field.fieldName; fieldValue = value }
        viewModel.loadProfile(Request(Payload(update)))
    }

    /** A number field takes digits only; any other field an empty value or a web address. */
    private fun isValid(field: UserProfileFieldsItem, value: String): Boolean =
        if (field.properties != null && ProfileFieldChecks.matchesNumberProperty(field, "YES", true, 4)) {
            value.all { it.isDigit() }
        } else {
            value.isEmpty() || LocaleRegexMatcher.matchesPatternIgnoreCase(value, Locale.ROOT, "toLowerCase(...)", Patterns.WEB_URL)
        }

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

    /** One row per custom field, with the user's value; a date field is picked in the date picker. */
    fun bindUserProfileFields(fields: List<UserProfileFieldsItem>?) {
        binding.layoutFields.removeAllViews()
        fields.orEmpty().forEachIndexed { index, field ->
            val row = if (field.properties?.type == "DATE") dateInput(field, index) else TextView(requireContext()).apply {
                text = getString(R.string.PROFILE_FIELD_ROW, field.fieldName, field.fieldValue.orEmpty())
                setOnClickListener(DispatchingClickListener(field, this@FieldUrlFragment))
                setOnLongClickListener { row -> edit(row, field); true }
            }
            row.setPadding(0, 24, 0, 24)
            binding.layoutFields.addView(row)
        }
    }

    private fun dateInput(field: UserProfileFieldsItem, index: Int) = EditText(requireContext()).apply {
        hint = field.fieldName
        setText(field.fieldValue)
        isFocusable = false
        inputType = InputType.TYPE_NULL
        setOnClickListener(DialogClickListener(this@FieldUrlFragment, this, field, field.fieldName.orEmpty(), index))
        val saved = field.fieldValue.orEmpty()
        doAfterTextChanged { if (it.toString() != saved) saveField(field, it.toString()) }
    }

    companion object {
        const val TAG = "FieldUrlFragment"

        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0

        /** Its companion's request code, as EnableOnDismissListener kind 1 reads it. */
        const val REQUEST_CODE = 0
    }
}
