/*
 * Describes one company affiliation listed in Claims: app and company ids, company UID, type code
 * and name, plus flags for company-wide data access and primary affiliation. Gson fills it from
 * JSON, and the setters also allow building one in code.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAffiliation {
    /**
     * Primitive ints, so a missing app_Id or company_Id leaves 0.
     */
    @SerializedName("app_Id")
    @Expose
    private int appId;
    @SerializedName("company_Id")
    @Expose
    private int company_Id;
    @SerializedName("company_Uid")
    @Expose
    private String companyUID;
    @SerializedName("companyType_Cd")
    @Expose
    private String companyTypeCode;
    @SerializedName("company_Nm")
    @Expose
    private String company_Name;
    /**
     * The JSON key is hasCompanywideDataAccess while the accessor is isCompanywideDataAccess; only
     * the annotation decides which key is read.
     */
    @SerializedName("hasCompanywideDataAccess")
    @Expose
    private boolean companywideDataAccess;
    /**
     * Primitive boolean, false when isPrimary is absent; nothing here stops several affiliations
     * in one list from all being primary.
     */
    @SerializedName("isPrimary")
    @Expose
    private boolean primary;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getCompany_Id() {
        return company_Id;
    }

    public void setCompany_Id(int company_Id) {
        this.company_Id = company_Id;
    }

    public String getCompanyUID() {
        return companyUID;
    }

    public void setCompanyUID(String companyUID) {
        this.companyUID = companyUID;
    }

    public String getCompanyTypeCode() {
        return companyTypeCode;
    }

    public void setCompanyTypeCode(String companyTypeCode) {
        this.companyTypeCode = companyTypeCode;
    }

    public String getCompany_Name() {
        return company_Name;
    }

    public void setCompany_Name(String company_Name) {
        this.company_Name = company_Name;
    }

    public boolean isCompanywideDataAccess() {
        return companywideDataAccess;
    }

    public void setCompanywideDataAccess(boolean companywideDataAccess) {
        this.companywideDataAccess = companywideDataAccess;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }
}
