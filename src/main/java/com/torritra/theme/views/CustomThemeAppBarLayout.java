/*
 * An app bar that paints itself in the theme's primary colour when it is built, whether from code
 * or from a layout.
 */
package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import theme.ThemeColorHelper;

/** An app bar on the primary colour, from the event's theme. */
public class CustomThemeAppBarLayout extends AppBarLayout {

    public CustomThemeAppBarLayout(Context context) {
        super(context);
        applyTheme(context);
    }

    public CustomThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    private void applyTheme(Context context) {
        // This runs after super, so it replaces any background the layout XML gives.
        setBackgroundColor(ThemeColorHelper.INSTANCE.getPrimaryColor(context));
    }
}
