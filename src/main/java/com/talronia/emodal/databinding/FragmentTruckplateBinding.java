/*
 * Gives typed access to the fragment_truckplate layout: the included back-toolbar binding, the
 * truck plate text field inside its TextInputLayout, and the cancel and activate text views. The
 * static inflate and bind overloads all resolve through DataBindingUtil or ViewDataBinding.bind
 * with R.layout.fragment_truckplate. The binding object created there passes the found views into
 * this constructor.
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
import com.google.android.material.textfield.TextInputLayout;
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for fragment_truckplate: the toolbar, the truck plate field and the cancel and activate
 * actions.
 */
public abstract class FragmentTruckplateBinding extends ViewDataBinding {
  /**
   * The editable plate field; its wrapper is the TextInputLayout below, which can show a hint and
   * an error for it.
   */
  @NonNull
  public final CustomEditTextRegular fragmentAddTruckplateEtTruckplate;

  @NonNull
  public final TextInputLayout fragmentAddTruckplateTiTruckPlate;

  @NonNull
  public final CustomTextViewRegular fragmentAddTruckplateTvActiviate;

  @NonNull
  public final CustomTextViewRegular fragmentAddTruckplateTvCancel;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  protected FragmentTruckplateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEditTextRegular fragmentAddTruckplateEtTruckplate,
      TextInputLayout fragmentAddTruckplateTiTruckPlate,
      CustomTextViewRegular fragmentAddTruckplateTvActiviate,
      CustomTextViewRegular fragmentAddTruckplateTvCancel, CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddTruckplateEtTruckplate = fragmentAddTruckplateEtTruckplate;
    this.fragmentAddTruckplateTiTruckPlate = fragmentAddTruckplateTiTruckPlate;
    this.fragmentAddTruckplateTvActiviate = fragmentAddTruckplateTvActiviate;
    this.fragmentAddTruckplateTvCancel = fragmentAddTruckplateTvCancel;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar binding as contained here, so its rebind requests are forwarded to
    // this binding.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentTruckplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTruckplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null it supplies layout params; attachToRoot decides whether the view is
    // also added to it.
    return DataBindingUtil.<FragmentTruckplateBinding>inflate(inflater, R.layout.fragment_truckplate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTruckplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTruckplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached with no parent, so the caller must add the root view to a container
    // itself.
    return DataBindingUtil.<FragmentTruckplateBinding>inflate(inflater, R.layout.fragment_truckplate, null, false, bindingComponent);
  }

  public static FragmentTruckplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTruckplateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an inflated fragment_truckplate; the layout id selects the binding
    // class to use.
    return (FragmentTruckplateBinding)bind(bindingComponent, view, R.layout.fragment_truckplate);
  }
}
