package com.torritra.theme.views;

import android.content.Context;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/** An image view clipped to its shape; the screens set its colours from the event's theme. */
public class CustomThemePorterShapeImageView extends PorterShapeImageView {

    public CustomThemePorterShapeImageView(Context context) {
        super(context);
    }

    public CustomThemePorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
