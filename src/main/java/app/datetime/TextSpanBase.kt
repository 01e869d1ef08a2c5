package app.datetime

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable span drawn in [color], underlined when [underline]. */
abstract class TextSpanBase(private val underline: Boolean, private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        ds.color = color
    }
}
