/*
 * Concrete binding for the search form. One tree walk fills eight slots: the root, the toolbar
 * include and six views with ids. The constructor then passes them up as typed fields. No
 * variables are bound, so a pass only runs the toolbar's pending bindings. mDirtyFlags, guarded by
 * the instance lock, holds a toolbar bit and a full-rebind bit; they are set by the change
 * callback and invalidateAll and cleared by executeBindings.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronia.emodal.BR;

public class FragmentEmptyReturnSearchBindingImpl extends FragmentEmptyReturnSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the toolbar, and 2 to 7 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar hangs directly off slot 0 and is given slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_back"},
            new int[] {1},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 2 (the coordinator) to 7 (the search button).
        sViewsWithIds.put(com.talronia.emodal.R.id.coordinator, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_search_spPorts, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_search_etLines, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_search_etDate, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_search_btnClear, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_search_btnSearch, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmptyReturnSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slot count of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyReturnSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the toolbar, which is id 0 in onFieldChange. The casts follow the
        // superclass parameter order, for example slot 6 (clear) before slot 7 (search).
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.talronia.emodal.widget.CustomButton) bindings[6]
            , (com.talronia.emodal.widget.CustomButton) bindings[7]
            , (com.talronia.emodal.widget.CustomEditTextRegular) bindings[5]
            , (com.talronia.emodal.widget.ChipView.LinesCompletionView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the walk used on the root. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which is the full-rebind bit here because there is only one
                // include. Assigning it replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next pass redraws it.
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
        // Pending if either this binding or the toolbar still has work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since there are no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this screen's lifecycle owner.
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
        // A whole-object change sets bit 0x1 and returns true, so the base class schedules a
        // rebind; other changes return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so changes made later set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
