/*
 * Gives typed access to the list screen's add button, its two RecyclerViews, the pull-to-refresh
 * container and the included toolbar binding, and inflates or binds fragment_list. Every inflate
 * and bind overload goes through DataBindingUtil with that layout id, using the default binding
 * component when the caller gives none. The subclass supplies the views through the protected
 * constructor, and the final fields keep them fixed for the binding's life.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talronia.emodal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_list: the toolbar, the watchlist under pull to refresh, the search
 * suggestions shown over it and the add button.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton buttonAdd, CustomToolbarBackBinding layoutToolbar,
      RecyclerView recyclerView, RecyclerView recyclerViewSearch,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.layoutToolbar = layoutToolbar;
    // Registered as contained right after it is assigned, so the toolbar's rebind requests are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the view uses root's layout params but is left for the caller to
    // attach.
    return DataBindingUtil.<FragmentListBinding>inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is detached and has no container layout params.
    return DataBindingUtil.<FragmentListBinding>inflate(inflater, R.layout.fragment_list, null, false, bindingComponent);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_list.
    return (FragmentListBinding)bind(bindingComponent, view, R.layout.fragment_list);
  }
}
