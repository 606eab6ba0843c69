/*
 * Wraps a single visit id for a check-in request, which Jackson writes under the key "VisitId".
 */
package com.talronia.emodal.models.pregate.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChekinRequestModel {

    /**
     * An Integer rather than an int, so it stays null until setVisitId is called.
     */
    @JsonProperty("VisitId")
    private Integer VisitId;

    /**
     * 
     * @param VisitId
     *     The VisitId
     */
    public void setVisitId(Integer VisitId) {
        this.VisitId = VisitId;
    }

    /**
     * 
     * @return
     *     The VisitId
     */
    public Integer getVisitId() {
        return VisitId;
    }

}
