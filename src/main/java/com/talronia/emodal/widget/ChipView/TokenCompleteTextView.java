/*
 * Adapts the TokenAutoComplete library's field so that every token object is drawn as a plain
 * rounded TextView chip. Subclasses choose the chip's label by overriding chipText. They may also
 * restyle the returned view, since it is always a TextView; TagsEditText casts it back to add its
 * close icon.
 */
package com.talronia.emodal.widget.ChipView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Text field that turns each token into a chip (TokenAutoComplete's view). A chip is a rounded
 * label showing chipText of its object.
 */
public abstract class TokenCompleteTextView<T> extends com.tokenautocomplete.TokenCompleteTextView<T> {
    public TokenCompleteTextView(Context context) {
        super(context);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Label for one chip. By default this is String.valueOf, so a null object shows the text
     * "null".
     */
    protected String chipText(T object) {
        return String.valueOf(object);
    }

    @Override
    protected View getViewForObject(T object) {
        // Six dp converted to pixels for this screen's density. The corner radius and the left and
        // right padding are twice this value, so on a 2x screen the padding is 12 px and the
        // corners and sides are 24 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE0E0E0);
        background.setCornerRadius(padding * 2);
        TextView chip = new TextView(getContext());
        chip.setBackground(background);
        chip.setPadding(padding * 2, padding, padding * 2, padding);
        chip.setCompoundDrawablePadding(padding);
        chip.setTextColor(0xFF212121);
        chip.setText(chipText(object));
        return chip;
    }
}
