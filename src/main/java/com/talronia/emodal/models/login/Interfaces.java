/*
 * Leaf of the menu tree: one entry inside a Modules list, with id, UID, description, sequence, URL
 * and menu-visibility flag. It has only getters, so its values come solely from Gson
 * deserialization.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Interfaces {
    /**
     * Primitive int, so a missing key leaves 0, which cannot be told apart from an id of 0.
     */
    @SerializedName("interfaces_Id")
    @Expose
    private int interfaceID;
    @SerializedName("interface_UId")
    @Expose
    private String interface_UID;
    @SerializedName("interfaceDsc")
    @Expose
    private String interfaceDsc;
    /**
     * Held as a String, so comparing two values orders them as text: "10" sorts before "9".
     */
    @SerializedName("interfaceSequence")
    @Expose
    private String interface_seq;
    @SerializedName("interface_Url")
    @Expose
    private String interfaceUrl;
    @SerializedName("showInMenu_Flg")
    @Expose
    private boolean showInMenuFlg;

    public int getInterfaceID() {
        return interfaceID;
    }

    public String getInterface_UID() {
        return interface_UID;
    }

    public String getInterfaceDsc() {
        return interfaceDsc;
    }

    public String getInterface_seq() {
        return interface_seq;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public boolean isShowInMenuFlg() {
        return showInMenuFlg;
    }
}
