/*
 * Provides the spinner and its hint text view for the list-choice field layout, along with the
 * inflate and bind overloads that return the binding. Overloads without a DataBindingComponent
 * fall back to DataBindingUtil.getDefaultComponent() and forward, so every path reaches
 * DataBindingUtil with layout_move_detail_spinner. The concrete subclass resolves the views and
 * calls the protected constructor.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for layout_move_detail_spinner, a move detail field chosen from a list: its caption and
 * the spinner.
 */
public abstract class LayoutMoveDetailSpinnerBinding extends ViewDataBinding {
  /**
   * This is a plain android.widget.Spinner, so callers set its entries and selection through the
   * usual Spinner API; nothing in this binding fills it.
   */
  @NonNull
  public final Spinner tvSpinner;

  @NonNull
  public final CustomTextViewRegular tvSpinnerHint;

  /**
   * The parameter order is tvSpinner, then tvSpinnerHint, which is the reverse of their slots in
   * the subclass's id table.
   */
  protected LayoutMoveDetailSpinnerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Spinner tvSpinner, CustomTextViewRegular tvSpinnerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpinner = tvSpinner;
    this.tvSpinnerHint = tvSpinnerHint;
  }

  @NonNull
  public static LayoutMoveDetailSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root's layout params
   * are only borrowed.
   */
  @NonNull
  public static LayoutMoveDetailSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailSpinnerBinding>inflate(inflater, R.layout.layout_move_detail_spinner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMoveDetailSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoveDetailSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailSpinnerBinding>inflate(inflater, R.layout.layout_move_detail_spinner, null, false, bindingComponent);
  }

  public static LayoutMoveDetailSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_move_detail_spinner, and the base bind result is cast to
   * this type.
   */
  public static LayoutMoveDetailSpinnerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutMoveDetailSpinnerBinding)bind(bindingComponent, view, R.layout.layout_move_detail_spinner);
  }
}
