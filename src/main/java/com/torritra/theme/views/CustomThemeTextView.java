package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import theme.ThemeColorHelper;

/** A text view whose text takes the primary font colour of the event's theme. */
public class CustomThemeTextView extends AppCompatTextView {

    public CustomThemeTextView(Context context) {
        super(context);
        applyTheme(context);
    }

    public CustomThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    private void applyTheme(Context context) {
        setTextColor(ThemeColorHelper.INSTANCE.getPrimaryFontColor(context, 0));
    }
}
