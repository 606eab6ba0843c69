/*
 * Gives typed access to the four views of the fragment_empty_return_terminal layout, and inflates
 * or binds that layout. Each inflate overload ends in DataBindingUtil with this layout id, using
 * the default binding component when the caller passes none. bind does the same for a view that is
 * already inflated. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields, so a binding keeps the same views for its whole
 * life.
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
 * Binding for fragment_empty_return_terminal: the container and its line above one row per
 * terminal, or a message when there are no instructions.
 */
public abstract class FragmentEmptyReturnTerminalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentEmptyReturnTerminalLlTerminals;

  @NonNull
  public final CustomTextView fragmentEmptyReturnTerminalTvEquipment;

  @NonNull
  public final CustomTextView fragmentEmptyReturnTerminalTvLine;

  @NonNull
  public final CustomTextView fragmentEmptyReturnTerminalTvMessage;

  /**
   * Called by the subclass once it has found the views. _localFieldCount tells the base class how
   * many observable fields it tracks, and this layout's implementation passes zero.
   */
  protected FragmentEmptyReturnTerminalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentEmptyReturnTerminalLlTerminals,
      CustomTextView fragmentEmptyReturnTerminalTvEquipment, CustomTextView fragmentEmptyReturnTerminalTvLine,
      CustomTextView fragmentEmptyReturnTerminalTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentEmptyReturnTerminalLlTerminals = fragmentEmptyReturnTerminalLlTerminals;
    this.fragmentEmptyReturnTerminalTvEquipment = fragmentEmptyReturnTerminalTvEquipment;
    this.fragmentEmptyReturnTerminalTvLine = fragmentEmptyReturnTerminalTvLine;
    this.fragmentEmptyReturnTerminalTvMessage = fragmentEmptyReturnTerminalTvMessage;
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it. Either way, DataBindingUtil returns the binding registered for this layout id.
    return DataBindingUtil.<FragmentEmptyReturnTerminalBinding>inflate(inflater, R.layout.fragment_empty_return_terminal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no container layout params until the caller
    // adds it somewhere.
    return DataBindingUtil.<FragmentEmptyReturnTerminalBinding>inflate(inflater, R.layout.fragment_empty_return_terminal, null, false, bindingComponent);
  }

  public static FragmentEmptyReturnTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmptyReturnTerminalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from fragment_empty_return_terminal.
    return (FragmentEmptyReturnTerminalBinding)bind(bindingComponent, view, R.layout.fragment_empty_return_terminal);
  }
}
