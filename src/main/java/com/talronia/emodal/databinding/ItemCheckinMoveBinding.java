/*
 * Gives typed access to item_checkin_move, one move row: a LinearLayout container, a move icon,
 * the move text, a second line of other data, a right arrow icon and a divider view. All inflate
 * and bind overloads resolve through DataBindingUtil or ViewDataBinding.bind with
 * R.layout.item_checkin_move. The layout has no included layout.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for item_checkin_move, one move of the speed-gate check-in: its status icon, name and
 * details, the arrow to its details and a divider.
 */
public abstract class ItemCheckinMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheckinMoveIvMove;

  @NonNull
  public final ImageView itemCheckinMoveIvRight;

  @NonNull
  public final CustomTextViewRegular itemCheckinMoveTvMove;

  @NonNull
  public final CustomTextViewRegular itemCheckinMoveTvOtherData;

  /**
   * Typed as a plain View, so only generic View calls such as setVisibility apply to the divider.
   */
  @NonNull
  public final View itemCheckingMoveDeviderView;

  /**
   * llcontiner is a LinearLayout of its own, not the root; the Impl keeps the root separately.
   */
  @NonNull
  public final LinearLayout llcontiner;

  protected ItemCheckinMoveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCheckinMoveIvMove, ImageView itemCheckinMoveIvRight,
      CustomTextViewRegular itemCheckinMoveTvMove, CustomTextViewRegular itemCheckinMoveTvOtherData,
      View itemCheckingMoveDeviderView, LinearLayout llcontiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckinMoveIvMove = itemCheckinMoveIvMove;
    this.itemCheckinMoveIvRight = itemCheckinMoveIvRight;
    this.itemCheckinMoveTvMove = itemCheckinMoveTvMove;
    this.itemCheckinMoveTvOtherData = itemCheckinMoveTvOtherData;
    this.itemCheckingMoveDeviderView = itemCheckingMoveDeviderView;
    this.llcontiner = llcontiner;
  }

  @NonNull
  public static ItemCheckinMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckinMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // For adapter use, pass the RecyclerView as root with attachToRoot false, so the row gets its
    // layout params but is added by the RecyclerView.
    return DataBindingUtil.<ItemCheckinMoveBinding>inflate(inflater, R.layout.item_checkin_move, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCheckinMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckinMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the root gets no container layout params.
    return DataBindingUtil.<ItemCheckinMoveBinding>inflate(inflater, R.layout.item_checkin_move, null, false, bindingComponent);
  }

  public static ItemCheckinMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckinMoveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_checkin_move; the layout id picks the binding
    // class.
    return (ItemCheckinMoveBinding)bind(bindingComponent, view, R.layout.item_checkin_move);
  }
}
