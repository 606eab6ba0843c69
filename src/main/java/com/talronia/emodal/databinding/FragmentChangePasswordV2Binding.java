/*
 * Holds typed references to every view in the change-password layout and provides the static
 * factories that inflate the layout or attach a binding to an existing view. Each inflate and bind
 * overload ends in DataBindingUtil, which walks the layout and calls the protected constructor
 * with the views it found. The shorter overloads only substitute the default binding component or
 * a null parent. The toolbar include is kept as a binding of its own, so its views are reached
 * through that field.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomButton;
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_change_password_v2: the toolbar, the current, new and confirm password
 * fields with their input layouts, and the save button.
 */
public abstract class FragmentChangePasswordV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  /**
   * Fields, like the constructor parameters, are in alphabetical order rather than in the order
   * the views appear on screen.
   */
  @NonNull
  public final CustomEditTextRegular etPassword;

  @NonNull
  public final CustomEditTextRegular etPasswordConfirm;

  @NonNull
  public final CustomEditTextRegular etPasswordNew;

  /**
   * The toolbar is a nested binding, not a view, and its widgets are fields of that binding.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordConfirm;

  @NonNull
  public final LinearLayout llPasswordNew;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiNewPassword;

  @NonNull
  public final TextInputLayout tiPassword;

  /**
   * Several parameters share a type: three edit texts, three LinearLayouts and three
   * TextInputLayouts. Passing them in the wrong order compiles but silently swaps the fields.
   */
  protected FragmentChangePasswordV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSave, CustomEditTextRegular etPassword,
      CustomEditTextRegular etPasswordConfirm, CustomEditTextRegular etPasswordNew,
      CustomToolbarBackBinding layoutToolbar, LinearLayout llPassword,
      LinearLayout llPasswordConfirm, LinearLayout llPasswordNew, TextInputLayout tiConfirmPassword,
      TextInputLayout tiNewPassword, TextInputLayout tiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordNew = etPasswordNew;
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar, so the toolbar's rebind requests are run
    // through this binding.
    setContainedBinding(this.layoutToolbar);
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.llPasswordNew = llPasswordNew;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiNewPassword = tiNewPassword;
    this.tiPassword = tiPassword;
  }

  @NonNull
  public static FragmentChangePasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout params for the root view; with true
    // the root is also added to the parent.
    return DataBindingUtil.<FragmentChangePasswordV2Binding>inflate(inflater, R.layout.fragment_change_password_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChangePasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root element's layout_ attributes are not resolved; the caller
    // adds the view to a container itself.
    return DataBindingUtil.<FragmentChangePasswordV2Binding>inflate(inflater, R.layout.fragment_change_password_v2, null, false, bindingComponent);
  }

  public static FragmentChangePasswordV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangePasswordV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_change_password_v2 layout; the library rejects a
    // view whose tag names another layout.
    return (FragmentChangePasswordV2Binding)bind(bindingComponent, view, R.layout.fragment_change_password_v2);
  }
}
