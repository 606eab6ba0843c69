/*
 * Combines the three sections of a location report into one Jackson object, with each part under
 * its own key in the order Application, Telemetry, Location. Each part is built separately and
 * attached through its setter.
 */
package com.talronia.emodal.models.pregate.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "Application",
        "Telemetry",
        "Location"
})
public class SendLocationRequestModel {

    // The fields are package-private, but the annotations still bind each one to its key. A part
    // that is never set stays null.
    @JsonProperty("Application")
    ApplicationRequestModel applicationRequestModel;
    @JsonProperty("Telemetry")
    TelemetryRequestModel telemetryRequestModel;
    @JsonProperty("Location")
    LocationRequestModel locationRequestModel;

    public LocationRequestModel getLocationRequestModel() {
        return locationRequestModel;
    }

    public TelemetryRequestModel getTelemetryRequestModel() {
        return telemetryRequestModel;
    }

    public ApplicationRequestModel getApplicationRequestModel() {
        return applicationRequestModel;
    }

    public void setLocationRequestModel(LocationRequestModel locationRequestModel) {
        this.locationRequestModel = locationRequestModel;
    }

    public void setTelemetryRequestModel(TelemetryRequestModel telemetryRequestModel) {
        this.telemetryRequestModel = telemetryRequestModel;
    }

    public void setApplicationRequestModel(ApplicationRequestModel applicationRequestModel) {
        this.applicationRequestModel = applicationRequestModel;
    }
}
