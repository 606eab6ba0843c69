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

/**
 * Binding for fragment_empty_return_terminal. No code reads a view of it.
 */
public abstract class FragmentEmptyReturnTerminalBinding extends ViewDataBinding {
  protected FragmentEmptyReturnTerminalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentEmptyReturnTerminalBinding>inflate(inflater, R.layout.fragment_empty_return_terminal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentEmptyReturnTerminalBinding>inflate(inflater, R.layout.fragment_empty_return_terminal, null, false, bindingComponent);
  }

  public static FragmentEmptyReturnTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmptyReturnTerminalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentEmptyReturnTerminalBinding)bind(bindingComponent, view, R.layout.fragment_empty_return_terminal);
  }
}
