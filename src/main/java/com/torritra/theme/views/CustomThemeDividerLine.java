package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import theme.ThemeColorHelper;

/** A divider line drawn in the primary font colour (text on the main background), from the event's theme. */
public class CustomThemeDividerLine extends View {

    public CustomThemeDividerLine(Context context) {
        super(context);
        applyTheme(context);
    }

    public CustomThemeDividerLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    private void applyTheme(Context context) {
        setBackgroundColor(ThemeColorHelper.INSTANCE.getPrimaryFontColor(context, 0));
    }
}
