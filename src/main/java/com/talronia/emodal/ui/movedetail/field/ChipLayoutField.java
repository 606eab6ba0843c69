/*
 * Edits a list of text chips in a TagsEditText and stores them as a JSON array string. The values
 * list mirrors the tags on screen. setValue loads it from JSON and fixes maximumChips to the array
 * length. The tags listener rebuilds it on each edit and drops a new chip that breaks the count or
 * length limits. getValue writes it back, padded to maximumChips entries, and validation counts
 * chips against the minChip that setRequired sets.
 */
package com.talronia.emodal.ui.movedetail.field;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.LayoutMoveDetailChipviewBinding;
import com.talronia.emodal.widget.TagsEditText;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;

public class ChipLayoutField extends BaseField {
    private LayoutMoveDetailChipviewBinding layoutMoveDetailChipviewBinding;
    /**
     * Kept in step with the widget's tags; its size is what both isValid and getValue count.
     */
    private ArrayList<String> values = new ArrayList<>();
    private String caption = "";
    /**
     * Stays -1 until setValue runs; getValue's loop then runs zero times and returns "[]".
     */
    private int maximumChips = -1;
    private int minChip = 0;
    private int minmumlength = 0;
    /**
     * -1 means a new chip has no length limit; set through setMaxLength.
     */
    private int maximumlength = -1;
    private InputFilter[] filters;

    public ChipLayoutField(Context context, String caption) {
        init(context, caption);
    }

