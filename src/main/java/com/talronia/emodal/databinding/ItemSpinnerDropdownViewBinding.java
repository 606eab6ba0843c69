/*
 * Gives typed access to the single title view of the spinner drop-down row and offers static ways
 * to get a binding, either by inflating item_spinner_dropdown_view or by attaching to a view
 * already inflated from it. Every overload that takes no component passes DataBindingUtil's
 * default component. As a result, all paths end in DataBindingUtil, which builds the concrete
 * subclass.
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
import com.talronia.emodal.widget.CustomTextView;

/**
 * Binding for item_spinner_dropdown_view, one row of a spinner's drop-down list.
 */
public abstract class ItemSpinnerDropdownViewBinding extends ViewDataBinding {
  /**
   * The title text view of the row. The concrete subclass fills it from slot 1 of the array of
   * mapped views.
   */
  @NonNull
  public final CustomTextView itemSpinnerDropdownTvTitle;

  protected ItemSpinnerDropdownViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView itemSpinnerDropdownTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpinnerDropdownTvTitle = itemSpinnerDropdownTvTitle;
  }

  /**
   * With attachToRoot true, the new row is added to root. With false, root only supplies layout
   * parameters, and the row comes back detached.
   */
  @NonNull
  public static ItemSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSpinnerDropdownViewBinding>inflate(inflater, R.layout.item_spinner_dropdown_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The row's root therefore has no parent
   * against which its layout attributes can be resolved.
   */
  @NonNull
  public static ItemSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSpinnerDropdownViewBinding>inflate(inflater, R.layout.item_spinner_dropdown_view, null, false, bindingComponent);
  }

  public static ItemSpinnerDropdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate overloads, this method is not marked non-null. The cast holds because the
   * lookup is keyed by this layout's id.
   */
  public static ItemSpinnerDropdownViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSpinnerDropdownViewBinding)bind(bindingComponent, view, R.layout.item_spinner_dropdown_view);
  }
}
