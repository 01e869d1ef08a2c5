/*
 * Click span that expands collapsed text. On click it renders the full HTML text with its links,
 * then a trailing label that carries a ReadMoreSpan2. That span collapses the text again through
 * UiUtils.setReadMoreText, so the two spans alternate and pass along the same text, view and
 * index.
 */
package app.datetime

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.wwcca.R
import html.HtmlTagHandler
import theme.ThemeColorHelper

/**
 * Read less span: shows the full [text] in [textView] followed by a "read less" label.
 */
class ReadLessSpan internal constructor(private val context: Context?, private val text: String?, private val textView: CustomThemeTextView?, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Paragraphs and newlines become <br> so they render as line breaks. The cast assumes
        // Html.fromHtml returns a Spannable.
        val spannable = Html.fromHtml(
            text?.replace("\n", "<br>")
                ?.replace("<p>", "")
                ?.replace("</p>", "<br>"),
            null,
            HtmlTagHandler()
        ) as Spannable
        // The link spans are collected here, because building the plain string below drops every
        // span.
        val currentSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        // The string starts with the same characters as spannable, so the span offsets read from
        // spannable stay valid in ss.
        val readMoreText = "$spannable " + context?.resources?.getString(R.string.READ_LESS)
        val ss = SpannableString(readMoreText)
        Linkify.addLinks(ss, Linkify.ALL)
        // Keep the links that came from the HTML markup
        for (span in currentSpans) {
            ss.setSpan(span, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
        }
        // Make the trailing label clickable
        ss.setSpan(ReadMoreSpan2(context, text, textView, index), ss.length - 10, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps never reach the spans.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.setText(ss, TextView.BufferType.SPANNABLE)
        textView?.highlightColor = Color.TRANSPARENT
    }

    /**
     * The label draws in the theme accent color, without underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ThemeColorHelper.getAccentColor(context!!)
    }
}
