/*
 * Gives typed access to every view of one upcoming visit row. The root is a SwipeLayout from the
 * daimajia swipe library, which holds a swipe panel and the main row. The swipe views include a
 * more button, a speed gate button with its icon, and a status text. The main row has a status
 * marker, terminal, date and status texts, a move container and attachment, speed gate and
 * canceled icons. The static inflate and bind overloads all lead to DataBindingUtil with layout
 * item_upcomingvisit.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.daimajia.swipe.SwipeLayout;
import com.talronia.emodal.widget.CustomTextViewBold;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for item_upcomingvisit, one visit row: the swipe layout (the root) holding the actions
 * revealed by a swipe and the row itself.
 */
public abstract class ItemUpcomingvisitBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, not layout order. The concrete subclass fills each one from
   * its own slot; for example, this icon comes from slot 12.
   */
  @NonNull
  public final ImageView itemUpcomingvisitIvAttachment;

  @NonNull
  public final ImageView itemUpcomingvisitIvCanceled;

  @NonNull
  public final ImageView itemUpcomingvisitIvSpeedgate;

  @NonNull
  public final LinearLayout itemUpcomingvisitLlMain;

  @NonNull
  public final LinearLayout itemUpcomingvisitLlMoveContainer;

  /**
   * The container whose id is mapped first, at slot 1. The ids with swipe in their names take
   * slots 2 to 5, and the main row's views take slots 6 to 14.
   */
  @NonNull
  public final LinearLayout itemUpcomingvisitLlSwipe;

  @NonNull
  public final ImageView itemUpcomingvisitSwipeIvSpeedgate;

  /**
   * One of the two actions on the swipe panel, with the speed gate container beside it.
   */
  @NonNull
  public final RelativeLayout itemUpcomingvisitSwipeRlMore;

  @NonNull
  public final RelativeLayout itemUpcomingvisitSwipeRlSpeedgate;

  /**
   * The status text on the swipe panel. It is a separate view from itemUpcomingvisitTvVisitStatus
   * in the main row.
   */
  @NonNull
  public final CustomTextViewRegular itemUpcomingvisitSwipeTvVisitStatus;

  @NonNull
  public final CustomTextViewRegular itemUpcomingvisitTvDate;

  @NonNull
  public final CustomTextViewBold itemUpcomingvisitTvTerminal;

  @NonNull
  public final CustomTextViewRegular itemUpcomingvisitTvVisitStatus;

  /**
   * Keeps the spelling of its layout id. It is typed as a plain View, so only View methods apply
   * to it.
   */
  @NonNull
  public final View itemUpcomingvisitVVisitstaus;

  /**
   * The layout's root, taken from slot 0. It belongs to the SwipeLayout library, not the platform.
   */
  @NonNull
  public final SwipeLayout swipe;

  /**
   * Takes fifteen views in field order, plus _localFieldCount. The concrete subclass passes 0 for
   * that count because it tracks no observable fields.
   */
  protected ItemUpcomingvisitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemUpcomingvisitIvAttachment,
      ImageView itemUpcomingvisitIvCanceled, ImageView itemUpcomingvisitIvSpeedgate,
      LinearLayout itemUpcomingvisitLlMain, LinearLayout itemUpcomingvisitLlMoveContainer,
      LinearLayout itemUpcomingvisitLlSwipe, ImageView itemUpcomingvisitSwipeIvSpeedgate,
      RelativeLayout itemUpcomingvisitSwipeRlMore, RelativeLayout itemUpcomingvisitSwipeRlSpeedgate,
      CustomTextViewRegular itemUpcomingvisitSwipeTvVisitStatus,
      CustomTextViewRegular itemUpcomingvisitTvDate, CustomTextViewBold itemUpcomingvisitTvTerminal,
      CustomTextViewRegular itemUpcomingvisitTvVisitStatus, View itemUpcomingvisitVVisitstaus,
      SwipeLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUpcomingvisitIvAttachment = itemUpcomingvisitIvAttachment;
    this.itemUpcomingvisitIvCanceled = itemUpcomingvisitIvCanceled;
    this.itemUpcomingvisitIvSpeedgate = itemUpcomingvisitIvSpeedgate;
    this.itemUpcomingvisitLlMain = itemUpcomingvisitLlMain;
    this.itemUpcomingvisitLlMoveContainer = itemUpcomingvisitLlMoveContainer;
    this.itemUpcomingvisitLlSwipe = itemUpcomingvisitLlSwipe;
    this.itemUpcomingvisitSwipeIvSpeedgate = itemUpcomingvisitSwipeIvSpeedgate;
    this.itemUpcomingvisitSwipeRlMore = itemUpcomingvisitSwipeRlMore;
    this.itemUpcomingvisitSwipeRlSpeedgate = itemUpcomingvisitSwipeRlSpeedgate;
    this.itemUpcomingvisitSwipeTvVisitStatus = itemUpcomingvisitSwipeTvVisitStatus;
    this.itemUpcomingvisitTvDate = itemUpcomingvisitTvDate;
    this.itemUpcomingvisitTvTerminal = itemUpcomingvisitTvTerminal;
    this.itemUpcomingvisitTvVisitStatus = itemUpcomingvisitTvVisitStatus;
    this.itemUpcomingvisitVVisitstaus = itemUpcomingvisitVVisitstaus;
    this.swipe = swipe;
  }

  /**
   * With attachToRoot true, the row is added to root. With false, root only supplies layout
   * parameters; list adapters usually pass false and let the list attach the row.
   */
  @NonNull
  public static ItemUpcomingvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpcomingvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemUpcomingvisitBinding>inflate(inflater, R.layout.item_upcomingvisit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUpcomingvisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false. The swipe layout's own layout attributes then
   * have no parent against which they can be resolved.
   */
  @NonNull
  public static ItemUpcomingvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemUpcomingvisitBinding>inflate(inflater, R.layout.item_upcomingvisit, null, false, bindingComponent);
  }

  public static ItemUpcomingvisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view of this layout. Unlike inflate, the result is not marked
   * non-null.
   */
  public static ItemUpcomingvisitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemUpcomingvisitBinding)bind(bindingComponent, view, R.layout.item_upcomingvisit);
  }
}
