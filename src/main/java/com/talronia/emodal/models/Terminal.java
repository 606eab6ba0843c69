/*
 * Holds a terminal's code, name and coordinates, with the coordinates kept as strings.
 * createFromJson fills one from a JSON object with Gson, and the Parcel wrapper in this package
 * copies the package-private fields directly.
 */
package com.talronia.emodal.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;
import org.parceler.Parcel;

@Parcel
public class Terminal {

    String TerminalCode, TerminalName;
    String Latitute, Longitude;

    public Terminal() {
    }

    public Terminal(String terminalCode, String terminalName, String latitute, String longitude) {
        TerminalCode = terminalCode;
        TerminalName = terminalName;
        Latitute = latitute;
        Longitude = longitude;
    }

    public String getTerminalCode() {
        return TerminalCode;
    }

    public void setTerminalCode(String terminalCode) {
        TerminalCode = terminalCode;
    }

    public String getTerminalName() {
        return TerminalName;
    }

    public void setTerminalName(String terminalName) {
        TerminalName = terminalName;
    }

    public String getLatitute() {
        return Latitute;
    }

    public void setLatitute(String latitute) {
        Latitute = latitute;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    /**
     * Serializes the JSONObject to text and lets Gson map keys by exact field name, so the
     * latitude key must be spelled Latitute to be picked up. Any exception is logged, and the
     * blank Terminal made first is returned with all four fields null.
     */
    public static Terminal createFromJson(JSONObject jsonObject) {
        Terminal terminal = new Terminal();

        try {
            GsonBuilder builder = new GsonBuilder();
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = builder.create();

            String json = jsonObject.toString();
            terminal = gson.fromJson(json, Terminal.class);
        } catch (Exception e) {
            Log.e(User.class.getName(), "Error while parsing JSON: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return terminal;
    }
}
