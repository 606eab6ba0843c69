/*
 * Holds typed references to the views of the search message layout: a root LinearLayout and two
 * text views, set once through the protected constructor. Static inflate and bind factories create
 * or wrap recycler_container_search_message. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate, so every path ends in DataBindingUtil.inflate,
 * or ViewDataBinding's bind, with this layout id.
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

public abstract class RecyclerContainerSearchMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout rlContainer;
    /**
     * Typed as LinearLayout because the subclass casts the slot-0 root to it, so the layout's root
     * must be a LinearLayout.
     */
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvMessage;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvTitle;

    protected RecyclerContainerSearchMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rlContainer
        , com.talronia.emodal.widget.CustomTextViewRegular tvMessage
        , com.talronia.emodal.widget.CustomTextViewRegular tvTitle
    ) {
        // The base class is built first; then each view reference is assigned once.
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RecyclerContainerSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerContainerSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params; with true, the
        // item is also added to it.
        return DataBindingUtil.<RecyclerContainerSearchMessageBinding>inflate(inflater, R.layout.recycler_container_search_message, root, attachToRoot, bindingComponent);
    } 
    @NonNull
    public static RecyclerContainerSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerContainerSearchMessageBinding inflate(@NonNull LayoutInflater inflater 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller places the returned root view.
        return DataBindingUtil.<RecyclerContainerSearchMessageBinding>inflate(inflater, R.layout.recycler_container_search_message, null, false, bindingComponent);
    } 
    public static RecyclerContainerSearchMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } 
    public static RecyclerContainerSearchMessageBinding bind(@NonNull View view 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is produced, so the cast matches this type.
        return (RecyclerContainerSearchMessageBinding)bind(bindingComponent, view, R.layout.recycler_container_search_message);
    } 
}