    private void init(Context context, String caption) {
        this.caption = caption;
        setContext(context);
        layoutMoveDetailChipviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_move_detail_chipview, null, false);
        // setView ignores its argument and configures the chip widget on the binding inflated just
        // above.
        setView(layoutMoveDetailChipviewBinding.getRoot());
        layoutMoveDetailChipviewBinding.filedInputTextLayout.setHint(caption);
        layoutMoveDetailChipviewBinding.fieldChipViewHint.setText(context.getString(R.string.click_enter_to_add_multiple_chip, caption));
    }


    public void setInputType(int intputType){
        layoutMoveDetailChipviewBinding.fieldChipView.setInputType(intputType);
    }

    @Override
    public View getView() {

        return layoutMoveDetailChipviewBinding.getRoot();
    }
    /**
     * Adds straight to the list and widget without checking maximumChips or the length limits.
     */
    public void addChip(String value) {
        values.add(value);
        layoutMoveDetailChipviewBinding.fieldChipView.setTags(values.toArray(new String[0]));
    }

    @Override
    public boolean isValid(boolean showError) {
        // With showError, the widget's setTagsOnFocusChange is called first, the same call the
        // focus-loss listener makes, before the chips are counted.
        if (showError)
        {
            layoutMoveDetailChipviewBinding.fieldChipView.setTagsOnFocusChange();
        }
        if (isRequired){
            // Example: required with minChip 1, zero chips fails and, with showError, shows the
            // requried_value message for the caption; one or more chips passes and clears the
            // error.
            if (values.size() >= minChip) {
                layoutMoveDetailChipviewBinding.filedInputTextLayout.setError(null);
                return true;
            }
            else {
                if (showError)
                {
                    if (values.size()==0)
                       layoutMoveDetailChipviewBinding.filedInputTextLayout.setError(context.getString(R.string.requried_value, caption));
                    else
                        layoutMoveDetailChipviewBinding.filedInputTextLayout.setError(context.getString(R.string.v_min_chip, minChip+""));

                }

                return false;
            }
        }
        else
         return true;
    }

    @Override
    public void setEnable(boolean isEnable) {
        layoutMoveDetailChipviewBinding.fieldChipView.setEnabled(isEnable);
    }

    @Override
    public void setRequired(boolean isRequired) {
        if (isRequired)
        {
            layoutMoveDetailChipviewBinding.fieldChipView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asterisk_red, 0);
        }
        this.isRequired=isRequired;
        // minChip becomes 1 even when isRequired is false, but isValid then skips the count check.
        setMinChip(1);
    }

    @Override
    public void setValue(Object value) {
        try {
            JSONArray jsonArray = new JSONArray((String) value);
            // Example: "[\"AB12\",\"\"]" gives maximumChips 2 and one chip "AB12"; "[]" gives
            // maximumChips 1 and no chips. Empty entries keep their slot in the limit but add no
            // chip.
            if (jsonArray.length() > 0)
                setMaximumChips(jsonArray.length());
            else
                setMaximumChips(1);
            // Chips are added to whatever values already holds; nothing is cleared first.
            for (int i = 0; i < jsonArray.length(); i++) {
                String strValue = jsonArray.optString(i);
                if (strValue.length() > 0)
                    this.values.add(strValue);
            }
            if (values.size() == 0)
                setChipLength(this.maximumlength);
            else
                layoutMoveDetailChipviewBinding.fieldChipView.setTags(values.toArray(new String[0]));
        } catch (Exception e) {
            // Reached when value is not a String or not JSON array text; the parse fails before
            // maximumChips or values change.
            e.printStackTrace();
        }
    }

    @Override
    public String getValue() {
        try {
            JSONArray jsonArray = new JSONArray();
            // Pads with empty strings up to maximumChips, so the saved array keeps the slot count
            // it was loaded with: values ["A"] and maximumChips 3 give ["A","",""].
            for (int i = 0; i < maximumChips; i++) {
                if (i < values.size())
                    jsonArray.put(values.get(i));
                else
                    jsonArray.put("");
            }
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void setView(View view) {
        layoutMoveDetailChipviewBinding.fieldChipView.setTagsWithSpacesEnabled(true);
        layoutMoveDetailChipviewBinding.fieldChipView.setCloseDrawableRight(R.drawable.ic_close_black);
        filters = layoutMoveDetailChipviewBinding.fieldChipView.getFilters();
        layoutMoveDetailChipviewBinding.fieldChipView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    layoutMoveDetailChipviewBinding.fieldChipView.setTagsOnFocusChange();
            }
        });

        layoutMoveDetailChipviewBinding.fieldChipView.setTagsListener(new TagsEditText.TagsEditListener() {
            @Override
            public void onTagsChanged(Collection<String> tags) {
                // values is rebuilt from the widget's tags on each change.
                values.clear();
                ArrayList<String> newValues = (ArrayList<String>) tags;

                // Example: with maximumChips 2, tags [A, B, C] lose C, the widget is reset to [A,
                // B] and a toast explains the limit.
                if (newValues.size() > maximumChips) {
                    newValues.remove(newValues.size() - 1);
                    values.addAll(newValues);
                    layoutMoveDetailChipviewBinding.fieldChipView.setTags(values.toArray(new String[0]));
                    showToast(context.getString(R.string.you_can_not_add_more_values_for_this_field));
                } else if ((maximumlength > -1 && newValues.size() > 0 && newValues.get(newValues.size() - 1).length() > maximumlength) ||
                        (newValues.size() > 0 && newValues.get(newValues.size() - 1).length() < minmumlength)) {
                    // Only the newest tag is length-checked: with maximumlength 4, a new tag
                    // "ABCDE" is dropped and the widget reset to the earlier tags.
                    newValues.remove(newValues.size() - 1);
                    values.addAll(newValues);
                    layoutMoveDetailChipviewBinding.fieldChipView.setTags(values.toArray(new String[0]));
                    showToast(context.getString(R.string.v_chip_length, "" + minmumlength, "" + maximumlength));
                }else {
                    values.addAll(tags);
                }

                // Runs after every tag change, including ones where a chip was dropped.
                if (notifyChangeListner != null)
                    notifyChangeListner.onChange();

                if (maximumlength > -1) {
                    setChipLength(layoutMoveDetailChipviewBinding.fieldChipView.getText().toString().length() + maximumlength);
                }

                // Refreshes the error without showing a new one, so a required error clears once
                // enough chips exist.
                isValid(false);

            }

            @Override
            public void onEditingFinished() {

            }
        });
    }

    public int getMaximumChips() {
        return maximumChips;
    }

    /**
     * Private, so maximumChips only changes through setValue, and minChip only through
     * setRequired.
     */
    private void setMaximumChips(int maximumChips) {
        this.maximumChips = maximumChips;
    }

    public int getMinChip() {
        return minChip;
    }

    private void setMinChip(int minChip) {
        this.minChip = minChip;
    }

    public void setMaxLength(int maxLength) {
        this.maximumlength = maxLength;
    }

    private void setChipLength(int maxLength) {

    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
