/*
 * Concrete binding for the profile form layout. A static table tells mapBindings where each of the
 * 24 views goes, and the private constructor hands those slots to the base class in its parameter
 * order. The included toolbar is the only observed field. A change to it or a full invalidate sets
 * a bit in mDirtyFlags, requestRebind later runs executeBindings, and executeBindings clears the
 * bits and binds the toolbar.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.BR;

public class FragmentProfileV2BindingImpl extends FragmentProfileV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 23 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The toolbar layout is included directly in the root view (slot 0), and its binding goes
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_back"},
            new int[] {1},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        // Ids follow row order (container, input wrapper, edit field), for example llName 2,
        // tiName 3, etName 4; the type row has only llType 17 and spType 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.llName, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiName, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.etName, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.llSurname, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiSurname, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.etSurname, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.llUsername, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiUserName, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.etUsername, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.llEmail, 11);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiEmail, 12);
        sViewsWithIds.put(com.talronia.emodal.R.id.etEmail, 13);
        sViewsWithIds.put(com.talronia.emodal.R.id.llPhone, 14);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiPhone, 15);
        sViewsWithIds.put(com.talronia.emodal.R.id.etPhone, 16);
        sViewsWithIds.put(com.talronia.emodal.R.id.llType, 17);
        sViewsWithIds.put(com.talronia.emodal.R.id.spType, 18);
        sViewsWithIds.put(com.talronia.emodal.R.id.llCompany, 19);
        sViewsWithIds.put(com.talronia.emodal.R.id.tiCompany, 20);
        sViewsWithIds.put(com.talronia.emodal.R.id.etCompany, 21);
        // The buttons take the last two slots, 22 and 23.
        sViewsWithIds.put(com.talronia.emodal.R.id.btnSave, 22);
        sViewsWithIds.put(com.talronia.emodal.R.id.btnChange, 23);
    }


    /**
     * Starts with every bit set, so the binding is pending from the start. Bit 0x1 means the
     * toolbar changed and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view has a slot but no id-based field in the base class, so it is held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree under root once and returns the 24-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding. Slots follow the base constructor's
        // alphabetical parameter order, not slot order: btnChange (slot 23) comes first, then
        // btnSave (22), then etCompany (21).
        super(bindingComponent, root, 1
            , (com.talronia.emodal.widget.CustomButton) bindings[23]
            , (com.talronia.emodal.widget.CustomButton) bindings[22]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[21]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[13]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[4]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[16]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[7]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[10]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used to find the root during mapping. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit alone, dropping any separate
                // toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, then schedules executeBindings rather than running it now.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts here as well, since only this binding's pass drives
        // it.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its observers follow the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the toolbar binding; every other id falls through to false.
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        // field id 0: the whole included toolbar binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive
            // mid-pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the included toolbar within this pass.
        executeBindingsOn(layoutToolbar);
    }

    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
