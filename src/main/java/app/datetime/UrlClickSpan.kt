package app.datetime

import android.graphics.drawable.RippleDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import links.UrlHandler

/**
 * Span that hands the URL of [span] to [urlHandler] and draws in the color held by [colors].
 */
class UrlClickSpan internal constructor(private val textView: TextView, private val urlHandler: UrlHandler, private val span: URLSpan, private val colors: Ref.IntRef ) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Cancels the view's pending click and long-press, so tapping the link does not also fire
        // the TextView's own handlers.
        textView.cancelPendingInputEvents()
        // Replace the ripple background with its base layer so the ripple does not stay visible
        val pressed = textView.background
        if (pressed is RippleDrawable) {
            pressed.findDrawableByLayerId(0)?.let { textView.background = it }
        }
        urlHandler.onUrlClick(span.url)
    }
    override fun updateDrawState(ds: TextPaint) {
        // Reads the shared ref on every draw, so changing colors.element recolors the link on the
        // next redraw.
        ds.color = colors.element
        ds.isUnderlineText = false
    }
}
