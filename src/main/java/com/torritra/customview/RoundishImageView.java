/*
 * Draws an image view clipped to a rounded rectangle that covers the whole view. Each onDraw
 * rebuilds the clip path from the view's current size, then lets the superclass draw inside it.
 */
package com.torritra.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with rounded corners. */
public class RoundishImageView extends AppCompatImageView {

    private static final float CORNER_DP = 8f;

    /**
     * Kept as fields and reset on each draw, so onDraw allocates no new path or rectangle.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundishImageView(Context context) {
        super(context);
    }

    public RoundishImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 8 dp converted to pixels: at density 2.0 it is 16 px.
        float radius = CORNER_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring the canvas removes the clip, so later drawing on it is not rounded.
        canvas.restore();
    }
}
