/*
 * Builds a vertical list of text rows from string resource ids, one row per label, and shows it as
 * a dropdown under the anchor. Each row's click listener comes from the caller's factory, which is
 * given the popup and that row's index.
 */
package navigation

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** A screen's section menu: one row per label, dropped down under [anchor]; row i clicks through [listener] (popup, i). */
object MenuPopup {
    fun show(anchor: View, labels: IntArray, listener: (PopupWindow, Int) -> View.OnClickListener): PopupWindow {
        val context = anchor.context
        val popupWindow = PopupWindow(context)
        val menu = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        labels.forEachIndexed { kind, label ->
            menu.addView(TextView(context).apply {
                setText(label)
                setPadding(32, 24, 32, 24)
                setOnClickListener(listener(popupWindow, kind))
            })
        }
        popupWindow.contentView = menu
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable lets the popup take key events, such as back to dismiss it.
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchor)
        return popupWindow
    }
}
