/*
 * Gson target for an empty-return instruction response. The outer envelope carries a message id,
 * processing start and end times kept as plain strings, a keys string, and a Data object. Data
 * holds one ImportERIResults and a list of Message records. ImportERIResults names a shipping line
 * and a size-type code and lists Terminal entries, and each Terminal lists Shift entries from the
 * top-level Shift class. All nested types are non-static inner classes, and each JSON key is
 * mapped by @SerializedName.
 */
package com.talronia.emodal.models.emptyreturn.Reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EmptyReturnInstructionResult {

    /**
     * Stays null when the response has no "Data" key, so callers must check it before reading
     * results or messages.
     */
    @SerializedName("Data")
    @Expose
    private Data data;
    @SerializedName("MessageId")
    @Expose
    private String messageId;
    /**
     * Start and end times stay as raw strings, and no date parsing is done here.
     */
    @SerializedName("ProcessingStartDtTm")
    @Expose
    private String processingStartDtTm;
    @SerializedName("ProcessingEndDtTm")
    @Expose
    private String processingEndDtTm;
    /**
     * Keys is kept as one raw string, with no splitting or parsing applied.
     */
    @SerializedName("Keys")
    @Expose
    private String keys;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getProcessingStartDtTm() {
        return processingStartDtTm;
    }

    public void setProcessingStartDtTm(String processingStartDtTm) {
        this.processingStartDtTm = processingStartDtTm;
    }

    public String getProcessingEndDtTm() {
        return processingEndDtTm;
    }

    public void setProcessingEndDtTm(String processingEndDtTm) {
        this.processingEndDtTm = processingEndDtTm;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }


    public class Data implements Serializable {


        @SerializedName("ImportERIResults")
        @Expose
        private ImportERIResults importERIResults;
        @SerializedName("Messages")
        @Expose
        private ArrayList<Message> messages = null;

        public ImportERIResults getImportERIResults() {
            return importERIResults;
        }

        public void setImportERIResults(ImportERIResults importERIResults) {
            this.importERIResults = importERIResults;
        }

        public ArrayList<Message> getMessages() {
            return messages;
        }

        public void setMessages(ArrayList<Message> messages) {
            this.messages = messages;
        }

    }


    /**
     * Results for one shipping line and size-type display code, listing each terminal with its
     * shifts.
     */
    public class ImportERIResults implements Serializable {

        @SerializedName("ShippingLine_Cd")
        @Expose
        private String shippingLineCd;
        @SerializedName("SzTypDisplay_Cd")
        @Expose
        private String szTypDisplayCd;
        /**
         * Null when "Terminals" is missing from the response.
         */
        @SerializedName("Terminals")
        @Expose
        private ArrayList<Terminal> terminals = null;

        public String getShippingLineCd() {
            return shippingLineCd;
        }

        public void setShippingLineCd(String shippingLineCd) {
            this.shippingLineCd = shippingLineCd;
        }


        public String getSzTypDisplayCd() {
            return szTypDisplayCd;
        }

        public void setSzTypDisplayCd(String szTypDisplayCd) {
            this.szTypDisplayCd = szTypDisplayCd;
        }

        public ArrayList<Terminal> getTerminals() {
            return terminals;
        }

        public void setTerminals(ArrayList<Terminal> terminals) {
            this.terminals = terminals;
        }

    }

    /**
     * One server message. Its keys begin in lowercase, unlike the capitalized envelope keys, so
     * this "messageId" is a different key from the outer "MessageId".
     */
    public class Message implements Serializable {

        @SerializedName("messageDetail")
        @Expose
        private String messageDetail;
        @SerializedName("messageId")
        @Expose
        private String messageId;
        @SerializedName("messageSeverity")
        @Expose
        private String messageSeverity;
        @SerializedName("messageText")
        @Expose
        private String messageText;

        public String getMessageDetail() {
            return messageDetail;
        }

        public void setMessageDetail(String messageDetail) {
            this.messageDetail = messageDetail;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMessageSeverity() {
            return messageSeverity;
        }

        public void setMessageSeverity(String messageSeverity) {
            this.messageSeverity = messageSeverity;
        }

        public String getMessageText() {
            return messageText;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

    }

    public class Terminal implements Serializable {

        /**
         * Holds 0 until setMaxValue is called, or until a Gson that is not limited to exposed
         * fields finds a "maxValue" key.
         */
        private int maxValue;
        @SerializedName("Terminal_Cd")
        @Expose
        private String terminalCd;

        /**
         * Each element is the top-level Shift type, which EmptyReturnResult.SizeType also uses.
         */
        @SerializedName("Shift")
        @Expose
        private ArrayList<Shift> shift;

        private ArrayList<Shift> unique_shift;


        public String getTerminalCd() {
            return terminalCd;
        }

        public void setTerminalCd(String terminalCd) {
            this.terminalCd = terminalCd;
        }

        public ArrayList<Shift> getShift() {
            return shift;
        }

        public void setShift(ArrayList<Shift> shift) {
            this.shift = shift;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public int getMaxValue() {
            return maxValue;
        }

        /**
         * Returns null until setUnique_shift has stored a list.
         */
        public ArrayList<Shift> getUnique_shift() {
            return unique_shift;
        }

        public void setUnique_shift(ArrayList<Shift> unique_shift) {
            this.unique_shift = unique_shift;
        }
    }

}
