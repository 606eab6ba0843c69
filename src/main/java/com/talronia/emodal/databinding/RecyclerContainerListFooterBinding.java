/*
 * Typed handle on the inflated footer layout: it exposes the one text view lblLastUpdate and sends
 * every inflate and bind overload to DataBindingUtil with the footer's layout id. Overloads
 * without a DataBindingComponent pass the default component, so callers only choose the parent and
 * the attach flag. The class is abstract, so DataBindingUtil returns a concrete subclass, which
 * fills the field through the protected constructor.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for recycler_container_list_footer, the watchlist's last-update line.
 */
public abstract class RecyclerContainerListFooterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular lblLastUpdate;

  /**
   * Called by the concrete binding; _localFieldCount is the number of observed variables that
   * ViewDataBinding tracks for this layout.
   */
  protected RecyclerContainerListFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewRegular lblLastUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblLastUpdate = lblLastUpdate;
  }

  @NonNull
  public static RecyclerContainerListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerContainerListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, as a RecyclerView adapter does with its item views.
    return DataBindingUtil.<RecyclerContainerListFooterBinding>inflate(inflater, R.layout.recycler_container_list_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerContainerListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerContainerListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root layout params written in the XML are not applied to the inflated
    // view.
    return DataBindingUtil.<RecyclerContainerListFooterBinding>inflate(inflater, R.layout.recycler_container_list_footer, null, false, bindingComponent);
  }

  public static RecyclerContainerListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerContainerListFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of recycler_container_list_footer, because bind
    // resolves the binding class from that layout id.
    return (RecyclerContainerListFooterBinding)bind(bindingComponent, view, R.layout.recycler_container_list_footer);
  }
}
