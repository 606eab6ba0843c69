/*
 * Gives typed access to the views of the fragment_ticket_detail layout: the ticket list
 * RecyclerView and the included back-toolbar binding. It also offers static factories that build
 * the binding. Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind
 * with R.layout.fragment_ticket_detail, which creates the binding object whose constructor fills
 * these fields.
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

/**
 * Binding for fragment_ticket_detail: the toolbar and the list of the ticket header and its moves.
 */
public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentTicketDetailRvTicketDetail;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  protected FragmentTicketDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentTicketDetailRvTicketDetail,
      CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTicketDetailRvTicketDetail = fragmentTicketDetailRvTicketDetail;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one, so a rebind requested by the toolbar is routed
    // through this binding.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself; with true, the view is added to root at once.
    return DataBindingUtil.<FragmentTicketDetailBinding>inflate(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return DataBindingUtil.<FragmentTicketDetailBinding>inflate(inflater, R.layout.fragment_ticket_detail, null, false, bindingComponent);
  }

  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTicketDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_ticket_detail; the layout id picks the
    // matching binding.
    return (FragmentTicketDetailBinding)bind(bindingComponent, view, R.layout.fragment_ticket_detail);
  }
}
