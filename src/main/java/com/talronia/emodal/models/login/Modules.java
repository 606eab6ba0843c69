/*
 * Middle level of the menu tree: one module of a Menu entry, with its ids, name, sequence,
 * menu-visibility flag and the Interfaces it contains, filled by Gson with no setters.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Modules {
    @SerializedName("module_Id")
    @Expose
    private String moduleID;
    @SerializedName("module_Uid")
    @Expose
    private String module_UID;
    @SerializedName("moduleName")
    @Expose
    private String moduleName;
    @SerializedName("moduleSeqNo")
    @Expose
    private String moduleSeqNo;

    /**
     * Primitive boolean, so it reads false when the key is absent.
     */
    @SerializedName("showInMenu_Flg")
    @Expose
    private boolean showInMenuFlg;

    /**
     * Null, not an empty list, when the interfaces key is missing.
     */
    @SerializedName("interfaces")
    @Expose
    private ArrayList<Interfaces> interfaces = null;

    public String getModuleID() {
        return moduleID;
    }

    public String getModule_UID() {
        return module_UID;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleSeqNo() {
        return moduleSeqNo;
    }

    public boolean isShowInMenuFlg() {
        return showInMenuFlg;
    }

    public ArrayList<Interfaces> getInterfaces() {
        return interfaces;
    }
}
