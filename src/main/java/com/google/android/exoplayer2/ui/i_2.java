package com.google.android.exoplayer2.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The window container of a shown popup from API 23 on: the parent of its content's parent.
 */
public final class i_2 {
    private i_2() {
    }

    public static Object a(PopupWindow popup, String message) {
        View content = popup.getContentView();
        Object container = content == null || content.getParent() == null ? null
                : ((View) content.getParent()).getParent();
        if (container == null) {
            throw new NullPointerException(message);
        }
        return container;
    }
}
