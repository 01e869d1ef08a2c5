package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A constraint layout; the screens set its colours from the event's theme. */
public class CustomThemeConstraintLayout extends ConstraintLayout {

    public CustomThemeConstraintLayout(Context context) {
        super(context);
    }

    public CustomThemeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
