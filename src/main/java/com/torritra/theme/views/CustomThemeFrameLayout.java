package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame layout; the screens set its colours from the event's theme. */
public class CustomThemeFrameLayout extends FrameLayout {

    public CustomThemeFrameLayout(Context context) {
        super(context);
    }

    public CustomThemeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
