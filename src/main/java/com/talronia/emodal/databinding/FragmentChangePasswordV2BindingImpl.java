/*
 * Binds the change-password screen's views to typed fields and keeps the included toolbar binding
 * in step with this one. The public constructor runs mapBindings over 13 slots, using sIncludes
 * and sViewsWithIds to put each view at a fixed index. The private constructor then casts those
 * slots into the superclass fields. One long of dirty bits, guarded by synchronized(this), tracks
 * pending work: invalidateAll and toolbar change events set bits, hasPendingBindings reads them,
 * and executeBindings clears them before rebinding the toolbar.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronia.emodal.BR;

public class FragmentChangePasswordV2BindingImpl extends FragmentChangePasswordV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots as mapBindings. Slot 1 is the LinearLayout that holds the
        // include of custom_toolbar_back, and that include's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_back"},
            new int[] {2},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        // Maps each view id to its slot in the bindings array, slots 3 to 12. Changing an index
        // here requires the same change to the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.llPassword, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiPassword, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPassword, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPasswordNew, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiNewPassword, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPasswordNew, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPasswordConfirm, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiConfirmPassword, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPasswordConfirm, 11);
        sViewsWithIds.put(com.talronia.emodal.R.id.btnSave, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChangePasswordV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must cover every index cast below; the highest, 12, holds btnSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, watched as local
        // field 0. Arguments are positional, so each cast must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.talronia.emodal.widget.CustomButton) bindings[12]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[11]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[8]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1, the root and the toolbar's parent, are kept in this class rather than the
        // superclass; their tags are cleared once they have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit (0x1) is dropped and only 0x2
                // remains until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar too, so both bindings rebind together.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the toolbar has unflushed changes; with
            // flags at 0 but a dirty toolbar, the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit; after invalidateAll (0x2) the
        // flags become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the only binding work done here.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
