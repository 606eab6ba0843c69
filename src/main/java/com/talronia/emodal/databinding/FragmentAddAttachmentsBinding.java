/*
 * Gives typed access to the add-attachments screen: a CustomEditTextRegular, an ImageView, a
 * Spinner, a CustomTextViewRegular, and the included back toolbar held as a child binding. The
 * constructor registers the toolbar as a contained binding, so this parent drives the toolbar's
 * invalidation and binding. The static inflate and bind overloads all resolve to
 * R.layout.fragment_add_attachments, using DataBindingUtil's default component when none is
 * passed.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomEditTextRegular;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for fragment_add_attachments: the toolbar, the move to attach to, the picked image, its
 * caption and the done button.
 */
public abstract class FragmentAddAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextRegular fragmentAddAttachmentEtCaption;

  @NonNull
  public final ImageView fragmentAddAttachmentIvCapturedImage;

  @NonNull
  public final Spinner fragmentAddAttachmentSpnMove;

  @NonNull
  public final CustomTextViewRegular fragmentAddAttachmentTvSelect;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  /**
   * Arguments arrive in field-name order, while the subclass reads them from slots 4, 3, 2, 5 and
   * 1, so changing either side means changing both.
   */
  protected FragmentAddAttachmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomEditTextRegular fragmentAddAttachmentEtCaption,
      ImageView fragmentAddAttachmentIvCapturedImage, Spinner fragmentAddAttachmentSpnMove,
      CustomTextViewRegular fragmentAddAttachmentTvSelect, CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddAttachmentEtCaption = fragmentAddAttachmentEtCaption;
    this.fragmentAddAttachmentIvCapturedImage = fragmentAddAttachmentIvCapturedImage;
    this.fragmentAddAttachmentSpnMove = fragmentAddAttachmentSpnMove;
    this.fragmentAddAttachmentTvSelect = fragmentAddAttachmentTvSelect;
    this.layoutToolbar = layoutToolbar;
    // Registering the toolbar as contained routes its rebind requests through this binding.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentAddAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // In a fragment's onCreateView, pass the container with attachToRoot false so the fragment
    // manager adds the view itself.
    return DataBindingUtil.<FragmentAddAttachmentsBinding>inflate(inflater, R.layout.fragment_add_attachments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller adds the root view.
    return DataBindingUtil.<FragmentAddAttachmentsBinding>inflate(inflater, R.layout.fragment_add_attachments, null, false, bindingComponent);
  }

  public static FragmentAddAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddAttachmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already inflated from fragment_add_attachments instead of inflating a new
    // one.
    return (FragmentAddAttachmentsBinding)bind(bindingComponent, view, R.layout.fragment_add_attachments);
  }
}
