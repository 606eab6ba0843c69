/*
 * Declares the view fields for the item_terminal_layout layout, which are a terminal text view and
 * three LinearLayout rows with a shift and an EriCd text view for each of first, second and third.
 * It also offers static ways to get an instance. The inflate overloads all end in
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a view that was already
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * constructor is protected, so callers obtain instances through these factories.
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

import com.talronia.emodal.widget.CustomTextView;

public abstract class ItemTerminalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTerminalLayoutLlFirstLayout;

  @NonNull
  public final LinearLayout itemTerminalLayoutLlSecondLayout;

  @NonNull
  public final LinearLayout itemTerminalLayoutLlThirdLayout;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvFirstEriCd;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvFirstShift;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvSecondEriCd;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvSecondShift;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvTerminal;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvThirdEriCd;

  @NonNull
  public final CustomTextView itemTerminalLayoutTvThirdShift;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must cast
   * each found view to the parameter at the matching position. _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected ItemTerminalLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTerminalLayoutLlFirstLayout, LinearLayout itemTerminalLayoutLlSecondLayout,
      LinearLayout itemTerminalLayoutLlThirdLayout, CustomTextView itemTerminalLayoutTvFirstEriCd,
      CustomTextView itemTerminalLayoutTvFirstShift,
      CustomTextView itemTerminalLayoutTvSecondEriCd,
      CustomTextView itemTerminalLayoutTvSecondShift, CustomTextView itemTerminalLayoutTvTerminal,
      CustomTextView itemTerminalLayoutTvThirdEriCd,
      CustomTextView itemTerminalLayoutTvThirdShift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTerminalLayoutLlFirstLayout = itemTerminalLayoutLlFirstLayout;
    this.itemTerminalLayoutLlSecondLayout = itemTerminalLayoutLlSecondLayout;
    this.itemTerminalLayoutLlThirdLayout = itemTerminalLayoutLlThirdLayout;
    this.itemTerminalLayoutTvFirstEriCd = itemTerminalLayoutTvFirstEriCd;
    this.itemTerminalLayoutTvFirstShift = itemTerminalLayoutTvFirstShift;
    this.itemTerminalLayoutTvSecondEriCd = itemTerminalLayoutTvSecondEriCd;
    this.itemTerminalLayoutTvSecondShift = itemTerminalLayoutTvSecondShift;
    this.itemTerminalLayoutTvTerminal = itemTerminalLayoutTvTerminal;
    this.itemTerminalLayoutTvThirdEriCd = itemTerminalLayoutTvThirdEriCd;
    this.itemTerminalLayoutTvThirdShift = itemTerminalLayoutTvThirdShift;
  }

  @NonNull
  public static ItemTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies the layout parameters for the new view, and when attachToRoot is true the view
    // is also added to root.
    return DataBindingUtil.<ItemTerminalLayoutBinding>inflate(inflater, com.talronia.emodal.R.layout.item_terminal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the view is created detached, and the caller has to
    // add the binding's root to a container itself.
    return DataBindingUtil.<ItemTerminalLayoutBinding>inflate(inflater, com.talronia.emodal.R.layout.item_terminal_layout, null, false, component);
  }

  public static ItemTerminalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTerminalLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build, so view must be the root
    // of an item_terminal_layout tree.
    return (ItemTerminalLayoutBinding)bind(component, view, com.talronia.emodal.R.layout.item_terminal_layout);
  }
}
