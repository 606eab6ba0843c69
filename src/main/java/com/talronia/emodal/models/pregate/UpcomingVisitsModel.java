/*
 * Holds one upcoming visit as plain fields with accessors, and derives visitType, one of four
 * TYPE_ constants, from the status text given to setVisitStatus. The fields are package-private,
 * so UpcomingVisitsModel$$Parcelable in the same package reads and writes them directly and
 * bypasses the setters. A visitType restored that way is kept as written rather than recomputed.
 * That reader calls the no-argument constructor before filling the fields.
 */
package com.talronia.emodal.models.pregate;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class UpcomingVisitsModel {

    /**
     * These are the values visitType takes when setVisitStatus sets it; setVisitType accepts any
     * int.
     */
    public static final int TYPE_CHECK_IN = 0;
    public static final int TYPE_ACTIVATE = 1;
    public static final int TYPE_DEACTIVATE = 2;
    public static final int TYPE_VIEW_TICKET = 3;

    String VisitId;
    String VisitDt;
    String TerminalCd;
    String TicketNum;
    String TruckPlate;
    String TruckDriver;
    String VisitStatus;
    String Attachments;

    /**
     * This can be null. getMovesList and addMove create an empty list on first use, while
     * setMovesList can put null back.
     */
    ArrayList<Move> movesList;


    String SgPregate;
    String agreegateVisitStatus;
    String slot;
    String VisitPattern;
    int MoveInd;
    int SgInd;
    /**
     * This stays TYPE_CHECK_IN until setVisitStatus or setVisitType changes it.
     */
    int visitType = TYPE_CHECK_IN;
    boolean isCanceled;
    boolean isActionEnabled;
    boolean isActivated;

    public UpcomingVisitsModel(){

    }

    public String getTicketNum() {
        return TicketNum;
    }

    public void setTicketNum(String ticketNum) {
        TicketNum = ticketNum;
    }

    public String getVisitDt() {
        return VisitDt;
    }

    public void setVisitDt(String visitDt) {
        VisitDt = visitDt;
    }

    public String getTruckPlate() {
        return TruckPlate;
    }

    public void setTruckPlate(String truckPlate) {
        TruckPlate = truckPlate;
    }

    public int getSgInd() {
        return SgInd;
    }

    public void setSgInd(int sgInd) {
        SgInd = sgInd;
    }

    public int getMoveInd() {
        return MoveInd;
    }

    public void setMoveInd(int moveInd) {
        MoveInd = moveInd;
    }

    public String getVisitId() {
        return VisitId;
    }

    public void setVisitId(String visitId) {
        VisitId = visitId;
    }

    public String getSgPregate() {
        return SgPregate;
    }

    public void setSgPregate(String sgPregate) {
        SgPregate = sgPregate;
    }

    public String getTerminalCd() {
        return TerminalCd;
    }

    public void setTerminalCd(String terminalCd) {
        TerminalCd = terminalCd;
    }

    public String getVisitPattern() {
        return VisitPattern;
    }

    public void setVisitPattern(String visitPattern) {
        VisitPattern = visitPattern;
    }

    /**
     * Returns the Attachments string despite the is prefix.
     */
    public String isAttachments() {
        return Attachments;
    }

    public void setAttachments(String attachments) {
        Attachments = attachments;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one that is stored, so adds
     * through the returned list stay in the model.
     */
    public ArrayList<Move> getMovesList() {
        if(movesList == null){
            movesList = new ArrayList<>();
        }
        return movesList;
    }

    public void setMovesList(ArrayList<Move> movesList) {
        this.movesList = movesList;
    }

    public void addMove(Move move){
        if(movesList == null){
            movesList = new ArrayList<>();
        }
        movesList.add(move);
    }

    public String getVisitStatus() {
        return VisitStatus;
    }

    /**
     * The status is stored as given and visitType is recomputed from it, so this overrides any
     * earlier setVisitType.
     */
    public void setVisitStatus(String visitStatus) {
        VisitStatus = visitStatus;

        if(visitStatus!=null){
            // Matching is a case-insensitive substring search, and the order matters because
            // "deactivate" contains "activate". For example, "Deactivate Visit" misses "view",
            // hits "deactivate" and gives TYPE_DEACTIVATE. "View Ticket" gives TYPE_VIEW_TICKET
            // because "view" is tested first.
            if(visitStatus.toLowerCase().contains("view")){
                visitType = TYPE_VIEW_TICKET;
            }else if(visitStatus.toLowerCase().contains("deactivate")){
                visitType = TYPE_DEACTIVATE;
            }else if(visitStatus.toLowerCase().contains("activate")){
                visitType = TYPE_ACTIVATE;
            }else{
                visitType = TYPE_CHECK_IN;
            }
        }else{
            visitType = TYPE_CHECK_IN;
        }
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getTruckDriver() {
        return TruckDriver;
    }

    public void setTruckDriver(String truckDriver) {
        TruckDriver = truckDriver;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public int getVisitType() {
        return visitType;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public boolean isActionEnabled() {
        return isActionEnabled;
    }

    public void setActionEnabled(boolean actionEnabled) {
        isActionEnabled = actionEnabled;
    }

    public String getAgreegateVisitStatus() {
        return agreegateVisitStatus;
    }

    public void setAgreegateVisitStatus(String agreegateVisitStatus) {
        this.agreegateVisitStatus = agreegateVisitStatus;
    }

}
