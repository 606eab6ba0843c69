/*
 * Shows a caption and a read-only text value as a form field with no input behaviour. It is always
 * valid, and setEnable and setView do nothing. getValue returns whatever text setValue or the
 * three-argument constructor last put in the value view.
 */
package com.talronia.emodal.ui.movedetail.field;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.LayoutMoveDetailLableTextBinding;

public class LabelField extends BaseField {
    private LayoutMoveDetailLableTextBinding layoutMoveDetailLableTextBinding;

    public LabelField(Context context, String caption) {
        init(context,caption);
    }

    public LabelField(Context context,String caption, String value) {
        init(context,caption);
        layoutMoveDetailLableTextBinding.fieldLabelText.setText(value);
    }
    private void init(Context context,String caption) {
        setContext(context);
        layoutMoveDetailLableTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_move_detail_lable_text,null, false);
        setView(layoutMoveDetailLableTextBinding.getRoot());
        layoutMoveDetailLableTextBinding.tvCaption.setText(caption);
    }
    @Override
    public View getView() {
        return layoutMoveDetailLableTextBinding.getRoot();
    }

    @Override
    public void setValue(Object value) {
        // Expects a String; any other type raises ClassCastException.
        layoutMoveDetailLableTextBinding.fieldLabelText.setText((String)value);
    }

    @Override
    public String getValue() {
        return layoutMoveDetailLableTextBinding.fieldLabelText.getText().toString();
    }

    @Override
    public void setRequired(boolean isRequired) {
       // The flag is stored but changes neither the view nor isValid.
       this.isRequired=isRequired;
    }

    @Override
    public boolean isValid(boolean showError) {
        return true;
    }

    @Override
    public void setEnable(boolean isEnable) {

    }

    @Override
    public void setView(View view) {

    }
}
