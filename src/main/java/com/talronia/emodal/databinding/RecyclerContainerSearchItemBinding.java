/*
 * Holds typed references to the views of the container search item layout, plus static factories
 * that inflate recycler_container_search_item or wrap a view already inflated from it. Its ten
 * public final view references are set once, by a subclass. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those
 * call DataBindingUtil.inflate, or ViewDataBinding's bind, with this layout id. Unlike the
 * list-item holder, it carries a checkbox, cbSelect, and holds tvCode as a plain TextView.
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

public abstract class RecyclerContainerSearchItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelect;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    /**
     * The shown subclass passes the layout's root view here, from slot 0, rather than a view found
     * by id.
     */
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * Declared as TextView, so any TextView subclass placed at this id satisfies the subclass
     * cast.
     */
    @NonNull
    public final android.widget.TextView tvCode;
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

    protected RecyclerContainerSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelect
        , android.widget.LinearLayout llContainer
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvCode
        , com.talronia.emodal.widget.CustomTextViewRegular tvFees
        , com.talronia.emodal.widget.CustomTextViewRegular tvHolds
        , com.talronia.emodal.widget.CustomTextViewRegular tvSizeType
        , com.talronia.emodal.widget.CustomTextViewRegular tvStatus
        , com.talronia.emodal.widget.CustomTextViewRegular tvTerminal
        , com.talronia.emodal.widget.CustomTextViewRegular tvTime
    ) {
        // The base class is built first; the ten assignments follow, and the references stay fixed
        // for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.cbSelect = cbSelect;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.tvCode = tvCode;
        this.tvFees = tvFees;
        this.tvHolds = tvHolds;
        this.tvSizeType = tvSizeType;
        this.tvStatus = tvStatus;
        this.tvTerminal = tvTerminal;
        this.tvTime = tvTime;
    }

    @NonNull
    public static RecyclerContainerSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerContainerSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the item to root; with false, root only
        // lends its layout params.
        return DataBindingUtil.<RecyclerContainerSearchItemBinding>inflate(inflater, R.layout.recycler_container_search_item, root, attachToRoot, bindingComponent);
    } 
    @NonNull
    public static RecyclerContainerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } 
    @NonNull
    public static RecyclerContainerSearchItemBinding inflate(@NonNull LayoutInflater inflater 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller attaches the item and no parent
        // layout params are applied.
        return DataBindingUtil.<RecyclerContainerSearchItemBinding>inflate(inflater, R.layout.recycler_container_search_item, null, false, bindingComponent);
    } 
    public static RecyclerContainerSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } 
    public static RecyclerContainerSearchItemBinding bind(@NonNull View view 
     , @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is produced, so the cast matches this type.
        return (RecyclerContainerSearchItemBinding)bind(bindingComponent, view, R.layout.recycler_container_search_item);
    } 
}
