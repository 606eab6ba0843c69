/*
 * Maps the claims JSON object held by UserProfileData: creation and access-rights change
 * timestamps, user UID, home page, language, full name, the menu tree and the user's company
 * affiliations. Gson fills every field by reflection, and the menu list nests Menu, then Modules,
 * then Interfaces, giving a three-level tree.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Claims {
    /**
     * The keys keep the server's mixed casing, such as createD_DTTM; Gson matches key names
     * exactly, so these annotation strings must not be normalised.
     */
    @SerializedName("createD_DTTM")
    @Expose
    private String cREATEDDTTM;
    @SerializedName("accessrightsmodifieD_DTTM")
    @Expose
    private String aCCESSRIGHTSMODIFIEDDTTM;
    @SerializedName("useR_UID")
    @Expose
    private String uSERUID;
    @SerializedName("homepage")
    @Expose
    private String hOMEPAGE;
    @SerializedName("language")
    @Expose
    private String lANGUAGE;
    @SerializedName("fullname")
    @Expose
    private String fULLNAME;
    /**
     * Has a getter but no setter, so it is filled only by deserialization; it stays null when the
     * menu key is absent.
     */
    @SerializedName("menu")
    @Expose
    private ArrayList<Menu> mENU = null;
    /**
     * Has no initialiser, so it is also null when the key is missing; callers must null-check
     * before iterating.
     */
    @SerializedName("userAffiliations")
    @Expose
    private ArrayList<UserAffiliation> userAffiliations;

    public String getCREATEDDTTM() {
        return cREATEDDTTM;
    }

    public void setCREATEDDTTM(String cREATEDDTTM) {
        this.cREATEDDTTM = cREATEDDTTM;
    }

    public String getACCESSRIGHTSMODIFIEDDTTM() {
        return aCCESSRIGHTSMODIFIEDDTTM;
    }

    public void setACCESSRIGHTSMODIFIEDDTTM(String aCCESSRIGHTSMODIFIEDDTTM) {
        this.aCCESSRIGHTSMODIFIEDDTTM = aCCESSRIGHTSMODIFIEDDTTM;
    }

    public String getUSERUID() {
        return uSERUID;
    }

    public void setUSERUID(String uSERUID) {
        this.uSERUID = uSERUID;
    }

    public String getHOMEPAGE() {
        return hOMEPAGE;
    }

    public void setHOMEPAGE(String hOMEPAGE) {
        this.hOMEPAGE = hOMEPAGE;
    }

    public String getLANGUAGE() {
        return lANGUAGE;
    }

    public void setLANGUAGE(String lANGUAGE) {
        this.lANGUAGE = lANGUAGE;
    }

    public String getFULLNAME() {
        return fULLNAME;
    }

    public void setFULLNAME(String fULLNAME) {
        this.fULLNAME = fULLNAME;
    }

    public ArrayList<UserAffiliation> getUserAffiliations() {
        return userAffiliations;
    }

    public void setUserAffiliations(ArrayList<UserAffiliation> userAffiliations) {
        this.userAffiliations = userAffiliations;
    }

    public ArrayList<Menu> getmENU() {
        return mENU;
    }

}
