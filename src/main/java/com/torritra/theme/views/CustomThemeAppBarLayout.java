package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.appbar.AppBarLayout;

/** An app bar in the event's theme colours. */
public class CustomThemeAppBarLayout extends AppBarLayout {

    public CustomThemeAppBarLayout(Context context) {
        super(context);
    }

    public CustomThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
