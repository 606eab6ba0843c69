/*
 * Holds a typed reference to the single RecyclerView of the empty-return instructions layout, plus
 * static factories that inflate recyclerview_empty_return_instructions or bind a view already
 * inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those call DataBindingUtil.inflate, or
 * ViewDataBinding's bind, with this layout id.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

public abstract class RecyclerviewEmptyReturnInstructionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentEmptyreturnRvEmptyReturn;

    /**
     * localFieldCount is passed through to ViewDataBinding. The RecyclerView reference is final, and
     * the code never reassigns it.
     */
    protected RecyclerviewEmptyReturnInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView fragmentEmptyreturnRvEmptyReturn
    ) {
        // The base class is built first; then the one view reference is assigned.
        super(bindingComponent, root, localFieldCount);
        this.fragmentEmptyreturnRvEmptyReturn = fragmentEmptyreturnRvEmptyReturn;
    }

    @NonNull
    public static RecyclerviewEmptyReturnInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerviewEmptyReturnInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params; with attachToRoot true, the inflated tree is
        // also added to it.
        return DataBindingUtil.<RecyclerviewEmptyReturnInstructionsBinding>inflate(inflater, R.layout.recyclerview_empty_return_instructions, root, attachToRoot, bindingComponent);
    } 
    @NonNull
    public static RecyclerviewEmptyReturnInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerviewEmptyReturnInstructionsBinding inflate(@NonNull LayoutInflater inflater 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return DataBindingUtil.<RecyclerviewEmptyReturnInstructionsBinding>inflate(inflater, R.layout.recyclerview_empty_return_instructions, null, false, bindingComponent);
    } 
    public static RecyclerviewEmptyReturnInstructionsBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new tree; the default component may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    } 
    public static RecyclerviewEmptyReturnInstructionsBinding bind(@NonNull View view 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is produced, so the cast matches this type.
        return (RecyclerviewEmptyReturnInstructionsBinding)bind(bindingComponent, view, R.layout.recyclerview_empty_return_instructions);
    } 
}
