package utils

import android.app.Activity
import android.view.View

/** Small view helpers of the screens' toolbars. */
object ViewUtils {
    /** A toolbar's action button: [enabled] makes it tappable and opaque, else dimmed and inert. */
    @JvmStatic
    fun styleProgressButton(activity: Activity, button: View, enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1.0f else 0.5f
    }
}
