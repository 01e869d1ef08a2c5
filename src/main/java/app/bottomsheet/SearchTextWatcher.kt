package app.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import app.adapters.LanguageSelector

/** The language sheet's search field: each edit filters the listed languages by the text. */
class SearchTextWatcher(private val sheet: LanguageTimezoneBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (sheet.binding.languageRecycler.adapter as? LanguageSelector)?.filter(s?.toString().orEmpty())
    }
}
