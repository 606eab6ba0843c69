/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that bind those
 * layouts, for the androidx Data Binding library to call. A layout resource id is first turned
 * into a dense internal number from 1 to 52 through a sparse lookup table. That number picks a
 * branch in one of two switch methods, split at 50 ids per method. In that branch the root view's
 * tag is checked against the expected layout path before the matching binding is built over the
 * view. A second table, built on first use, maps a tag string back to its layout resource id, and
 * a third, with one entry, turns binding-variable ids into names; layouts not listed yield null or
 * zero.
 */
package com.talronia.emodal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronia.emodal.databinding.ActivityHtmlBindingImpl;
import com.talronia.emodal.databinding.ActivityLoginBindingImpl;
import com.talronia.emodal.databinding.ActivityTerminalBindingImpl;
import com.talronia.emodal.databinding.ChildExpandableViewBindingImpl;
import com.talronia.emodal.databinding.CustomToolbarBackBindingImpl;
import com.talronia.emodal.databinding.FragmentAddAttachmentsBindingImpl;
import com.talronia.emodal.databinding.FragmentAttachmentsBindingImpl;
import com.talronia.emodal.databinding.FragmentChangePasswordV2BindingImpl;
import com.talronia.emodal.databinding.FragmentCheckinSpeedgateBindingImpl;
import com.talronia.emodal.databinding.FragmentDetailBindingImpl;
import com.talronia.emodal.databinding.FragmentDetailV2BindingImpl;
import com.talronia.emodal.databinding.FragmentDialogForgotEmailV2BindingImpl;
import com.talronia.emodal.databinding.FragmentDialogForgotPasswordV2BindingImpl;
import com.talronia.emodal.databinding.FragmentDialogVerifyCodeBindingImpl;
import com.talronia.emodal.databinding.FragmentEmptyReturnBindingImpl;
import com.talronia.emodal.databinding.FragmentEmptyReturnSearchBindingImpl;
import com.talronia.emodal.databinding.FragmentEmptyReturnTerminalBindingImpl;
import com.talronia.emodal.databinding.FragmentLandingPageBindingImpl;
import com.talronia.emodal.databinding.FragmentListBindingImpl;
import com.talronia.emodal.databinding.FragmentLoginV2BindingImpl;
import com.talronia.emodal.databinding.FragmentMovedetailsPagerBindingImpl;
import com.talronia.emodal.databinding.FragmentProfileV2BindingImpl;
import com.talronia.emodal.databinding.FragmentRegisterV2BindingImpl;
import com.talronia.emodal.databinding.FragmentTicketDetailBindingImpl;
import com.talronia.emodal.databinding.FragmentTruckplateBindingImpl;
import com.talronia.emodal.databinding.FragmentUpcomingVisitBindingImpl;
import com.talronia.emodal.databinding.ItemAttachmentImageBindingImpl;
import com.talronia.emodal.databinding.ItemCheckinMoveBindingImpl;
import com.talronia.emodal.databinding.ItemSpinnerDropdownViewBindingImpl;
import com.talronia.emodal.databinding.ItemSpinnerTitleBindingImpl;
import com.talronia.emodal.databinding.ItemTerminalLayoutBindingImpl;
import com.talronia.emodal.databinding.ItemTicketDetailBindingImpl;
import com.talronia.emodal.databinding.ItemTicketDetailErrorBindingImpl;
import com.talronia.emodal.databinding.ItemTicketDetailErrorHeaderBindingImpl;
import com.talronia.emodal.databinding.ItemUpcomingvisitBindingImpl;
import com.talronia.emodal.databinding.LayoutHeaderAttachmentBindingImpl;
import com.talronia.emodal.databinding.LayoutMoveDetailCheckboxBindingImpl;
import com.talronia.emodal.databinding.LayoutMoveDetailChipviewBindingImpl;
import com.talronia.emodal.databinding.LayoutMoveDetailInputTextBindingImpl;
import com.talronia.emodal.databinding.LayoutMoveDetailLableTextBindingImpl;
import com.talronia.emodal.databinding.LayoutMoveDetailSpinnerBindingImpl;
import com.talronia.emodal.databinding.LayoutTicketDetailHeaderBindingImpl;
import com.talronia.emodal.databinding.ListItemChildItemBindingImpl;
import com.talronia.emodal.databinding.NavHeaderBindingImpl;
import com.talronia.emodal.databinding.NavHeaderBindingV21Impl;
import com.talronia.emodal.databinding.NavItemLayoutBindingImpl;
import com.talronia.emodal.databinding.NavItemLayoutBindingV21Impl;
import com.talronia.emodal.databinding.ParentExpandableItemBindingImpl;
import com.talronia.emodal.databinding.PopupTicketErrorBindingImpl;
import com.talronia.emodal.databinding.RecyclerContainerListFooterBindingImpl;
import com.talronia.emodal.databinding.RecyclerContainerListItemBindingImpl;
import com.talronia.emodal.databinding.RecyclerContainerSearchItemBindingImpl;
import com.talronia.emodal.databinding.RecyclerContainerSearchMessageBindingImpl;
import com.talronia.emodal.databinding.RecyclerviewEmptyReturnInstructionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and fixed once class initialization finishes; instances carry no fields of
 * their own, and every method reads only the static tables and the arguments it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 52 in the order the layout names sort. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYHTML = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYTERMINAL = 3;

  private static final int LAYOUT_CHILDEXPANDABLEVIEW = 4;

  private static final int LAYOUT_CUSTOMTOOLBARBACK = 5;

  private static final int LAYOUT_FRAGMENTADDATTACHMENTS = 6;

  private static final int LAYOUT_FRAGMENTATTACHMENTS = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDV2 = 8;

  private static final int LAYOUT_FRAGMENTCHECKINSPEEDGATE = 9;

  private static final int LAYOUT_FRAGMENTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTDETAILV2 = 11;

  private static final int LAYOUT_FRAGMENTDIALOGFORGOTEMAILV2 = 12;

  private static final int LAYOUT_FRAGMENTDIALOGFORGOTPASSWORDV2 = 13;

  private static final int LAYOUT_FRAGMENTDIALOGVERIFYCODE = 14;

  private static final int LAYOUT_FRAGMENTEMPTYRETURN = 15;

  private static final int LAYOUT_FRAGMENTEMPTYRETURNSEARCH = 16;

  private static final int LAYOUT_FRAGMENTEMPTYRETURNTERMINAL = 17;

  private static final int LAYOUT_FRAGMENTLANDINGPAGE = 18;

  private static final int LAYOUT_FRAGMENTLIST = 19;

  private static final int LAYOUT_FRAGMENTLOGINV2 = 20;

  private static final int LAYOUT_FRAGMENTMOVEDETAILSPAGER = 21;

  private static final int LAYOUT_FRAGMENTPROFILEV2 = 22;

  private static final int LAYOUT_FRAGMENTREGISTERV2 = 23;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 24;

  private static final int LAYOUT_FRAGMENTTRUCKPLATE = 25;

  private static final int LAYOUT_FRAGMENTUPCOMINGVISIT = 26;

  private static final int LAYOUT_ITEMATTACHMENTIMAGE = 27;

  private static final int LAYOUT_ITEMCHECKINMOVE = 28;

  private static final int LAYOUT_ITEMSPINNERDROPDOWNVIEW = 29;

  private static final int LAYOUT_ITEMSPINNERTITLE = 30;

  private static final int LAYOUT_ITEMTERMINALLAYOUT = 31;

  private static final int LAYOUT_ITEMTICKETDETAIL = 32;

  private static final int LAYOUT_ITEMTICKETDETAILERROR = 33;

  private static final int LAYOUT_ITEMTICKETDETAILERRORHEADER = 34;

  private static final int LAYOUT_ITEMUPCOMINGVISIT = 35;

  private static final int LAYOUT_LAYOUTHEADERATTACHMENT = 36;

  private static final int LAYOUT_LAYOUTMOVEDETAILCHECKBOX = 37;

  private static final int LAYOUT_LAYOUTMOVEDETAILCHIPVIEW = 38;

  private static final int LAYOUT_LAYOUTMOVEDETAILINPUTTEXT = 39;

  private static final int LAYOUT_LAYOUTMOVEDETAILLABLETEXT = 40;

  private static final int LAYOUT_LAYOUTMOVEDETAILSPINNER = 41;

  private static final int LAYOUT_LAYOUTTICKETDETAILHEADER = 42;

  private static final int LAYOUT_LISTITEMCHILDITEM = 43;

  private static final int LAYOUT_NAVHEADER = 44;

  private static final int LAYOUT_NAVITEMLAYOUT = 45;

  private static final int LAYOUT_PARENTEXPANDABLEITEM = 46;

  private static final int LAYOUT_POPUPTICKETERROR = 47;

  private static final int LAYOUT_RECYCLERCONTAINERLISTFOOTER = 48;

  private static final int LAYOUT_RECYCLERCONTAINERLISTITEM = 49;

  private static final int LAYOUT_RECYCLERCONTAINERSEARCHITEM = 50;

  /**
   * 51 and 52 are the only ids above 50, so the (id - 1) / 50 bucket in getDataBinder sends these
   * two to internalGetViewDataBinding1 instead of the first switch.
   */
  private static final int LAYOUT_RECYCLERCONTAINERSEARCHMESSAGE = 51;

  /**
   * Highest internal id, equal to the number of layouts handled and to the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_RECYCLERVIEWEMPTYRETURNINSTRUCTIONS = 52;

  /**
   * Maps an R.layout resource id (key) to one of the internal ids above (value); a second put with
   * an existing key would replace the earlier value, so each resource id must appear once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. A new
    // layout needs four things that agree: a constant, an entry here, a switch case with its tag,
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal, LAYOUT_ACTIVITYTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_expandable_view, LAYOUT_CHILDEXPANDABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_back, LAYOUT_CUSTOMTOOLBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_attachments, LAYOUT_FRAGMENTADDATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachments, LAYOUT_FRAGMENTATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_v2, LAYOUT_FRAGMENTCHANGEPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin_speedgate, LAYOUT_FRAGMENTCHECKINSPEEDGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_v2, LAYOUT_FRAGMENTDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_forgot_email_v2, LAYOUT_FRAGMENTDIALOGFORGOTEMAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_forgot_password_v2, LAYOUT_FRAGMENTDIALOGFORGOTPASSWORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_verify_code, LAYOUT_FRAGMENTDIALOGVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_return, LAYOUT_FRAGMENTEMPTYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_return_search, LAYOUT_FRAGMENTEMPTYRETURNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_return_terminal, LAYOUT_FRAGMENTEMPTYRETURNTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_v2, LAYOUT_FRAGMENTLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movedetails_pager, LAYOUT_FRAGMENTMOVEDETAILSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_v2, LAYOUT_FRAGMENTPROFILEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_v2, LAYOUT_FRAGMENTREGISTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truckplate, LAYOUT_FRAGMENTTRUCKPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_visit, LAYOUT_FRAGMENTUPCOMINGVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_image, LAYOUT_ITEMATTACHMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin_move, LAYOUT_ITEMCHECKINMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_dropdown_view, LAYOUT_ITEMSPINNERDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_title, LAYOUT_ITEMSPINNERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terminal_layout, LAYOUT_ITEMTERMINALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail, LAYOUT_ITEMTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail_error, LAYOUT_ITEMTICKETDETAILERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail_error_header, LAYOUT_ITEMTICKETDETAILERRORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcomingvisit, LAYOUT_ITEMUPCOMINGVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_attachment, LAYOUT_LAYOUTHEADERATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_move_detail_checkbox, LAYOUT_LAYOUTMOVEDETAILCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_move_detail_chipview, LAYOUT_LAYOUTMOVEDETAILCHIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_move_detail_input_text, LAYOUT_LAYOUTMOVEDETAILINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_move_detail_lable_text, LAYOUT_LAYOUTMOVEDETAILLABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_move_detail_spinner, LAYOUT_LAYOUTMOVEDETAILSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_detail_header, LAYOUT_LAYOUTTICKETDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_child_item, LAYOUT_LISTITEMCHILDITEM);
    // nav_header and nav_item_layout each get one entry here although each has a default and a
    // layout-v21 variant, because both variants share one resource id; the tag check in the switch
    // tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_item_layout, LAYOUT_NAVITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_expandable_item, LAYOUT_PARENTEXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ticket_error, LAYOUT_POPUPTICKETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_container_list_footer, LAYOUT_RECYCLERCONTAINERLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_container_list_item, LAYOUT_RECYCLERCONTAINERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_container_search_item, LAYOUT_RECYCLERCONTAINERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_container_search_message, LAYOUT_RECYCLERCONTAINERSEARCHMESSAGE);
    // Last entry; after this block the table holds 52 keys and no shown code writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_empty_return_instructions, LAYOUT_RECYCLERVIEWEMPTYRETURNINSTRUCTIONS);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts only the tag its layout's
   * root view carries, of the form layout/<name>_0, and throws IllegalArgumentException naming the
   * received tag otherwise, so a view whose tag does not match the layout id it was passed with is
   * rejected instead of being bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_html looks up to 1, (1 - 1) / 50 is 0, so this case runs; a
      // root tag of layout/activity_html_0 builds ActivityHtmlBindingImpl over the view, and any
      // other tag throws.
      case  LAYOUT_ACTIVITYHTML: {
        // equals is called on the literal, so a tag that is not a String, or names another layout,
        // simply fails the match and reaches the throw.
        if ("layout/activity_html_0".equals(tag)) {
          return new ActivityHtmlBindingImpl(component, view);
        }
        // The message concatenates the tag, which getDataBinder has already checked is not null,
        // so it shows the received object's string form.
        throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINAL: {
        if ("layout/activity_terminal_0".equals(tag)) {
          return new ActivityTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDEXPANDABLEVIEW: {
        if ("layout/child_expandable_view_0".equals(tag)) {
          return new ChildExpandableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_expandable_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBARBACK: {
        if ("layout/custom_toolbar_back_0".equals(tag)) {
          return new CustomToolbarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDATTACHMENTS: {
        if ("layout/fragment_add_attachments_0".equals(tag)) {
          return new FragmentAddAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTACHMENTS: {
        if ("layout/fragment_attachments_0".equals(tag)) {
          return new FragmentAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORDV2: {
        if ("layout/fragment_change_password_v2_0".equals(tag)) {
          return new FragmentChangePasswordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKINSPEEDGATE: {
        if ("layout/fragment_checkin_speedgate_0".equals(tag)) {
          return new FragmentCheckinSpeedgateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_speedgate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      // fragment_detail and fragment_detail_v2 are separate layouts with their own ids and binding
      // classes; the exact string comparison keeps the two tags from being confused although one
      // name is a prefix of the other.
      case  LAYOUT_FRAGMENTDETAILV2: {
        if ("layout/fragment_detail_v2_0".equals(tag)) {
          return new FragmentDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGFORGOTEMAILV2: {
        if ("layout/fragment_dialog_forgot_email_v2_0".equals(tag)) {
          return new FragmentDialogForgotEmailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_forgot_email_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGFORGOTPASSWORDV2: {
        if ("layout/fragment_dialog_forgot_password_v2_0".equals(tag)) {
          return new FragmentDialogForgotPasswordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_forgot_password_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGVERIFYCODE: {
        if ("layout/fragment_dialog_verify_code_0".equals(tag)) {
          return new FragmentDialogVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYRETURN: {
        if ("layout/fragment_empty_return_0".equals(tag)) {
          return new FragmentEmptyReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYRETURNSEARCH: {
        if ("layout/fragment_empty_return_search_0".equals(tag)) {
          return new FragmentEmptyReturnSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_return_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYRETURNTERMINAL: {
        if ("layout/fragment_empty_return_terminal_0".equals(tag)) {
          return new FragmentEmptyReturnTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_return_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGPAGE: {
        if ("layout/fragment_landing_page_0".equals(tag)) {
          return new FragmentLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINV2: {
        if ("layout/fragment_login_v2_0".equals(tag)) {
          return new FragmentLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEDETAILSPAGER: {
        if ("layout/fragment_movedetails_pager_0".equals(tag)) {
          return new FragmentMovedetailsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movedetails_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEV2: {
        if ("layout/fragment_profile_v2_0".equals(tag)) {
          return new FragmentProfileV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERV2: {
        if ("layout/fragment_register_v2_0".equals(tag)) {
          return new FragmentRegisterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAIL: {
        if ("layout/fragment_ticket_detail_0".equals(tag)) {
          return new FragmentTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKPLATE: {
        if ("layout/fragment_truckplate_0".equals(tag)) {
          return new FragmentTruckplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truckplate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGVISIT: {
        if ("layout/fragment_upcoming_visit_0".equals(tag)) {
          return new FragmentUpcomingVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENTIMAGE: {
        if ("layout/item_attachment_image_0".equals(tag)) {
          return new ItemAttachmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKINMOVE: {
        if ("layout/item_checkin_move_0".equals(tag)) {
          return new ItemCheckinMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERDROPDOWNVIEW: {
        if ("layout/item_spinner_dropdown_view_0".equals(tag)) {
          return new ItemSpinnerDropdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_dropdown_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERTITLE: {
        if ("layout/item_spinner_title_0".equals(tag)) {
          return new ItemSpinnerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMINALLAYOUT: {
        if ("layout/item_terminal_layout_0".equals(tag)) {
          return new ItemTerminalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terminal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAIL: {
        if ("layout/item_ticket_detail_0".equals(tag)) {
          return new ItemTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAILERROR: {
        if ("layout/item_ticket_detail_error_0".equals(tag)) {
          return new ItemTicketDetailErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAILERRORHEADER: {
        if ("layout/item_ticket_detail_error_header_0".equals(tag)) {
          return new ItemTicketDetailErrorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail_error_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGVISIT: {
        if ("layout/item_upcomingvisit_0".equals(tag)) {
          return new ItemUpcomingvisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcomingvisit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERATTACHMENT: {
        if ("layout/layout_header_attachment_0".equals(tag)) {
          return new LayoutHeaderAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVEDETAILCHECKBOX: {
        if ("layout/layout_move_detail_checkbox_0".equals(tag)) {
          return new LayoutMoveDetailCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_move_detail_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVEDETAILCHIPVIEW: {
        if ("layout/layout_move_detail_chipview_0".equals(tag)) {
          return new LayoutMoveDetailChipviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_move_detail_chipview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVEDETAILINPUTTEXT: {
        if ("layout/layout_move_detail_input_text_0".equals(tag)) {
          return new LayoutMoveDetailInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_move_detail_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVEDETAILLABLETEXT: {
        if ("layout/layout_move_detail_lable_text_0".equals(tag)) {
          return new LayoutMoveDetailLableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_move_detail_lable_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVEDETAILSPINNER: {
        if ("layout/layout_move_detail_spinner_0".equals(tag)) {
          return new LayoutMoveDetailSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_move_detail_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETDETAILHEADER: {
        if ("layout/layout_ticket_detail_header_0".equals(tag)) {
          return new LayoutTicketDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHILDITEM: {
        if ("layout/list_item_child_item_0".equals(tag)) {
          return new ListItemChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_item is invalid. Received: " + tag);
      }
      // Like nav_item_layout below, this case accepts two tags: a view inflated from the
      // layout-v21 variant carries layout-v21/nav_header_0 and gets NavHeaderBindingV21Impl, the
      // default variant gets NavHeaderBindingImpl, and both are returned as ViewDataBinding so
      // callers see one type whichever variant was inflated.
      case  LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavHeaderBindingImpl(component, view);
        }
        if ("layout-v21/nav_header_0".equals(tag)) {
          return new NavHeaderBindingV21Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      // Same two-variant pattern as nav_header: the directory prefix in the tag, not the resource
      // id, decides which binding class is built, because both variants resolve to
      // R.layout.nav_item_layout.
      case  LAYOUT_NAVITEMLAYOUT: {
        if ("layout/nav_item_layout_0".equals(tag)) {
          return new NavItemLayoutBindingImpl(component, view);
        }
        if ("layout-v21/nav_item_layout_0".equals(tag)) {
          return new NavItemLayoutBindingV21Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTEXPANDABLEITEM: {
        if ("layout/parent_expandable_item_0".equals(tag)) {
          return new ParentExpandableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_expandable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTICKETERROR: {
        if ("layout/popup_ticket_error_0".equals(tag)) {
          return new PopupTicketErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ticket_error is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERCONTAINERLISTFOOTER: {
        if ("layout/recycler_container_list_footer_0".equals(tag)) {
          return new RecyclerContainerListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_container_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERCONTAINERLISTITEM: {
        if ("layout/recycler_container_list_item_0".equals(tag)) {
          return new RecyclerContainerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_container_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERCONTAINERSEARCHITEM: {
        if ("layout/recycler_container_search_item_0".equals(tag)) {
          return new RecyclerContainerSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_container_search_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch; getDataBinder sends only ids 1
    // through 50 here, and each of those has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Second switch, for internal ids 51 and 52, with the same tag rule: a root tag of
   * layout/<name>_0 builds the binding, anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 in getDataBinder, which is why this layout lands here and not in
      // the first switch.
      case  LAYOUT_RECYCLERCONTAINERSEARCHMESSAGE: {
        if ("layout/recycler_container_search_message_0".equals(tag)) {
          return new RecyclerContainerSearchMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_container_search_message is invalid. Received: " + tag);
      }
      // Id 52: (52 - 1) / 50 is also 1, so the highest internal id is handled by this method too.
      case  LAYOUT_RECYCLERVIEWEMPTYRETURNINSTRUCTIONS: {
        if ("layout/recyclerview_empty_return_instructions_0".equals(tag)) {
          return new RecyclerviewEmptyReturnInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_empty_return_instructions is invalid. Received: " + tag);
      }
    }
    // As in the first switch, only an id with no case here reaches this null; ids 51 and 52 always
    // return or throw above.
    return null;
  }

  /**
   * Single-root entry point: returns null for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, and
   * for known layouts requires the root view to carry a tag before dispatching to the switch
   * method for its bucket.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which the > 0 test below turns into a null
    // result rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file and resource directory the view came from; the switch
      // methods compare it against the expected path.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this throws
      // instead of returning null, unlike the unknown-layout path above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Buckets of 50: ids 1 to 50 give 0 and ids 51 and 52 give 1. Example: id 50 gives 49 / 50 =
      // 0 and id 51 gives 50 / 50 = 1. Subtracting 1 first is what keeps id 50 in bucket 0;
      // without it 50 / 50 would send it to the second method, which has no case for 50 and would
      // return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts; for ids 1 to 52 one of the two bucket cases above always
    // returns or throws first.
    return null;
  }

  /**
   * Multi-root variant: guards against a null or empty array, looks up the id and checks that the
   * first view has a tag, but its bucket switch has no cases, so every call that gets past those
   * checks returns null; no layout listed here is bound from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array yields null rather than an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other roots in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException as the single-view path, so a tagless first root of a known layout
        // fails the same way in both methods.
        throw new RuntimeException("view must have a tag");
      }
      // No case for either bucket, so control always falls through to the null return below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id; returns 0 for null or unlisted
   * tags. Both the layout/ and layout-v21/ tags of nav_header map to the same id, as do those of
   * nav_item_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 without touching InnerLayoutIdLookup, so a null tag alone never
    // triggers that table's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 54-entry map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup with SparseArray.get, which returns null for an id that has no entry, so
   * unknown ids come back as null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx base
   * adapters mapper; this mapper names no other dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names; as a nested static class its table is built on its first
   * use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The sole entry: id 0 is named _all, so convertBrIdToString(0) returns _all and every other
      // id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table with 54 entries: one per layout plus the layout-v21 variants of
   * nav_header and nav_item_layout. Its keys are the exact tag strings the switch methods accept,
   * so the two must stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key follows the pattern directory/name_0 and maps to that layout's R.layout id, which
      // getLayoutId returns unboxed.
      sKeys.put("layout/activity_html_0", com.talronia.emodal.R.layout.activity_html);
      sKeys.put("layout/activity_login_0", com.talronia.emodal.R.layout.activity_login);
      sKeys.put("layout/activity_terminal_0", com.talronia.emodal.R.layout.activity_terminal);
      sKeys.put("layout/child_expandable_view_0", com.talronia.emodal.R.layout.child_expandable_view);
      sKeys.put("layout/custom_toolbar_back_0", com.talronia.emodal.R.layout.custom_toolbar_back);
      sKeys.put("layout/fragment_add_attachments_0", com.talronia.emodal.R.layout.fragment_add_attachments);
      sKeys.put("layout/fragment_attachments_0", com.talronia.emodal.R.layout.fragment_attachments);
      sKeys.put("layout/fragment_change_password_v2_0", com.talronia.emodal.R.layout.fragment_change_password_v2);
      sKeys.put("layout/fragment_checkin_speedgate_0", com.talronia.emodal.R.layout.fragment_checkin_speedgate);
      sKeys.put("layout/fragment_detail_0", com.talronia.emodal.R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_v2_0", com.talronia.emodal.R.layout.fragment_detail_v2);
      sKeys.put("layout/fragment_dialog_forgot_email_v2_0", com.talronia.emodal.R.layout.fragment_dialog_forgot_email_v2);
      sKeys.put("layout/fragment_dialog_forgot_password_v2_0", com.talronia.emodal.R.layout.fragment_dialog_forgot_password_v2);
      sKeys.put("layout/fragment_dialog_verify_code_0", com.talronia.emodal.R.layout.fragment_dialog_verify_code);
      sKeys.put("layout/fragment_empty_return_0", com.talronia.emodal.R.layout.fragment_empty_return);
      sKeys.put("layout/fragment_empty_return_search_0", com.talronia.emodal.R.layout.fragment_empty_return_search);
      sKeys.put("layout/fragment_empty_return_terminal_0", com.talronia.emodal.R.layout.fragment_empty_return_terminal);
      sKeys.put("layout/fragment_landing_page_0", com.talronia.emodal.R.layout.fragment_landing_page);
      sKeys.put("layout/fragment_list_0", com.talronia.emodal.R.layout.fragment_list);
      sKeys.put("layout/fragment_login_v2_0", com.talronia.emodal.R.layout.fragment_login_v2);
      sKeys.put("layout/fragment_movedetails_pager_0", com.talronia.emodal.R.layout.fragment_movedetails_pager);
      sKeys.put("layout/fragment_profile_v2_0", com.talronia.emodal.R.layout.fragment_profile_v2);
      sKeys.put("layout/fragment_register_v2_0", com.talronia.emodal.R.layout.fragment_register_v2);
      sKeys.put("layout/fragment_ticket_detail_0", com.talronia.emodal.R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_truckplate_0", com.talronia.emodal.R.layout.fragment_truckplate);
      sKeys.put("layout/fragment_upcoming_visit_0", com.talronia.emodal.R.layout.fragment_upcoming_visit);
      sKeys.put("layout/item_attachment_image_0", com.talronia.emodal.R.layout.item_attachment_image);
      sKeys.put("layout/item_checkin_move_0", com.talronia.emodal.R.layout.item_checkin_move);
      sKeys.put("layout/item_spinner_dropdown_view_0", com.talronia.emodal.R.layout.item_spinner_dropdown_view);
      sKeys.put("layout/item_spinner_title_0", com.talronia.emodal.R.layout.item_spinner_title);
      sKeys.put("layout/item_terminal_layout_0", com.talronia.emodal.R.layout.item_terminal_layout);
      sKeys.put("layout/item_ticket_detail_0", com.talronia.emodal.R.layout.item_ticket_detail);
      sKeys.put("layout/item_ticket_detail_error_0", com.talronia.emodal.R.layout.item_ticket_detail_error);
      sKeys.put("layout/item_ticket_detail_error_header_0", com.talronia.emodal.R.layout.item_ticket_detail_error_header);
      sKeys.put("layout/item_upcomingvisit_0", com.talronia.emodal.R.layout.item_upcomingvisit);
      sKeys.put("layout/layout_header_attachment_0", com.talronia.emodal.R.layout.layout_header_attachment);
      sKeys.put("layout/layout_move_detail_checkbox_0", com.talronia.emodal.R.layout.layout_move_detail_checkbox);
      sKeys.put("layout/layout_move_detail_chipview_0", com.talronia.emodal.R.layout.layout_move_detail_chipview);
      sKeys.put("layout/layout_move_detail_input_text_0", com.talronia.emodal.R.layout.layout_move_detail_input_text);
      sKeys.put("layout/layout_move_detail_lable_text_0", com.talronia.emodal.R.layout.layout_move_detail_lable_text);
      sKeys.put("layout/layout_move_detail_spinner_0", com.talronia.emodal.R.layout.layout_move_detail_spinner);
      sKeys.put("layout/layout_ticket_detail_header_0", com.talronia.emodal.R.layout.layout_ticket_detail_header);
      sKeys.put("layout/list_item_child_item_0", com.talronia.emodal.R.layout.list_item_child_item);
      sKeys.put("layout/nav_header_0", com.talronia.emodal.R.layout.nav_header);
      // Second key for the same resource id: a view tagged from the layout-v21 directory resolves
      // to R.layout.nav_header just like the default one, and getDataBinder then picks the V21
      // binding from the tag.
      sKeys.put("layout-v21/nav_header_0", com.talronia.emodal.R.layout.nav_header);
      sKeys.put("layout/nav_item_layout_0", com.talronia.emodal.R.layout.nav_item_layout);
      // Same pairing for nav_item_layout, whose V21 binding is likewise chosen by tag in the first
      // switch.
      sKeys.put("layout-v21/nav_item_layout_0", com.talronia.emodal.R.layout.nav_item_layout);
      sKeys.put("layout/parent_expandable_item_0", com.talronia.emodal.R.layout.parent_expandable_item);
      sKeys.put("layout/popup_ticket_error_0", com.talronia.emodal.R.layout.popup_ticket_error);
      sKeys.put("layout/recycler_container_list_footer_0", com.talronia.emodal.R.layout.recycler_container_list_footer);
      sKeys.put("layout/recycler_container_list_item_0", com.talronia.emodal.R.layout.recycler_container_list_item);
      sKeys.put("layout/recycler_container_search_item_0", com.talronia.emodal.R.layout.recycler_container_search_item);
      sKeys.put("layout/recycler_container_search_message_0", com.talronia.emodal.R.layout.recycler_container_search_message);
      // Last entry; this layout is internal id 52 in INTERNAL_LAYOUT_ID_LOOKUP and is handled by
      // the second switch method.
      sKeys.put("layout/recyclerview_empty_return_instructions_0", com.talronia.emodal.R.layout.recyclerview_empty_return_instructions);
    }
  }
}
