/*
 * Reads a JSON object whose Data key holds the terms-and-conditions acceptance boolean.
 */
package com.talronia.emodal.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsNConditionsFlag {
    /**
     * A missing Data key leaves false, the same value as not accepted.
     */
    @SerializedName("Data")
    @Expose
    private boolean termsNConditionsAccepted;

    public boolean isTermsNConditionsAccepted() {
        return termsNConditionsAccepted;
    }

    public void setTermsNConditionsAccepted(boolean termsNConditionsAccepted) {
        this.termsNConditionsAccepted = termsNConditionsAccepted;
    }
}
