package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** A text field in the event's theme colours. */
public class CustomThemeEditText extends AppCompatEditText {

    public CustomThemeEditText(Context context) {
        super(context);
    }

    public CustomThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
