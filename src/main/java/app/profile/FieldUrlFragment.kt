package app.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentEditProfileBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.wwcca.R

/**
 * The profile's details (fragment_edit_profile): app.ui.ResponseObserver2 kind 17 fills them from
 * the profile settings ([profileSettings]): name, picture, industry, country and the custom
 * fields, each an input in the fields column (numbers only where the field says so); its date
 * fields open the date picker through DialogClickListener kind 4.
 */
class FieldUrlFragment : Fragment() {
    lateinit var binding: FragmentEditProfileBinding
    var profileSettings: ProfileSettingResponse? = null
    /** The profile's country among the app's countries. */
    var selectedCountry: CountryStateItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        return binding.root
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
