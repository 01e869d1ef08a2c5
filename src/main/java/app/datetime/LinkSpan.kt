/*
 * Click span that opens one entry of a shared link list through UiUtils.openLink; onClick casts
 * the context to Activity, so it must be one. The draw color is read from the shared IntRef on
 * each redraw.
 */
package app.datetime

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Span that opens the link at [index] of [links] when clicked.
 */
class LinkSpan internal constructor(
    private val colors: Ref.IntRef,
    private val context: Context,
    private val  links:ArrayList<String>,
    private val index: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        UiUtils.openLink(
         (context as Activity),
            links[index]
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = colors.element
    }
}
