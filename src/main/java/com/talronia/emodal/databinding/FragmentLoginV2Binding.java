/*
 * Exposes the login form's eight views as final fields, and inflates or binds fragment_login_v2.
 * The overloads without a component delegate to the ones that take one, passing DataBindingUtil's
 * default component. bind does the same for a view that already exists. The concrete subclass
 * locates the views and hands them to the protected constructor.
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
import com.talronia.emodal.widget.CustomButton;
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.talronia.emodal.widget.CustomTextViewRegular;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_login_v2: the username and password fields, the error line, the forgot and
 * register links and the login button.
 */
public abstract class FragmentLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnLogin;

  @NonNull
  public final CustomEditTextRegular etPassword;

  @NonNull
  public final CustomEditTextRegular etUsername;

  @NonNull
  public final CustomTextViewRegular lblError;

  @NonNull
  public final CustomTextViewRegular lblForgot;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiUserName;

  @NonNull
  public final CustomTextViewRegular tvRegister;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass its slots in this
   * order, and each text field arrives as a pair: its TextInputLayout and the edit text inside it.
   */
  protected FragmentLoginV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnLogin, CustomEditTextRegular etPassword,
      CustomEditTextRegular etUsername, CustomTextViewRegular lblError,
      CustomTextViewRegular lblForgot, TextInputLayout tiPassword, TextInputLayout tiUserName,
      CustomTextViewRegular tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.lblError = lblError;
    this.lblForgot = lblForgot;
    this.tiPassword = tiPassword;
    this.tiUserName = tiUserName;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom component is applied only through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root supplies layout params only. DataBindingUtil returns the
    // binding registered for fragment_login_v2.
    return DataBindingUtil.<FragmentLoginV2Binding>inflate(inflater, R.layout.fragment_login_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent layout params, for a caller that adds the view itself.
    return DataBindingUtil.<FragmentLoginV2Binding>inflate(inflater, R.layout.fragment_login_v2, null, false, bindingComponent);
  }

  public static FragmentLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_login_v2.
    return (FragmentLoginV2Binding)bind(bindingComponent, view, R.layout.fragment_login_v2);
  }
}
