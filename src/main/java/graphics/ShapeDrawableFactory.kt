package graphics

import android.graphics.drawable.GradientDrawable
import app.datetime.UiUtils

/** Rounded, stroked backgrounds: the parameter order some callers use for UiUtils.createBackground. */
object ShapeDrawableFactory {
    fun create(solidColor: Int, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, gradientColor: Int): GradientDrawable =
        UiUtils.createBackground(solidColor, strokeColor, strokeWidth, cornerRadius, gradientColor)
}
