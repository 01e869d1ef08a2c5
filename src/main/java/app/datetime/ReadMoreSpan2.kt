/*
 * Click span on the label of expanded text. A click passes text, view and index to
 * UiUtils.setReadMoreText, which collapses the text again. The label draws in the theme accent
 * color without underline.
 */
package app.datetime

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.theme.views.CustomThemeTextView
import theme.ThemeColorHelper

/**
 * Span that collapses [text] in [view] again when clicked.
 */
class ReadMoreSpan2 internal constructor(private val context: Context?, private val text: String?, private val view: CustomThemeTextView?, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        UiUtils.setReadMoreText(context, text, view, index)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ThemeColorHelper.getAccentColor(context!!)
    }
}
