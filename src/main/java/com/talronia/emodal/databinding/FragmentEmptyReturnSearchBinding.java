/*
 * Gives typed access to the empty-return search form: a port spinner, a line chip view, a date
 * field, clear and search buttons, a coordinator layout and the toolbar include. All inflate and
 * bind overloads lead to DataBindingUtil, which builds the concrete binding and fills the
 * protected constructor. The shorter overloads only fill in the default binding component or a
 * null parent. Only the toolbar is a nested binding; every other field is a view.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.ChipView.LinesCompletionView;
import com.talronia.emodal.widget.CustomButton;
import com.talronia.emodal.widget.CustomEditTextRegular;

/**
 * Binding for fragment_empty_return_search: the toolbar, the port spinner, the line chips, the date
 * field and the clear and search buttons.
 */
public abstract class FragmentEmptyReturnSearchBinding extends ViewDataBinding {
  /**
   * The coordinator is a view inside the layout, not its root; the root is a LinearLayout held by
   * the concrete binding.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomButton fragmentEmptyReturnSearchBtnClear;

  @NonNull
  public final CustomButton fragmentEmptyReturnSearchBtnSearch;

  @NonNull
  public final CustomEditTextRegular fragmentEmptyReturnSearchEtDate;

  @NonNull
  public final LinesCompletionView fragmentEmptyReturnSearchEtLines;

  @NonNull
  public final Spinner fragmentEmptyReturnSearchSpPorts;

  /**
   * The toolbar is a nested binding, so its widgets are fields of layoutToolbar.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  /**
   * The two CustomButton parameters are told apart only by position, with clear before search, so
   * swapping them still compiles.
   */
  protected FragmentEmptyReturnSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator,
      CustomButton fragmentEmptyReturnSearchBtnClear,
      CustomButton fragmentEmptyReturnSearchBtnSearch,
      CustomEditTextRegular fragmentEmptyReturnSearchEtDate,
      LinesCompletionView fragmentEmptyReturnSearchEtLines,
      Spinner fragmentEmptyReturnSearchSpPorts, CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.fragmentEmptyReturnSearchBtnClear = fragmentEmptyReturnSearchBtnClear;
    this.fragmentEmptyReturnSearchBtnSearch = fragmentEmptyReturnSearchBtnSearch;
    this.fragmentEmptyReturnSearchEtDate = fragmentEmptyReturnSearchEtDate;
    this.fragmentEmptyReturnSearchEtLines = fragmentEmptyReturnSearchEtLines;
    this.fragmentEmptyReturnSearchSpPorts = fragmentEmptyReturnSearchSpPorts;
    this.layoutToolbar = layoutToolbar;
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are run
    // through it.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentEmptyReturnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the root to the parent; false only uses the parent to build layout
    // params.
    return DataBindingUtil.<FragmentEmptyReturnSearchBinding>inflate(inflater, R.layout.fragment_empty_return_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEmptyReturnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyReturnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout_ attributes are not resolved and the caller must
    // add the view to a container itself.
    return DataBindingUtil.<FragmentEmptyReturnSearchBinding>inflate(inflater, R.layout.fragment_empty_return_search, null, false, bindingComponent);
  }

  public static FragmentEmptyReturnSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmptyReturnSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The library rejects a view whose tag does not name fragment_empty_return_search.
    return (FragmentEmptyReturnSearchBinding)bind(bindingComponent, view, R.layout.fragment_empty_return_search);
  }
}
