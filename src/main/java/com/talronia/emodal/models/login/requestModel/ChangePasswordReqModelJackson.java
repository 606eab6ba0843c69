/*
 * Request body for the password change, written by Jackson: each field maps to the Pascal-case key
 * in its @JsonProperty, and the keys are written in the order OldPassword, NewPassword,
 * ConfirmPassword. There are only setters, so every value is set before the object is sent.
 */
package com.talronia.emodal.models.login.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Body of api/User/ChangePassword; the keys follow VerifyCodeReqModel's Password/ConfirmPassword.
 */
@JsonPropertyOrder({"OldPassword", "NewPassword", "ConfirmPassword"})
public class ChangePasswordReqModelJackson {

    @JsonProperty("OldPassword")
    private String oldPassword;

    @JsonProperty("NewPassword")
    private String newPassword;

    @JsonProperty("ConfirmPassword")
    private String confirmPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
