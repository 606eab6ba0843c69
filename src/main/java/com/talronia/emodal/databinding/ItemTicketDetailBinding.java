/*
 * Exposes seventeen views of the item_ticket_detail layout as final fields typed to their widget
 * classes: a CardView, image views, linear layouts, and regular or bold custom text views. Callers
 * get an instance either from the inflate overloads, which create the layout through
 * DataBindingUtil, or from bind, which wraps a view inflated earlier. In both cases the fields
 * point at views inside that one tree, so changes made through the fields act on those views
 * directly. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.widget.CustomTextViewBold;
import com.talronia.emodal.widget.CustomTextViewRegular;

public abstract class ItemTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentsLayout;

  /**
   * The concrete binding passes the root view here, so this card is the outermost view of the
   * item.
   */
  @NonNull
  public final CardView itemTicketDetailCdV;

  @NonNull
  public final ImageView itemTicketDetailIvDownArrow;

  @NonNull
  public final ImageView itemTicketDetailIvErrorType;

  @NonNull
  public final ImageView itemTicketDetailIvMoveType;

  @NonNull
  public final LinearLayout itemTicketDetailLlAttachment;

  @NonNull
  public final LinearLayout itemTicketDetailLlContainer;

  @NonNull
  public final LinearLayout itemTicketDetailLlErrorType;

  @NonNull
  public final LinearLayout itemTicketDetailLlExpandable;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailTvAttachmentTitle;

  @NonNull
  public final CustomTextViewBold itemTicketDetailTvMoveType;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailTvViewMessage;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailValue1;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailValue2;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailValue3;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailValue4;

  @NonNull
  public final ImageView ivIndicator;

  protected ItemTicketDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentsLayout, CardView itemTicketDetailCdV,
      ImageView itemTicketDetailIvDownArrow, ImageView itemTicketDetailIvErrorType,
      ImageView itemTicketDetailIvMoveType, LinearLayout itemTicketDetailLlAttachment,
      LinearLayout itemTicketDetailLlContainer, LinearLayout itemTicketDetailLlErrorType,
      LinearLayout itemTicketDetailLlExpandable,
      CustomTextViewRegular itemTicketDetailTvAttachmentTitle,
      CustomTextViewBold itemTicketDetailTvMoveType,
      CustomTextViewRegular itemTicketDetailTvViewMessage,
      CustomTextViewRegular itemTicketDetailValue1,
      CustomTextViewRegular itemTicketDetailValue2,
      CustomTextViewRegular itemTicketDetailValue3,
      CustomTextViewRegular itemTicketDetailValue4, ImageView ivIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsLayout = attachmentsLayout;
    this.itemTicketDetailCdV = itemTicketDetailCdV;
    this.itemTicketDetailIvDownArrow = itemTicketDetailIvDownArrow;
    this.itemTicketDetailIvErrorType = itemTicketDetailIvErrorType;
    this.itemTicketDetailIvMoveType = itemTicketDetailIvMoveType;
    this.itemTicketDetailLlAttachment = itemTicketDetailLlAttachment;
    this.itemTicketDetailLlContainer = itemTicketDetailLlContainer;
    this.itemTicketDetailLlErrorType = itemTicketDetailLlErrorType;
    this.itemTicketDetailLlExpandable = itemTicketDetailLlExpandable;
    this.itemTicketDetailTvAttachmentTitle = itemTicketDetailTvAttachmentTitle;
    this.itemTicketDetailTvMoveType = itemTicketDetailTvMoveType;
    this.itemTicketDetailTvViewMessage = itemTicketDetailTvViewMessage;
    this.itemTicketDetailValue1 = itemTicketDetailValue1;
    this.itemTicketDetailValue2 = itemTicketDetailValue2;
    this.itemTicketDetailValue3 = itemTicketDetailValue3;
    this.itemTicketDetailValue4 = itemTicketDetailValue4;
    this.ivIndicator = ivIndicator;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new card is added to root. The default component is null unless
    // the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemTicketDetailBinding>inflate(inflater, com.talronia.emodal.R.layout.item_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The tree is created with no parent, so the caller must attach the returned binding's root
    // view itself.
    return DataBindingUtil.<ItemTicketDetailBinding>inflate(inflater, com.talronia.emodal.R.layout.item_ticket_detail, null, false, component);
  }

  public static ItemTicketDetailBinding bind(@NonNull View view) {
    // The layout id tells DataBindingUtil which binding class to build, so view must come from
    // item_ticket_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTicketDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemTicketDetailBinding)bind(component, view, com.talronia.emodal.R.layout.item_ticket_detail);
  }
}
