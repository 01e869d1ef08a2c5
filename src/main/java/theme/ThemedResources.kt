/*
 * Resources subclass that answers getColor for six themed color ids from colors stored in
 * AppPrefs, parsed with Color.parseColor, and passes every other id to the standard lookup. Both
 * getColor overloads end in the two-argument one, so the theme argument matters only for ids
 * outside the six.
 */
package theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import com.torritra.wwcca.R
import app.datetime.AppPrefs

/**
 * Resources that resolve the themed color ids from the stored theme preferences.
 */
class ThemedResources(resources: Resources, private val context: Context) : Resources(
    resources.assets,
    resources.displayMetrics,
    resources.configuration
) {

    /**
     * Forwards with a null theme so that this older overload also gets the themed lookup.
     */
    @Suppress("DEPRECATION")
    override fun getColor(id: Int): Int {
        return getColor(id, null)
    }

    @Suppress("DEPRECATION")
    override fun getColor(id: Int, theme: Theme?): Int {
        // Each themed branch reads its own preference key with its own fallback: white for
        // primary, #4E59B8 for accent, and opaque black (#FF000000) for both font colors and the
        // card background. Stored values must be in a format Color.parseColor accepts, or it
        // throws IllegalArgumentException.
        return when (id) {

            R.color.primary_color -> {
                val prefs = AppPrefs.getInstance(context)
                Color.parseColor(prefs?.getString("PrimaryColorColor1", "#FFFFFF"))
            }

            R.color.accent_color -> {
                val prefs = AppPrefs.getInstance(context)
                Color.parseColor(prefs?.getString("AccentColorColor1", "#4E59B8"))
            }

            R.color.font_primary_color -> {
                val prefs = AppPrefs.getInstance(context)
                Color.parseColor(prefs?.getString("FontColorColor1", "#FF000000"))
            }

            R.color.font_secondary_color -> {
                val prefs = AppPrefs.getInstance(context)
                Color.parseColor(prefs?.getString("SecondaryFontColorColor1", "#FF000000"))
            }

            R.color.card_background_color -> {
                val prefs = AppPrefs.getInstance(context)
                Color.parseColor(prefs?.getString("CARD_BACKGROUND_COLOR", "#FF000000"))
            }

            R.color.main_background_color -> {
                val prefs = AppPrefs.getInstance(context)
                // Defaults to opaque white when no background color is stored.
                Color.parseColor(prefs?.getString("MainBackgroundColorColor1", "#FFFFFFFF"))
            }

            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    super.getColor(id, theme)
                } else {
                    super.getColor(id, theme)
                }
            }
        }
    }
}
