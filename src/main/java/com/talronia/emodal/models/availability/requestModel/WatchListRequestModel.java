/*
 * Request body that names a container number and a terminal code for a watch-list call, serialized
 * by Jackson under the JSON names given on each field.
 */
package com.talronia.emodal.models.availability.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The output puts "terminalcode" before "containerNumber", whatever order the fields are declared
 * in.
 */
@JsonPropertyOrder({"terminalcode", "containerNumber"})
public class WatchListRequestModel {
    @JsonProperty("containerNumber")
    private String containerNumber;
    @JsonProperty("terminalcode")
    private String terminalcode;

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public void setTerminalcode(String terminalcode) {
        this.terminalcode = terminalcode;
    }

    public String getTerminalcode() {
        return terminalcode;
    }
}
