/*
 * Wraps custom_toolbar_back, whose root is an appcompat Toolbar holding a logo ImageView, and
 * provides inflate and bind entry points for that layout. ActivityTerminalBinding and
 * FragmentAddAttachmentsBinding hold it as an included child binding. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default one.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

/**
 * Binding for custom_toolbar_back, the toolbar the fragment layouts include: the Toolbar root and
 * its logo.
 */
public abstract class CustomToolbarBackBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar customtoolbar;

  @NonNull
  public final ImageView toolbarIvLogo;

  /**
   * customtoolbar is the layout's root view, which the subclass takes from slot 0; toolbarIvLogo
   * comes from slot 1.
   */
  protected CustomToolbarBackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar customtoolbar, ImageView toolbarIvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customtoolbar = customtoolbar;
    this.toolbarIvLogo = toolbarIvLogo;
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the toolbar on its own; with attachToRoot true the Toolbar is added to root.
    return DataBindingUtil.<CustomToolbarBackBinding>inflate(inflater, R.layout.custom_toolbar_back, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CustomToolbarBackBinding>inflate(inflater, R.layout.custom_toolbar_back, null, false, bindingComponent);
  }

  public static CustomToolbarBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomToolbarBackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing custom_toolbar_back tree; the view passed is treated as its Toolbar root.
    return (CustomToolbarBackBinding)bind(bindingComponent, view, R.layout.custom_toolbar_back);
  }
}
