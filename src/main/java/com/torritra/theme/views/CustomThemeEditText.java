package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import theme.ThemeColorHelper;

/** A text field whose text takes the primary font colour of the event's theme. */
public class CustomThemeEditText extends AppCompatEditText {

    public CustomThemeEditText(Context context) {
        super(context);
        applyTheme(context);
    }

    public CustomThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    private void applyTheme(Context context) {
        setTextColor(ThemeColorHelper.INSTANCE.getPrimaryFontColor(context, 0));
    }
}
