package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A relative layout in the event's theme colours. */
public class CustomThemeRelativeLayout extends RelativeLayout {

    public CustomThemeRelativeLayout(Context context) {
        super(context);
    }

    public CustomThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
