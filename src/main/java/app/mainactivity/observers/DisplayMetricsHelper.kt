package app.mainactivity.observers

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

/** Gives [view] its new [params] and hands back the display's metrics (a sheet sizes itself from them). */
object DisplayMetricsHelper {
    @JvmStatic
    fun getMetrics(view: View, params: ViewGroup.LayoutParams): DisplayMetrics {
        view.layoutParams = params
        return view.resources.displayMetrics
    }
}
