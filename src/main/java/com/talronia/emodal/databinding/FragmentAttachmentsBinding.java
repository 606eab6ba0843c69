/*
 * Exposes the views of the attachments screen as typed fields and provides the static entry points
 * that create a binding for that layout or attach one to it. Every inflate and bind overload ends
 * in DataBindingUtil, which picks the concrete subclass for the layout and hands the views it
 * found to the protected constructor. The shorter overloads only fill in the default binding
 * component or a null parent. The included toolbar and header appear as bindings of their own, so
 * their inner views are reached through those two fields rather than from this class.
 */
package com.talronia.emodal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talronia.emodal.widget.CustomTextViewRegular;

/**
 * Binding for fragment_attachments: the toolbar and the camera/gallery header (both included), the
 * move filter with the select, delete and cancel actions, the attachment grid and the submit
 * button.
 */
public abstract class FragmentAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fragmentAttachmentFtbSubmit;

  @NonNull
  public final RecyclerView fragmentAttachmentRvAttachments;

  @NonNull
  public final Spinner fragmentAttachmentSpnMove;

  @NonNull
  public final CustomTextViewRegular fragmentAttachmentTvDelet;

  @NonNull
  public final CustomTextViewRegular fragmentAttachmentTvSelect;

  @NonNull
  public final CustomTextViewRegular fragmentAttachmentTvcancel;

  /**
   * Included layouts are held as bindings, not views, so their widgets sit one level down, for
   * example as fields of layoutHeader.
   */
  @NonNull
  public final LayoutHeaderAttachmentBinding layoutHeader;

  @NonNull
  public final CustomToolbarBackBinding layoutToolbar;

  /**
   * Three parameters share the CustomTextViewRegular type, so passing delete, select and cancel in
   * a different order still compiles but puts the wrong views in the fields.
   */
  protected FragmentAttachmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fragmentAttachmentFtbSubmit,
      RecyclerView fragmentAttachmentRvAttachments, Spinner fragmentAttachmentSpnMove,
      CustomTextViewRegular fragmentAttachmentTvDelet,
      CustomTextViewRegular fragmentAttachmentTvSelect,
      CustomTextViewRegular fragmentAttachmentTvcancel, LayoutHeaderAttachmentBinding layoutHeader,
      CustomToolbarBackBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAttachmentFtbSubmit = fragmentAttachmentFtbSubmit;
    this.fragmentAttachmentRvAttachments = fragmentAttachmentRvAttachments;
    this.fragmentAttachmentSpnMove = fragmentAttachmentSpnMove;
    this.fragmentAttachmentTvDelet = fragmentAttachmentTvDelet;
    this.fragmentAttachmentTvSelect = fragmentAttachmentTvSelect;
    this.fragmentAttachmentTvcancel = fragmentAttachmentTvcancel;
    this.layoutHeader = layoutHeader;
    // Makes this binding the container of the header, so a rebind the header asks for is run
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.layoutHeader);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout params for the root view; with true
    // the root is also added to the parent.
    return DataBindingUtil.<FragmentAttachmentsBinding>inflate(inflater, R.layout.fragment_attachments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root element's layout_ attributes are not resolved; the caller
    // has to add the view to a container with params of its own.
    return DataBindingUtil.<FragmentAttachmentsBinding>inflate(inflater, R.layout.fragment_attachments, null, false, bindingComponent);
  }

  public static FragmentAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAttachmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_attachments layout; the library rejects a view whose
    // tag names another layout.
    return (FragmentAttachmentsBinding)bind(bindingComponent, view, R.layout.fragment_attachments);
  }
}
