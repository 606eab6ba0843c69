/*
 * Gives nav_header a binding type that holds no view references, only static factories that
 * inflate nav_header or wrap a view built from it through DataBindingUtil. The short overloads
 * fill in the default DataBindingComponent and forward to the full ones.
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

/**
 * Binding for nav_header, the head of the navigation drawer. It binds no view.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
  /**
   * With no views to keep, the constructor only forwards the component, root and field count to
   * the base class.
   */
  protected NavHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<NavHeaderBinding>inflate(inflater, R.layout.nav_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller adds the returned root view to a hierarchy itself.
    return DataBindingUtil.<NavHeaderBinding>inflate(inflater, R.layout.nav_header, null, false, bindingComponent);
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from nav_header, the layout id handed to the base call.
    return (NavHeaderBinding)bind(bindingComponent, view, R.layout.nav_header);
  }
}
