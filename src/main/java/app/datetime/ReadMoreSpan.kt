/*
 * A clickable span that switches a TextView between its short and full forms. On click it switches
 * to the medium font, puts back the full text kept in the view's tag, and adds a
 * ReadMoreLayoutListener to the view tree. An expanded span passes -1, the read-less label and
 * false, and a collapsed one passes 5, the read-more label and true.
 */
package app.datetime

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.torritra.wwcca.R

class ReadMoreSpan(val context: Context, val textView: TextView, val expanded: Boolean,fontColor:Int):
    TextSpanBase(false,fontColor) {

    override fun onClick(widget: View) {
        val circularStdMediumFont: Typeface = Typeface.createFromAsset(context?.assets,"fonts/circular_std_medium.ttf")

        textView.layoutParams = textView.layoutParams
        textView.typeface = circularStdMediumFont
        textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
        textView.invalidate()

        if (this.expanded) {
            val readLessStr = this.context.resources.getString(R.string.READ_LESS)
            try {
                // Setting tag of text view
                if (textView.tag == null)
                    textView.tag = textView.text

                // Setting layout listener for updating text of text view
                this.textView.viewTreeObserver.addOnGlobalLayoutListener(
                    ReadMoreLayoutListener(textView, -1, readLessStr, this.context, false)
                )

            } catch (ex: Exception) {

            }

        } else {
            val readMoreStr = this.context.resources.getString(R.string.READ_MORE_WITH_DOT)
            try {
                // Setting tag of text view
                if (textView.tag == null)
                    textView.tag = textView.text

                this.textView.viewTreeObserver.addOnGlobalLayoutListener(
                    ReadMoreLayoutListener(textView, 5, readMoreStr, this.context, true)
                )

            } catch (ex: Exception) {

            }
        }
    }
}
