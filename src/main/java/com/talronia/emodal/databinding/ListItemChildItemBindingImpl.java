/*
 * Concrete binding for list_item_child_item. A static table gives each identified view a slot, the
 * public constructor has mapBindings walk the inflated tree into an 11-slot array, and the private
 * constructor hands slots 1 to 10 to the parent's fields and keeps slot 0 as the root.
 * executeBindings sets nothing on any view, so the dirty-flag methods only record and clear one
 * pending rebind.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemChildItemBindingImpl extends ListItemChildItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots
        // run 1 to 10 and mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvSizeTypeCd, 1);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_firstLayout, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvFirstShift, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvFirstEriCd, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_secondLayout, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvSecondShift, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvSecondEriCd, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_thirdLayout, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvThirdShift, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.list_item_child_item_tvThirdEriCd, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each cast picks its view by slot: slot 2, the
        // first layout, goes first, while slot 1, the size type text, goes eighth.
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
        // Clears the root view's tag before setRootTag stores this binding on root, where later
        // lookups of the binding from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means an invalidateAll from another thread
            // is either seen here or left pending for the next pass.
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
