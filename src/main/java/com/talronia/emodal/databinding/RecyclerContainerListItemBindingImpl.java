/*
 * Concrete binding for the container list item. A static table gives each of twelve view ids a
 * slot in a 13-slot array, and the constructor fills that array from the inflated tree. It passes
 * the cast views to the base class in the base constructor's parameter order, then records this
 * binding on the root and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * With no variables or observed fields, executeBindings only clears the flag, so the views keep
 * whatever the layout or the callers set.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

public class RecyclerContainerListItemBindingImpl extends RecyclerContainerListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers index the array built by mapBindings; slot 0 is left for the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.bottom_wrapper2, 2);
        sViewsWithIds.put(R.id.bottom_wrapper, 3);
        sViewsWithIds.put(R.id.top_wrapper, 4);
        sViewsWithIds.put(R.id.vStatus, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvTerminal, 8);
        sViewsWithIds.put(R.id.tvSizeType, 9);
        sViewsWithIds.put(R.id.tvFees, 10);
        sViewsWithIds.put(R.id.tvHolds, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerContainerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecyclerContainerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter list, not slot order. For example, bottomWrapper
        // comes first and takes bindings[3] because bottom_wrapper maps to 3; bottomWrapper2 then
        // takes bindings[2]. A new id needs both a table entry and an argument at its parameter
        // position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[6]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[10]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[11]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[9]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[7]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[8]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag, after which setRootTag records this binding on root so a
        // later bind on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees an object whose fields are all set.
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
