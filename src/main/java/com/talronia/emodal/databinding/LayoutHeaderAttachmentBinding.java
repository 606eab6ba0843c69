/*
 * Gives typed access to the attachment header's two choices, camera and gallery. Each choice is a
 * RelativeLayout container with an ImageView icon. The static inflate and bind overloads all lead
 * to DataBindingUtil with layout layout_header_attachment. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.R;

/**
 * Binding for layout_header_attachment, the header of the attachments screen: add from the camera
 * or from the gallery.
 */
public abstract class LayoutHeaderAttachmentBinding extends ViewDataBinding {
  /**
   * The camera icon. The concrete subclass fills it from slot 2, inside the camera container at
   * slot 1.
   */
  @NonNull
  public final ImageView fragmentAttachmentIvCamera;

  /**
   * The gallery icon, taken from slot 4.
   */
  @NonNull
  public final ImageView fragmentAttachmentIvGallery;

  /**
   * The camera container, taken from slot 1. Its size can exceed the icon's, so click listeners
   * are often set here rather than on the icon.
   */
  @NonNull
  public final RelativeLayout fragmentAttachmentRlCamera;

  /**
   * The gallery container, taken from slot 3.
   */
  @NonNull
  public final RelativeLayout fragmentAttachmentRlGallery;

  /**
   * The views come in field order: camera icon, gallery icon, camera container, gallery container.
   * The concrete subclass passes slots 2, 4, 1 and 3 to match.
   */
  protected LayoutHeaderAttachmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentAttachmentIvCamera,
      ImageView fragmentAttachmentIvGallery, RelativeLayout fragmentAttachmentRlCamera,
      RelativeLayout fragmentAttachmentRlGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAttachmentIvCamera = fragmentAttachmentIvCamera;
    this.fragmentAttachmentIvGallery = fragmentAttachmentIvGallery;
    this.fragmentAttachmentRlCamera = fragmentAttachmentRlCamera;
    this.fragmentAttachmentRlGallery = fragmentAttachmentRlGallery;
  }

  /**
   * With attachToRoot true, the header is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutHeaderAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutHeaderAttachmentBinding>inflate(inflater, R.layout.layout_header_attachment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHeaderAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the header comes back detached, with no
   * parent for its layout attributes.
   */
  @NonNull
  public static LayoutHeaderAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutHeaderAttachmentBinding>inflate(inflater, R.layout.layout_header_attachment, null, false, bindingComponent);
  }

  public static LayoutHeaderAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view of this layout. Unlike inflate, the result is not marked
   * non-null.
   */
  public static LayoutHeaderAttachmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutHeaderAttachmentBinding)bind(bindingComponent, view, R.layout.layout_header_attachment);
  }
}
