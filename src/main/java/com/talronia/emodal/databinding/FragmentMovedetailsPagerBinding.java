/*
 * Gives typed access to the views of the fragment_movedetails_pager layout. The static inflate and
 * bind methods pass the layout id to the data binding runtime, which builds the concrete subclass
 * and hands the views it finds to the protected constructor. The fields do not change after
 * construction. The included toolbar layout is exposed as its own binding object, not as a view.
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
import com.talronia.emodal.widget.CustomTextViewRegular;

public abstract class FragmentMovedetailsPagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular fragmentAddMoveDetailsTvDone;

  @NonNull
  public final CustomTextViewRegular fragmentMoveDetailsTvCancel;

  @NonNull
  public final CustomTextViewRegular fragmentMoveDetailsTvMoveType;

  @NonNull
  public final LinearLayout layoutMoveLlcontainer;

  /**
   * Binding of the included toolbar layout rather than a plain view; its views are reached through
   * this object.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  protected FragmentMovedetailsPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewRegular fragmentAddMoveDetailsTvDone,
      CustomTextViewRegular fragmentMoveDetailsTvCancel,
      CustomTextViewRegular fragmentMoveDetailsTvMoveType, LinearLayout layoutMoveLlcontainer,
      CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddMoveDetailsTvDone = fragmentAddMoveDetailsTvDone;
    this.fragmentMoveDetailsTvCancel = fragmentMoveDetailsTvCancel;
    this.fragmentMoveDetailsTvMoveType = fragmentMoveDetailsTvMoveType;
    this.layoutMoveLlcontainer = layoutMoveLlcontainer;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a child of this binding so it is bound as part of this one. It has
    // to follow the assignment above because it reads the field, which would still be null before
    // it.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentMovedetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component, so every
    // inflate path ends in one of the two versions that pass the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovedetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_movedetails_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovedetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovedetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the view tree is created detached and the caller must add
    // the returned root to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_movedetails_pager, null, false, component);
  }

  public static FragmentMovedetailsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMovedetailsPagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The runtime's bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type. The view passed in must therefore come from fragment_movedetails_pager.
    return (FragmentMovedetailsPagerBinding)bind(component, view, R.layout.fragment_movedetails_pager);
  }
}
