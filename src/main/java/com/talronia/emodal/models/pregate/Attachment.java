/*
 * Describes one attachment: image URL and caption, base64 content, file names, two appointment
 * ids, an action code, a selection flag and a move index. Parceler handles it through
 * Attachment$$Parcelable, which reads and writes the package-private fields directly, and the
 * class is also Serializable.
 */
package com.talronia.emodal.models.pregate;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class Attachment implements Serializable {
    /**
     * Strings start as empty strings, so a fresh instance returns "" rather than null from its
     * string getters.
     */
    String imgURL = "";
    String imgCaption = "";
    boolean selected = false;
    String AttachmentBase64 = "";
    String AttachmentName = "";
    /**
     * Caption and Url have no accessors in this class; they are reached through package-level
     * access, as the parcel reader does.
     */
    String Caption = "";
    String UploadedAttachmentName = "";
    String Url ="";
    String ActionType="";
    String OldGateApptId="";
    String currentApptId="";
    /**
     * Starts at -1 rather than 0; setMoveIndex accepts any int.
     */
    int moveIndex=-1;


    /**
     * setActionType does not check its argument against these three codes.
     */
    public final static String ACTION_ADD = "A";
    public final static String ACTION_UPDATE = "U";
    public final static String ACTION_DELETE = "D";

    public String getAttachmentBase64() {
        return AttachmentBase64;
    }

    public void setAttachmentBase64(String attachmentBase64) {
        AttachmentBase64 = attachmentBase64;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public String getUploadedAttachmentName() {
        return UploadedAttachmentName;
    }

    public void setUploadedAttachmentName(String uploadedAttachmentName) {
        UploadedAttachmentName = uploadedAttachmentName;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public String getOldGateApptId() {
        return OldGateApptId;
    }

    public void setOldGateApptId(String oldGateApptId) {
        OldGateApptId = oldGateApptId;
    }
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImgCaption() {
        return imgCaption;
    }

    public void setImgCaption(String imgCaption) {
        this.imgCaption = imgCaption;
    }


    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public int getMoveIndex() {
        return moveIndex;
    }

    public void setMoveIndex(int moveIndex) {
        this.moveIndex = moveIndex;
    }

    public String getCurrentApptId() {
        return currentApptId;
    }

    public void setCurrentApptId(String currentApptId) {
        this.currentApptId = currentApptId;
    }

}
