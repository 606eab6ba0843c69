/*
 * Connects the views of the detail screen layout to typed fields and keeps the included
 * back-toolbar binding in step with it. The static tables tell mapBindings which of the 49 slots
 * each view lands in. The public constructor runs that mapping, and the private one hands the
 * slots to the base class by index. After construction, invalidateAll marks the binding dirty and
 * schedules a rebind. executeBindings then only passes pending work down to the toolbar, and a
 * change reported by the toolbar binding sets dirty bit 0x1 so the next pass rebinds it.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronia.emodal.BR;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 49 covers indices 0 to 48, one per mapped view or include. Adding a view
        // at index 49 or higher means raising this number and also the matching count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The LinearLayout in slot 1 hosts one include, the custom_toolbar_back layout. Its
        // binding, not a plain view, is stored in slot 2, which is why the constructor casts
        // bindings[2] to CustomToolbarBackBinding.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_back"},
            new int[] {2},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here
        // because the root and the include host have no entry in this table, and the include
        // itself is placed through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index the constructor reads, so bindings[3] is the
        // SwipeRefreshLayout and bindings[48] is the last-update label. A value must be unique and
        // below 49, or two views would land in one slot or fall outside the array.
        sViewsWithIds.put(com.talronia.emodal.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.mapContainer, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlTopContainer, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvCode, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvStatus, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvHolds, 8);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvFees, 9);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlRow1, 10);
        sViewsWithIds.put(com.talronia.emodal.R.id.llContainer, 11);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvTerminal, 12);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvSizeType, 13);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblLocation, 14);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlRow2, 15);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvTerminalName, 16);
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
        sViewsWithIds.put(com.talronia.emodal.R.id.tvLastDay, 29);
        sViewsWithIds.put(com.talronia.emodal.R.id.tvPierPass, 30);
        sViewsWithIds.put(com.talronia.emodal.R.id.llFeesListContainer, 31);
        sViewsWithIds.put(com.talronia.emodal.R.id.lblEquipment, 32);
        sViewsWithIds.put(com.talronia.emodal.R.id.rlEquipment1, 33);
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 view that contains the toolbar include. Like the root in slot 0, it has no entry in
     * sViewsWithIds, so it is kept here instead of being handed to the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Runs mapBindings over root with the 49-slot tables above and passes the resulting array to
     * the private constructor. Each slot then holds either a view or, for slot 2, the included
     * toolbar binding.
     */
    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the base class is the number of observed local fields: only the toolbar
     * binding, which arrives as localFieldId 0 in onFieldChange. The argument list is positional,
     * so every cast must keep its index in step with sViewsWithIds and with the base constructor's
     * parameter order.
     */
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[2]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[32]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[26]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[19]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[48]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[14]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[6]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[9]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[28]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[21]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[23]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[25]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[24]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[22]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[39]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[8]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[29]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[45]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[35]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[38]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[30]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[40]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[34]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[13]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[43]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[7]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[12]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[16]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[47]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[44]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[36]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[17]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[18]
            );
        // The two views from slots 0 and 1 have their tags cleared after being stored, and the
        // root then records this binding so a later bind lookup on that root can return this
        // object.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending 0x1 bit is dropped and only 0x2L remains. The
        // value is non-zero, so hasPendingBindings reports true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state apart from mDirtyFlags, so it has to be
        // invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's flags are non-zero or the toolbar has unexecuted
        // bindings. The lock guards the flags against concurrent writes from invalidateAll and
        // onChangeLayoutToolbar.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, so no call here changes what gets
        // bound.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding so that both observe lifecycle-aware data
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field, the toolbar binding. Any other id falls
        // through to false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // BR._all signals that the whole included binding changed. Setting bit 0x1 and
            // returning true tells the base class to schedule a rebind, while any other fieldId
            // leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change flagged while bindings run
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work done here is running the toolbar's pending bindings.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
