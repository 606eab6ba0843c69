/*
 * Holds typed references to the eleven views of the verify-code dialog layout: a verification code
 * field, a new password field and a confirm password field, each with its wrapping
 * `TextInputLayout`, plus their containers and a submit button. Static `inflate` and `bind`
 * overloads all reach `DataBindingUtil` with `R.layout.fragment_dialog_verify_code`, and the
 * shorter overloads supply the default component.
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
 * Abstract base. The concrete binding passes every view through the constructor, and callers
 * obtain instances only from the static factories.
 */
public abstract class FragmentDialogVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditTextRegular etPasswordConfirm;

  @NonNull
  public final CustomEditTextRegular etPasswordNew;

  @NonNull
  public final CustomEditTextRegular etVerificationCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordConfirm;

  @NonNull
  public final LinearLayout llPasswordNew;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiNewPassword;

  @NonNull
  public final TextInputLayout tiVerificationCode;

  /**
   * The eleven views come in alphabetical field order after `_localFieldCount`. A subclass that
   * passes them out of order stores views under the wrong names or fails a cast.
   */
  protected FragmentDialogVerifyCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, CustomEditTextRegular etPasswordConfirm,
      CustomEditTextRegular etPasswordNew, CustomEditTextRegular etVerificationCode,
      LinearLayout llPassword, LinearLayout llPasswordConfirm, LinearLayout llPasswordNew,
      LinearLayout llPwd, TextInputLayout tiConfirmPassword, TextInputLayout tiNewPassword,
      TextInputLayout tiVerificationCode) {
    // `_localFieldCount` sets how many observed values the base class tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordNew = etPasswordNew;
    this.etVerificationCode = etVerificationCode;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.llPasswordNew = llPasswordNew;
    this.llPwd = llPwd;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiNewPassword = tiNewPassword;
    this.tiVerificationCode = tiVerificationCode;
  }

  /**
   * With `attachToRoot` true the inflated tree joins `root`. Otherwise `root` only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // `DataBindingUtil` picks the binding class registered for this layout, which must extend this
    // type for the return to hold.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_verify_code, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent or attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentDialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_verify_code, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static FragmentDialogVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogVerifyCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base method choose the binding class that matches `view`.
    return (FragmentDialogVerifyCodeBinding)bind(bindingComponent, view, R.layout.fragment_dialog_verify_code);
  }
}
