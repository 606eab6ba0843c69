/*
 * Gives typed access to the fragment_register_v2 layout. The static inflate and bind methods pass
 * the layout id to the data binding runtime, and the protected constructor stores each view it
 * receives in a final field. The views make up a registration form: name, surname, username,
 * email, password, a type spinner and company, plus a checkbox and a register button. Unlike the
 * profile and move-details bindings, there is no included layout, so only views are held and no
 * child binding is registered.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomButton;
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRegister;

  /**
   * An AppCompatCheckBox; its value is its checked state, not text.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CustomEditTextRegular etCompany;

  @NonNull
  public final CustomEditTextRegular etEmail;

  @NonNull
  public final CustomEditTextRegular etName;

  @NonNull
  public final CustomEditTextRegular etPassword;

  @NonNull
  public final CustomEditTextRegular etSurname;

  /**
   * The surname field's wrapper is named tiLastName here, while the profile binding names it
   * tiSurname.
   */
  @NonNull
  public final CustomEditTextRegular etUsername;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * riCompany is a TextInputLayout like the ti fields, despite its different prefix.
   */
  @NonNull
  public final TextInputLayout riCompany;

  /**
   * The Spinner for the type row.
   */
  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiUserName;

  /**
   * Parameters arrive in alphabetical order, not layout order, so views passed by position must
   * follow this list exactly.
   */
  protected FragmentRegisterV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnRegister, AppCompatCheckBox checkBox,
      CustomEditTextRegular etCompany, CustomEditTextRegular etEmail, CustomEditTextRegular etName,
      CustomEditTextRegular etPassword, CustomEditTextRegular etSurname,
      CustomEditTextRegular etUsername, LinearLayout llCompany, LinearLayout llContainer,
      LinearLayout llEmail, LinearLayout llPassword, LinearLayout llType, LinearLayout llUsername,
      TextInputLayout riCompany, Spinner spType, TextInputLayout tiEmail,
      TextInputLayout tiLastName, TextInputLayout tiName, TextInputLayout tiPassword,
      TextInputLayout tiUserName) {
    // No setContainedBinding call follows, because none of these fields is a nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.checkBox = checkBox;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etSurname = etSurname;
    this.etUsername = etUsername;
    this.llCompany = llCompany;
    this.llContainer = llContainer;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.llType = llType;
    this.llUsername = llUsername;
    this.riCompany = riCompany;
    this.spType = spType;
    this.tiEmail = tiEmail;
    this.tiLastName = tiLastName;
    this.tiName = tiName;
    this.tiPassword = tiPassword;
    this.tiUserName = tiUserName;
  }

  @NonNull
  public static FragmentRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as the other overloads without one do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_register_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_register_v2, null, false, component);
  }

  public static FragmentRegisterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The runtime binds the view against the register layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentRegisterV2Binding)bind(component, view, R.layout.fragment_register_v2);
  }
}
