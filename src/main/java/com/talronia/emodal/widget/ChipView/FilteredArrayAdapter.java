package com.talronia.emodal.widget.ChipView;

import android.content.Context;

import java.util.List;

/**
 * Suggestion list for a TokenCompleteTextView, filtered by keepObject (TokenAutoComplete's adapter).
 */
public abstract class FilteredArrayAdapter<T> extends com.tokenautocomplete.FilteredArrayAdapter<T> {
    public FilteredArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
