/*
 * Collects device and SIM details for the telemetry section of a location report as seven string
 * values. Jackson binds each value to a key with upper-case letters. The output order comes from
 * @JsonPropertyOrder, not from the order the fields are declared in, and SendLocationRequestModel
 * nests the object under "Telemetry". The class reads no device state itself: callers supply each
 * value through the setters.
 */
package com.talronia.emodal.models.pregate.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * IMEINumber is second in the output although it is declared fifth, so moving fields within the
 * class leaves the JSON order as listed here.
 */
@JsonPropertyOrder({
        "UUIDNumber",
        "IMEINumber",
        "SIMSerialID",
        "SIMState",
        "DeviceVersion",
        "NetworkCountryISO",
        "SIMCountryISO"
})
public class TelemetryRequestModel {

    // Keys keep their exact case from these annotations and must match the order list letter for
    // letter for the order to apply.
    @JsonProperty("UUIDNumber")
    private String UUIDNumber;
    @JsonProperty("SIMSerialID")
    private String SIMSerialID;
    // Like every field here this is a plain string. Nothing is validated or normalized, so
    // whatever text the caller sets is written as is.
    @JsonProperty("DeviceVersion")
    private String DeviceVersion;
    @JsonProperty("NetworkCountryISO")
    private String NetworkCountryISO;
    @JsonProperty("IMEINumber")
    private String IMEINumber;
    @JsonProperty("SIMState")
    private String SIMState;
    @JsonProperty("SIMCountryISO")
    private String SIMCountryISO;

    /**
     * 
     * @param UUIDNumber
     *     The UUIDNumber
     */
    public void setUUIDNumber(String UUIDNumber) {
        this.UUIDNumber = UUIDNumber;
    }

    /**
     * 
     * @return
     *     The UUIDNumber
     */
    public String getUUIDNumber() {
        return UUIDNumber;
    }

    /**
     * 
     * @param SIMSerialID
     *     The SIMSerialID
     */
    public void setSIMSerialID(String SIMSerialID) {
        this.SIMSerialID = SIMSerialID;
    }

    /**
     * 
     * @return
     *     The SIMSerialID
     */
    public String getSIMSerialID() {
        return SIMSerialID;
    }

    /**
     * 
     * @param DeviceVersion
     *     The DeviceVersion
     */
    public void setDeviceVersion(String DeviceVersion) {
        this.DeviceVersion = DeviceVersion;
    }

    /**
     * 
     * @return
     *     The DeviceVersion
     */
    public String getDeviceVersion() {
        return DeviceVersion;
    }

    /**
     * 
     * @param NetworkCountryISO
     *     The NetworkCountryISO
     */
    public void setNetworkCountryISO(String NetworkCountryISO) {
        this.NetworkCountryISO = NetworkCountryISO;
    }

    /**
     * 
     * @return
     *     The NetworkCountryISO
     */
    public String getNetworkCountryISO() {
        return NetworkCountryISO;
    }

    /**
     * 
     * @param IMEINumber
     *     The IMEINumber
     */
    public void setIMEINumber(String IMEINumber) {
        this.IMEINumber = IMEINumber;
    }

    /**
     * 
     * @return
     *     The IMEINumber
     */
    public String getIMEINumber() {
        return IMEINumber;
    }

    /**
     * 
     * @param SIMState
     *     The SIMState
     */
    public void setSIMState(String SIMState) {
        this.SIMState = SIMState;
    }

    /**
     * 
     * @return
     *     The SIMState
     */
    public String getSIMState() {
        return SIMState;
    }

    /**
     * 
     * @param SIMCountryISO
     *     The SIMCountryISO
     */
    public void setSIMCountryISO(String SIMCountryISO) {
        this.SIMCountryISO = SIMCountryISO;
    }

    /**
     * 
     * @return
     *     The SIMCountryISO
     */
    public String getSIMCountryISO() {
        return SIMCountryISO;
    }

}
