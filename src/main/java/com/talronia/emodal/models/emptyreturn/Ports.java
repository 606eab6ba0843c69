package com.talronia.emodal.models.emptyreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One port of the empty-return search, from Data.ports of GetPorts; the spinner shows its code.
 */
public class Ports {

    @SerializedName("Port_Cd")
    @Expose
    private String portCd;

    public String getPortCd() {
        return portCd;
    }
}
