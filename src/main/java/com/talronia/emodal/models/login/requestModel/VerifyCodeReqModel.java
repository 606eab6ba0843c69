/*
 * Holds a verification code together with the recovery details and a new password pair, bound to
 * mixed-case JSON keys by Jackson. Five keys, from EmailOrPhone through ClientId, are spelled as
 * in RecoveryPasswordReqModel, so both bodies carry those values under identical names. The
 * accessors only store and return values.
 */
package com.talronia.emodal.models.login.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"UserUid", "VerificationCode", "EmailOrPhone",
        "recoverOptionTpe", "Password", "ConfirmPassword", "Verificationtype_Cd",
        "IsRequestForUserName", "ClientId"})
public class VerifyCodeReqModel {

    // Mapped to the key UserUid and held as a String, unlike the long userid of
    // ProfileUpdateRequestModel.
    @JsonProperty("UserUid")
    private String userId;

    @JsonProperty("VerificationCode")
    private String verificationCode;

    @JsonProperty("EmailOrPhone")
    private String emailOrPhone;

    @JsonProperty("recoverOptionTpe")
    private String recoveryOptionType;

    @JsonProperty("Password")
    private String password;

    // Held independently of password; nothing in this class compares the two.
    @JsonProperty("ConfirmPassword")
    private String confirmPassword;

    @JsonProperty("Verificationtype_Cd")
    private String verif_type_cd;

    // A primitive, so it is written as false unless setReq4Uname(true) is called.
    @JsonProperty("IsRequestForUserName")
    private  boolean req4Uname;

    // The field and its accessors use the name cliendId while the JSON key is ClientId; the shared
    // implicit name lets Jackson apply that key to all three.
    @JsonProperty("ClientId")
    private String cliendId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getEmailOrPhone() {
        return emailOrPhone;
    }

    public void setEmailOrPhone(String emailOrPhone) {
        this.emailOrPhone = emailOrPhone;
    }

    public String getRecoveryOptionType() {
        return recoveryOptionType;
    }

    public void setRecoveryOptionType(String recoveryOptionType) {
        this.recoveryOptionType = recoveryOptionType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getVerif_type_cd() {
        return verif_type_cd;
    }

    public void setVerif_type_cd(String verif_type_cd) {
        this.verif_type_cd = verif_type_cd;
    }

    public boolean isReq4Uname() {
        return req4Uname;
    }

    public void setReq4Uname(boolean req4Uname) {
        this.req4Uname = req4Uname;
    }

    public String getCliendId() {
        return cliendId;
    }

    public void setCliendId(String cliendId) {
        this.cliendId = cliendId;
    }
}
