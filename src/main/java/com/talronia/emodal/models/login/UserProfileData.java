/*
 * Maps the user profile JSON: identity fields such as email, user name, names, title and ids,
 * timestamps kept as text, address and contact data, app and CSR details, roles, data scopes and
 * the nested Claims with the menu tree and affiliations. Gson creates the object through the
 * no-args constructor and fills fields by reflection, so field order and the constructor's
 * position among the fields do not matter. Fields typed Object or raw ArrayList receive Gson's
 * generic types: maps, lists, strings, Doubles and booleans.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserProfileData
{
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Timestamps such as Modify_DtTm and lastLogin_Dt are held as raw strings; no parsing happens
     * here.
     */
    @SerializedName("Modify_DtTm")
    @Expose
    private String modifyDtTm;

    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Nested object that is null when the claims key is absent, and then no menu or affiliation
     * data is available.
     */
    @SerializedName("claims")
    @Expose
    private Claims claims;

    @SerializedName("lastLogin_Dt")
    @Expose
    private String lastLogin_Dt;

    /**
     * A primitive long, so it reads 0 when absent, while user_ID below is a boxed Integer that
     * reads null.
     */
    @SerializedName("User_Uid")
    @Expose
    private long userUid;

    @SerializedName("clientId")
    @Expose
    private String clientId;
    /**
     * No args constructor for use in serialization
     *
     */
    public UserProfileData() {
    }

    @SerializedName("user_ID")
    @Expose
    private Integer userID;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("address_Info")
    @Expose
    private String address_Info;
    /**
     * Typed Object, so a JSON object arrives as a map, an array as a list and a number as a
     * Double; callers must check the type before casting.
     */
    @SerializedName("contact_Info")
    @Expose
    private Object contact_Info;
    @SerializedName("app_Id")
    @Expose
    private Integer app_Id;
    /**
     * A String rather than a boolean, so callers compare text; Gson turns a JSON true or false
     * here into its string form.
     */
    @SerializedName("isCSRApprovelRequired")
    @Expose
    private String isCSRApprovelRequired;
    /**
     * Raw ArrayList, so its elements have no declared type and Gson builds generic maps, strings
     * or Doubles for them.
     */
    @SerializedName("roles")
    @Expose
    private ArrayList roles;
    @SerializedName("datascopes")
    @Expose
    private Object datascopes;
    @SerializedName("appCSRName")
    @Expose
    private String appCSRName;
    @SerializedName("appCSREmail")
    @Expose
    private String appCSREmail;


    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     *
     * @return
     * The modifyDtTm
     */
    public String getModifyDtTm() {
        return modifyDtTm;
    }


    /**
     *
     * @param modifyDtTm
     * The modifyDtTm
     */
    public void setModifyDtTm(String modifyDtTm) {
        this.modifyDtTm = modifyDtTm;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     *
     * @return
     * The claims
     */
    public Claims getClaims() {
        return claims;
    }

    /**
     *
     * @param claims
     * The claims
     */
    public void setClaims(Claims claims) {
        this.claims = claims;
    }

    /**
     *
     * @return
     * The userUid
     */
    public long getUserUid() {
        // Returns 0 when the profile JSON had no User_Uid.
        return userUid;
    }

    /**
     *
     * @param userUid
     * The User_Uid
     */
    public void setUserUid(long userUid) {
        this.userUid = userUid;
    }
    /**
     *
     * @return
     * The userID
     */
    public Integer getUserID() {
        // Returns null, not 0, when user_ID was absent, so unboxing it to int without a check
        // throws NullPointerException.
        return userID;
    }

    /**
     *
     * @param userID
     * The user_ID
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @param firstName
     * The firstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     *
     * @return
     * The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     *
     * @param lastName
     * The lastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     *
     * @return
     * The address_Info
     */
    public String getAddress_Info() {
        return address_Info;
    }

    /**
     *
     * @param address_Info
     * The address_Info
     */
    public void setAddress_Info(String address_Info) {
        this.address_Info = address_Info;
    }

    /**
     *
     * @return
     * The contact_Info
     */
    public Object getContact_Info() {
        return contact_Info;
    }

    /**
     *
     * @param contact_Info
     * The contact_Info
     */
    public void setContact_Info(Integer contact_Info) {
        // Both setContact_Info overloads write the same Object field; an Integer argument binds to
        // this overload and any other type binds to the Object overload below.
        this.contact_Info = contact_Info;
    }

    /**
     *
     * @return
     * The app_Id
     */
    public Integer getApp_Id() {
        // Follows the same boxed-null rule as getUserID when app_Id is missing.
        return app_Id;
    }

    /**
     *
     * @param app_Id
     * The app_Id
     */
    public void setApp_Id(Integer app_Id) {
        this.app_Id = app_Id;
    }

    /**
     *
     * @return
     * The isCSRApprovelRequired
     */
    public String getIsCSRApprovelRequired() {
        return isCSRApprovelRequired;
    }

    /**
     *
     * @param isCSRApprovelRequired
     * The isCSRApprovelRequired
     */
    public void setIsCSRApprovelRequired(String isCSRApprovelRequired) {
        this.isCSRApprovelRequired = isCSRApprovelRequired;
    }

    /**
     *
     * @return
     * The roles
     */
    public ArrayList getRoles() {
        return roles;
    }

    /**
     *
     * @param roles
     * The roles
     */
    public void setRoles(ArrayList roles) {
        this.roles = roles;
    }

    /**
     * Accepts any object, including a map taken from a parsed response, so this is the overload
     * that matches when copying the value from getContact_Info.
     */
    public void setContact_Info(Object contact_Info) {
        this.contact_Info = contact_Info;
    }

    /**
     *
     * @return
     * The datascopes
     */
    public Object getDatascopes() {
        // Returns whatever generic structure Gson built for datascopes, or null when the key was
        // absent.
        return datascopes;
    }

    /**
     *
     * @param datascopes
     * The datascopes
     */
    public void setDatascopes(Object datascopes) {
        this.datascopes = datascopes;
    }

    /**
     *
     * @return
     * The appCSRName
     */
    public String getAppCSRName() {
        return appCSRName;
    }

    /**
     *
     * @param appCSRName
     * The appCSRName
     */
    public void setAppCSRName(String appCSRName) {
        this.appCSRName = appCSRName;
    }

    /**
     *
     * @return
     * The appCSREmail
     */
    public String getAppCSREmail() {
        return appCSREmail;
    }

    /**
     *
     * @param appCSREmail
     * The appCSREmail
     */
    public void setAppCSREmail(String appCSREmail) {
        this.appCSREmail = appCSREmail;
    }

    /**
     *
     * @return
     * The lastLogin_Dt
     */
    public String getLastLogin_Dt() {
        return lastLogin_Dt;
    }

    /**
     *
     * @param lastLogin_Dt
     * The lastLogin_Dt
     */
    public void setLastLogin_Dt(String lastLogin_Dt) {
        this.lastLogin_Dt = lastLogin_Dt;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
