/*
 * Gives typed access to the check box and caption of a move detail field laid out as
 * layout_move_detail_checkbox. The static inflate overloads create the views, and bind attaches to
 * a view already inflated from this layout. All overloads lead to DataBindingUtil, and those
 * without a component use the default component.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for layout_move_detail_checkbox, a move detail field shown as a check box with its
 * caption.
 */
public abstract class LayoutMoveDetailCheckboxBinding extends ViewDataBinding {
  /**
   * The check box itself. Its checked state is read and set by callers, since the binding declares
   * no variables to drive it.
   */
  @NonNull
  public final CheckBox cbxField;

  /**
   * The caption text view shown with the check box. It is a separate view, so its text is set on
   * its own.
   */
  @NonNull
  public final CustomTextViewRegular checkText;

  protected LayoutMoveDetailCheckboxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbxField, CustomTextViewRegular checkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxField = cbxField;
    this.checkText = checkText;
  }

  /**
   * With attachToRoot true, the field is added to root. With false, root only supplies layout
   * parameters and the view comes back detached.
   */
  @NonNull
  public static LayoutMoveDetailCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoveDetailCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailCheckboxBinding>inflate(inflater, R.layout.layout_move_detail_checkbox, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMoveDetailCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false. The root's layout attributes are then not resolved
   * against any parent.
   */
  @NonNull
  public static LayoutMoveDetailCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMoveDetailCheckboxBinding>inflate(inflater, R.layout.layout_move_detail_checkbox, null, false, bindingComponent);
  }

  public static LayoutMoveDetailCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view of this layout. Unlike inflate, the result is not marked
   * non-null.
   */
  public static LayoutMoveDetailCheckboxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutMoveDetailCheckboxBinding)bind(bindingComponent, view, R.layout.layout_move_detail_checkbox);
  }
}
