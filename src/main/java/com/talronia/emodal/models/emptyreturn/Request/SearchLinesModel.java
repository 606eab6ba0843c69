/*
 * Carries a list of shipping line codes, a date and a port code; Gson reads and writes each field
 * under the JSON key in its annotation, and Serializable lets the object also pass through Java
 * serialization.
 */
package com.talronia.emodal.models.emptyreturn.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchLinesModel implements Serializable
{

    /**
     * Starts null, so Gson leaves the ShippingLine_Cd key out of its output unless the Gson
     * instance is set to serialize nulls.
     */
    @SerializedName("ShippingLine_Cd")
    @Expose
    private List<String> shippingLineCd = null;
    /**
     * Kept as plain text; no date format is parsed or checked here.
     */
    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("Port_Cd")
    @Expose
    private String portCd;

    public String getPortCd() {
        return portCd;
    }

    public void setPortCd(String portCd) {
        this.portCd = portCd;
    }
    public List<String> getShippingLineCd() {
        return shippingLineCd;
    }

    public void setShippingLineCd(List<String> shippingLineCd) {
        this.shippingLineCd = shippingLineCd;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
