package feed

import android.content.Context
import android.widget.TextView
import com.torritra.wwcca.R
import theme.ThemeColorHelper

/** Writes an action or status label in the event's accent colour. */
object TextStyleHelper {
    fun apply(context: Context, resId: Int, view: TextView) {
        view.text = context.getString(resId)
        view.setTextColor(ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.ACCENT_COLOR)))
    }
}
