/*
 * Declares the three views of the item_ticket_detail_error layout (an error-type image, a
 * regular-weight message text and a bold title text) along with the static inflate and bind
 * factories for that layout. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout id, and every bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in whenever no component is given.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.widget.CustomTextViewBold;
import com.talronia.emodal.widget.CustomTextViewRegular;

public abstract class ItemTicketDetailErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemTicketDetailErrorIvErrorType;

  @NonNull
  public final CustomTextViewRegular itemTicketDetailErrorTvMessage;

  @NonNull
  public final CustomTextViewBold itemTicketDetailErrorTvTitle;

  /**
   * A subclass passes the found views in this alphabetical order, and they are stored unchanged in
   * final fields that are never replaced.
   */
  protected ItemTicketDetailErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView itemTicketDetailErrorIvErrorType,
      CustomTextViewRegular itemTicketDetailErrorTvMessage,
      CustomTextViewBold itemTicketDetailErrorTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTicketDetailErrorIvErrorType = itemTicketDetailErrorIvErrorType;
    this.itemTicketDetailErrorTvMessage = itemTicketDetailErrorTvMessage;
    this.itemTicketDetailErrorTvTitle = itemTicketDetailErrorTvTitle;
  }

  @NonNull
  public static ItemTicketDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return DataBindingUtil.<ItemTicketDetailErrorBinding>inflate(inflater, com.talronia.emodal.R.layout.item_ticket_detail_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout parameters of the root view from the layout file are not
    // applied against a container.
    return DataBindingUtil.<ItemTicketDetailErrorBinding>inflate(inflater, com.talronia.emodal.R.layout.item_ticket_detail_error, null, false, component);
  }

  public static ItemTicketDetailErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTicketDetailErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an item_ticket_detail_error tree, since the layout id decides which
    // binding class is built.
    return (ItemTicketDetailErrorBinding)bind(component, view, com.talronia.emodal.R.layout.item_ticket_detail_error);
  }
}
