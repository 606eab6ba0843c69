/*
 * Holds a latitude and a longitude as strings, written in the order Latitude then Longtiude.
 * SendLocationRequestModel nests it under "Location".
 */
package com.talronia.emodal.models.pregate.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "Latitude",
        "Longtiude"
})
public class LocationRequestModel {

    @JsonProperty("Latitude")
    private String Latitude;
    // This key is taken verbatim from the annotation. It must match the order list letter for
    // letter for its position to apply.
    @JsonProperty("Longtiude")
    private String Longtiude;

    /**
     * 
     * @param Latitude
     *     The Latitude
     */
    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * 
     * @return
     *     The Latitude
     */
    public String getLatitude() {
        return Latitude;
    }

    /**
     * 
     * @param Longtiude
     *     The Longtiude
     */
    public void setLongtiude(String Longtiude) {
        this.Longtiude = Longtiude;
    }

    /**
     * 
     * @return
     *     The Longtiude
     */
    public String getLongtiude() {
        return Longtiude;
    }

}
