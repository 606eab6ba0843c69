/*
 * Carries a user record as a Jackson-bound JSON object: an id, names, contact details, two feature
 * strings, a company name and six flags. Each private field is tied to its lowercase key by
 * @JsonProperty, and the class-level order fixes the sequence in which the sixteen keys are
 * written. Callers fill it through the setters, or Jackson fills it while reading, and every
 * setter stores its argument unchanged with no checks. The id and the six flags are primitives, so
 * an unset one is written as 0 or false, while unset strings stay null.
 */
package com.talronia.emodal.models.login.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Every name in this list equals a key given to a field below, so the output follows the list
 * exactly; a new field whose key is left out of the list is written after the listed ones.
 */
@JsonPropertyOrder({"userid", "type", "username", "firstname",
        "lastname", "email", "phone",
        "truckingcompanyscacfeature", "features", "tosaccepted",
        "ppaccepted", "acctcompanyname", "changepasswordflg",
        "notifystatus", "notifyhold", "notifylfd"})
public class ProfileUpdateRequestModel {

    // A primitive long, so a request built without calling setUserid carries 0 rather than leaving
    // the key out.
    @JsonProperty("userid")
    private long userid;

    @JsonProperty("type")
    private String type;

    @JsonProperty("username")
    private String username;

    @JsonProperty("firstname")
    private String firstname;

    @JsonProperty("lastname")
    private String lastname;

    @JsonProperty("email")
    private String email;

    @JsonProperty("phone")
    private String phone;

    // Both feature fields are plain strings passed through as given; nothing here parses or splits
    // them.
    @JsonProperty("truckingcompanyscacfeature")
    private String truckingcompanyscacfeature;

    @JsonProperty("features")
    private String features;

    // This flag and the ones after it default to false, so leaving a setter uncalled sends an
    // explicit false, not a missing value.
    @JsonProperty("tosaccepted")
    private boolean tosaccepted;

    @JsonProperty("ppaccepted")
    private boolean ppaccepted;

    @JsonProperty("acctcompanyname")
    private String acctcompanyname;

    @JsonProperty("changepasswordflg")
    private boolean changepasswordflg;

    @JsonProperty("notifystatus")
    private boolean notifystatus;

    @JsonProperty("notifyhold")
    private boolean notifyhold;

    @JsonProperty("notifylfd")
    private boolean notifylfd;

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setAcctcompanyname(String acctcompanyname) {
        this.acctcompanyname = acctcompanyname;
    }

    public String getAcctcompanyname() {
        return acctcompanyname;
    }

    public void setPpaccepted(boolean ppaccepted) {
        this.ppaccepted = ppaccepted;
    }

    // The boolean getters here use the get prefix rather than is; Jackson still derives the name
    // ppaccepted from it, which matches the field's key, so the value is written once.
    public boolean getPpaccepted() {
        return ppaccepted;
    }

    public void setChangepasswordflg(boolean changepasswordflg) {
        this.changepasswordflg = changepasswordflg;
    }

    public boolean getChangepasswordflg() {
        return changepasswordflg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getUserid() {
        return userid;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setTruckingcompanyscacfeature(String truckingcompanyscacfeature) {
        this.truckingcompanyscacfeature = truckingcompanyscacfeature;
    }

    public String getTruckingcompanyscacfeature() {
        return truckingcompanyscacfeature;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getFeatures() {
        return features;
    }

    public void setNotifyhold(boolean notifyhold) {
        this.notifyhold = notifyhold;
    }

    public boolean getNotifyhold() {
        return notifyhold;
    }

    public void setNotifystatus(boolean notifystatus) {
        this.notifystatus = notifystatus;
    }

    public boolean getNotifystatus() {
        return notifystatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTosaccepted(boolean tosaccepted) {
        this.tosaccepted = tosaccepted;
    }

    public boolean getTosaccepted() {
        return tosaccepted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setNotifylfd(boolean notifylfd) {
        this.notifylfd = notifylfd;
    }

    public boolean getNotifylfd() {
        return notifylfd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

}
