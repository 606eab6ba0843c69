/*
 * Holds the values of a new-account registration for Jackson: each field is tied to a JSON key,
 * and the class-level list sets the write order for the keys it names. Setters store values as
 * given, the password included, so any checking lies outside this class. acceptedtc is the only
 * primitive and is written as false when unset, while unset strings stay null.
 */
package com.talronia.emodal.models.login.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"username", "password", "email", "phone",
        "firstname", "lastname", "deviceid", "type", "AcctCompanyName",
        "AcceptedTC", "DeviceToken", "Platform"})
public class RegisterRequestModel {

    @JsonProperty("username")
    private String username;

    @JsonProperty("password")
    private String password;

    @JsonProperty("email")
    private String email;

    @JsonProperty("phone")
    private String phone;

    @JsonProperty("firstname")
    private String firstname;

    @JsonProperty("lastname")
    private String lastname;

    @JsonProperty("deviceid")
    private String deviceid;

    @JsonProperty("type")
    private String type;

    @JsonProperty("acctcompanyname")
    private String acctcompanyname;

    // Written as false unless setAcceptedtc(true) is called, since a primitive boolean has no
    // absent state; getAcceptedtc maps to this same key despite its get prefix.
    @JsonProperty("acceptedtc")
    private boolean acceptedtc;

    // Kept apart from devicetoken below: the two have separate fields and accessors
    // (getDeviceToken versus getDevicetoken), so both keys are written and setting one leaves the
    // other null.
    @JsonProperty("DeviceToken")
    private String deviceToken;

    @JsonProperty("platform")
    private String platform;

    @JsonProperty("devicetoken")
    private String devicetoken;

    // The password is stored exactly as passed; nothing here encodes or masks it, and it is
    // serialized under the password key.
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setAcceptedtc(boolean acceptedtc) {
        this.acceptedtc = acceptedtc;
    }

    public boolean getAcceptedtc() {
        return acceptedtc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setAcctcompanyname(String acctcompanyname) {
        this.acctcompanyname = acctcompanyname;
    }

    public String getAcctcompanyname() {
        return acctcompanyname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
