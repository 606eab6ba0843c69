/*
 * Holds one container's status record. createFromJson fills it from JSON, and the Parceler wrapper
 * in the same package moves it between Android components. Gson maps JSON keys onto the PascalCase
 * field names exactly as spelled, and date values go through the nested DateDeserializer, which
 * tries three timestamp patterns in turn. The fields are package-private so the wrapper can read
 * and set them directly, while the getters and setters give other packages the same access. The
 * wrapper names every field itself, so a new field here crosses a Parcel only once both its write
 * and read handle it in the same position.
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
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.parceler.Parcel;

/**
 * Gson's default naming uses field names unchanged, so a JSON key such as ContainerNumber or
 * HasUSDAHold must match the spelling and case here. Keys with no matching field are ignored, and
 * a field with no key keeps its default.
 */
@Parcel
public class ContainerDetails {

    boolean Hazmat;
    boolean OverDimension;

    String PierPass;
    boolean Reefer;

    /**
     * This list is null when the JSON has no Fees key. The wrapper writes null as -1 and restores
     * it as null, keeping it apart from an empty list.
     */
    List<Fee> Fees;
    String FeeTotal;

    boolean HasCustomsHold, HasUSDAHold, HasDrayHold, HasFreightHold;

    Date LastFreeDayDtTm;

    Date MostRecentActivityDtTm;

    String YardStatus, YardLocation, LoadEmpty, Weight, WeightUnit, SSLine, Carrier, VesselName, VoyageCode, LloydsNumber, AvailableStatus, TruckingCompanySCAC, ContainerSize, ContainerType, ISOCode;

    boolean HasFees, HasHolds;

    Date TerminalUpdateDtTm;
    Date AddedDtTm;

    boolean OnWatchlist;
    String TerminalCode, ContainerNumber;
    Terminal Terminal;

    /**
     * Gson and the Parcel wrapper both build instances through this no-argument constructor, so
     * every field starts null or false until it is set.
     */
    public ContainerDetails() {
    }

