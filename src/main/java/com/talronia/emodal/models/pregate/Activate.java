/*
 * Mutable holder for an activated trip: the visit and ticket identifiers, port, user id, truck
 * plate, visit date, ping settings and a list of move strings, read and written through plain
 * getters and setters.
 */
package com.talronia.emodal.models.pregate;

import java.util.ArrayList;

/**
 * The trip the user has activated, as UserHelper keeps it. The time sent as "VisitDt" is the
 * visit date, so getTime() and getDate() give the same value.
 */
public class Activate {
    private String visit_id;
    private String port_code;
    private String ticketnumber;
    private int userid;
    private String truckplate;
    private String date;
    private String pingType;
    private int pingFrequancy;
    /**
     * Starts as an empty list, so getMoves gives null only after setMoves(null); the list is
     * returned live, so changes made through the getter change this object.
     */
    private ArrayList<String> moves = new ArrayList<>();

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getPort_code() {
        return port_code;
    }

    public void setPort_code(String port_code) {
        this.port_code = port_code;
    }

    public String getTicketnumber() {
        return ticketnumber;
    }

    public void setTicketnumber(String ticketnumber) {
        this.ticketnumber = ticketnumber;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTruckplate() {
        return truckplate;
    }

    public void setTruckplate(String truckplate) {
        this.truckplate = truckplate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return date;
    }

    public String getPingType() {
        return pingType;
    }

    public void setPingType(String pingType) {
        this.pingType = pingType;
    }

    public int getPingFrequancy() {
        return pingFrequancy;
    }

    public void setPingFrequancy(int pingFrequancy) {
        this.pingFrequancy = pingFrequancy;
    }

    public ArrayList<String> getMoves() {
        return moves;
    }

    /**
     * Stores the given reference rather than a copy, so later changes by the caller show up here.
     */
    public void setMoves(ArrayList<String> moves) {
        this.moves = moves;
    }
}
