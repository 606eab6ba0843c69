/*
 * Gson target for empty-return availability by shipping line. The top level holds a shipping line
 * code and a list of Terminal entries. Each Terminal lists SizeType entries, and each SizeType
 * lists Shift entries. Terminal also serves as the child type that ParentModel shows in its
 * expandable list.
 */
package com.talronia.emodal.models.emptyreturn.Reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EmptyReturnResult implements Serializable {

    @SerializedName("ShippingLine_Cd")
    @Expose
    private String shippingLineCd;
    /**
     * The JSON key is the singular "Terminal", but it holds an array. The list is null if the key
     * is absent.
     */
    @SerializedName("Terminal")
    @Expose
    private ArrayList<Terminal> terminal = null;

    public String getShippingLineCd() {
        return shippingLineCd;
    }

    public void setShippingLineCd(String shippingLineCd) {
        this.shippingLineCd = shippingLineCd;
    }

    public ArrayList<Terminal> getTerminal() {
        return terminal;
    }

    public void setTerminal(ArrayList<Terminal> terminal) {
        this.terminal = terminal;
    }


    public class Terminal implements Serializable {

        /**
         * Although the field is named terminalName, it is read from "Terminal_Cd" and so holds the
         * terminal code.
         */
        @SerializedName("Terminal_Cd")
        @Expose
        private String terminalName;
        @SerializedName("Sizetype")
        @Expose
        private ArrayList<SizeType> sizeType = null;
        /**
         * maxValue has no annotations and is normally set through setMaxValue. A Gson limited to
         * exposed fields leaves it at 0.
         */
        private int maxValue;

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public ArrayList<SizeType> getSizeType() {
            return sizeType;
        }

        public void setSizeType(ArrayList<SizeType> sizeType) {
            this.sizeType = sizeType;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public int getMaxValue() {
            return maxValue;
        }


    }


    public class SizeType implements Serializable {

        /**
         * Filled from "SzTypDisplay_Cd", the same key that ImportERIResults maps to
         * szTypDisplayCd.
         */
        @SerializedName("SzTypDisplay_Cd")
        @Expose
        private String sizetypeCd;
        @SerializedName("Shift")
        @Expose
        private ArrayList<Shift> shift = null;

        public String getSizetypeCd() {
            return sizetypeCd;
        }

        public void setSizetypeCd(String sizetypeCd) {
            this.sizetypeCd = sizetypeCd;
        }

        public ArrayList<Shift> getShift() {
            return shift;
        }

        public void setShift(ArrayList<Shift> shift) {
            this.shift = shift;
        }


    }
}
