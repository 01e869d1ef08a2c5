package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A card in the event's theme colours. */
public class CustomThemeCardView extends CardView {

    public CustomThemeCardView(Context context) {
        super(context);
    }

    public CustomThemeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
