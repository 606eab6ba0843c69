/*
 * Declares the detail screen binding and static factories for R.layout.fragment_detail. It holds
 * non-null fields for the included toolbar binding, the label and value text views, several
 * containers and a SwipeRefreshLayout. Each overload without a component supplies
 * DataBindingUtil's default component and delegates, so inflating always ends in
 * DataBindingUtil.inflate and binding in ViewDataBinding.bind for the same layout. The constructor
 * only stores what it receives. Locating views, tracking dirty state and rebinding fall to a
 * concrete subclass, which must pass its views in the constructor's parameter order.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar, not a view; the toolbar's views are
   * reached through it. The constructor links it to this binding.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  /**
   * Fields are declared in alphabetical order of name, the same order the constructor takes them
   * and the order in which a subclass must pass views.
   */
  @NonNull
  public final CustomTextViewRegular lblEquipment;

  @NonNull
  public final CustomTextViewRegular lblFees;

  @NonNull
  public final CustomTextViewRegular lblHoldFlags;

  @NonNull
  public final CustomTextViewRegular lblLastUpdate;

  @NonNull
  public final CustomTextViewRegular lblLocation;

  @NonNull
  public final CustomTextViewRegular lblVoyage;

  /**
   * Three LinearLayout fields come first, then nine RelativeLayout fields, mapContainer and the rl
   * fields.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFeesListContainer;

  @NonNull
  public final LinearLayout llFlags;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout rlEquipment1;

  @NonNull
  public final RelativeLayout rlEquipment2;

  @NonNull
  public final RelativeLayout rlFeesTotalContainer;

  @NonNull
  public final RelativeLayout rlRow1;

  @NonNull
  public final RelativeLayout rlRow2;

  @NonNull
  public final RelativeLayout rlTopContainer;

  @NonNull
  public final RelativeLayout rlVoyage1;

  @NonNull
  public final RelativeLayout rlVoyage2;

  /**
   * SwipeRefreshLayout provides setRefreshing and setOnRefreshListener; callers drive the
   * pull-to-refresh indicator through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Every field from here to the end is a CustomTextViewRegular, 27 in all; with the six lbl
   * fields, the constructor takes 33 parameters of that type.
   */
  @NonNull
  public final CustomTextViewRegular tvCode;

  @NonNull
  public final CustomTextViewRegular tvFees;

  @NonNull
  public final CustomTextViewRegular tvFeesAmount;

  @NonNull
  public final CustomTextViewRegular tvFlagCustoms;

  @NonNull
  public final CustomTextViewRegular tvFlagDray;

  @NonNull
  public final CustomTextViewRegular tvFlagFees;

  @NonNull
  public final CustomTextViewRegular tvFlagFreight;

  @NonNull
  public final CustomTextViewRegular tvFlagUsda;

  @NonNull
  public final CustomTextViewRegular tvHazmat;

  @NonNull
  public final CustomTextViewRegular tvHolds;

  @NonNull
  public final CustomTextViewRegular tvLastDay;

  @NonNull
  public final CustomTextViewRegular tvLloydsNo;

  @NonNull
  public final CustomTextViewRegular tvLoadEmpty;

  @NonNull
  public final CustomTextViewRegular tvOverDimension;

  @NonNull
  public final CustomTextViewRegular tvPierPass;

  @NonNull
  public final CustomTextViewRegular tvReefer;

  @NonNull
  public final CustomTextViewRegular tvScacValue;

  @NonNull
  public final CustomTextViewRegular tvSizeType;

  @NonNull
  public final CustomTextViewRegular tvSsLine;

  @NonNull
  public final CustomTextViewRegular tvStatus;

  @NonNull
  public final CustomTextViewRegular tvTerminal;

  @NonNull
  public final CustomTextViewRegular tvTerminalName;

  @NonNull
  public final CustomTextViewRegular tvVesselName;

  @NonNull
  public final CustomTextViewRegular tvVoyageCode;

  @NonNull
  public final CustomTextViewRegular tvWeight;

  @NonNull
  public final CustomTextViewRegular tvYardLocation;

  @NonNull
  public final CustomTextViewRegular tvYardStatus;

  /**
   * All parameters are positional, and 33 of them share the type CustomTextViewRegular. A subclass
   * that passes two of them in swapped order still compiles, but each field then refers to the
   * other's view.
   */
  protected FragmentDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBackBinding layoutToolbar, CustomTextViewRegular lblEquipment,
      CustomTextViewRegular lblFees, CustomTextViewRegular lblHoldFlags,
      CustomTextViewRegular lblLastUpdate, CustomTextViewRegular lblLocation,
      CustomTextViewRegular lblVoyage, LinearLayout llContainer, LinearLayout llFeesListContainer,
      LinearLayout llFlags, RelativeLayout mapContainer, RelativeLayout rlEquipment1,
      RelativeLayout rlEquipment2, RelativeLayout rlFeesTotalContainer, RelativeLayout rlRow1,
      RelativeLayout rlRow2, RelativeLayout rlTopContainer, RelativeLayout rlVoyage1,
      RelativeLayout rlVoyage2, SwipeRefreshLayout swipeRefreshLayout, CustomTextViewRegular tvCode,
      CustomTextViewRegular tvFees, CustomTextViewRegular tvFeesAmount,
      CustomTextViewRegular tvFlagCustoms, CustomTextViewRegular tvFlagDray,
      CustomTextViewRegular tvFlagFees, CustomTextViewRegular tvFlagFreight,
      CustomTextViewRegular tvFlagUsda, CustomTextViewRegular tvHazmat,
      CustomTextViewRegular tvHolds, CustomTextViewRegular tvLastDay,
      CustomTextViewRegular tvLloydsNo, CustomTextViewRegular tvLoadEmpty,
      CustomTextViewRegular tvOverDimension, CustomTextViewRegular tvPierPass,
      CustomTextViewRegular tvReefer, CustomTextViewRegular tvScacValue,
      CustomTextViewRegular tvSizeType, CustomTextViewRegular tvSsLine,
      CustomTextViewRegular tvStatus, CustomTextViewRegular tvTerminal,
      CustomTextViewRegular tvTerminalName, CustomTextViewRegular tvVesselName,
      CustomTextViewRegular tvVoyageCode, CustomTextViewRegular tvWeight,
      CustomTextViewRegular tvYardLocation, CustomTextViewRegular tvYardStatus) {
    // _localFieldCount sizes the superclass's table of observed fields, such as the included
    // toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a contained binding. The call comes right after the assignment
    // because it reads the field just set.
    setContainedBinding(this.layoutToolbar);
    this.lblEquipment = lblEquipment;
    this.lblFees = lblFees;
    this.lblHoldFlags = lblHoldFlags;
    this.lblLastUpdate = lblLastUpdate;
    this.lblLocation = lblLocation;
    this.lblVoyage = lblVoyage;
    this.llContainer = llContainer;
    this.llFeesListContainer = llFeesListContainer;
    this.llFlags = llFlags;
    this.mapContainer = mapContainer;
    this.rlEquipment1 = rlEquipment1;
    this.rlEquipment2 = rlEquipment2;
    this.rlFeesTotalContainer = rlFeesTotalContainer;
    this.rlRow1 = rlRow1;
    this.rlRow2 = rlRow2;
    this.rlTopContainer = rlTopContainer;
    this.rlVoyage1 = rlVoyage1;
    this.rlVoyage2 = rlVoyage2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCode = tvCode;
    this.tvFees = tvFees;
    this.tvFeesAmount = tvFeesAmount;
    this.tvFlagCustoms = tvFlagCustoms;
    this.tvFlagDray = tvFlagDray;
    this.tvFlagFees = tvFlagFees;
    this.tvFlagFreight = tvFlagFreight;
    this.tvFlagUsda = tvFlagUsda;
    this.tvHazmat = tvHazmat;
    this.tvHolds = tvHolds;
    this.tvLastDay = tvLastDay;
    this.tvLloydsNo = tvLloydsNo;
    this.tvLoadEmpty = tvLoadEmpty;
    this.tvOverDimension = tvOverDimension;
    this.tvPierPass = tvPierPass;
    this.tvReefer = tvReefer;
    this.tvScacValue = tvScacValue;
    this.tvSizeType = tvSizeType;
    this.tvSsLine = tvSsLine;
    this.tvStatus = tvStatus;
    this.tvTerminal = tvTerminal;
    this.tvTerminalName = tvTerminalName;
    this.tvVesselName = tvVesselName;
    this.tvVoyageCode = tvVoyageCode;
    this.tvWeight = tvWeight;
    this.tvYardLocation = tvYardLocation;
    this.tvYardStatus = tvYardStatus;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Both inflate paths pass the same layout id, so the result is always this binding type for
    // fragment_detail.
    return DataBindingUtil.<FragmentDetailBinding>inflate(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the returned root.
    return DataBindingUtil.<FragmentDetailBinding>inflate(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    // Binds with the default component, the same as the overloads without a component above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view already inflated from fragment_detail; the cast narrows the superclass result
    // to FragmentDetailBinding.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
