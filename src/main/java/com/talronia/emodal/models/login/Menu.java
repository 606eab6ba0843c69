/*
 * Top level of the menu tree held by Claims: an application's id, name and sequence number plus
 * its Modules list, all filled by Gson and exposed only through getters.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Menu {
    @SerializedName("applicationId")
    @Expose
    private String appId;
    @SerializedName("applicationName")
    @Expose
    private String appName;
    @SerializedName("applicationSeqNo")
    @Expose
    private String appSeqNo;

    /**
     * Null, not empty, when the modules key is missing or JSON null.
     */
    @SerializedName("modules")
    @Expose
    private ArrayList<Modules> modules = null;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSeqNo() {
        return appSeqNo;
    }

    public ArrayList<Modules> getModules() {
        return modules;
    }
}
