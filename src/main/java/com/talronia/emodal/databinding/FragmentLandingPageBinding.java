/*
 * Gives typed access to the landing page's three tile containers and its included toolbar binding,
 * and inflates or binds fragment_landing_page. The inflate and bind overloads all end in
 * DataBindingUtil with that layout id, using the default binding component when none is given. The
 * toolbar is itself a binding, and the constructor registers it as contained, so the two bindings
 * rebind together.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

/**
 * Binding for fragment_landing_page: the toolbar and the three tiles (pre-gate, import
 * availability, empty return).
 */
public abstract class FragmentLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentLandingRlEri;

  @NonNull
  public final RelativeLayout fragmentLandingRlImprotContainer;

  @NonNull
  public final RelativeLayout fragmentLandingRlPregate;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  protected FragmentLandingPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout fragmentLandingRlEri,
      RelativeLayout fragmentLandingRlImprotContainer, RelativeLayout fragmentLandingRlPregate,
      CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLandingRlEri = fragmentLandingRlEri;
    this.fragmentLandingRlImprotContainer = fragmentLandingRlImprotContainer;
    this.fragmentLandingRlPregate = fragmentLandingRlPregate;
    this.layoutToolbar = layoutToolbar;
    // Without this call, the toolbar binding would schedule its own rebinds apart from this one.
    // With it, a rebind request from the toolbar is routed through this binding.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root. DataBindingUtil returns the
    // binding for this layout id either way.
    return DataBindingUtil.<FragmentLandingPageBinding>inflate(inflater, R.layout.fragment_landing_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return DataBindingUtil.<FragmentLandingPageBinding>inflate(inflater, R.layout.fragment_landing_page, null, false, bindingComponent);
  }

  public static FragmentLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLandingPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_landing_page.
    return (FragmentLandingPageBinding)bind(bindingComponent, view, R.layout.fragment_landing_page);
  }
}
