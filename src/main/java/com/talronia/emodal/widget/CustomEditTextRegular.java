package com.talronia.emodal.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text input in the app's regular weight, for use inside a TextInputLayout.
 */
public class CustomEditTextRegular extends TextInputEditText {
    public CustomEditTextRegular(Context context) {
        super(context);
    }

    public CustomEditTextRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
