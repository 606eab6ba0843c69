/*
 * Groups a truck visit: ticket number, plate, driver, terminal, slot time, trip status, wait time,
 * visit id and the list of moves. Unlike Move, it has no @Parcel annotation, and its fields are
 * private, so they are reached only through the accessors.
 */
package com.talronia.emodal.models.pregate;

import java.util.ArrayList;

public class Ticket {
    private String TicketNum;
    private String TruckPlate;
    private String SlotDtTm;
    private String TruckDriver;
    private String Terminal;
    private String TripStatus;
    private String WaitTime;
    private long VisitId;
    /**
     * The only field with a default; the other strings start null, and VisitId starts at 0.
     */
    private String aggregateStatus = "";
    private ArrayList<Move> movelist;


    /**
     * Status strings kept as constants; nothing in this class compares them with TripStatus or
     * aggregateStatus.
     */
    public static final String ACTIVATED = "ACTIVATED";
    public final static String COMPLETED = "COMPLETE ACTIVATION";
    public final static String READY_FOR_ACTIVATE = "PENDING ACTIVATION";
    public static final String CHECKIN_FOR_SPEED_GATE = "READY FOR CHECK IN";


    public String getTerminal() {
        return Terminal;
    }

    public void setTripStatus(String tripStatus){ TripStatus=tripStatus;}

    public String getTripStatus(){return TripStatus;}

    public void setWaitTime(String waitTime){WaitTime=waitTime;}

    public String getWaitTime(){return WaitTime;}

    public void setTerminal(String terminal) {
        Terminal = terminal;
    }

    public String getTicketNum() {
        return TicketNum;
    }

    public void setTicketNum(String ticketNum) {
        TicketNum = ticketNum;
    }

    public String getTruckPlate() {
        return TruckPlate;
    }

    public void setTruckPlate(String truckPlate) {
        TruckPlate = truckPlate;
    }

    public String getSlotDtTm() {
        return SlotDtTm;
    }

    public void setSlotDtTm(String slotDtTm) {
        SlotDtTm = slotDtTm;
    }

    public long getVisitId() {
        return VisitId;
    }

    public void setVisitId(long visitId) {
        VisitId = visitId;
    }

    public ArrayList<Move> getMovelist() {
        // Creates and keeps an empty list when none is set, so this never returns null and
        // anything added to the result stays in the ticket.
        if(movelist==null)
            movelist = new ArrayList<>();
        return movelist;
    }

    public void setMovelist(ArrayList<Move> movelist) {
        this.movelist = movelist;
    }

    /**
     * Uses the same lazy creation as getMovelist, so addMove still works after setMovelist(null).
     */
    public void addMove(Move move)
    {
        if(movelist==null)
            movelist = new ArrayList<>();
        this.movelist.add(move);
    }

    public String getTruckDriver() {
        return TruckDriver;
    }

    public void setTruckDriver(String truckDriver) {
        TruckDriver = truckDriver;
    }

    public String getAggregateStatus() {
        return aggregateStatus;
    }

    public void setAggregateStatus(String aggregateStatus) {
        this.aggregateStatus = aggregateStatus;
    }
}
