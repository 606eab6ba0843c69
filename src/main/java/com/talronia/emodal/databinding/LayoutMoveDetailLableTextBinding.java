/*
 * Holds the two text views of the read-only field layout, along with the inflate and bind entry
 * points that return the binding. Overloads lacking a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and forward, so every path ends in DataBindingUtil with
 * layout_move_detail_lable_text. The concrete subclass resolves both views and calls the protected
 * constructor.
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
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for layout_move_detail_lable_text, a read-only move detail field: its caption and value.
 */
public abstract class LayoutMoveDetailLableTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular fieldLabelText;

  @NonNull
  public final CustomTextViewRegular tvCaption;

  /**
   * Both views arrive already cast. The parameter order is fieldLabelText, then tvCaption, and the
   * subclass must follow it even though its id table numbers tvCaption first.
   */
  protected LayoutMoveDetailLableTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewRegular fieldLabelText, CustomTextViewRegular tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldLabelText = fieldLabelText;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static LayoutMoveDetailLableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent and attachment go straight to DataBindingUtil: true attaches the new root to root,
   * while false only applies root's layout params.
   */
  @NonNull
  public static LayoutMoveDetailLableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailLableTextBinding>inflate(inflater, R.layout.layout_move_detail_lable_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMoveDetailLableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the returned root is detached and has no layout params from a container.
   */
  @NonNull
  public static LayoutMoveDetailLableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailLableTextBinding>inflate(inflater, R.layout.layout_move_detail_lable_text, null, false, bindingComponent);
  }

  public static LayoutMoveDetailLableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMoveDetailLableTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutMoveDetailLableTextBinding)bind(bindingComponent, view, R.layout.layout_move_detail_lable_text);
  }
}
