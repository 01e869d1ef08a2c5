package app.ui.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.util.Locale

/**
 * A profile date field's picker answer: the chosen day goes into [input] and becomes [data]'s
 * value, as dd-MM-yyyy. [name] is the field's name and [index] its place in the form.
 */
open class DateSelectListener(
    @JvmField val input: EditText,
    @JvmField val data: UserProfileFieldsItem?,
    @JvmField val name: String?,
    @JvmField val index: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based
        val date = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year)
        input.setText(date)
        data?.fieldValue = date
    }
}
