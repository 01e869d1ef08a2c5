package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view; the screens set its colours from the event's theme. */
public class CustomThemeImageView extends AppCompatImageView {

    public CustomThemeImageView(Context context) {
        super(context);
    }

    public CustomThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
