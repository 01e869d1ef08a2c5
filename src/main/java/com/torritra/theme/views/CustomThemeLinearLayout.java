package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A linear layout; the screens set its colours from the event's theme. */
public class CustomThemeLinearLayout extends LinearLayout {

    public CustomThemeLinearLayout(Context context) {
        super(context);
    }

    public CustomThemeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
