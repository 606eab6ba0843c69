/*
 * Binds the forgot-email dialog views by mapping five ids to slots 1–5 of a 6-entry array, with
 * the root in slot 0. The class has no includes and observes no fields, so one dirty bit is
 * enough. `invalidateAll` sets that bit and requests a rebind, and `executeBindings` only clears
 * it because no expressions are evaluated.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogForgotEmailV2BindingImpl extends FragmentDialogForgotEmailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so no slot holds a nested binding.
        sIncludes = null;
        // Maps each view id to its slot. Slot 0, the root, is found by tag and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.lblErrorServer, 1);
        sViewsWithIds.put(com.talronia.emodal.R.id.llEmail, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiEmail, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.etEmail, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.btnSend, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogForgotEmailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5; it must grow with any added view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogForgotEmailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so `onFieldChange` never has anything to handle. The casts follow
        // the superclass parameter order, starting with the button in slot 5, not slot order.
        super(bindingComponent, root, 0
            , (com.talronia.emodal.widget.CustomButton) bindings[5]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[4]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root, freeing it for other use.
        this.mboundView0.setTag(null);
        // Lets a later bind on `root` return this same binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag, so setting it marks the whole binding stale before the rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the single flag is set; there is no child binding to consult.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is registered for observation, so every notice is ignored and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the mask under the lock. No view updates follow, so the pass only makes
     * `hasPendingBindings` return false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
