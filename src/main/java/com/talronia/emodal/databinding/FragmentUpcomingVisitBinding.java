/*
 * Gives typed access to the fragment_upcoming_visit layout: the included back-toolbar binding, a
 * filter row with its label and current-choice text, a SwipeRefreshLayout, the visit RecyclerView,
 * and a text view for the no-record case. All inflate and bind overloads resolve through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_upcoming_visit. The resulting
 * binding supplies the views to this constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for fragment_upcoming_visit: the toolbar, the filter row, the visit list under pull to
 * refresh and the text shown when it is empty.
 */
public abstract class FragmentUpcomingVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentUpcomingLlFilterParent;

  @NonNull
  public final RecyclerView fragmentUpcomingRvUpcomingVist;

  @NonNull
  public final CustomTextViewRegular fragmentUpcomingTvfilter;

  @NonNull
  public final CustomTextViewRegular fragmentUpcomingTvselectedfilter;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefreshLayout;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  @NonNull
  public final CustomTextViewRegular tvNoRecordFound;

  protected FragmentUpcomingVisitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentUpcomingLlFilterParent,
      RecyclerView fragmentUpcomingRvUpcomingVist, CustomTextViewRegular fragmentUpcomingTvfilter,
      CustomTextViewRegular fragmentUpcomingTvselectedfilter,
      SwipeRefreshLayout homeSwipeRefreshLayout, CustomToolbarBackBinding layoutToolbar,
      CustomTextViewRegular tvNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentUpcomingLlFilterParent = fragmentUpcomingLlFilterParent;
    this.fragmentUpcomingRvUpcomingVist = fragmentUpcomingRvUpcomingVist;
    this.fragmentUpcomingTvfilter = fragmentUpcomingTvfilter;
    this.fragmentUpcomingTvselectedfilter = fragmentUpcomingTvselectedfilter;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
    this.layoutToolbar = layoutToolbar;
    // Marks the toolbar binding as contained, so its rebind requests go through this binding.
    // Placing this call before the last field assignment has no effect on it, since it touches
    // only the toolbar.
    setContainedBinding(this.layoutToolbar);
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @NonNull
  public static FragmentUpcomingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpcomingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is given it supplies layout params; attachToRoot true also adds the inflated view
    // to it.
    return DataBindingUtil.<FragmentUpcomingVisitBinding>inflate(inflater, R.layout.fragment_upcoming_visit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUpcomingVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpcomingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflate with no parent, so the caller places the root view.
    return DataBindingUtil.<FragmentUpcomingVisitBinding>inflate(inflater, R.layout.fragment_upcoming_visit, null, false, bindingComponent);
  }

  public static FragmentUpcomingVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUpcomingVisitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_upcoming_visit; the layout id picks the
    // binding class.
    return (FragmentUpcomingVisitBinding)bind(bindingComponent, view, R.layout.fragment_upcoming_visit);
  }
}
