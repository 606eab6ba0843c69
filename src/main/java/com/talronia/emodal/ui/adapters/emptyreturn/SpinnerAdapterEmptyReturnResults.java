/*
 * Feeds a spinner from a list of strings, drawing the closed spinner and each dropdown row from
 * its own layouts. The dropdown row at currentSelection is drawn bold.
 */
package com.talronia.emodal.ui.adapters.emptyreturn;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talronia.emodal.R;

import java.util.ArrayList;

public class SpinnerAdapterEmptyReturnResults extends ArrayAdapter<String> {

    private Context context;
    /**
     * Holds the same list passed to the super constructor, so getCount and both views read the
     * caller's list.
     */
    private ArrayList<String> values = new ArrayList<>();
    private int currentSelection = 0;

    public SpinnerAdapterEmptyReturnResults(Context context, ArrayList<String> values) {
        // Resource 0 is passed because both view methods inflate their own layouts.
        super(context, 0, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_title, null);
        TextView label = view.findViewById(R.id.item_spinner_tvTitle);
        label.setText(values.get(position));
        return view;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_dropdown_view, null);
        TextView label = view.findViewById(R.id.item_spinner_dropdown_tvTitle);
        // Each row is inflated fresh, so only the selected row turns bold and the others keep the
        // layout's typeface.
        if (position == currentSelection) {
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
        }
        label.setText(values.get(position));
        return view;
    }

    /**
     * Does not notify; the bold row changes the next time the dropdown rows are built.
     */
    public void setCurrentSelection(int selection) {
        this.currentSelection = selection;
    }

}
