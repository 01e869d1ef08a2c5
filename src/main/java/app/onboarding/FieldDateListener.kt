package app.onboarding

import android.widget.EditText
import app.ui.listeners.DateSelectListener
import com.torritra.models.onboarding.UserProfileFieldsItem

/** A profile-fields screen's date field picker answer: the same as the onboarding form's. */
class FieldDateListener(input: EditText, data: UserProfileFieldsItem?, name: String?, index: Int) :
    DateSelectListener(input, data, name, index)
