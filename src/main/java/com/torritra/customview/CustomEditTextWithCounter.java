/*
 * Stacks an AppCompatEditText above a right-aligned counter in a vertical LinearLayout, and a
 * TextWatcher on the field rewrites the counter after each change. Because the listener sits on
 * the field itself, the count updates for text typed by the user, text set through setText, and
 * edits made through the field that getEditTextView returns.
 */
package com.torritra.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/** A text field with a count of the characters typed under it. */
public class CustomEditTextWithCounter extends LinearLayout {

    private final AppCompatEditText editText;
    private final TextView counter;

    public CustomEditTextWithCounter(Context context) {
        this(context, null);
    }

    public CustomEditTextWithCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new AppCompatEditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        counter = new AppCompatTextView(context);
        counter.setGravity(Gravity.END);
        // Matches the field's empty text at creation, since no change event fires until the text
        // first changes.
        counter.setText("0");
        addView(counter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole text, not of the change: typing "abc" shows
                // 3, and a character stored as a surrogate pair adds 2.
                counter.setText(String.valueOf(s.length()));
            }
        });
    }

    public EditText getEditTextView() {
        return editText;
    }

    /** Replaces the typed text. */
    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /** The typed text. */
    public CharSequence getText() {
        return editText.getText();
    }
}
