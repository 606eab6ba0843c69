/*
 * Wraps one checkbox with caption text as a form field that is never required and always valid.
 * The constructor inflates the layout, then setView hooks the checkbox so each check change calls
 * the change listener. Values go in as a Boolean and come back as the strings "Yes" or "No".
 */
package com.talronia.emodal.ui.movedetail.field;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.LayoutMoveDetailCheckboxBinding;

public class CheckBoxField  extends  BaseField{
    private LayoutMoveDetailCheckboxBinding layoutMoveDetailCheckboxBinding;

    public CheckBoxField(Context context, String caption){
         init(context,caption);
    }
    /**
     * setValue runs before any listener can be set, so the starting state never reaches
     * notifyChangeListner.
     */
    public CheckBoxField(Context context, String caption,boolean ischeck){
         init(context,caption);
         setValue(ischeck);
    }
    private void init(Context context, String caption){
        setContext(context);
        layoutMoveDetailCheckboxBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_move_detail_checkbox,null, false);
        // The argument is ignored; setView only wires the listener on the binding created on the
        // line above, so it must follow the inflate.
        setView(layoutMoveDetailCheckboxBinding.getRoot());
        layoutMoveDetailCheckboxBinding.checkText.setText(caption);
    }
    @Override
    public void setValue(Object value) {
        // Expects a Boolean: another type raises ClassCastException, and null fails on unboxing.
        layoutMoveDetailCheckboxBinding.cbxField.setChecked((Boolean) value);
    }

    @Override
    public String getValue() {
        return layoutMoveDetailCheckboxBinding.cbxField.isChecked() ? "Yes" : "No";
    }

    @Override
    public void setRequired(boolean isRequired) {
         // The flag is forced to false whatever is passed, so isRequired() stays false.
         this.isRequired=false;
    }

    @Override
    public boolean isValid(boolean showError) {
        return true;
    }

    @Override
    public void setEnable(boolean isEnable) {
        layoutMoveDetailCheckboxBinding.cbxField.setEnabled(isEnable);
    }

    @Override
    public void setView(View view) {
        // A later setValue that changes the checked state also fires this listener, as a user tap
        // does.
        layoutMoveDetailCheckboxBinding.cbxField.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (notifyChangeListner!=null)
                    notifyChangeListner.onChange();
            }
        });
    }

    @Override
    public View getView() {
        return layoutMoveDetailCheckboxBinding.getRoot();
    }
}
