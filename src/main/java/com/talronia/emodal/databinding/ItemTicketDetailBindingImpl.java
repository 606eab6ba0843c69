/*
 * Builds the item_ticket_detail binding by mapping sixteen view ids to slots, collecting those
 * views from the root in one pass and handing them to ItemTicketDetailBinding in its parameter
 * order. The root CardView fills slot 0 and is kept only as the public itemTicketDetailCdV field,
 * so no private root field exists. Binding state is a single mDirtyFlags value under the instance
 * lock. With no variables or observed fields, a rebind only clears that value.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

public class ItemTicketDetailBindingImpl extends ItemTicketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 16 and the root takes slot 0, which is why mapBindings asks for
        // 17 slots.
        sViewsWithIds.put(R.id.iv_indicator, 1);
        sViewsWithIds.put(R.id.item_ticket_detail_ivMoveType, 2);
        sViewsWithIds.put(R.id.item_ticket_detail_tvMoveType, 3);
        sViewsWithIds.put(R.id.item_ticket_detail_llErrorType, 4);
        sViewsWithIds.put(R.id.item_ticket_detail_tvViewMessage, 5);
        sViewsWithIds.put(R.id.item_ticket_detail_ivErrorType, 6);
        sViewsWithIds.put(R.id.item_ticket_detail_ll_expandable, 7);
        sViewsWithIds.put(R.id.item_ticket_detail_value1, 8);
        sViewsWithIds.put(R.id.item_ticket_detail_value2, 9);
        sViewsWithIds.put(R.id.item_ticket_detail_value3, 10);
        sViewsWithIds.put(R.id.item_ticket_detail_value4, 11);
        sViewsWithIds.put(R.id.item_ticket_detail_iv_downArrow, 12);
        sViewsWithIds.put(R.id.attachments_layout, 13);
        sViewsWithIds.put(R.id.item_ticket_detail_llContainer, 14);
        sViewsWithIds.put(R.id.item_ticket_detail_tvAttachmentTitle, 15);
        sViewsWithIds.put(R.id.item_ticket_detail_llAttachment, 16);
    }

    public ItemTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are mapped onto the alphabetical parameters. For example, bindings[13], from the
        // attachments_layout id, comes first because attachmentsLayout sorts first, and
        // bindings[1], from iv_indicator, comes last as ivIndicator.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[15]
            , (com.talronia.emodal.widget.CustomTextViewBold) bindings[3]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[8]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[9]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[10]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        // The root card is reached through its field here. Its mapping tag is cleared before
        // setRootTag stores this binding on the root.
        this.itemTicketDetailCdV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a rebind as pending, and any nonzero value makes
                // hasPendingBindings return true.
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
            // The flags are read and cleared together under the lock, so a concurrent
            // invalidateAll is either handled in this pass or left pending for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