    /**
     * Sets every field except YardLocation, PierPass, Hazmat, Reefer and OverDimension, which stay
     * null or false until their setters are called.
     */
    public ContainerDetails(List<Fee> fees, String feeTotal, boolean hasCustomsHold, boolean hasUSDAHold,
                            boolean hasDrayHold, boolean hasFreightHold, Date lastFreeDayDtTm,
                            Date mostRecentActivityDtTm, String yardStatus, String loadEmpty,
                            String weight, String weightUnit, String SSLine, String carrier,
                            String vesselName, String voyageCode, String lloydsNumber,
                            String availableStatus, String truckingCompanySCAC, String containerSize,
                            String containerType, String ISOCode, boolean hasFees, boolean hasHolds,
                            Date terminalUpdateDtTm, Date addedDtTm, boolean onWatchlist,
                            String terminalCode, String containerNumber, Terminal terminal) {
        Fees = fees;
        FeeTotal = feeTotal;
        HasCustomsHold = hasCustomsHold;
        HasUSDAHold = hasUSDAHold;
        HasDrayHold = hasDrayHold;
        HasFreightHold = hasFreightHold;
        LastFreeDayDtTm = lastFreeDayDtTm;
        MostRecentActivityDtTm = mostRecentActivityDtTm;
        YardStatus = yardStatus;
        LoadEmpty = loadEmpty;
        Weight = weight;
        WeightUnit = weightUnit;
        // The this. prefix is needed here and for ISOCode because the parameter shares the field's
        // name; without it the parameter would be assigned to itself.
        this.SSLine = SSLine;
        Carrier = carrier;
        VesselName = vesselName;
        VoyageCode = voyageCode;
        LloydsNumber = lloydsNumber;
        AvailableStatus = availableStatus;
        TruckingCompanySCAC = truckingCompanySCAC;
        ContainerSize = containerSize;
        ContainerType = containerType;
        this.ISOCode = ISOCode;
        HasFees = hasFees;
        HasHolds = hasHolds;
        TerminalUpdateDtTm = terminalUpdateDtTm;
        AddedDtTm = addedDtTm;
        OnWatchlist = onWatchlist;
        TerminalCode = terminalCode;
        ContainerNumber = containerNumber;
        Terminal = terminal;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object, and the
     * change also shows up in the next Parcel write.
     */
    public List<Fee> getFees() {
        return Fees;
    }

    public void setFees(List<Fee> fees) {
        Fees = fees;
    }

    public String getFeeTotal() {
        return FeeTotal;
    }

    public void setFeeTotal(String feeTotal) {
        FeeTotal = feeTotal;
    }

    public boolean isHasCustomsHold() {
        return HasCustomsHold;
    }

    public void setHasCustomsHold(boolean hasCustomsHold) {
        HasCustomsHold = hasCustomsHold;
    }

    public boolean isHasUSDAHold() {
        return HasUSDAHold;
    }

    public void setHasUSDAHold(boolean hasUSDAHold) {
        HasUSDAHold = hasUSDAHold;
    }

    public boolean isHasDrayHold() {
        return HasDrayHold;
    }

    public void setHasDrayHold(boolean hasDrayHold) {
        HasDrayHold = hasDrayHold;
    }

    public boolean isHasFreightHold() {
        return HasFreightHold;
    }

    public void setHasFreightHold(boolean hasFreightHold) {
        HasFreightHold = hasFreightHold;
    }

    public Date getLastFreeDayDtTm() {
        return LastFreeDayDtTm;
    }

    public void setLastFreeDayDtTm(Date lastFreeDayDtTm) {
        LastFreeDayDtTm = lastFreeDayDtTm;
    }

    public Date getMostRecentActivityDtTm() {
        return MostRecentActivityDtTm;
    }

    public void setMostRecentActivityDtTm(Date mostRecentActivityDtTm) {
        MostRecentActivityDtTm = mostRecentActivityDtTm;
    }

    public String getYardStatus() {
        return YardStatus;
    }

    public void setYardStatus(String yardStatus) {
        YardStatus = yardStatus;
    }

    public String getYardLocation() {
        return YardLocation;
    }

    public void setYardLocation(String yardLocation) {
        YardLocation = yardLocation;
    }

    public String getLoadEmpty() {
        return LoadEmpty;
    }

    public void setLoadEmpty(String loadEmpty) {
        LoadEmpty = loadEmpty;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getWeightUnit() {
        return WeightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        WeightUnit = weightUnit;
    }

    public String getSSLine() {
        return SSLine;
    }

    public void setSSLine(String SSLine) {
        this.SSLine = SSLine;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getVesselName() {
        return VesselName;
    }

    public void setVesselName(String vesselName) {
        VesselName = vesselName;
    }

    public String getVoyageCode() {
        return VoyageCode;
    }

    public void setVoyageCode(String voyageCode) {
        VoyageCode = voyageCode;
    }

    public String getLloydsNumber() {
        return LloydsNumber;
    }

    public void setLloydsNumber(String lloydsNumber) {
        LloydsNumber = lloydsNumber;
    }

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

    public Terminal getTerminal() {
        return Terminal;
    }

    public void setTerminal(Terminal terminal) {
        Terminal = terminal;
    }

    public boolean isOverDimension() {
        return OverDimension;
    }

    public void setOverDimension(boolean overDimension) {
        OverDimension = overDimension;
    }

    public boolean isHazmat() {
        return Hazmat;
    }

    public void setHazmat(boolean hazmat) {
        Hazmat = hazmat;
    }

    public boolean isReefer() {
        return Reefer;
    }

    public void setReefer(boolean reefer) {
        Reefer = reefer;
    }

    public String getPierPass() {
        return PierPass;
    }

    public void setPierPass(String pierPass) {
        PierPass = pierPass;
    }

    /**
     * Builds a ContainerDetails by turning the JSONObject back into text and letting Gson fill the
     * fields, with dates handled by DateDeserializer. Any failure is caught here, including a date
     * that matches none of the patterns. It is logged, and the fresh empty instance made first is
     * returned, so callers get null and false fields instead of an exception.
     */
    public static ContainerDetails createFromJson(JSONObject jsonObject) {
        ContainerDetails containerDetails = new ContainerDetails();

        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Registering for Date.class makes Gson use this deserializer for all four Date fields
            // here and for ValidUntil in each nested Fee.
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());

            Gson gson = gsonBuilder.create();

            // Gson parses text, so the org.json object is serialized to a string first.
            String json = jsonObject.toString();
            containerDetails = gson.fromJson(json, ContainerDetails.class);
        } catch (Exception e) {
            Log.e(User.class.getName(), "Error while parsing JSON: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return containerDetails;
    }

    /**
     * Gson calls deserialize once per Date value, and the class keeps no state besides the
     * constant pattern list.
     */
    private static class DateDeserializer implements JsonDeserializer<Date> {

        /**
         * Order matters here. The first pattern needs a numeric offset such as +0000 right after
         * the milliseconds, and the third right after whole seconds; a trailing Z or +00:00 is
         * turned into that form first. The second has milliseconds and no zone, so its time is
         * read in the device's default zone. A value with whole seconds and no offset fails all
         * three patterns.
         */
        private static final String[] DATE_FORMATS = new String[]{
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ssZ"
        };

        @Override
        public Date deserialize(JsonElement jsonElement, Type typeOF,
                                JsonDeserializationContext context) throws JsonParseException {
            // A new SimpleDateFormat is made for each attempt because an instance holds mutable
            // parse state. Parsing stops once the pattern is matched, so a zone after the
            // milliseconds is read only by the first pattern.
            for (String format : DATE_FORMATS) {
                try {
                    // Both rewrites run before every attempt. A value ending in 30.123Z becomes
                    // 30.123+0000 and matches the first pattern. One ending in 30+05:30 becomes
                    // 30+0530, fails the first two patterns at the plus sign and matches the
                    // third.
                    return new SimpleDateFormat(format, Locale.US).parse(jsonElement.getAsString()
                            .replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2"));
                } catch (ParseException e) {
                    // try the next format
                }
            }
            // Reached only when all three patterns fail. The exception propagates out of
            // gson.fromJson and is caught in createFromJson, which then returns the empty
            // instance.
            throw new JsonParseException("Unparseable date: \"" + jsonElement.getAsString()
                    + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
        }
    }
}
