package com.google.android.exoplayer2.ui;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Prepares a popup: a transparent background of the given color, outside touch and its size.
 */
public final class j_2 {
    private j_2() {
    }

    public static void a(int color, PopupWindow popup, boolean outsideTouchable, int width, int height) {
        popup.setBackgroundDrawable(new ColorDrawable(color));
        popup.setOutsideTouchable(outsideTouchable);
        popup.setWidth(width);
        popup.setHeight(height);
    }
}
