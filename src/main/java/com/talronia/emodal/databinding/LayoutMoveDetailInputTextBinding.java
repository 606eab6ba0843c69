/*
 * Exposes the edit text of the text input field layout, together with the factory methods that
 * produce the binding. Each inflate or bind overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its sibling. That sibling hands
 * layout_move_detail_input_text to DataBindingUtil and returns the result typed as this class. The
 * concrete subclass resolves the view and calls the protected constructor.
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
import com.talronia.emodal.widget.CustomEditTextRegular;

/**
 * Binding for layout_move_detail_input_text, a move detail text field; the root is its
 * TextInputLayout.
 */
public abstract class LayoutMoveDetailInputTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextRegular fieldEditText;

  /**
   * Used by subclasses once fieldEditText is resolved from the layout; the base class receives the
   * component, the root and the count of observed fields.
   */
  protected LayoutMoveDetailInputTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEditTextRegular fieldEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldEditText = fieldEditText;
  }

  @NonNull
  public static LayoutMoveDetailInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new root is added to root; with false, root's layout params are
   * only borrowed; a null root gives no params at all.
   */
  @NonNull
  public static LayoutMoveDetailInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailInputTextBinding>inflate(inflater, R.layout.layout_move_detail_input_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMoveDetailInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoveDetailInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailInputTextBinding>inflate(inflater, R.layout.layout_move_detail_input_text, null, false, bindingComponent);
  }

  public static LayoutMoveDetailInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of layout_move_detail_input_text, because the layout id
   * passed here selects how it is bound.
   */
  public static LayoutMoveDetailInputTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutMoveDetailInputTextBinding)bind(bindingComponent, view, R.layout.layout_move_detail_input_text);
  }
}
