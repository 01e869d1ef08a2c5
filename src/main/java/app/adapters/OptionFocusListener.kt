package app.adapters

import android.view.View
import android.widget.EditText

/**
 * An option field of a new poll: on focus its cursor goes to the end of the text; on leaving it
 * the text is trimmed.
 */
class OptionFocusListener(val field: EditText, val adapter: PollOptionsAdapter, val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            field.setSelection(field.text.length)
        } else {
            val trimmed = field.text.toString().trim()
            if (trimmed != field.text.toString()) field.setText(trimmed)
        }
    }
}
