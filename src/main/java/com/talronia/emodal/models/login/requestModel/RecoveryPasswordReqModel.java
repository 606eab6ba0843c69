/*
 * Holds the five values of an account-recovery request and ties each Java-style field to a
 * mixed-case JSON key such as EmailOrPhone or Verificationtype_Cd; the accessors only store and
 * return values.
 */
package com.talronia.emodal.models.login.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Model used to data binding while recover a user or password*/
@JsonPropertyOrder({"EmailOrPhone","recoverOptionTpe","Verificationtype_Cd","IsRequestForUserName","ClientId"})
public class RecoveryPasswordReqModel {
    @JsonProperty("EmailOrPhone")
    private String emailOrPhone;
    // The key keeps the spelling recoverOptionTpe, which VerifyCodeReqModel uses too; changing it
    // here changes the key on the wire.
    @JsonProperty("recoverOptionTpe")
    private String recoveryOptionType;
    @JsonProperty("Verificationtype_Cd")
    private String verif_type_cd;
    // Defaults to false; isReq4Uname and setReq4Uname share the field's name, so Jackson applies
    // the IsRequestForUserName key to them as well.
    @JsonProperty("IsRequestForUserName")
    private  boolean req4Uname;
    @JsonProperty("ClientId")
    private String cliendId;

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
