/*
 * Concrete binding for the empty-return terminal layout. It maps four view ids to slots of the
 * array that mapBindings fills and passes those views to the parent constructor. It also keeps a
 * dirty-flag word that decides whether a rebind is pending. The binding has no variables or
 * observed fields, so a rebind only clears the flags and the binding acts as a plain view holder.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmptyReturnTerminalBindingImpl extends FragmentEmptyReturnTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings. Numbering starts at 1 because slot
        // 0 is the root view, which the constructor reads as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_terminal_tvEquipment, 1);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_terminal_tvLine, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_terminal_tvMessage, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_empty_return_terminal_llTerminals, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmptyReturnTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four views with ids. The count must grow whenever
        // sViewsWithIds grows, or the array has no room for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyReturnTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, not
        // slot order. For example, the LinearLayout in slot 4 comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.talronia.emodal.widget.CustomTextView) bindings[1]
            , (com.talronia.emodal.widget.CustomTextView) bindings[2]
            , (com.talronia.emodal.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, which stands for the whole binding because nothing else
                // is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word starts with all bits set and holds 0x1 after the constructor, so this
            // returns true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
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
            // Reads and clears the flags under the same lock that invalidateAll uses, so an
            // invalidation racing with a rebind is not lost. No view is updated here.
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
