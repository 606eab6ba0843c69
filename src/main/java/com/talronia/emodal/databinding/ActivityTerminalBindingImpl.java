/*
 * Builds the terminal screen binding from three slots: the root LinearLayout at 0, the toolbar
 * include at 1 and the empty-return content include at 2. It binds nothing itself, and every
 * override forwards work to the two children. It invalidates them along with itself, asks them for
 * pending bindings, passes on the lifecycle owner and runs their bindings during its own pass. Of
 * the three flags in the mapping comment, only the whole-layout bit 0x4 is ever set here, because
 * onFieldChange returns false.
 */
package com.talronia.emodal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTerminalBindingImpl extends ActivityTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count passed to mapBindings. Both includes sit under the root at
        // index 0, and the three arrays are parallel, pairing each layout name with its slot and
        // its resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_back", "fragment_empty_return_terminal"},
            new int[] {1, 2},
            new int[] {com.talronia.emodal.R.layout.custom_toolbar_back, com.talronia.emodal.R.layout.fragment_empty_return_terminal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves one observed slot per child binding.
        super(bindingComponent, root, 2
            , (com.talronia.emodal.databinding.FragmentEmptyReturnTerminalBinding) bindings[2]
            , (com.talronia.emodal.databinding.CustomToolbarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; the children are invalidated separately right
                // after.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked outside the lock, toolbar before content, and any one of them pending
        // makes the answer true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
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
        // Children bind after the parent clears its flags, toolbar first, so one parent pass also
        // finishes both includes.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutContent
        flag 2 (0x4L): null
    flag mapping end*/
}
