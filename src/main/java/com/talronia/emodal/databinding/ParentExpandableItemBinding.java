/*
 * Holds typed references to the arrow image and text view of parent_expandable_item and offers
 * static factories that inflate that layout or wrap a view already built from it. Every factory
 * ends in a DataBindingUtil call, which creates the concrete binding for the layout id and passes
 * the two found views into the protected constructor. The overloads without a DataBindingComponent
 * supply the default and forward, so inflation and binding each meet in one library call.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for parent_expandable_item, a group row of the empty-return list: its name and the expand
 * arrow.
 */
public abstract class ParentExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final CustomTextViewRegular recipeTextview;

  /**
   * Keeps the views the subclass found; _localFieldCount is the number of observable fields the
   * base class tracks, and the implementation passes 0.
   */
  protected ParentExpandableItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowExpandImageview, CustomTextViewRegular recipeTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowExpandImageview = arrowExpandImageview;
    this.recipeTextview = recipeTextview;
  }

  @NonNull
  public static ParentExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which matters for a group row sized by its list.
    return DataBindingUtil.<ParentExpandableItemBinding>inflate(inflater, R.layout.parent_expandable_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ParentExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ParentExpandableItemBinding>inflate(inflater, R.layout.parent_expandable_item, null, false, bindingComponent);
  }

  public static ParentExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ParentExpandableItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from parent_expandable_item, the layout id that decides
    // which binding the base call creates.
    return (ParentExpandableItemBinding)bind(bindingComponent, view, R.layout.parent_expandable_item);
  }
}
