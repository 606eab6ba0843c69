/*
 * Gives typed access to the terminal screen, which is built from two included layouts: a back
 * toolbar and the empty-return content. Each is held as its own child binding. The constructor
 * registers both as contained bindings, which lets this parent drive their invalidation and
 * binding passes. The static inflate and bind overloads all resolve to R.layout.activity_terminal,
 * filling in DataBindingUtil's default component when none is given.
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

/**
 * Binding for activity_terminal: the toolbar above the empty-return instructions.
 */
public abstract class ActivityTerminalBinding extends ViewDataBinding {
  @NonNull
  public final FragmentEmptyReturnTerminalBinding layoutContent;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  /**
   * Arguments come content first and toolbar second, while the subclass reads them from slots 2
   * and 1, so the order here and there must stay in step.
   */
  protected ActivityTerminalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FragmentEmptyReturnTerminalBinding layoutContent,
      CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    // Registering each child as contained, right after assigning it, routes the child's rebind
    // requests through this binding.
    setContainedBinding(this.layoutContent);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTerminalBinding>inflate(inflater, R.layout.activity_terminal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: no parent is given, and the caller adds the root view itself.
    return DataBindingUtil.<ActivityTerminalBinding>inflate(inflater, R.layout.activity_terminal, null, false, bindingComponent);
  }

  public static ActivityTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTerminalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTerminalBinding)bind(bindingComponent, view, R.layout.activity_terminal);
  }
}
