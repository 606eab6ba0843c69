package com.talronia.emodal.widget.ChipView;

import android.content.Context;
import android.util.AttributeSet;

import com.talronia.emodal.models.emptyreturn.SearchParam;

/**
 * The empty-return search's shipping lines: one chip per line picked from the suggestions, showing
 * its code. Typed text that matches no suggestion makes no chip.
 */
public class LinesCompletionView extends TokenCompleteTextView<SearchParam> {
    public LinesCompletionView(Context context) {
        super(context);
    }

    public LinesCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinesCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String chipText(SearchParam line) {
        return line.getApi_key();
    }

    @Override
    protected SearchParam defaultObject(String completionText) {
        return null;
    }
}
