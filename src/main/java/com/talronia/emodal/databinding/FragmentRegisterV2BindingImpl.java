/*
 * Concrete binding for the registration form, whose root is a ScrollView. Twenty-one ids map to
 * slots 1 to 21 of the array that mapBindings fills, and slot 0 is the root. The constructor casts
 * each slot to its widget type and passes the views to the parent. They are six LinearLayouts, six
 * TextInputLayouts, six edit texts, a Spinner, a check box and the register button. There are no
 * variables or observed fields, so the binding holds views and its rebind only clears the dirty
 * word.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterV2BindingImpl extends FragmentRegisterV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads views back by these slot numbers, so renumbering an id here means
        // changing its cast below too. For example, tiLastName is slot 4 and its edit text
        // etSurname is slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.llContainer, 1);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiName, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.etName, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiLastName, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.etSurname, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.llUsername, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiUserName, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.etUsername, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.llEmail, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiEmail, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.etEmail, 11);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPassword, 12);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiPassword, 13);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPassword, 14);
        sViewsWithIds.put(com.talronia.emodal.R.id.llType, 15);
        sViewsWithIds.put(com.talronia.emodal.R.id.spType, 16);
        sViewsWithIds.put(com.talronia.emodal.R.id.llCompany, 17);
        sViewsWithIds.put(com.talronia.emodal.R.id.riCompany, 18);
        sViewsWithIds.put(com.talronia.emodal.R.id.etCompany, 19);
        sViewsWithIds.put(com.talronia.emodal.R.id.checkBox, 20);
        sViewsWithIds.put(com.talronia.emodal.R.id.btnRegister, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRegisterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root plus twenty-one views. The count must cover the largest slot,
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, not
        // slot order: the button in slot 21 comes first, then the check box in slot 20. Each cast
        // must match the widget type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.talronia.emodal.widget.CustomButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[19]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[11]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[3]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[14]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.Spinner) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The root is cast to ScrollView, so a layout whose root has another type fails here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding dirty and a rebind scheduled, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, keeps nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll. There are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
