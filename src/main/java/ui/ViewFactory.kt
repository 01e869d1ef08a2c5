package ui

import android.view.View
import extensions.hide as hideView
import extensions.show as showView

object ViewFactory {
    fun show(view: View) = view.showView()

    fun hide(view: View) = view.hideView()

    /** Two hex digits of the alpha for an opacity in percent: 30 gives "4D", 100 gives "FF". */
    fun getAlphaHex(percent: Int): String =
        String.format("%02X", Math.round(percent.coerceIn(0, 100) * 255 / 100f))
}
