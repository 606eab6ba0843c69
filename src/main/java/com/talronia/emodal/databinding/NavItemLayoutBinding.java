/*
 * Holds typed references to the icon and title views of nav_item_layout and offers static
 * factories that inflate the layout or wrap a view already built from it. Each path ends in a
 * DataBindingUtil call that creates the concrete binding for the layout id and hands the found
 * views to the protected constructor. Overloads without a DataBindingComponent supply the default
 * one and forward.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for nav_item_layout, one row of the navigation drawer: its icon and title.
 */
public abstract class NavItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navItemIvIcon;

  @NonNull
  public final CustomTextViewRegular navItemTvTitle;

  /**
   * Only stores the views the subclass found; _localFieldCount is the number of observable fields
   * for the base class, 0 from the implementation.
   */
  protected NavItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView navItemIvIcon, CustomTextViewRegular navItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItemIvIcon = navItemIvIcon;
    this.navItemTvTitle = navItemTvTitle;
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return DataBindingUtil.<NavItemLayoutBinding>inflate(inflater, R.layout.nav_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned row to a hierarchy itself.
    return DataBindingUtil.<NavItemLayoutBinding>inflate(inflater, R.layout.nav_item_layout, null, false, bindingComponent);
  }

  public static NavItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from nav_item_layout, since that layout id decides which
    // binding the base call creates.
    return (NavItemLayoutBinding)bind(bindingComponent, view, R.layout.nav_item_layout);
  }
}
