package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A divider line in the event's theme colours. */
public class CustomThemeDividerLine extends View {

    public CustomThemeDividerLine(Context context) {
        super(context);
    }

    public CustomThemeDividerLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
