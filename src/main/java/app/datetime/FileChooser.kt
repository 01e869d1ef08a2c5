package app.datetime

import android.app.DatePickerDialog
import android.content.Context

/** Lets the user pick a date (the app's forms use it for date fields). */
class FileChooser(val context: Context) {
    /** Opens a date picker on the given day (month zero-based); [listener] gets the chosen date. */
    fun show(day: Int, month: Int, year: Int, listener: DatePickerDialog.OnDateSetListener): DatePickerDialog {
        val dialog = DatePickerDialog(context, listener, year, month, day)
        dialog.show()
        return dialog
    }
}
