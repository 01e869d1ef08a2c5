package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.torritra.wwcca.R;

import theme.ThemeColorHelper;

/** A card on the card background colour (white when the event sets none), from the event's theme. */
public class CustomThemeCardView extends CardView {

    public CustomThemeCardView(Context context) {
        super(context);
        applyTheme(context);
    }

    public CustomThemeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme(context);
    }

    private void applyTheme(Context context) {
        setCardBackgroundColor(ThemeColorHelper.INSTANCE.resolveColorOrDefault(context,
                context.getString(R.string.CARD_BACKGROUND), 0, "#FFFFFF"));
    }
}
