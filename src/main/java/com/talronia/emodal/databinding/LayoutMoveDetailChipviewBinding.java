/*
 * Gives typed access to the three views of the chip field layout and to the ways of obtaining the
 * binding. The inflate overloads create the layout's views, while bind wraps a tree that is
 * already inflated. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. The concrete
 * subclass builds the object and supplies the views to the constructor.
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
import com.talronia.emodal.widget.CustomTextViewRegular;
import com.talronia.emodal.widget.TagsEditText;

/**
 * Binding for layout_move_detail_chipview, a move detail field holding several values as chips,
 * with a hint below it.
 */
public abstract class LayoutMoveDetailChipviewBinding extends ViewDataBinding {
  @NonNull
  public final TagsEditText fieldChipView;

  @NonNull
  public final CustomTextViewRegular fieldChipViewHint;

  @NonNull
  public final TextInputLayout filedInputTextLayout;

  /**
   * Used by subclasses once every view has been resolved from the layout; _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes 0.
   */
  protected LayoutMoveDetailChipviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TagsEditText fieldChipView, CustomTextViewRegular fieldChipViewHint,
      TextInputLayout filedInputTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldChipView = fieldChipView;
    this.fieldChipViewHint = fieldChipViewHint;
    this.filedInputTextLayout = filedInputTextLayout;
  }

  @NonNull
  public static LayoutMoveDetailChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the new root; with true,
   * the root is also added to it.
   */
  @NonNull
  public static LayoutMoveDetailChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailChipviewBinding>inflate(inflater, R.layout.layout_move_detail_chipview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMoveDetailChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutMoveDetailChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailChipviewBinding>inflate(inflater, R.layout.layout_move_detail_chipview, null, false, bindingComponent);
  }

  public static LayoutMoveDetailChipviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_move_detail_chipview, and the result of the base bind is
   * cast to this type.
   */
  public static LayoutMoveDetailChipviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutMoveDetailChipviewBinding)bind(bindingComponent, view, R.layout.layout_move_detail_chipview);
  }
}
