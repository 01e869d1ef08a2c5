package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A linear layout in the event's theme colours. */
public class CustomThemeLinearLayout extends LinearLayout {

    public CustomThemeLinearLayout(Context context) {
        super(context);
    }

    public CustomThemeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
