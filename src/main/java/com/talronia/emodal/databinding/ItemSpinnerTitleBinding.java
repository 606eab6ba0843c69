/*
 * Gives typed access to the title view of the row a spinner shows for its current choice. The
 * static inflate and bind overloads all lead to DataBindingUtil with layout item_spinner_title.
 * Overloads that take no component use DataBindingUtil's default component.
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
 * Binding for item_spinner_title, the selected row a spinner shows.
 */
public abstract class ItemSpinnerTitleBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding. Callers set the shown choice's text on it.
   */
  @NonNull
  public final CustomTextView itemSpinnerTvTitle;

  protected ItemSpinnerTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView itemSpinnerTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpinnerTvTitle = itemSpinnerTvTitle;
  }

  /**
   * With attachToRoot true, the row is added to root at once. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSpinnerTitleBinding>inflate(inflater, R.layout.item_spinner_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false. The view comes back unattached, and its root
   * layout attributes are not resolved against any parent.
   */
  @NonNull
  public static ItemSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSpinnerTitleBinding>inflate(inflater, R.layout.item_spinner_title, null, false, bindingComponent);
  }

  public static ItemSpinnerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view of this layout and casts it. Unlike inflate, the
   * result is not marked non-null.
   */
  public static ItemSpinnerTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSpinnerTitleBinding)bind(bindingComponent, view, R.layout.item_spinner_title);
  }
}
