/*
 * Concrete binding for the attachments layout. It finds the root, the two included layouts and six
 * views with ids in a single walk of the view tree, then passes them up as typed fields. The
 * layout binds no variables, so a binding pass here only runs the pending bindings of the toolbar
 * and the header. invalidateAll, the field-change callbacks and executeBindings share mDirtyFlags
 * under the instance lock, and requestRebind schedules the pass that executeBindings carries out.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronia.emodal.BR;

public class FragmentAttachmentsBindingImpl extends FragmentAttachmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 and 2 are the includes, and 3 to 8 are the
        // views with ids. This count must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes hang directly off the view in slot 0, and the three arrays line up by
        // position, so custom_toolbar_back fills slot 1 and layout_header_attachment fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_back", "layout_header_attachment"},
            new int[] {1, 2},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back, com.talronia.emodal.R.layout.layout_header_attachment});
        // Maps each view id to its slot, so that the tree walk can file each view it finds by id
        // into the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_attachment_spnMove, 3);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_attachment_tvSelect, 4);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_attachment_tvDelet, 5);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_attachment_tvcancel, 6);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_attachment_rvAttachments, 7);
        sViewsWithIds.put(com.talronia.emodal.R.id.fragment_attachment_ftb_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills the 9-slot array that the private constructor below
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one for each include, numbered as cases 0 and 1 in
        // onFieldChange. The casts pick slots in the superclass parameter order, so slot 8 (the
        // submit button) is passed first.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[3]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[5]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[4]
            , (com.talronia.emodal.widget.CustomTextViewRegular) bindings[6]
            , (com.talronia.emodal.databinding.LayoutHeaderAttachmentBinding) bindings[2]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the walk used to recognise the root. setRootTag then attaches this
        // binding to the root view, so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass also runs the bindings of the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for no field and only marks a full rebind. Assigning
                // it replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, because their own dirty bits decide what
        // executeBindingsOn redraws inside them.
        layoutToolbar.invalidateAll();
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include, so pending work inside either
        // include counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the header; any other id returns false. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.talronia.emodal.databinding.CustomToolbarBackBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.talronia.emodal.databinding.LayoutHeaderAttachmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.talronia.emodal.databinding.CustomToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit 0x1. A change to a single
        // property returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.talronia.emodal.databinding.LayoutHeaderAttachmentBinding LayoutHeader, int fieldId) {
        // Follows the same rule as the toolbar, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, toolbar before header, on every pass
        // regardless of which bits were set.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
