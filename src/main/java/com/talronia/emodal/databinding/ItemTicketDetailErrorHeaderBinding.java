/*
 * Gives typed access to the bold header text shown above a group of ticket errors. That text view
 * is itself the root of item_ticket_detail_error_header, so the binding holds one view. The static
 * inflate and bind overloads lead to DataBindingUtil with this layout id. Overloads that take no
 * component fall back to DataBindingUtil's default component.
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

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewBold;

/**
 * Binding for item_ticket_detail_error_header: the title over a group of errors, which is the root
 * itself.
 */
public abstract class ItemTicketDetailErrorHeaderBinding extends ViewDataBinding {
  /**
   * The header text. Because it is the layout's root, it is the same view the binding treats as
   * its root.
   */
  @NonNull
  public final CustomTextViewBold itemTicketDetailErrorTvHeader;

  protected ItemTicketDetailErrorHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextViewBold itemTicketDetailErrorTvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTicketDetailErrorTvHeader = itemTicketDetailErrorTvHeader;
  }

  /**
   * With attachToRoot true, the header is added to root. With false, root only supplies layout
   * parameters and the header comes back detached.
   */
  @NonNull
  public static ItemTicketDetailErrorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketDetailErrorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTicketDetailErrorHeaderBinding>inflate(inflater, R.layout.item_ticket_detail_error_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTicketDetailErrorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The header's own layout attributes then
   * have no parent against which they can be resolved.
   */
  @NonNull
  public static ItemTicketDetailErrorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTicketDetailErrorHeaderBinding>inflate(inflater, R.layout.item_ticket_detail_error_header, null, false, bindingComponent);
  }

  public static ItemTicketDetailErrorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an existing view of this layout. Unlike the inflate overloads, the
   * result is not marked non-null.
   */
  public static ItemTicketDetailErrorHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTicketDetailErrorHeaderBinding)bind(bindingComponent, view, R.layout.item_ticket_detail_error_header);
  }
}
