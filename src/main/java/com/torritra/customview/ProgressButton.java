package com.torritra.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/** A button (its word from android:text) that swaps its label for a spinner while its action runs. */
public class ProgressButton extends FrameLayout {

    private final AppCompatTextView label;
    private final ProgressBar progress;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new AppCompatTextView(context);
        label.setGravity(Gravity.CENTER);
        // The layout's word and whether the button starts enabled (ids in ascending order).
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.enabled, android.R.attr.text});
        setEnabled(attributes.getBoolean(0, true));
        label.setText(attributes.getText(1));
        attributes.recycle();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    /** The button's word. */
    public void setText(CharSequence text) {
        label.setText(text);
    }

    public void setText(int resId) {
        label.setText(resId);
    }

    /** While loading the spinner shows in place of the label and taps are ignored. */
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        label.setVisibility(loading ? INVISIBLE : VISIBLE);
        setClickable(!loading);
    }
}
