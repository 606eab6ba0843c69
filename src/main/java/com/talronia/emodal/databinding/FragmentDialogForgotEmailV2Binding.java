/*
 * Holds typed references to the five views of the forgot-email dialog layout and offers static
 * factories to create them. Every `inflate` and `bind` overload ends in `DataBindingUtil` with
 * `R.layout.fragment_dialog_forgot_email_v2`. Overloads without a component argument supply the
 * default component, so callers need not pass one.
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
 * Abstract base whose fields the concrete binding fills through the protected constructor. Callers
 * get instances only from the static factories.
 */
public abstract class FragmentDialogForgotEmailV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSend;

  @NonNull
  public final CustomEditTextRegular etEmail;

  @NonNull
  public final CustomTextViewRegular lblErrorServer;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextInputLayout tiEmail;

  /**
   * `_localFieldCount` goes straight to `ViewDataBinding` and sets how many observed values the
   * subclass tracks.
   */
  protected FragmentDialogForgotEmailV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSend, CustomEditTextRegular etEmail,
      CustomTextViewRegular lblErrorServer, LinearLayout llEmail, TextInputLayout tiEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.lblErrorServer = lblErrorServer;
    this.llEmail = llEmail;
    this.tiEmail = tiEmail;
  }

  /**
   * With `attachToRoot` true the inflated tree is added to `root`. With false, `root` only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentDialogForgotEmailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogForgotEmailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is typed by the declared return type, so this layout must resolve to a
    // subclass of this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_forgot_email_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static FragmentDialogForgotEmailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogForgotEmailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_forgot_email_v2, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDialogForgotEmailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogForgotEmailV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base method which binding class to create for `view`.
    return (FragmentDialogForgotEmailV2Binding)bind(bindingComponent, view, R.layout.fragment_dialog_forgot_email_v2);
  }
}
