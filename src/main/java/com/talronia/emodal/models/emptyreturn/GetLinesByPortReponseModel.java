/*
 * One shipping line as parsed by Gson: its description comes from "ShippingLine_Dsc" and its code
 * from "ShippingLine_Cd". With @Expose on both fields, a Gson limited to exposed fields still
 * fills them.
 */
package com.talronia.emodal.models.emptyreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLinesByPortReponseModel {

    @SerializedName("ShippingLine_Dsc")
    @Expose
    private String shippingLineName;
    @SerializedName("ShippingLine_Cd")
    @Expose
    private String shippingLineCd;

    public String getShippingLineName() {
        return shippingLineName;
    }

    public void setShippingLineName(String shippingLineName) {
        this.shippingLineName = shippingLineName;
    }

    public String getShippingLineCd() {
        return shippingLineCd;
    }

    public void setShippingLineCd(String shippingLineCd) {
        this.shippingLineCd = shippingLineCd;
    }
}
