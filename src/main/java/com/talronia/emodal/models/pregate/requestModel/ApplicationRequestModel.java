/*
 * Carries the application section of a location report as a Jackson bean with eleven values, each
 * bound to a fixed lowercase JSON key. All of them are strings except userid. @JsonPropertyOrder
 * sets the key order in the output, which differs from the order the fields are declared in, so
 * moving fields within the class does not change the JSON. The class only stores values: callers
 * fill it through the setters, and SendLocationRequestModel nests it under "Application".
 */
package com.talronia.emodal.models.pregate.requestModel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Keys are written in this listed order. A property added to the class but not listed here is
 * written after the listed ones.
 */
@JsonPropertyOrder({
        "name",
        "id",
        "requesttype",
        "portcode",
        "reqeuestdatetimeutc",
        "userid",
        "truckplate",
        "visitdt",
        "applicationstate",
        "pingsource",
        "waittime"
})
public class ApplicationRequestModel {

    // Each JSON key comes from its annotation, not the field name, so renaming a field keeps the
    // key unless the annotation string changes too.
    @JsonProperty("truckplate")
    private String truckplate;
    @JsonProperty("requesttype")
    private String requesttype;
    @JsonProperty("applicationstate")
    private String applicationstate;
    @JsonProperty("name")
    private String name;
    // Dates and times are held as preformatted strings, and this class does no parsing or
    // formatting of them.
    @JsonProperty("visitdt")
    private String visitdt;
    @JsonProperty("id")
    private String id;
    // The key is matched letter for letter. This spelling must stay the same in both the
    // annotation and the order list for the field to keep its ordered place.
    @JsonProperty("reqeuestdatetimeutc")
    private String reqeuestdatetimeutc;
    @JsonProperty("pingsource")
    private String pingsource;
    @JsonProperty("waittime")
    private String waittime;
    // A boxed Long, so unlike the strings' typed peers elsewhere it can be left null when no user
    // id has been set.
    @JsonProperty("userid")
    private Long userid;
    @JsonProperty("portcode")
    private String portcode;

    /**
     * 
     * @param truckplate
     *     The truckplate
     */
    public void setTruckplate(String truckplate) {
        this.truckplate = truckplate;
    }

    /**
     * 
     * @return
     *     The truckplate
     */
    public String getTruckplate() {
        return truckplate;
    }

    /**
     * 
     * @param requesttype
     *     The requesttype
     */
    public void setRequesttype(String requesttype) {
        this.requesttype = requesttype;
    }

    /**
     * 
     * @return
     *     The requesttype
     */
    public String getRequesttype() {
        return requesttype;
    }

    /**
     * 
     * @param applicationstate
     *     The applicationstate
     */
    public void setApplicationstate(String applicationstate) {
        this.applicationstate = applicationstate;
    }

    /**
     * 
     * @return
     *     The applicationstate
     */
    public String getApplicationstate() {
        return applicationstate;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param visitdt
     *     The visitdt
     */
    public void setVisitdt(String visitdt) {
        this.visitdt = visitdt;
    }

    /**
     * 
     * @return
     *     The visitdt
     */
    public String getVisitdt() {
        return visitdt;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param reqeuestdatetimeutc
     *     The reqeuestdatetimeutc
     */
    public void setReqeuestdatetimeutc(String reqeuestdatetimeutc) {
        this.reqeuestdatetimeutc = reqeuestdatetimeutc;
    }

    /**
     * 
     * @return
     *     The reqeuestdatetimeutc
     */
    public String getReqeuestdatetimeutc() {
        return reqeuestdatetimeutc;
    }

    /**
     * 
     * @param pingsource
     *     The pingsource
     */
    public void setPingsource(String pingsource) {
        this.pingsource = pingsource;
    }

    /**
     * 
     * @return
     *     The pingsource
     */
    public String getPingsource() {
        return pingsource;
    }

    /**
     * 
     * @param waittime
     *     The waittime
     */
    public void setWaittime(String waittime) {
        this.waittime = waittime;
    }

    /**
     * 
     * @return
     *     The waittime
     */
    public String getWaittime() {
        return waittime;
    }

    /**
     * 
     * @param userid
     *     The userid
     */
    public void setUserid(Long userid) {
        this.userid = userid;
    }

    /**
     * 
     * @return
     *     The userid
     */
    public Long getUserid() {
        return userid;
    }

    /**
     * 
     * @param portcode
     *     The portcode
     */
    public void setPortcode(String portcode) {
        this.portcode = portcode;
    }

    /**
     * 
     * @return
     *     The portcode
     */
    public String getPortcode() {
        return portcode;
    }

}
