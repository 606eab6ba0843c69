/*
 * Holds typed references to the five views of the forgot-password dialog layout, which asks for a
 * username. Static `inflate` and `bind` overloads all reach `DataBindingUtil` with
 * `R.layout.fragment_dialog_forgot_password_v2`. The shorter overloads fill in the default binding
 * component.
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
import com.talronia.emodal.widget.CustomTextViewRegular;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base. The concrete binding supplies every view through the constructor, and callers
 * obtain instances from the factories.
 */
public abstract class FragmentDialogForgotPasswordV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSend;

  @NonNull
  public final CustomEditTextRegular etUsername;

  @NonNull
  public final CustomTextViewRegular lblErrorServer;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextInputLayout tiUserName;

  /**
   * The view arguments arrive in alphabetical field order, so subclasses must pass them in exactly
   * that order.
   */
  protected FragmentDialogForgotPasswordV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSend, CustomEditTextRegular etUsername,
      CustomTextViewRegular lblErrorServer, LinearLayout llUsername,
      TextInputLayout tiUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etUsername = etUsername;
    this.lblErrorServer = lblErrorServer;
    this.llUsername = llUsername;
    this.tiUserName = tiUserName;
  }

  /**
   * With `attachToRoot` true the new tree is added to `root`. With false, `root` only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentDialogForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Relies on `DataBindingUtil` creating the binding class registered for this layout, which
    // must be a subclass of this type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_forgot_password_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attachment; the caller places the returned root view.
   */
  @NonNull
  public static FragmentDialogForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_forgot_password_v2, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new tree.
   */
  public static FragmentDialogForgotPasswordV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogForgotPasswordV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets the base method pick the matching binding class for `view`.
    return (FragmentDialogForgotPasswordV2Binding)bind(bindingComponent, view, R.layout.fragment_dialog_forgot_password_v2);
  }
}
