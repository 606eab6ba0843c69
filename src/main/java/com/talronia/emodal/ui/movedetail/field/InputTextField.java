/*
 * Wraps a single-line text input, hinted with its caption, as a form field whose value is the
 * trimmed text. isValid combines three checks: non-empty when required, a minimum trimmed length
 * from setMinimumLength, and a container-number format for any caption containing "Container". It
 * returns the combined result and puts an error on the TextInputLayout root only when asked. A
 * TextWatcher added in setView calls the change listener and a silent isValid on each edit, so
 * errors clear as the user fixes the text.
 */
package com.talronia.emodal.ui.movedetail.field;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.LayoutMoveDetailInputTextBinding;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class InputTextField extends BaseField {
    private LayoutMoveDetailInputTextBinding layoutMoveDetailInputTextBinding;
    /**
     * Four letters, then six or seven digits, across the whole string, in either case:
     * "abcd123456" matches, "ABC1234567" does not.
     */
    private  final String reglarExp_Container_Num = "^([a-zA-Z]{4})([0-9]{6,7})$";
    private final Pattern CONTAINER_NUMBER_PATTERN = Pattern.compile(reglarExp_Container_Num, Pattern.CASE_INSENSITIVE);
    /**
     * Hides BaseField.caption; validation reads this copy.
     */
    private String caption = "";
    private int minlenth = 0;
    public InputTextField(Context context, String caption) {
        init(context,caption);

    }

    public InputTextField(Context context, String caption, String value) {
        init(context,caption);
        // Setting text fires the watcher, but no change listener can be set yet, so only the
        // silent isValid runs.
        layoutMoveDetailInputTextBinding.fieldEditText.setText(value);
    }

    private void init(Context context, String caption) {
        this.caption = caption;
        setContext(context);
        layoutMoveDetailInputTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_move_detail_input_text,null, false);
        setView(layoutMoveDetailInputTextBinding.getRoot());
        ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setHint(caption);
    }
     public  boolean isValidContainerNumber(String containerNum){
         return  CONTAINER_NUMBER_PATTERN.matcher(containerNum).matches();
     }
    public android.view.View getView() {
        return layoutMoveDetailInputTextBinding.getRoot();
    }

    /**
     * A String argument picks this overload over setValue(Object); both set the same text.
     */
    public void setValue(String value) {
        layoutMoveDetailInputTextBinding.fieldEditText.setText(value);
    }

    @Override
    public boolean isValid(boolean showError) {
        if (isRequired()) {
            // Required text is tested after trimming, so whitespace alone counts as empty and
            // reaches the required-value error.
            if ( layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim().length()>0){
                // For a container caption the format check stands in for the min-length error
                // here, though the returned result still tests both.
                if (caption.contains("Container") || checkifenterdvalueValid()) {
                    if (caption.contains("Container")){
                        // A failed check sets an error only when showError is true; a passing
                        // check clears any old error even when showError is false.
                        if(!isValidContainerNumber(layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim())) {
                            if (showError){
                                ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(context.getString(R.string.v_copntainer_number));
                            }
                        }
                        else
                            ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(null);
                    }
                    else
                        ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(null);
                }
                else
                if(showError){
                    ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(context.getString(R.string.v_min_length)+" "+minlenth);
                }

                // Container number format only applies to container fields
                return     !checkifenterdvalueValid() || (caption.contains("Container") && !isValidContainerNumber(layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim()))?false:true;
            }
            else {
                if (showError){
                    ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(context.getString(R.string.requried_value, caption));
                }
                return false;
            }

        } else {
            // The untrimmed length is tested here: "   " with minlenth 3 enters the checks, trims
            // to length 0, fails checkifenterdvalueValid and returns false; with minlenth 0 it
            // returns true.
            if (layoutMoveDetailInputTextBinding.fieldEditText.getText().length() > 0) {
                if (caption.contains("Container") || checkifenterdvalueValid()) {
                    if (caption.contains("Container")){
                        if(!isValidContainerNumber(layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim())) {
                            if (showError) {
                                ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(context.getString(R.string.v_copntainer_number));
                            }
                        }
                        else
                            ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(null);
                    }
                    else
                        ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(null);
                }
                else
                if(showError){
                    ((TextInputLayout) layoutMoveDetailInputTextBinding.getRoot()).setError(context.getString(R.string.v_min_length)+""+minlenth);
                }

                // Entered text in an optional field must pass the same checks as in a required one.
                return     !checkifenterdvalueValid() || (caption.contains("Container") && !isValidContainerNumber(layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim()))?false:true;
            }
            // An empty optional field is valid and leaves any existing error in place.
            return true;
        }

    }

    @Override
    public void setEnable(boolean isEnable) {
        layoutMoveDetailInputTextBinding.fieldEditText.setEnabled(isEnable);
    }

    @Override
    public void setRequired(boolean isRequired) {
        if (isRequired)
        {
            // Passing false later does not remove an asterisk already drawn.
            layoutMoveDetailInputTextBinding.fieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_asterisk_red, 0);
        }
        this.isRequired=isRequired;
    }

    @Override
    public void setValue(Object value) {
        layoutMoveDetailInputTextBinding.fieldEditText.setText((String)value);
    }

    /**
     * Trimmed, matching the text the validation checks.
     */
    @Override
    public String getValue() {
        return layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim().toString();
    }

    @Override
    public void setView(View view) {
        layoutMoveDetailInputTextBinding.fieldEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (notifyChangeListner!=null)
                    notifyChangeListner.onChange();
                // Uses showError false, so typing never raises a new error but can clear a stale
                // one.
                isValid(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setInputType(int intputType){
        layoutMoveDetailInputTextBinding.fieldEditText.setInputType(intputType);
    }

    public void setMaxLength(int maxLength){
        // Replaces all current input filters with this single length filter.
        layoutMoveDetailInputTextBinding.fieldEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setMinimumLength(int minlength){
        this.minlenth=minlength;
    }
    private boolean checkifenterdvalueValid(){
        // A minimum of zero or less turns the check off; otherwise the trimmed length must reach
        // it, e.g. minlenth 4 accepts "AB12" and rejects " AB ".
        if (minlenth>0)
         return  layoutMoveDetailInputTextBinding.fieldEditText.getText().toString().trim().length()>=minlenth?true:false;
        else
            return true;
    }
}
