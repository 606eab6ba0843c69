/*
 * Declares typed, non-null handles to the views of the speedgate check-in layout, plus static
 * factories that inflate or bind that layout. Each overload without a component supplies
 * DataBindingUtil's default component and delegates. Every path therefore ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_checkin_speedgate. The
 * constructor only stores the views it is given and links the included toolbar binding; a concrete
 * subclass must locate each view and do the rebinding.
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
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.talronia.emodal.widget.CustomTextViewRegular;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckinSpeedgateBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextRegular fragmentCheckinEtDriverName;

  @NonNull
  public final CustomEditTextRegular fragmentCheckinEtplate;

  @NonNull
  public final FloatingActionButton fragmentCheckinFbtnNext;

  @NonNull
  public final LinearLayout fragmentCheckinLlMoveContainer;

  @NonNull
  public final TextInputLayout fragmentCheckinTilDriverName;

  @NonNull
  public final TextInputLayout fragmentCheckinTilPlate;

  @NonNull
  public final CustomTextViewRegular fragmentCheckinTvSlot;

  /**
   * This is the binding of the included toolbar layout, not a plain view. The constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  @NonNull
  public final LinearLayout llScreenView;

  @NonNull
  public final AppBarLayout mainAppbar;

  /**
   * Parameters are positional and several share a type, such as the two CustomEditTextRegular and
   * two TextInputLayout. Swapping them in a subclass still compiles but puts views in the wrong
   * fields.
   */
  protected FragmentCheckinSpeedgateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEditTextRegular fragmentCheckinEtDriverName,
      CustomEditTextRegular fragmentCheckinEtplate, FloatingActionButton fragmentCheckinFbtnNext,
      LinearLayout fragmentCheckinLlMoveContainer, TextInputLayout fragmentCheckinTilDriverName,
      TextInputLayout fragmentCheckinTilPlate, CustomTextViewRegular fragmentCheckinTvSlot,
      CustomToolbarBackBinding layoutToolbar, LinearLayout llScreenView,
      AppBarLayout mainAppbar) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCheckinEtDriverName = fragmentCheckinEtDriverName;
    this.fragmentCheckinEtplate = fragmentCheckinEtplate;
    this.fragmentCheckinFbtnNext = fragmentCheckinFbtnNext;
    this.fragmentCheckinLlMoveContainer = fragmentCheckinLlMoveContainer;
    this.fragmentCheckinTilDriverName = fragmentCheckinTilDriverName;
    this.fragmentCheckinTilPlate = fragmentCheckinTilPlate;
    this.fragmentCheckinTvSlot = fragmentCheckinTvSlot;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding into this one so it is treated as part of it; this must follow the
    // assignment because the field is read here.
    setContainedBinding(this.layoutToolbar);
    this.llScreenView = llScreenView;
    this.mainAppbar = mainAppbar;
  }

  @NonNull
  public static FragmentCheckinSpeedgateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinSpeedgateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // All inflate overloads end here or in the parent-less variant below, both with the same
    // layout id.
    return DataBindingUtil.<FragmentCheckinSpeedgateBinding>inflate(inflater, R.layout.fragment_checkin_speedgate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinSpeedgateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinSpeedgateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the returned root.
    return DataBindingUtil.<FragmentCheckinSpeedgateBinding>inflate(inflater, R.layout.fragment_checkin_speedgate, null, false, component);
  }

  public static FragmentCheckinSpeedgateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckinSpeedgateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view already inflated from fragment_checkin_speedgate; the cast narrows the
    // superclass result to this type.
    return (FragmentCheckinSpeedgateBinding)bind(component, view, R.layout.fragment_checkin_speedgate);
  }
}
