package com.torritra.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose four corners are rounded each by its own radius (in pixels); its
 * children are clipped to that shape (a chat bubble's corners, ConversationAdapter).
 */
class RoundedCornerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /** Top-left, top-right, bottom-right, bottom-left. */
    private val radii = FloatArray(4)
    private val clip = Path()
    private val bounds = RectF()

    fun setTopLeftCornerRadius(radius: Float) = setRadius(0, radius)
    fun setTopRightCornerRadius(radius: Float) = setRadius(1, radius)
    fun setBottomRightCornerRadius(radius: Float) = setRadius(2, radius)
    fun setBottomLeftCornerRadius(radius: Float) = setRadius(3, radius)

    fun getCornerRadius(corner: Int): Float = radii[corner]

    private fun setRadius(corner: Int, radius: Float) {
        radii[corner] = radius
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        clip.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        val r = radii
        clip.addRoundRect(bounds, floatArrayOf(r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]), Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
