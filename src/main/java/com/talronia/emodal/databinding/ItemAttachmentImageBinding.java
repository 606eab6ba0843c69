/*
 * Gives typed access to item_attachment_image, one attachment cell: the image, a second image
 * marking selection, and a caption. The inflate and bind overloads all go through DataBindingUtil
 * or ViewDataBinding.bind with R.layout.item_attachment_image. The layout has no included layout,
 * so no contained binding is registered.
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

import com.talronia.emodal.R;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for item_attachment_image, one cell of the attachment grid: the image, its selected mark
 * and its caption.
 */
public abstract class ItemAttachmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAttachmentIvImage;

  /**
   * Separate from itemAttachmentIvImage; the binding itself never changes either view.
   */
  @NonNull
  public final ImageView itemAttachmentIvSelected;

  @NonNull
  public final CustomTextViewRegular itemAttachmentTvCaption;

  protected ItemAttachmentImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemAttachmentIvImage, ImageView itemAttachmentIvSelected,
      CustomTextViewRegular itemAttachmentTvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAttachmentIvImage = itemAttachmentIvImage;
    this.itemAttachmentIvSelected = itemAttachmentIvSelected;
    this.itemAttachmentTvCaption = itemAttachmentTvCaption;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When used from a RecyclerView adapter, attachToRoot must be false, since the RecyclerView
    // adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The default-component overload above lands here; a null component is allowed.
    return DataBindingUtil.<ItemAttachmentImageBinding>inflate(inflater, R.layout.item_attachment_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so layout params from a list container are not applied.
    return DataBindingUtil.<ItemAttachmentImageBinding>inflate(inflater, R.layout.item_attachment_image, null, false, bindingComponent);
  }

  public static ItemAttachmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAttachmentImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of an inflated item_attachment_image, such as a recycled item view.
    return (ItemAttachmentImageBinding)bind(bindingComponent, view, R.layout.item_attachment_image);
  }
}
