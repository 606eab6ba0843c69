/*
 * Holds the two bound views of child_expandable_view, a CustomTextViewRegular and a RecyclerView.
 * It provides the inflate and bind entry points that produce this binding for that layout.
 * Overloads without a DataBindingComponent forward to those that take one, supplying
 * DataBindingUtil's default, so all paths use R.layout.child_expandable_view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for child_expandable_view: a terminal name over the list of its size types.
 */
public abstract class ChildExpandableViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewRegular childExpandableViewTvTerminalName;

  @NonNull
  public final RecyclerView recyclerviewchildItem;

  /**
   * The subclass passes the text view from slot 1 and the RecyclerView from slot 2 of its mapped
   * views.
   */
  protected ChildExpandableViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewRegular childExpandableViewTvTerminalName,
      RecyclerView recyclerviewchildItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childExpandableViewTvTerminalName = childExpandableViewTvTerminalName;
    this.recyclerviewchildItem = recyclerviewchildItem;
  }

  @NonNull
  public static ChildExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // In a RecyclerView adapter, pass the parent with attachToRoot false: the RecyclerView adds
    // the row itself, while the parent still supplies layout params.
    return DataBindingUtil.<ChildExpandableViewBinding>inflate(inflater, R.layout.child_expandable_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChildExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the layout params declared on the root are not applied by the inflater.
    return DataBindingUtil.<ChildExpandableViewBinding>inflate(inflater, R.layout.child_expandable_view, null, false, bindingComponent);
  }

  public static ChildExpandableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChildExpandableViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated child_expandable_view tree instead of inflating a new one.
    return (ChildExpandableViewBinding)bind(bindingComponent, view, R.layout.child_expandable_view);
  }
}
