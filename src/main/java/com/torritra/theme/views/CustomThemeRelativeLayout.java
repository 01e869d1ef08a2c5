package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A relative layout; the screens set its colours from the event's theme. */
public class CustomThemeRelativeLayout extends RelativeLayout {

    public CustomThemeRelativeLayout(Context context) {
        super(context);
    }

    public CustomThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
