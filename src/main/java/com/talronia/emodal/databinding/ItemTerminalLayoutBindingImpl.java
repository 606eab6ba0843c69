/*
 * Binds the item_terminal_layout views by mapping ten ids to binding slots, finding those views
 * under the root in one pass and passing them to ItemTerminalLayoutBinding. The layout declares no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings update no views.
 * The only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

public class ItemTerminalLayoutBindingImpl extends ItemTerminalLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root LinearLayout, so ten ids plus the root make up the 11 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.item_terminal_layout_tvTerminal, 1);
        sViewsWithIds.put(R.id.item_terminal_layout_llFirstLayout, 2);
        sViewsWithIds.put(R.id.item_terminal_layout_tvFirstShift, 3);
        sViewsWithIds.put(R.id.item_terminal_layout_tvFirstEriCd, 4);
        sViewsWithIds.put(R.id.item_terminal_layout_llSecondLayout, 5);
        sViewsWithIds.put(R.id.item_terminal_layout_tvSecondShift, 6);
        sViewsWithIds.put(R.id.item_terminal_layout_tvSecondEriCd, 7);
        sViewsWithIds.put(R.id.item_terminal_layout_llThirdLayout, 8);
        sViewsWithIds.put(R.id.item_terminal_layout_tvThirdShift, 9);
        sViewsWithIds.put(R.id.item_terminal_layout_tvThirdEriCd, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTerminalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTerminalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter at its position, and those positions follow
        // alphabetical field order rather than slot order. For example, the fourth parameter,
        // tvFirstEriCd, takes bindings[4] because its id maps to 4, while bindings[3] goes to the
        // fifth parameter, tvFirstShift. Adding a view means updating both the id map and this
        // list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talronia.emodal.widget.CustomTextView) bindings[4]
            , (com.talronia.emodal.widget.CustomTextView) bindings[3]
            , (com.talronia.emodal.widget.CustomTextView) bindings[7]
            , (com.talronia.emodal.widget.CustomTextView) bindings[6]
            , (com.talronia.emodal.widget.CustomTextView) bindings[1]
            , (com.talronia.emodal.widget.CustomTextView) bindings[10]
            , (com.talronia.emodal.widget.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flags to 1 schedules a first rebind, and hasPendingBindings reports true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
}
