package theme

import android.content.Context
import android.graphics.Color
import com.torritra.wwcca.R
import ui.ViewFactory
import app.datetime.AppPrefs

/**
 * ThemeColorHelper resolves hex color values from preferences.
 * Supports fallback values and alpha modifiers.
 */
object ThemeColorHelper {
    /** The object itself, for callers that reach it as `ThemeColorHelper.instance`. */
    @JvmField
    val instance: ThemeColorHelper = this

    /**
     * Returns the primary color.
     */
    fun getPrimaryColor(context: Context): Int {
        // No transparency, so the stored primary color is used as is, or #172DE3 when none is
        // stored.
        return getPrimaryColorWithDefault(context)
    }

    /**
     * Resolves color from preferences or fallback.
     */
    fun resolveColorOrDefault(context: Context, colorInString: String, transparency: Int = 0, defaultColor: String = "#172DE3"): Int {

        // defaultColor stays when colorInString matches no known name or prefs is null. It is also
        // the fallback passed to each getString but the main background's and the secondary font
        // colour's, which are white so that text in the (default) font colour stays readable on the
        // one and text in the secondary font colour on the (default) accent colour.
        var colorInHexa = defaultColor

        val prefs = AppPrefs.getInstance(context)

        // Names are compared with localized string resources, so callers must pass
        // context.getString of one of these ids.
        if (colorInString == context.getString(R.string.PRIMARY_FONT_COLOR)) {

            if (prefs != null) {
                colorInHexa = prefs.getString("FontColorColor1", colorInHexa)
            }

        } else if (colorInString == context.getString(R.string.SECONDARY_FONT_COLOR)) {

            if (prefs != null) {
                colorInHexa = prefs.getString("SecondaryFontColorColor1", "#FFFFFF")
            }

        } else if (colorInString == context.getString(R.string.PRIMARY_COLOR)) {

            if (prefs != null) {
                colorInHexa = prefs.getString("PrimaryColorColor1", colorInHexa)
            }

        } else if (colorInString == context.getString(R.string.ACCENT_COLOR)) {

            if (prefs != null) {
                colorInHexa = prefs.getString("AccentColorColor1", colorInHexa)
            }

        } else if (colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR)) {

            if (prefs != null) {
                colorInHexa = prefs.getString("MainBackgroundColorColor1", "#FFFFFF")
            }

        } else if (colorInString == context.getString(R.string.CARD_BACKGROUND) && prefs != null) {

            colorInHexa = prefs.getString("CARD_BACKGROUND_COLOR", colorInHexa)

        }

        // The alpha hex goes before the stored digits: if getAlphaHex returned 80, #172DE3 would
        // become #80172DE3. This parses only when the stored value has six hex digits.
        return if (transparency != 0) {
            Color.parseColor(
                StringBuilder()
                    .append('#')
                    .append(ViewFactory.getAlphaHex(transparency))
                    .append(colorInHexa.replace("#", ""))
                    .toString()

            )
        } else {
            Color.parseColor(colorInHexa)
        }

    }

    /**
     * Resolves the primary color with an optional transparency.
     */
    fun getPrimaryColorWithDefault(context: Context, transparency: Int = 0): Int {
        val primaryColorInstring = context.getString(R.string.PRIMARY_COLOR)
        return resolveColorOrDefault(context,primaryColorInstring, transparency)

    }

    /**
     * Retrieves accent color.
     */
    fun getAccentColor(context: Context): Int {
        val accentColorInstring = context.getString(R.string.ACCENT_COLOR)
        return resolveColorOrDefault(context,accentColorInstring)
    }

    /**
     * Gets primary font color.
     */
    fun getPrimaryFontColor(context: Context, transparency: Int = 0): Int {

        val primaryFontColorInString = context.getString(R.string.PRIMARY_FONT_COLOR)
        return resolveColorOrDefault(context,primaryFontColorInString,transparency)
    }

    /**
     * Fetches secondary font color.
     */
    fun getSecondaryFontColor(context: Context):Int{
        val secondaryFontColorInString = context.getString(R.string.SECONDARY_FONT_COLOR)
        return resolveColorOrDefault(context,secondaryFontColorInString)
    }

    /**
     * Gets main background color.
     */
    fun getMainBackgroundColor(context: Context): Int {
        val mainBackgroundColorInstring = context.getString(R.string.MAIN_BACKGROUND_COLOR)
        return resolveColorOrDefault(context, mainBackgroundColorInstring)
    }

    // The code names the same lookup in other ways; each hands on to resolveColorOrDefault.
    fun getColor(context: Context, colorInString: String, transparency: Int = 0) =
        resolveColorOrDefault(context, colorInString, transparency)

    fun resolveColor(context: Context, colorInString: String, transparency: Int = 0) =
        resolveColorOrDefault(context, colorInString, transparency)

    fun getResourceColor(context: Context, colorInString: String) = resolveColorOrDefault(context, colorInString)

    fun getThemeColor(context: Context, colorInString: String) = resolveColorOrDefault(context, colorInString)

    fun getAccentColor(context: Context, colorInString: String) = resolveColorOrDefault(context, colorInString)

    fun getPrimaryFontColorWithDefault(context: Context, colorInString: String, transparency: Int = 0) =
        resolveColorOrDefault(context, colorInString, transparency)

    fun getStatusBarColor(context: Context) = getPrimaryColor(context)

    fun getBackgroundColor(context: Context) = getMainBackgroundColor(context)
}
