/*
 * One shift entry, used by both empty-return response models: its number comes from "Shift_Nbr"
 * and its status code from "ERIStatus_Cd".
 */
package com.talronia.emodal.models.emptyreturn.Reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shift  implements Serializable {

    @SerializedName("Shift_Nbr")
    @Expose
    private int shiftNbr;
    @SerializedName("ERIStatus_Cd")
    @Expose
    private String eRIStatusCd;

    public int getShiftNbr() {
        return shiftNbr;
    }

    public void setShiftNbr(int shiftNbr) {
        this.shiftNbr = shiftNbr;
    }

    /**
     * The accessor names are capitalized as ERIStatusCd, while the field itself is eRIStatusCd.
     */
    public String getERIStatusCd() {
        return eRIStatusCd;
    }

    public void setERIStatusCd(String eRIStatusCd) {
        this.eRIStatusCd = eRIStatusCd;
    }
}
