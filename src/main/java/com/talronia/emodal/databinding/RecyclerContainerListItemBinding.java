/*
 * Holds typed references to the views of the container list item layout, plus static factories
 * that inflate recycler_container_list_item or wrap a view already inflated from it. Its twelve
 * public final view references are filled once, by a subclass constructor. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those call DataBindingUtil.inflate, or ViewDataBinding's bind, with the list-item
 * layout id. Callers then read views such as swipeLayout or tvStatus directly from the returned
 * object.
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

public abstract class RecyclerContainerListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout bottomWrapper;
    @NonNull
    public final android.widget.RelativeLayout bottomWrapper2;
    /**
     * Typed to the swipe library's SwipeLayout, so the layout must hold that widget at the
     * swipeLayout id, or the subclass cast fails during construction.
     */
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipeLayout;
    @NonNull
    public final android.widget.LinearLayout topWrapper;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvCode;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvFees;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvHolds;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvSizeType;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvStatus;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvTerminal;
    @NonNull
    public final com.talronia.emodal.widget.CustomTextViewRegular tvTime;
    @NonNull
    public final android.view.View vStatus;

    /**
     * localFieldCount is the number of observed fields. The shown subclass always passes 0. Each
     * view argument must already match the declared type, since the subclass casts before calling.
     */
    protected RecyclerContainerListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout bottomWrapper
        , android.widget.RelativeLayout bottomWrapper2
        , com.daimajia.swipe.SwipeLayout swipeLayout
        , android.widget.LinearLayout topWrapper
        , com.talronia.emodal.widget.CustomTextViewRegular tvCode
        , com.talronia.emodal.widget.CustomTextViewRegular tvFees
        , com.talronia.emodal.widget.CustomTextViewRegular tvHolds
        , com.talronia.emodal.widget.CustomTextViewRegular tvSizeType
        , com.talronia.emodal.widget.CustomTextViewRegular tvStatus
        , com.talronia.emodal.widget.CustomTextViewRegular tvTerminal
        , com.talronia.emodal.widget.CustomTextViewRegular tvTime
        , android.view.View vStatus
    ) {
        // The base class must be built before any field is set; after that, each reference is
        // assigned exactly once and never changes.
        super(bindingComponent, root, localFieldCount);
        this.bottomWrapper = bottomWrapper;
        this.bottomWrapper2 = bottomWrapper2;
        this.swipeLayout = swipeLayout;
        this.topWrapper = topWrapper;
        this.tvCode = tvCode;
        this.tvFees = tvFees;
        this.tvHolds = tvHolds;
        this.tvSizeType = tvSizeType;
        this.tvStatus = tvStatus;
        this.tvTerminal = tvTerminal;
        this.tvTime = tvTime;
        this.vStatus = vStatus;
    }

    @NonNull
    public static RecyclerContainerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is null if none was ever installed; the
        // four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerContainerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When root is non-null it supplies layout params; with attachToRoot true the inflated
        // tree is also added to it.
        return DataBindingUtil.<RecyclerContainerListItemBinding>inflate(inflater, R.layout.recycler_container_list_item, root, attachToRoot, bindingComponent);
    } 
    @NonNull
    public static RecyclerContainerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerContainerListItemBinding inflate(@NonNull LayoutInflater inflater 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false for attachToRoot, so the item is inflated detached and
        // without parent layout params; the caller must add it to a container.
        return DataBindingUtil.<RecyclerContainerListItemBinding>inflate(inflater, R.layout.recycler_container_list_item, null, false, bindingComponent);
    } 
    public static RecyclerContainerListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the list-item layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    } 
    public static RecyclerContainerListItemBinding bind(@NonNull View view 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is produced, so the cast matches this type.
        return (RecyclerContainerListItemBinding)bind(bindingComponent, view, R.layout.recycler_container_list_item);
    } 
}
