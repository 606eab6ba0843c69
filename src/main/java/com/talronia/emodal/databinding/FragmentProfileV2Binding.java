/*
 * Gives typed access to the fragment_profile_v2 layout. The static inflate and bind methods pass
 * the layout id to the data binding runtime, which creates the concrete subclass and passes each
 * view it finds to the protected constructor. The fields cover the profile form rows: name,
 * surname, username, email, phone, type and company. Most rows have a container, a TextInputLayout
 * and an edit field, but the type row holds a Spinner instead. There are also save and change
 * buttons and the included toolbar binding.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomButton;
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnChange;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomEditTextRegular etCompany;

  @NonNull
  public final CustomEditTextRegular etEmail;

  @NonNull
  public final CustomEditTextRegular etName;

  @NonNull
  public final CustomEditTextRegular etPhone;

  @NonNull
  public final CustomEditTextRegular etSurname;

  @NonNull
  public final CustomEditTextRegular etUsername;

  /**
   * Binding of the included toolbar layout rather than a view; its own views are reached through
   * this object.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSurname;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * The Spinner for the type row, the only selection input among these fields.
   */
  @NonNull
  public final Spinner spType;

  /**
   * The ti fields are Material TextInputLayout views, the widget that carries a field's floating
   * hint and error message.
   */
  @NonNull
  public final TextInputLayout tiCompany;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final TextInputLayout tiSurname;

  @NonNull
  public final TextInputLayout tiUserName;

  protected FragmentProfileV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnChange, CustomButton btnSave,
      CustomEditTextRegular etCompany, CustomEditTextRegular etEmail, CustomEditTextRegular etName,
      CustomEditTextRegular etPhone, CustomEditTextRegular etSurname,
      CustomEditTextRegular etUsername, CustomToolbarBackBinding layoutToolbar,
      LinearLayout llCompany, LinearLayout llEmail, LinearLayout llName, LinearLayout llPhone,
      LinearLayout llSurname, LinearLayout llType, LinearLayout llUsername, Spinner spType,
      TextInputLayout tiCompany, TextInputLayout tiEmail, TextInputLayout tiName,
      TextInputLayout tiPhone, TextInputLayout tiSurname, TextInputLayout tiUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnSave = btnSave;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.etUsername = etUsername;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar binding as contained in this one so it is bound along with it. It sits
    // right after the assignment because it reads that field.
    setContainedBinding(this.layoutToolbar);
    this.llCompany = llCompany;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llSurname = llSurname;
    this.llType = llType;
    this.llUsername = llUsername;
    this.spType = spType;
    this.tiCompany = tiCompany;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPhone = tiPhone;
    this.tiSurname = tiSurname;
    this.tiUserName = tiUserName;
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the other overloads without a component do the
    // same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_v2, null, false, component);
  }

  public static FragmentProfileV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The runtime builds the binding from the view and the profile layout id, and the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentProfileV2Binding)bind(component, view, R.layout.fragment_profile_v2);
  }
}
