/*
 * Holds a user's account profile: id, type, login name, contact details, company, feature strings,
 * agreement flags and three notification switches. Fields are package-private and carry no name
 * annotations, so Gson fills them only from JSON keys that match the field names exactly, such as
 * "UserId" or "NotifyLFD". createFromJson is the JSON entry point. User$$Parcelable in this
 * package reads and writes these same fields directly to pass a User through a Parcel.
 */
package com.talronia.emodal.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

import org.json.JSONObject;
import org.parceler.Parcel;

/**
 * User$$Parcelable writes and reads each field by hand in a fixed order, so a new field here only
 * crosses a parcel if it is added to both its write and its read.
 */
@Parcel
public class User implements Serializable {
    /**
     * UserId defaults to 0 when the JSON has no "UserId" key.
     */
    long UserId;

    String Type;

    String Username;

    String Email;

    String Phone;

    String TruckingCompanySCACFeature;

    String FirstName;

    String LastName;

    String Features;

    /**
     * PPAccepted is held as a String, unlike the boolean ToSAccepted, so getPPAccepted returns the
     * text exactly as received.
     */
    String PPAccepted;

    boolean ToSAccepted;

    boolean NotifyStatus;

    boolean NotifyHold;

    boolean NotifyLFD;

    String AcctCompanyName;

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }


    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTruckingCompanySCACFeature() {
        return TruckingCompanySCACFeature;
    }

    public void setTruckingCompanySCACFeature(String truckingCompanySCACFeature) {
        TruckingCompanySCACFeature = truckingCompanySCACFeature;
    }

    public String getFeatures() {
        return Features;
    }

    public void setFeatures(String features) {
        Features = features;
    }

    public boolean isToSAccepted() {
        return ToSAccepted;
    }

    public void setToSAccepted(boolean toSAccepted) {
        ToSAccepted = toSAccepted;
    }

    public String getPPAccepted() {
        return PPAccepted;
    }

    public void setPPAccepted(String PPAccepted) {
        this.PPAccepted = PPAccepted;
    }

    public String getAcctCompanyName() {
        return AcctCompanyName;
    }

    public void setAcctCompanyName(String acctCompanyName) {
        AcctCompanyName = acctCompanyName;
    }

    public boolean isNotifyStatus() {
        return NotifyStatus;
    }

    public void setNotifyStatus(boolean notifyStatus) {
        NotifyStatus = notifyStatus;
    }

    public boolean isNotifyHold() {
        return NotifyHold;
    }

    public void setNotifyHold(boolean notifyHold) {
        NotifyHold = notifyHold;
    }

    public boolean isNotifyLFD() {
        return NotifyLFD;
    }

    public void setNotifyLFD(boolean notifyLFD) {
        NotifyLFD = notifyLFD;
    }

    /**
     * Converts the JSONObject to its string form and lets Gson map keys to fields. On any
     * exception, including a null argument, the error is logged and the blank User created first
     * is returned with default field values.
     */
    public static User createFromJson(JSONObject jsonObject) {
        User item = new User();
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = builder.create();
            item = gson.fromJson(jsonObject.toString(), User.class);
        } catch (Exception ex) {
            Log.e(User.class.getName(), "Error while parsing JSON: " + ex.getLocalizedMessage());
            ex.printStackTrace();
        }
        return item;
    }
}
