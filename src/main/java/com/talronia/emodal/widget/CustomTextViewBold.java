/*
 * AppCompatTextView that forces the bold style of whatever typeface it ends up with, in every
 * constructor path.
 */
package com.talronia.emodal.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in the app's bold weight.
 */
public class CustomTextViewBold extends AppCompatTextView {
    /**
     * Delegates to the two-argument constructor so that the bold style is applied in this path
     * too.
     */
    public CustomTextViewBold(Context context) {
        this(context, null);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the current font family and asks for its bold style. This runs after super, so it
        // overrides any textStyle set in XML.
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
