/*
 * Declares the typed view fields for the fragment_detail_v2 layout and the static entry points
 * that create a binding for it or attach one. The protected constructor only receives views a
 * concrete subclass has already located and stores them in public final fields. It also links the
 * included toolbar binding so that the toolbar's rebind requests reach this one. The inflate
 * overloads go through DataBindingUtil with a fixed layout id, which picks the concrete binding
 * class, while bind attaches to a view that has already been inflated. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class FragmentDetailV2Binding extends ViewDataBinding {
  /**
   * Every field below is public, final and assigned once in the constructor. Callers can keep a
   * reference for as long as the binding lives but cannot replace a view.
   */
  @NonNull
  public final CustomTextViewRegular customTextViewRegular4;

  @NonNull
  public final CustomTextViewRegular customTextViewRegular5;

  @NonNull
  public final CustomTextViewRegular customTextViewRegular6;

  /**
   * Binding of the included back toolbar rather than a view. The toolbar's root and child views
   * are reached through it, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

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

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFeesListContainer;

  @NonNull
  public final LinearLayout llFlags;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout rlEquipment2;

  @NonNull
  public final RelativeLayout rlFeesTotalContainer;

  @NonNull
  public final RelativeLayout rlRow1;

  /**
   * Typed as LinearLayout, while rlRow1, rlVoyage1 and rlVoyage2 are RelativeLayouts. Layout
   * params for its children must be LinearLayout ones, and a cast to RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout rlRow2;

  @NonNull
  public final RelativeLayout rlVoyage1;

  @NonNull
  public final RelativeLayout rlVoyage2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
   * _localFieldCount sizes the base class's table of observed fields. The parameters are
   * positional, so a subclass must pass views in exactly this order: two views of one type in
   * swapped positions would still compile but fill the wrong fields.
   */
  protected FragmentDetailV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5,
      CustomTextViewRegular customTextViewRegular6, CustomToolbarBackBinding layoutToolbar,
      CustomTextViewRegular lblEquipment, CustomTextViewRegular lblFees,
      CustomTextViewRegular lblHoldFlags, CustomTextViewRegular lblLastUpdate,
      CustomTextViewRegular lblLocation, CustomTextViewRegular lblVoyage,
      LinearLayout llContainer, LinearLayout llFeesListContainer, LinearLayout llFlags,
      RelativeLayout mapContainer, RelativeLayout rlEquipment2, RelativeLayout rlFeesTotalContainer,
      RelativeLayout rlRow1, LinearLayout rlRow2, RelativeLayout rlVoyage1,
      RelativeLayout rlVoyage2, SwipeRefreshLayout swipeRefreshLayout, CustomTextViewRegular tvCode,
      CustomTextViewRegular tvFees, CustomTextViewRegular tvFeesAmount,
      CustomTextViewRegular tvFlagCustoms, CustomTextViewRegular tvFlagDray,
      CustomTextViewRegular tvFlagFees, CustomTextViewRegular tvFlagFreight,
      CustomTextViewRegular tvFlagUsda, CustomTextViewRegular tvHazmat,
      CustomTextViewRegular tvHolds, CustomTextViewRegular tvLastDay,
      CustomTextViewRegular tvLloydsNo, CustomTextViewRegular tvLoadEmpty,
      CustomTextViewRegular tvOverDimension, CustomTextViewRegular tvPierPass,
      CustomTextViewRegular tvReefer, CustomTextViewRegular tvScacValue,
      CustomTextViewRegular tvSizeType, CustomTextViewRegular tvSsLine, CustomTextViewRegular tvStatus,
      CustomTextViewRegular tvTerminal, CustomTextViewRegular tvTerminalName,
      CustomTextViewRegular tvVesselName, CustomTextViewRegular tvVoyageCode,
      CustomTextViewRegular tvWeight, CustomTextViewRegular tvYardLocation,
      CustomTextViewRegular tvYardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextViewRegular4 = customTextViewRegular4;
    this.customTextViewRegular5 = customTextViewRegular5;
    this.customTextViewRegular6 = customTextViewRegular6;
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // routed through this one. It must run after the field is assigned, because it reads
    // this.layoutToolbar.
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
    this.rlEquipment2 = rlEquipment2;
    this.rlFeesTotalContainer = rlFeesTotalContainer;
    this.rlRow1 = rlRow1;
    this.rlRow2 = rlRow2;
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

  /**
   * Uses the default DataBindingComponent, while root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets a caller supply instance binding adapters instead of the default
   * component set on DataBindingUtil.
   */
  @NonNull
  public static FragmentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is a FragmentDetailV2Binding only because the layout id is fixed to
    // fragment_detail_v2. With attachToRoot false, root only supplies layout params for the view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_detail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the layout_ attributes on its
   * XML root are not resolved against any container. The caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null root and the false attach flag are fixed here, so only the component differs from
    // the one-argument form.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_detail_v2, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from fragment_detail_v2, using the
   * default component.
   */
  public static FragmentDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed on lets the base bind pick the concrete class for this layout. The cast
    // holds because that choice is keyed to the same id, which requires the view to be the root of
    // that layout.
    return (FragmentDetailV2Binding)bind(component, view, R.layout.fragment_detail_v2);
  }
}
