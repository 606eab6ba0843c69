/*
 * Concrete binding for the verify-code dialog layout, which has no included layouts and binds no
 * variables. The constructor finds the root and eleven views with ids in one walk and passes them
 * up to the superclass. After that, the dirty bits only record whether a pass is still owed. A
 * binding pass just clears them, because there is nothing to set.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogVerifyCodeBindingImpl extends FragmentDialogVerifyCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings gets null here and relies only on the id table
        // below.
        sIncludes = null;
        // Slots 1 to 11 follow the ids and slot 0 is the root LinearLayout, which gives the 12
        // slots used by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.llPassword, 1);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiVerificationCode, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.etVerificationCode, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPwd, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPasswordNew, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiNewPassword, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPasswordNew, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPasswordConfirm, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiConfirmPassword, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPasswordConfirm, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields (0), since nothing is observed. The casts follow the
        // superclass parameter order, so slot 11 (btnSubmit) comes first and slot 2 comes last.
        super(bindingComponent, root, 0
            , (com.talronia.emodal.widget.CustomButton) bindings[11]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[10]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[7]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the walk used to find the root. setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit and stands for no field; setting it just marks one pass
                // as owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the whole pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
