package colors

import androidx.core.graphics.ColorUtils

object ColorHelper {
    /** The colour's relative luminance, 0 (black) to 1 (white). */
    @JvmStatic
    fun calculateLuminance(color: Int): Double = ColorUtils.calculateLuminance(color)
}
