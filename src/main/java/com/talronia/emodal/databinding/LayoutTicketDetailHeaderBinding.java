/*
 * Gives typed access to the eleven views of the ticket header layout and to the ways of obtaining
 * that binding. The inflate overloads create the layout's views, the bind overloads wrap a tree
 * that is already inflated, and each overload missing a DataBindingComponent supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling. The concrete subclass fills
 * the fields once, in the protected constructor, after locating every view. Nothing here sets text
 * or listeners, so callers do that through the public fields.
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
import com.talronia.emodal.widget.CustomButton;
import com.talronia.emodal.widget.CustomTextViewBold;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for layout_ticket_detail_header, the head of a ticket: number, terminal, time slot, trip
 * status, truck plate, driver, wait time and the deactivate button.
 */
public abstract class LayoutTicketDetailHeaderBinding extends ViewDataBinding {
  /**
   * Its name comes from the id item_ticket_detail_llWaitTime, whose prefix differs from the rest
   * of this layout's ids.
   */
  @NonNull
  public final LinearLayout itemTicketDetailLlWaitTime;

  /**
   * A CustomButton; any click handling must be attached by callers, because this binding sets
   * none.
   */
  @NonNull
  public final CustomButton layoutTicketDetailHeaderBtnDeactivate;

  @NonNull
  public final CustomTextViewRegular layoutTicketDetailHeaderTvDriver;

  @NonNull
  public final CustomTextViewRegular layoutTicketDetailHeaderTvTerminal;

  /**
   * This is the one CustomTextViewBold in the header; every other text view here is a
   * CustomTextViewRegular.
   */
  @NonNull
  public final CustomTextViewBold layoutTicketDetailHeaderTvTicketNumber;

  @NonNull
  public final CustomTextViewRegular layoutTicketDetailHeaderTvTimeSlot;

  @NonNull
  public final CustomTextViewRegular layoutTicketDetailHeaderTvTripStatus;

  @NonNull
  public final CustomTextViewRegular layoutTicketDetailHeaderTvTruckPlate;

  @NonNull
  public final CustomTextViewRegular layoutTicketDetailHeaderTvWaitTime;

  /**
   * The driver and truck plate rows are held as LinearLayouts apart from their text views, so a
   * caller can act on the row and on its text separately.
   */
  @NonNull
  public final LinearLayout layoutTicketDetailLlDriver;

  @NonNull
  public final LinearLayout layoutTicketDetailLlTruckPlate;

  /**
   * Parameters run in field-name order, while the subclass's id table numbers views in layout
   * order. For example, the ticket number is slot 1 but the fifth argument, so the two lists must
   * be edited together.
   */
  protected LayoutTicketDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemTicketDetailLlWaitTime,
      CustomButton layoutTicketDetailHeaderBtnDeactivate,
      CustomTextViewRegular layoutTicketDetailHeaderTvDriver,
      CustomTextViewRegular layoutTicketDetailHeaderTvTerminal,
      CustomTextViewBold layoutTicketDetailHeaderTvTicketNumber,
      CustomTextViewRegular layoutTicketDetailHeaderTvTimeSlot,
      CustomTextViewRegular layoutTicketDetailHeaderTvTripStatus,
      CustomTextViewRegular layoutTicketDetailHeaderTvTruckPlate,
      CustomTextViewRegular layoutTicketDetailHeaderTvWaitTime,
      LinearLayout layoutTicketDetailLlDriver, LinearLayout layoutTicketDetailLlTruckPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTicketDetailLlWaitTime = itemTicketDetailLlWaitTime;
    this.layoutTicketDetailHeaderBtnDeactivate = layoutTicketDetailHeaderBtnDeactivate;
    this.layoutTicketDetailHeaderTvDriver = layoutTicketDetailHeaderTvDriver;
    this.layoutTicketDetailHeaderTvTerminal = layoutTicketDetailHeaderTvTerminal;
    this.layoutTicketDetailHeaderTvTicketNumber = layoutTicketDetailHeaderTvTicketNumber;
    this.layoutTicketDetailHeaderTvTimeSlot = layoutTicketDetailHeaderTvTimeSlot;
    this.layoutTicketDetailHeaderTvTripStatus = layoutTicketDetailHeaderTvTripStatus;
    this.layoutTicketDetailHeaderTvTruckPlate = layoutTicketDetailHeaderTvTruckPlate;
    this.layoutTicketDetailHeaderTvWaitTime = layoutTicketDetailHeaderTvWaitTime;
    this.layoutTicketDetailLlDriver = layoutTicketDetailLlDriver;
    this.layoutTicketDetailLlTruckPlate = layoutTicketDetailLlTruckPlate;
  }

  @NonNull
  public static LayoutTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the header root is added to root; with false, only root's layout
   * params are applied; a null root yields none.
   */
  @NonNull
  public static LayoutTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutTicketDetailHeaderBinding>inflate(inflater, R.layout.layout_ticket_detail_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutTicketDetailHeaderBinding>inflate(inflater, R.layout.layout_ticket_detail_header, null, false, bindingComponent);
  }

  public static LayoutTicketDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_ticket_detail_header, and the base bind result is cast to
   * this type.
   */
  public static LayoutTicketDetailHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutTicketDetailHeaderBinding)bind(bindingComponent, view, R.layout.layout_ticket_detail_header);
  }
}
