package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame layout in the event's theme colours. */
public class CustomThemeFrameLayout extends FrameLayout {

    public CustomThemeFrameLayout(Context context) {
        super(context);
    }

    public CustomThemeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
