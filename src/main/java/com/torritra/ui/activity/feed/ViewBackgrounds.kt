package com.torritra.ui.activity.feed

import android.view.View
import graphics.ShapeDrawableFactory
import theme.ThemeColorHelper

/**
 * Gives the view a rounded background filled with the theme colour named [fillColor] and a
 * one-pixel-per-density stroke in the theme colour named [strokeColor] (names as in
 * [ThemeColorHelper.resolveColorOrDefault]).
 */
fun View.setBackgroundColorAndStrokeColor(fillColor: String, strokeColor: String, cornerRadius: Float) {
    val strokeWidth = Math.max(1, resources.displayMetrics.density.toInt())
    background = ShapeDrawableFactory.create(
        ThemeColorHelper.resolveColorOrDefault(context, fillColor),
        cornerRadius,
        strokeWidth,
        ThemeColorHelper.resolveColorOrDefault(context, strokeColor),
        0
    )
}
