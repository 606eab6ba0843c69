/*
 * Binds the speedgate check-in screen's views to typed fields and keeps the included toolbar
 * binding in step with this one. The public constructor runs mapBindings over 11 slots, placing
 * each view by index through sIncludes and sViewsWithIds. The private constructor casts those
 * slots into the superclass fields. A synchronized long of dirty bits records pending work:
 * invalidateAll and toolbar change events set bits, hasPendingBindings reads them, and
 * executeBindings clears them, then rebinds the toolbar.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronia.emodal.BR;

public class FragmentCheckinSpeedgateBindingImpl extends FragmentCheckinSpeedgateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 11 slots. The include of custom_toolbar_back sits inside slot 1, the AppBarLayout,
        // and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_back"},
            new int[] {2},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        // Slots 3 to 10 hold views located by id. Any index change here must be mirrored in the
        // casts of the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.llScreenView, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_til_DriverName, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_etDriverName, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_til_plate, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_etplate, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_tvSlot, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_llMoveContainer, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_checkin_fbtn_next, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCheckinSpeedgateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover index 10, the highest cast below, which holds the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinSpeedgateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the toolbar binding as field 0. Casts are positional
        // and must follow the superclass parameter order: bindings[5], the driver name edit text,
        // comes first, and bindings[1], the app bar, comes last.
        super(bindingComponent, root, 1
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[8]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        // mainAppbar is already assigned by super, so its tag can be cleared here; the root in
        // slot 0 is kept only by this class.
        this.mainAppbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which discards any pending toolbar bit until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so both bindings rebind together.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the toolbar still has changes to flush.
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
        // Passes the owner on so the toolbar shares this lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change sets the toolbar bit: 0x2 after invalidateAll becomes 0x3.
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
        // Flags are read and zeroed under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
