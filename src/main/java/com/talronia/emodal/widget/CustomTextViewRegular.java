/*
 * Plain subclass of AppCompatTextView that adds nothing. Each of the three constructors forwards
 * its arguments unchanged to the matching superclass constructor.
 */
package com.talronia.emodal.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in the app's regular weight.
 */
public class CustomTextViewRegular extends AppCompatTextView {
    public CustomTextViewRegular(Context context) {
        super(context);
    }

    public CustomTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
