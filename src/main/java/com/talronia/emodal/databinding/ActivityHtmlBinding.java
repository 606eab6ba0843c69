/*
 * Gives typed fields for the terms screen's accept button, reject button and text view. It also
 * offers static ways to get a binding, either by inflating activity_html or by attaching to a view
 * already inflated from it. Each overload without a DataBindingComponent forwards to its sibling
 * with DataBindingUtil's default component, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_html. The fields are final and are set once, by
 * ActivityHtmlBindingImpl.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

/**
 * Binding for activity_html: the terms text and the accept and reject buttons.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonReject;

  @NonNull
  public final TextView textView;

  /**
   * Only subclasses call this, passing views they have already looked up from the inflated layout.
   */
  protected ActivityHtmlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonAccept, Button buttonReject, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.textView = textView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new views are not added to
    // it.
    return DataBindingUtil.<ActivityHtmlBinding>inflate(inflater, R.layout.activity_html, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return DataBindingUtil.<ActivityHtmlBinding>inflate(inflater, R.layout.activity_html, null, false, bindingComponent);
  }

  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHtmlBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHtmlBinding)bind(bindingComponent, view, R.layout.activity_html);
  }
}
