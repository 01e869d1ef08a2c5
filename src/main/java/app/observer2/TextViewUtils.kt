package app.observer2

import android.widget.TextView

/** Puts a person's line (designation or organisation) into a text view. */
object TextViewUtils {
    @JvmStatic
    fun setTextPropagation(text: String?, view: TextView) {
        view.text = text.orEmpty()
    }

    @JvmStatic
    fun applyText(text: String?, view: TextView) = setTextPropagation(text, view)
}
