package com.talronia.emodal.ui.movedetail.field;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.LayoutMoveDetailSpinnerBinding;

import java.util.ArrayList;

/**
 * A dropdown field whose list always starts with a "Select" placeholder at position 0. Position 0
 * counts as no choice in isValid and getValue.
 */
public class SpinnerField extends BaseField {

    private ArrayList<String> values;
    private CustomAdapter adapter;
    private LayoutMoveDetailSpinnerBinding layoutMoveDetailSpinnerBinding;

    public SpinnerField(Context context, String spinnerHintText, ArrayList<String> spinnerText) {
        values = new ArrayList<String>();
        setContext(context);
        //Inflate the XML layout
        layoutMoveDetailSpinnerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_move_detail_spinner, null, false);
        //Set the spinner
        setView(layoutMoveDetailSpinnerBinding.getRoot());
        layoutMoveDetailSpinnerBinding.tvSpinnerHint.setText(spinnerHintText);
        //Add Select as 0th position
        values.add(context.getString(R.string.select_small));
        // Caller entries follow the placeholder, so entry i of spinnerText sits at adapter
        // position i + 1. For example, ["20", "40"] becomes [Select, "20", "40"].
        for (String s : spinnerText) {
            values.add(s);
        }
        adapter = new CustomAdapter(values);
        layoutMoveDetailSpinnerBinding.tvSpinner.setAdapter(adapter);
        // Selection 0 shows the placeholder until setValue picks a real entry.
        try {
            //Set default selection 0, We need to set it as "Select"
            layoutMoveDetailSpinnerBinding.tvSpinner.setSelection(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View getView() {
        //Return the inflated XML view
        return layoutMoveDetailSpinnerBinding.getRoot();
    }

    @Override
    public boolean isValid(boolean isSubmitClick) {
        if (isRequired()) {
            // A required field passes only once an entry past the placeholder is chosen. A field
            // that is not required always passes.
            if (layoutMoveDetailSpinnerBinding.tvSpinner.getSelectedItemPosition() > 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void setEnable(boolean isEnable) {
        layoutMoveDetailSpinnerBinding.tvSpinner.setEnabled(isEnable);
    }

    @Override
    public void setRequired(boolean isRequired) {
        // The red asterisk is added only when isRequired is true. Passing false leaves the hint
        // drawable as it was.
        if (isRequired) {
            layoutMoveDetailSpinnerBinding.tvSpinnerHint.setCompoundDrawablesWithIntrinsicBounds
                    (0, 0, R.drawable.ic_asterisk_red, 0);
        }
        this.isRequired = isRequired;
    }

    @Override
    public void setValue(Object value) {
        try {
            // Matching is by exact string equality against the list, placeholder included. Errors,
            // such as a null value, are printed and the current selection is kept.
            layoutMoveDetailSpinnerBinding.tvSpinner.setSelection(adapter.getPosition(value.toString()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getValue() {
        // The placeholder maps to an empty string, so callers get "" for no choice rather than the
        // "Select" text.
        if (layoutMoveDetailSpinnerBinding.tvSpinner.getSelectedItemPosition() == 0) {
            return "";
        } else {
            return adapter.getItem(layoutMoveDetailSpinnerBinding.tvSpinner.getSelectedItemPosition());
        }
    }

    /**
     * Called from the constructor after the binding is inflated. It only wires the selection
     * listener and does not use the view passed in.
     */
    @Override
    public void setView(View view) {
        // A new selection and the loss of one are reported the same way. Nothing is sent while no
        // change listener is set.
        layoutMoveDetailSpinnerBinding.tvSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (notifyChangeListner != null) {
                    notifyChangeListner.onChange();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (notifyChangeListner != null) {
                    notifyChangeListner.onChange();
                }
            }
        });
    }

    /**
     * <p>Custom Adapter for setting the spinner title and drop down list views.</p>
     *
     */
    private class CustomAdapter extends ArrayAdapter<String> {
        /**
         * This is the same list instance as the field's values, so index 0 is the placeholder here
         * too.
         */
        ArrayList<String> values;

        /**
         * <p>Constructor for passing the accepted parameters for Custom Adapter</p>
         *
         * @param ivalues - An ArrayList of values for adapter
         */
        CustomAdapter(ArrayList<String> ivalues) {
            // Resource id 0 is passed because getView and getDropDownView inflate their own
            // layouts.
            super(context, 0, ivalues);
            this.values = ivalues;
        }

        /**
         * <p>Returns the number of items, including the Select item at 0th position.</p>
         */
        @Override
        public int getCount() {
            //The Select item is already part of the values list
            return values.size();
        }

        /**
         * <p>This method is main method to create the Views for all the single list item row.</p>
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_checkbox_filed_dropdown_title, null);
            ((TextView) view.findViewById(R.id.tv_move_name)).setText(values.get(position));
            //Return the inflated view
            return view;
        }

        /**
         * The open list uses a different layout from the closed view, and both show the text at
         * the same position.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_checkboxfield_dropdown_view, null);
            ((TextView) view.findViewById(R.id.tv_move_name)).setText(values.get(position));
            return view;
        }
    }
}
