/*
 * Holds one fee line of a container record. Gson fills it from the elements of the Fees array, and
 * the Parcel wrapper copies its four fields.
 */
package com.talronia.emodal.models;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Fee {

    String FeeDescription, FeeCode;
    String FeeAmount;

    Date ValidUntil;

    public Fee() {
    }

    /**
     * Takes the code before the description, the reverse of the field declaration order and of the
     * order the wrapper writes them.
     */
    public Fee(String feeCode, String feeDescription, String feeAmount, Date validUntil) {
        FeeCode = feeCode;
        FeeDescription = feeDescription;
        FeeAmount = feeAmount;
        ValidUntil = validUntil;
    }

    public String getFeeCode() {
        return FeeCode;
    }

    public void setFeeCode(String feeCode) {
        FeeCode = feeCode;
    }

    public String getFeeDescription() {
        return FeeDescription;
    }

    public void setFeeDescription(String feeDescription) {
        FeeDescription = feeDescription;
    }

    public String getFeeAmount() {
        return FeeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        FeeAmount = feeAmount;
    }

    public Date getValidUntil() {
        return ValidUntil;
    }

    public void setValidUntil(Date validUntil) {
        ValidUntil = validUntil;
    }
}
