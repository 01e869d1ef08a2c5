package com.google.android.exoplayer2.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Applies changed layout params to a popup's window container and returns a view of its content.
 */
public final class g_2 {
    private g_2() {
    }

    public static View a(WindowManager windowManager, View container, ViewGroup.LayoutParams params,
            PopupWindow popup, int id) {
        windowManager.updateViewLayout(container, params);
        return popup.getContentView().findViewById(id);
    }
}
