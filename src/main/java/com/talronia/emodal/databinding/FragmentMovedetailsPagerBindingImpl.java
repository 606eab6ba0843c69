/*
 * Concrete binding for the move-details pager layout. A static table tells mapBindings which slot
 * of a seven-element array each view lands in, and the private constructor passes those slots to
 * the base class. Nothing of its own is evaluated, so the dirty flags only track the included
 * toolbar and a full-invalidate bit, and executeBindings just forwards to the toolbar.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.BR;

public class FragmentMovedetailsPagerBindingImpl extends FragmentMovedetailsPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the inner LinearLayout, 2 the included toolbar,
        // and 3 to 6 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The custom_toolbar_back layout is included inside the view in slot 1, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_back"},
            new int[] {2},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_moveDetails_tvMoveType, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.layout_move_llcontainer, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_moveDetails_tvCancel, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_add_moveDetails_tvDone, 6);
    }


    /**
     * Starts with every bit set, so the binding counts as pending from the start. Bit 0x1 marks a
     * toolbar change and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and the inner container each get a slot but have no id, so they are kept here
     * privately instead of in a base-class field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMovedetailsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled seven-element
        // array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMovedetailsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, the only observed field, which
        // has id 0 in onFieldChange. Slots are passed in the base constructor's parameter order;
        // for example, fragment_add_moveDetails_tvDone goes to slot 6, which becomes
        // fragmentAddMoveDetailsTvDone.
        super(bindingComponent, root, 1
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[6]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker used to find this view during mapping. setRootTag then
        // stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-invalidate bit alone, so a pending
                // toolbar bit is folded into it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well. requestRebind then schedules executeBindings instead
        // of running it right away.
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
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what drives the toolbar.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so both bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the toolbar binding counted by the local field count of 1; any other id is
            // ignored.
            case 0 :
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        // field id 0: the whole included toolbar binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, and the base class then
            // requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(layoutToolbar);
    }

    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
