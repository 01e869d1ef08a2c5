package com.google.android.exoplayer2.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The window container of a shown popup before API 23: the parent of its content.
 */
public final class h_2 {
    private h_2() {
    }

    public static Object a(PopupWindow popup, String message) {
        View content = popup.getContentView();
        Object container = content == null ? null : content.getParent();
        if (container == null) {
            throw new NullPointerException(message);
        }
        return container;
    }
}
