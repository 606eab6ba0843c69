/*
 * Holds one container move: container, reference, seal, chassis and slot data, form fields as
 * FieldMap items, attachments and a list of AppError. The @Parcel annotation pairs it with
 * Move$$Parcelable, which sets these package-private fields directly, so renaming a field or
 * making it private breaks that class. Lists are either set whole or grown with the add methods,
 * which create the list first if it is null.
 */
package com.talronia.emodal.models.pregate;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Move {

    String moveType = "";
    String containerNo = "";
    String refNo = "";
    /**
     * A raw list with no default, so it stays null until set; it is parcelled with Java
     * serialization.
     */
    ArrayList seal;
    /**
     * moveInd and sgInd default to 0, and nothing here checks their values.
     */
    int moveInd;
    /**
     * Has no default, so getRequiredField returns null until it is set or unparcelled.
     */
    ArrayList<String> requiredField;
    String line = "";
    String ISO = "";
    String szTpHt = "";
    String ownChasis = "";
    String Chassis = "";
    String sgPregate = "";
    int sgInd;
    String UOM = "";

    public ArrayList<FieldMap> getFieldMap() {
        return FieldMap;
    }

    public void setFieldMap(ArrayList<FieldMap> fieldMap) {
        FieldMap = fieldMap;
    }

    /**
     * Starts empty, but setFieldMap(null) or an unparcel of a null list leaves it null, so
     * getFieldMap can return null while addFieldMap still works.
     */
    ArrayList<FieldMap> FieldMap = new ArrayList<FieldMap>();
    String Certflg = "";
    public String getVerifiedBy() {
        return verifiedBy;
    }

    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    String verifiedBy = "";
    public String getVarmass() {
        return Varmass;
    }

    public void setVarmass(String varmass) {
        Varmass = varmass;
    }

    String Varmass = "";

    public String getCertflg() {
        return Certflg;
    }

    public void setCertflg(String certflg) {
        Certflg = certflg;
    }


    public ArrayList getAttachment() {
        return attachment;
    }

    public void setAttachment(ArrayList attachment) {
        this.attachment = attachment;
    }

    String slot = "";

    public String getAppGateId() {
        return appGateId;
    }

    public void setAppGateId(String appGateId) {
        this.appGateId = appGateId;
    }

    String appGateId = "";
    /**
     * An untyped list kept apart from arrayAttachment; each one is set and parcelled on its own.
     */
    ArrayList attachment;
    /**
     * The typed attachment list that addAttachments appends to.
     */
    ArrayList <Attachment> arrayAttachment = new ArrayList<>();

    public String getMoveType() {
        return moveType;
    }

    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
    public ArrayList getSeal() {
        return seal;
    }
    public void setSeal(ArrayList seal) {
        this.seal = seal;
    }
    public int getSgInd() {
        return sgInd;
    }
    public void setSgInd(int speedGate) {
        this.sgInd = speedGate;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getISO() {
        return ISO;
    }
    public void setISO(String ISO) {
        this.ISO = ISO;
    }

    public String getSzTpHt() {
        return szTpHt;
    }

    public void setSzTpHt(String szTpHt) {
        this.szTpHt = szTpHt;
    }

    public String getOwnChasis() {
        return ownChasis;
    }

    public void setOwnChasis(String ownChasis) {
        this.ownChasis = ownChasis;
    }

    public int getMoveInd() {
        return moveInd;
    }

    public void setMoveInd(int MoveInd) {
        this.moveInd = MoveInd;
    }

    public String getSgPregate() {
        return sgPregate;
    }

    public void setSgPregate(String sgPregate) {
        this.sgPregate = sgPregate;
    }

    public String getUOM() {
        return UOM;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public ArrayList<String> getRequiredField() {
        return requiredField;
    }

    public void setRequiredField(ArrayList<String> requiredField) {
        this.requiredField = requiredField;
    }

    /**
     * Creates the list when it has been set to null, then appends; duplicates are allowed.
     */
    public void addFieldMap(FieldMap fieldMap) { if (FieldMap == null) FieldMap = new ArrayList<FieldMap>(); FieldMap.add(fieldMap); }

    public String getChassis() {
        return Chassis;
    }

    public void setChassis(String chassis) {
        Chassis = chassis;
    }

    public ArrayList<Attachment> getArrayAttachment() {
        return arrayAttachment;
    }

    public void setArrayAttachment(ArrayList<Attachment> arrayAttachment) {
        this.arrayAttachment = arrayAttachment;
    }

    public void addAttachments(Attachment attach) {
        if (arrayAttachment == null)
            arrayAttachment = new ArrayList<Attachment>();
        arrayAttachment.add(attach);
    }

    public String getCOM_REF_SZTHT() {
        return COM_REF_SZTHT;
    }

    public void setCOM_REF_SZTHT(String COM_REF_SZTHT) {
        this.COM_REF_SZTHT = COM_REF_SZTHT;
    }

    String COM_REF_SZTHT = "";

    public String getSpeedGateStatus() {
        return SpeedGateStatus;
    }

    public void setSpeedGateStatus(String speedGateStatus) {
        SpeedGateStatus = speedGateStatus;
    }

    String SpeedGateStatus = "";
    public ArrayList<AppError> getErrors() {
        // Unlike getFieldMap, this getter creates and stores an empty list when errors is null, so
        // it never returns null and anything added to the result stays in the move.
        if(errors == null)
            errors = new ArrayList<AppError>();
        return errors;
    }

    public boolean isTempSaved() {
        return isTempSaved;
    }

    public void setTempSaved(boolean tempSaved) {
        isTempSaved = tempSaved;
    }

    /**
     * Starts false.
     */
    boolean isTempSaved = false;

    /**
     * null is accepted here; the next getErrors or addError call replaces it with an empty list.
     */
    public void setErrors(ArrayList<AppError> errors) {
        this.errors = errors;
    }

    ArrayList<AppError> errors = new ArrayList<>();

    public void addError(AppError err)
    {
        if (errors == null)
            errors = new ArrayList<AppError>();
        errors.add(err);
    }
}
