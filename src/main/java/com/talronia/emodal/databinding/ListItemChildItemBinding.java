/*
 * Holds typed references to the views of the list_item_child_item layout and offers static
 * factories that either inflate that layout or wrap a view already built from it. Every factory
 * ends in a DataBindingUtil call, which creates the concrete binding for the layout id and passes
 * the found views into the protected constructor, where they are kept in final fields. The
 * overloads without a DataBindingComponent fill in the default component and forward, so all paths
 * meet in the same two library calls.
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
import com.talronia.emodal.widget.CustomTextView;

/**
 * Binding for list_item_child_item: a size type and up to three shift columns, each a shift name
 * over its status.
 */
public abstract class ListItemChildItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemChildItemFirstLayout;

  @NonNull
  public final LinearLayout listItemChildItemSecondLayout;

  @NonNull
  public final LinearLayout listItemChildItemThirdLayout;

  @NonNull
  public final CustomTextView listItemChildItemTvFirstEriCd;

  @NonNull
  public final CustomTextView listItemChildItemTvFirstShift;

  @NonNull
  public final CustomTextView listItemChildItemTvSecondEriCd;

  @NonNull
  public final CustomTextView listItemChildItemTvSecondShift;

  @NonNull
  public final CustomTextView listItemChildItemTvSizeTypeCd;

  @NonNull
  public final CustomTextView listItemChildItemTvThirdEriCd;

  @NonNull
  public final CustomTextView listItemChildItemTvThirdShift;

  /**
   * Receives views that the subclass has already looked up and only stores them; _localFieldCount
   * tells the base class how many observable fields to track, and the implementation passes 0.
   */
  protected ListItemChildItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItemChildItemFirstLayout,
      LinearLayout listItemChildItemSecondLayout, LinearLayout listItemChildItemThirdLayout,
      CustomTextView listItemChildItemTvFirstEriCd, CustomTextView listItemChildItemTvFirstShift,
      CustomTextView listItemChildItemTvSecondEriCd, CustomTextView listItemChildItemTvSecondShift,
      CustomTextView listItemChildItemTvSizeTypeCd, CustomTextView listItemChildItemTvThirdEriCd,
      CustomTextView listItemChildItemTvThirdShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemChildItemFirstLayout = listItemChildItemFirstLayout;
    this.listItemChildItemSecondLayout = listItemChildItemSecondLayout;
    this.listItemChildItemThirdLayout = listItemChildItemThirdLayout;
    this.listItemChildItemTvFirstEriCd = listItemChildItemTvFirstEriCd;
    this.listItemChildItemTvFirstShift = listItemChildItemTvFirstShift;
    this.listItemChildItemTvSecondEriCd = listItemChildItemTvSecondEriCd;
    this.listItemChildItemTvSecondShift = listItemChildItemTvSecondShift;
    this.listItemChildItemTvSizeTypeCd = listItemChildItemTvSizeTypeCd;
    this.listItemChildItemTvThirdEriCd = listItemChildItemTvThirdEriCd;
    this.listItemChildItemTvThirdShift = listItemChildItemTvThirdShift;
  }

  @NonNull
  public static ListItemChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload matches the four-argument one in every other
    // respect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, and a null root gives the row none from a parent.
    return DataBindingUtil.<ListItemChildItemBinding>inflate(inflater, R.layout.list_item_child_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself, for example through a list adapter.
    return DataBindingUtil.<ListItemChildItemBinding>inflate(inflater, R.layout.list_item_child_item, null, false, bindingComponent);
  }

  public static ListItemChildItemBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemChildItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from list_item_child_item, because the layout id passed
    // here decides which binding the base call creates.
    return (ListItemChildItemBinding)bind(bindingComponent, view, R.layout.list_item_child_item);
  }
}
