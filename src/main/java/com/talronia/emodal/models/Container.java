/*
 * Holds one container record: identifiers, type and size, terminal, trucking company, availability
 * status, fee, hold and watchlist flags and two timestamps. createFromJson fills it with Gson,
 * matching JSON keys to field names and sending both Date fields through DateDeserializer, which
 * tries DATE_FORMATS in turn. The @Parcel mark pairs it with Container$$Parcelable, which reads
 * and writes the package-private fields directly and relies on the no-argument constructor.
 */
package com.talronia.emodal.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.parceler.Parcel;

/**
 * Fields stay package-private without final so Container$$Parcelable, in the same package, can set
 * them after calling new Container().
 */
@Parcel
public class Container {
    /**
     * Tried in order, and the first match wins. The first and third patterns need a numeric
     * offset such as -0800 (DateDeserializer turns a trailing Z or -08:00 into that form); the
     * second, with milliseconds and no offset, is read in the device's default zone.
     */
    private static final String[] DATE_FORMATS = new String[]{
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ssZ"
    };

    public static final String STATUS_AVAILABLE = "AVAILABLE";
    public static final String STATUS_UNAVAILABLE = "NOT AVAILABLE";
    public static final String STATUS_NOT_FOUND = "NOT FOUND";
    public static final String OUT_GATE = "OUT-GATE";
    /**
     * An alias; it holds the same string as OUT_GATE.
     */
    public static final String STATUS_OUT_GATE = OUT_GATE;
    public static final String ON_VESSEL = "ON VESSEL";
    public static final String ON_RAIL = "ON RAIL";
    public static final String UNLOAD_FROM_VESSEL = "UNLOAD FROM VESSEL";

    /**
     * Gson matches these names to JSON keys by default, so renaming a field stops that key from
     * being read.
     */
    String ContainerNumber;
    String ISOCode;
    String ContainerType;
    String ContainerSize;
    String TerminalCode;
    String TruckingCompanySCAC;
    String AvailableStatus;
    /**
     * A JSON key that is absent leaves the field at its default: false for flags, null for strings
     * and dates.
     */
    boolean HasFees;
    boolean HasHolds;
    boolean OnWatchlist;
    Date AddedDtTm;
    Date TerminalUpdateDtTm;

    public String getAvailableStatus() {
        return AvailableStatus;
    }

    public void setAvailableStatus(String availableStatus) {
        AvailableStatus = availableStatus;
    }

    public String getTruckingCompanySCAC() {
        return TruckingCompanySCAC;
    }

    public void setTruckingCompanySCAC(String truckingCompanySCAC) {
        TruckingCompanySCAC = truckingCompanySCAC;
    }

    public String getContainerSize() {
        return ContainerSize;
    }

    public void setContainerSize(String containerSize) {
        ContainerSize = containerSize;
    }

    public String getContainerType() {
        return ContainerType;
    }

    public void setContainerType(String containerType) {
        ContainerType = containerType;
    }

    public String getISOCode() {
        return ISOCode;
    }

    public void setISOCode(String ISOCode) {
        this.ISOCode = ISOCode;
    }

    public Date getTerminalUpdateDtTm() {
        return TerminalUpdateDtTm;
    }

    public void setTerminalUpdateDtTm(Date terminalUpdateDtTm) {
        TerminalUpdateDtTm = terminalUpdateDtTm;
    }

    public Date getAddedDtTm() {
        return AddedDtTm;
    }

    public void setAddedDtTm(Date addedDtTm) {
        AddedDtTm = addedDtTm;
    }

    public boolean isOnWatchlist() {
        return OnWatchlist;
    }

    public void setOnWatchlist(boolean onWatchlist) {
        OnWatchlist = onWatchlist;
    }

    public String getTerminalCode() {
        return TerminalCode;
    }

    public void setTerminalCode(String terminalCode) {
        TerminalCode = terminalCode;
    }

    public String getContainerNumber() {
        return ContainerNumber;
    }

    public void setContainerNumber(String containerNumber) {
        ContainerNumber = containerNumber;
    }

    public boolean isHasFees() {
        return HasFees;
    }

    public void setHasFees(boolean hasFees) {
        HasFees = hasFees;
    }

    public boolean isHasHolds() {
        return HasHolds;
    }

    public void setHasHolds(boolean hasHolds) {
        HasHolds = hasHolds;
    }


    /**
     * On any exception, including a null jsonObject or a date no pattern accepts, the empty
     * Container made first is returned, so callers get an object with default fields rather than
     * null.
     */
    public static Container createFromJson(JSONObject jsonObject) {
        Container container = new Container();
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
            Gson gson = gsonBuilder.create();
            gsonBuilder.serializeNulls();
            container = gson.fromJson(jsonObject.toString(), Container.class);
        } catch (Exception e) {
            Log.e(User.class.getName(), "Error while parsing JSON: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return container;
    }

    /**
     * Registered for Date.class, so AddedDtTm and TerminalUpdateDtTm both pass through it.
     */
    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Iterate through formats
            for (String format : DATE_FORMATS) {
                try {
                    // A fresh formatter per attempt means no formatter state is shared between
                    // calls. parse reads from the start and ignores trailing text, so order
                    // matters: "…ss.123-0800" matches the first pattern, "…ss.123" fails it and
                    // matches the second, and "…ss-0800" fails both and matches the third.
                    return new SimpleDateFormat(format, Locale.US).parse(json.getAsString()
                            .replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2"));
                } catch (ParseException e) {
                    // just try next format
                }
            }

            // when no formats found, give up
            throw new JsonParseException("Unparseable date: \"" + json.getAsString() + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
        }
    }

}
