/*
 * Exposes the views of the detail screen layout as typed references and keeps its one included
 * toolbar layout in step. A static table maps view ids to slots 2–48 of a 49-entry array, with
 * slot 0 for the root and slot 1 for the toolbar include. `mapBindings` fills that array from the
 * inflated tree, and the private constructor hands each slot to the superclass. A single long
 * bitmask records pending work: `invalidateAll` and toolbar changes set bits, and
 * `executeBindings` clears them and runs the toolbar's own pending bindings.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronia.emodal.BR;

public class FragmentDetailV2BindingImpl extends FragmentDetailV2Binding {

    /**
     * Describes the includes found under each slot; only slot 0, the root, carries one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 must match the count passed to `mapBindings` and exceed the largest slot index used
        // below, which is 48; adding a view means raising both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // Parallel arrays for slot 0: the child tagged `custom_toolbar_back` goes into slot 1 and
        // is inflated from that layout, so it arrives as a `CustomToolbarBackBinding` rather than
        // a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_back"},
            new int[] {1},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        // Key is the view id, value is its slot. Slots 0 and 1 have no entry because the root and
        // the include are found by tag, not id. Each id needs a slot not used elsewhere, or two
        // views would overwrite one entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.talronia.emodal.R.id.mapContainer, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvCode, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvStatus, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFees, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvHolds, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlRow1, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.llContainer, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvTerminal, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvSizeType, 11);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblLocation, 12);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlRow2, 13);
        sViewsWithIds.put(com.talronia.emodal.R.id.customTextViewRegular5, 14);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvTerminalName, 15);
        sViewsWithIds.put(com.talronia.emodal.R.id.customTextViewRegular6, 16);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvYardLocation, 17);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvYardStatus, 18);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblHoldFlags, 19);
        sViewsWithIds.put(com.talronia.emodal.R.id.llFlags, 20);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFlagCustoms, 21);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFlagUsda, 22);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFlagDray, 23);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFlagFreight, 24);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFlagFees, 25);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblFees, 26);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlFeesTotalContainer, 27);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFeesAmount, 28);
        sViewsWithIds.put(com.talronia.emodal.R.id.customTextViewRegular4, 29);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvLastDay, 30);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvPierPass, 31);
        sViewsWithIds.put(com.talronia.emodal.R.id.llFeesListContainer, 32);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblEquipment, 33);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvScacValue, 34);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvLoadEmpty, 35);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvWeight, 36);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlEquipment2, 37);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvOverDimension, 38);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvHazmat, 39);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvReefer, 40);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblVoyage, 41);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlVoyage1, 42);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvSsLine, 43);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvVoyageCode, 44);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvLloydsNo, 45);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlVoyage2, 46);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvVesselName, 47);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblLastUpdate, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the slot array from the already inflated `root` and then delegates, so every view
     * lookup happens once, here.
     */
    public FragmentDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to `super` reserves one observed local field, id 0, which `onFieldChange`
     * treats as the toolbar. The casts follow the superclass parameter order, not slot order; for
     * example, the first argument is slot 29 and the fourth is slot 1. Moving a cast to another
     * position hands a view to the wrong field or fails the cast.
     */
    private FragmentDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[29]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[14]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[16]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[1]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[33]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[26]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[19]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[48]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[12]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[4]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[6]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[28]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[21]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[23]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[25]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[24]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[22]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[39]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[7]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[30]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[45]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[35]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[38]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[31]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[40]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[34]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[11]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[43]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[10]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[15]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[47]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[44]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[36]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[17]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[18]
            );
        // Slot 0 is the root `LinearLayout`, which the superclass does not receive as a named
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let `mapBindings` recognise the root, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        // Attaches this binding to `root` so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask, leaving only bit 1 set. The toolbar is invalidated too,
     * so its own bindings rerun. The mask is written before `requestRebind` so the scheduled pass
     * sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask is non-zero or the toolbar still has work. The lock covers only the
     * read of this object's own mask, not the call into the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included toolbar observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar. Any other id returns false, which tells the caller no rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a `BR._all` notification, meaning the whole toolbar changed, sets bit 0 and returns
     * true so a rebind is scheduled. Notices for a specific field return false and leave the mask
     * alone.
     */
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the mask and zeroes it under the lock, so a change arriving during the pass sets a
     * fresh bit for the next pass instead of being lost. The toolbar's pending bindings then run
     * even when no bit was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
