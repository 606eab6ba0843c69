/*
 * Typed handle on the empty-return screen: a filter spinner plus two included layouts, the toolbar
 * and a recycler layout, each held as a binding of its own. The inflate and bind overloads all
 * lead to DataBindingUtil, which creates the concrete binding and passes the views to the
 * protected constructor. The shorter overloads supply the default binding component or a null
 * parent.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

/**
 * Binding for fragment_empty_return: the toolbar, the shift filter and the included list of empty-
 * return instructions.
 */
public abstract class FragmentEmptyReturnBinding extends ViewDataBinding {
  @NonNull
  public final Spinner fragmentEmptyreturnSpFilter;

  /**
   * The list lives inside this include, so its views are reached through layoutRecycler's own
   * fields.
   */
  @NonNull
  public final RecyclerviewEmptyReturnInstructionsBinding layoutRecycler;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  protected FragmentEmptyReturnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Spinner fragmentEmptyreturnSpFilter,
      RecyclerviewEmptyReturnInstructionsBinding layoutRecycler,
      CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentEmptyreturnSpFilter = fragmentEmptyreturnSpFilter;
    this.layoutRecycler = layoutRecycler;
    // Both includes are registered as contained bindings, so any rebind they request is run
    // through this binding.
    setContainedBinding(this.layoutRecycler);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentEmptyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the root to the parent; false only uses the parent to build layout
    // params.
    return DataBindingUtil.<FragmentEmptyReturnBinding>inflate(inflater, R.layout.fragment_empty_return, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEmptyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must add the
    // view with params of its own.
    return DataBindingUtil.<FragmentEmptyReturnBinding>inflate(inflater, R.layout.fragment_empty_return, null, false, bindingComponent);
  }

  public static FragmentEmptyReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmptyReturnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The library rejects a view whose tag does not name fragment_empty_return.
    return (FragmentEmptyReturnBinding)bind(bindingComponent, view, R.layout.fragment_empty_return);
  }
}
