package base

import android.view.View

/**
 * The home screen's general survey tab: a click on its icon ([header]) opens or closes the tab,
 * showing or hiding the "take the survey" text; the icon turns to point the way the tab moves.
 * The tab ([footer]) itself is shown only while the survey is open to the user.
 */
class GeneralSurveyClickListener(
    private val text: View?,
    private val footer: View?,
    private val header: View?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (footer?.visibility != View.VISIBLE) return
        val text = text ?: return
        if (text.visibility == View.VISIBLE) {
            text.visibility = View.GONE
            header?.rotation = 180f
        } else {
            text.visibility = View.VISIBLE
            header?.rotation = 0f
        }
    }
}
