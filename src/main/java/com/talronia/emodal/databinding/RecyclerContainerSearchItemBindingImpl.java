/*
 * Concrete binding for the container search item. Nine view ids get slots 1 to 9, and the
 * constructor collects a 10-slot array from the inflated tree. It passes the cast views to the
 * base class, whose rlContainer is the root taken from slot 0. It then records this binding on the
 * root and calls invalidateAll, which sets one dirty bit and requests a rebind. executeBindings
 * only clears that bit under the lock, because there are no variables or observed fields to apply.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

public class RecyclerContainerSearchItemBindingImpl extends RecyclerContainerSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbSelect, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
        sViewsWithIds.put(R.id.llContainer, 3);
        sViewsWithIds.put(R.id.tvTerminal, 4);
        sViewsWithIds.put(R.id.tvSizeType, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvHolds, 7);
        sViewsWithIds.put(R.id.tvFees, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1; either value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public RecyclerContainerSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerContainerSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters. For example, tvFees gets bindings[8] and tvHolds gets
        // bindings[7], matching the table entries tvFees 8 and tvHolds 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[8]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[7]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[6]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[4]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[9]
            );
        // There is no separate root field here: rlContainer is the slot-0 root, so its tag is
        // cleared before setRootTag stores this binding on root.
        this.rlContainer.setTag(null);
        setRootTag(root);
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
}
