/*
 * Carries an error's message, detail, msgSvcd, severity and optional title; the fields are
 * package-private so that AppError$$Parcelable reads and writes them directly.
 */
package com.talronia.emodal.models.pregate;

import org.parceler.Parcel;

@Parcel
public class AppError {

    String message;
    String msgSvcd;
    String MsgDtl;
    boolean isTitle = false;
    int ErrSeverity;
    String title= "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgSvcd() {
        return msgSvcd;
    }

    public void setMsgSvcd(String msgSvcd) {
        this.msgSvcd = msgSvcd;
    }

    public String getMsgDtl() {
        return MsgDtl;
    }

    public void setMsgDtl(String msgDtl) {
        MsgDtl = msgDtl;
    }

    public int getErrSeverity() {
        return ErrSeverity;
    }

    public void setErrSeverity(int errSeverity) {
        ErrSeverity = errSeverity;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setting any title, even null or empty, sets isTitle to true, and nothing here resets it to
     * false; the default title is the empty string.
     */
    public void setTitle(String title) {
        this.title = title;
        this.isTitle = true;
    }

    public boolean isTitle() {
        return isTitle;
    }
}
