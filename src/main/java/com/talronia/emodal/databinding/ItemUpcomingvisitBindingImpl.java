/*
 * Concrete binding for the upcoming visit row. The static block maps fourteen view ids to slots 1
 * to 14. The public constructor walks the view tree once into an array, and the private
 * constructor passes each slot to the parent in field order. It then tags the root and marks the
 * binding pending. With no variables, executeBindings only resets the dirty flags.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUpcomingvisitBindingImpl extends ItemUpcomingvisitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the ids in the layout. Slot 0 is kept for the root
        // swipe layout, which needs no id entry.
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_ll_swipe, 1);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_swipe_rl_more, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_swipe_rl_speedgate, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_swipe_ivSpeedgate, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_swipe_tvVisitStatus, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_llMain, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_vVisitstaus, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_tvTerminal, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_tvDate, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_tvVisitStatus, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_llMoveContainer, 11);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_ivAttachment, 12);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_ivSpeedgate, 13);
        sViewsWithIds.put(com.talronia.emodal.R.id.item_upcomingvisit_ivCanceled, 14);
    }

    public ItemUpcomingvisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by slot, and the private constructor reads them from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemUpcomingvisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // argument, the attachment icon, is slot 12, and the last, swipe, is slot 0. A wrong slot
        // here would cause a cast failure or bind a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[9]
            , (com.talronia.emodal.widget.CustomTextViewBold) bindings[8]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[10]
            , (android.view.View) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // No separate root field exists here, so the root's tag is cleared through swipe.
        this.swipe.setTag(null);
        setRootTag(root);
        // Runs after every field and the root tag are set, so the rebind it requests sees the full
        // binding.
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
            // Reads the flags under the lock that invalidateAll and executeBindings also hold, so
            // a half-done reset is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored, because the row declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags under the lock. No expressions are bound, so no views change
            // afterwards.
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
