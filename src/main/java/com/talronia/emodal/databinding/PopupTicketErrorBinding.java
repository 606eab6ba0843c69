/*
 * Holds typed references to the five views of popup_ticket_error: close icon, bottom OK container,
 * list, and the error and success titles. Static factories either inflate the layout or wrap a
 * view already built from it, and each ends in a DataBindingUtil call that creates the concrete
 * binding for the layout id. That binding hands the found views to the protected constructor,
 * which keeps them in final fields for the caller to fill or wire. Overloads without a
 * DataBindingComponent supply the default one and forward.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewBold;

/**
 * Binding for popup_ticket_error, the popup listing a move's errors: error or success title, close
 * icon, the list and the OK button.
 */
public abstract class PopupTicketErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popupErrorIvClose;

  @NonNull
  public final LinearLayout popupErrorLlBottomOk;

  /**
   * The RecyclerView gets no adapter or layout manager here; the caller must set both before it
   * shows rows.
   */
  @NonNull
  public final RecyclerView popupErrorRvError;

  @NonNull
  public final CustomTextViewBold popupErrorTvErrorTitle;

  @NonNull
  public final CustomTextViewBold popupErrorTvSuccessTitle;

  /**
   * Only stores the views; _localFieldCount is the number of observable fields for the base class,
   * 0 from the implementation.
   */
  protected PopupTicketErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView popupErrorIvClose, LinearLayout popupErrorLlBottomOk,
      RecyclerView popupErrorRvError, CustomTextViewBold popupErrorTvErrorTitle,
      CustomTextViewBold popupErrorTvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupErrorIvClose = popupErrorIvClose;
    this.popupErrorLlBottomOk = popupErrorLlBottomOk;
    this.popupErrorRvError = popupErrorRvError;
    this.popupErrorTvErrorTitle = popupErrorTvErrorTitle;
    this.popupErrorTvSuccessTitle = popupErrorTvSuccessTitle;
  }

  @NonNull
  public static PopupTicketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTicketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the popup view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return DataBindingUtil.<PopupTicketErrorBinding>inflate(inflater, R.layout.popup_ticket_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupTicketErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTicketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller supplies the returned root view to its own
    // container, such as a dialog.
    return DataBindingUtil.<PopupTicketErrorBinding>inflate(inflater, R.layout.popup_ticket_error, null, false, bindingComponent);
  }

  public static PopupTicketErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupTicketErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from popup_ticket_error, since that layout id decides
    // which binding the base call creates.
    return (PopupTicketErrorBinding)bind(bindingComponent, view, R.layout.popup_ticket_error);
  }
}
