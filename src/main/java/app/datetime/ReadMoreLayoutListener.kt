/*
 * One-shot layout listener that cuts a laid-out TextView and appends a clickable suffix. It
 * measures the text only after layout, so it must be added to the view's tree observer before the
 * view is drawn. It then re-parses the result as HTML and gives the suffix a ReadMoreSpan.
 */
package app.datetime

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torritra.wwcca.R

/**
 * Trims the text of [view] to [maxLines] lines and appends a clickable [suffix].
 */
class ReadMoreLayoutListener internal constructor(
        private val view: TextView,
        private val maxLines: Int,
        private val suffix: String,
        private val context: Context,
        private val toggle: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val obs = view.viewTreeObserver
        try {
            // Removing the listener first keeps the setText calls below from running it again on
            // the next layout; any failure is ignored.
            obs.removeGlobalOnLayoutListener(this)
        } catch (e: Exception) {
        }
        var endIndex = 0
        // Worked example: the chosen line ends at 80 and the suffix has 9 characters, so 72
        // characters are kept, followed by a space and the suffix.
        val obj2 = if (maxLines == 0) {
            endIndex = view.getLayout().getLineEnd(0)
            view.text.subSequence(0, endIndex - suffix.length + 1).toString() + " " + suffix
        } else if (maxLines > 0 && view.lineCount >= maxLines) {
            endIndex = view.getLayout().getLineEnd(maxLines - 1)
            // When the suffix is longer than the kept text, the result is empty.
            if (endIndex - suffix.length + 1 > 0) {
                view.text.subSequence(0, endIndex - suffix.length + 1).toString() + " " + suffix
            } else ""
        } else if (view.layout != null) {
            endIndex = view.getLayout().getLineEnd(view.layout.lineCount - 1)
            view.text.subSequence(0, endIndex).toString() + " " + suffix
        } else ""

        view.setText(obj2)
        view.setMovementMethod(LinkMovementMethod.getInstance())

        val obj2Html = Html.fromHtml(view.text.toString())
        val obj2Str = obj2Html.toString()
        val spannableObj2 = SpannableStringBuilder(obj2Html)

        // The span marks the first occurrence of the suffix; an empty result gets no span.
        if (obj2Str.contains(suffix)) {
            var colorCode = ContextCompat.getColor(context, R.color.appColor)
            spannableObj2.setSpan(ReadMoreSpan(context, view, toggle, colorCode),
                    obj2Str.indexOf(suffix), obj2Str.indexOf(suffix) + suffix.length, 0)
        }
        view.setText(spannableObj2, TextView.BufferType.SPANNABLE)
    }
}
