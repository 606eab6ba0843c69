/*
 * One shared instance reads and writes a single preferences file through the application object,
 * fetching the SharedPreferences again on every call instead of holding it. Strings and flags go
 * straight to the file. Objects such as the current User and the trip's moves pass through
 * ObjectSerializer, and any serialization error is logged and becomes a null result or a skipped
 * write. The activated trip is spread over several keys. setActivate and activateRide write them,
 * getActivate and the single-field getters read them back, and deactivateRide removes them
 * together.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.models.User;
import com.talronia.emodal.models.pregate.Activate;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's data kept on the device (preferences file Constants.PREFERENCES_NAME): credentials,
 * the current user, the activated trip and its ping settings, saved search and the first-run flag.
 * Objects are stored as ObjectSerializer text.
 */
public class UserHelper {

    /**
     * Key for the trip's user id, stored as an int. setActivate, getActivate, getActivatedUserId
     * and deactivateRide all use it, so a rename must change all four.
     */
    private static final String KEY_ACTIVATE_USER_ID = "activate_user_id";
    /**
     * Created eagerly. It holds no state of its own, and each call needs
     * EmodalApplication.getInstance() to be ready.
     */
    private static final UserHelper instance = new UserHelper();

    private UserHelper() {
    }

    public static UserHelper getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return EmodalApplication.getInstance().getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getValueFromKey(String key) {
        // A missing key reads as an empty string here. The getters that call prefs().getString
        // with null (visit id, terminal, ping type, search params) return null instead.
        return getValueFromKey(key, "");
    }

    public String getValueFromKey(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void setValueForKey(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void setFlagFromKey(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * All keys go into one editor and one apply, so a group of keys is removed together.
     */
    private void remove(String... keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Read errors are logged and give null, so callers get null rather than an exception when the
     * stored text cannot be deserialized.
     */
    private Object readObject(String key) {
        try {
            return ObjectSerializer.deserialize(getValueFromKey(key));
        } catch (IOException | ClassNotFoundException e) {
            Logger.Error(e.getMessage());
            return null;
        }
    }

    /**
     * On a serialization error the old value under the key is left as it was.
     */
    private void writeObject(String key, Serializable value) {
        try {
            setValueForKey(key, ObjectSerializer.serialize(value));
        } catch (IOException e) {
            Logger.Error(e.getMessage());
        }
    }

    public String getDeviceUUID() {
        return getValueFromKey(Constants.UUID);
    }

    public void setDeviceUUID(String deviceUUID) {
        setValueForKey(Constants.UUID, deviceUUID);
    }

    public User getCurrentUser() {
        return (User) readObject(Constants.KEY_CURRENT_USER);
    }

    public void setCurrentUser(User user) {
        writeObject(Constants.KEY_CURRENT_USER, user);
    }

    public String savedUsername() {
        return getValueFromKey(Constants.USERNAME);
    }

    public void setUsername(String username) {
        setValueForKey(Constants.USERNAME, username);
    }

    public String savedPassword() {
        return getValueFromKey(Constants.PASSWORD);
    }

    public void setPassword(String password) {
        setValueForKey(Constants.PASSWORD, password);
    }

    /**
     * Removes the saved username, password and both keys in one apply. The current user and the
     * trip keys stay.
     */
    public void clearSavedCredentials() {
        remove(Constants.USERNAME, Constants.PASSWORD, Constants.KEY_PUBLIC, Constants.KEY_PRIVATE);
    }

    public void setKeyPublic(String key) {
        setValueForKey(Constants.KEY_PUBLIC, key);
    }

    public void setKeyPrivate(String key) {
        setValueForKey(Constants.KEY_PRIVATE, key);
    }

    public String keyPrivate() {
        return getValueFromKey(Constants.KEY_PRIVATE);
    }

    /**
     * Defaults to true, so a fresh install counts as a first run until KEY_FIRST_TIME is written
     * as false.
     */
    public boolean isFirstTime() {
        return prefs().getBoolean(Constants.KEY_FIRST_TIME, true);
    }

    public boolean isActivited() {
        return prefs().getBoolean(Constants.KEY_ACTIVATE_STATUS, false);
    }

    /**
     * Called again on every app start while a trip is active, so the start time set by
     * setActivate is kept.
     */
    public void activateRide() {
        SharedPreferences.Editor editor = prefs().edit().putBoolean(Constants.KEY_ACTIVATE_STATUS, true);
        // An existing start time is kept, so calling this again keeps the wait counting from the
        // first activation. deactivateRide removes the key, so the next trip starts from a new
        // time.
        if (activatedTime() == 0) {
            editor.putLong(Constants.KEY_ACTIVATED_START_TIME, System.currentTimeMillis());
        }
        editor.apply();
    }

    public void deactivateRide() {
        // Removes every key that setActivate and activateRide write, including the moves and ping
        // settings. Because the visit id is gone, getActivate returns null afterwards.
        remove(Constants.KEY_ACTIVATE_STATUS, Constants.KEY_ACTIVATED_START_TIME, Constants.KEY_ACTIVATE_VISIT_ID,
                Constants.KEY_ACTIVATE_PORT_CODE, Constants.KEY_ACTIVATE_TICKET, Constants.KEY_ACTIVATE_TRUCKPLATE,
                Constants.KEY_ACTIVATE_DATE, Constants.KEY_ACTIVATE_MOVES, KEY_ACTIVATE_USER_ID,
                Constants.KEY_PING_TYPE, Constants.KEY_PING_FREQUANCY);
    }

    /**
     * Read by Utils.getWaitTime. A value of 0 means no start time is stored.
     */
    long activatedTime() {
        return prefs().getLong(Constants.KEY_ACTIVATED_START_TIME, 0);
    }

    /**
     * A new visit restarts the wait time. The ping settings go where PingService reads them.
     */
    public void setActivate(Activate activate) {
        SharedPreferences.Editor editor = prefs().edit();
        // Compared with the stored visit id before it is overwritten below. The same visit sent
        // again keeps its start time, while a different or first visit resets it. getVisit_id()
        // must not be null here, since equals is called on it.
        if (!activate.getVisit_id().equals(getActivatedVisitId())) {
            editor.putLong(Constants.KEY_ACTIVATED_START_TIME, System.currentTimeMillis());
        }
        editor.putString(Constants.KEY_ACTIVATE_VISIT_ID, activate.getVisit_id())
                .putString(Constants.KEY_ACTIVATE_PORT_CODE, activate.getPort_code())
                .putString(Constants.KEY_ACTIVATE_TICKET, activate.getTicketnumber())
                .putString(Constants.KEY_ACTIVATE_TRUCKPLATE, activate.getTruckplate())
                .putString(Constants.KEY_ACTIVATE_DATE, activate.getDate())
                .putInt(KEY_ACTIVATE_USER_ID, activate.getUserid())
                .putString(Constants.KEY_PING_TYPE, activate.getPingType())
                .putInt(Constants.KEY_PING_FREQUANCY, activate.getPingFrequancy())
                .apply();
        // The moves are stored as serialized text under their own key, after the other fields have
        // already been applied.
        writeObject(Constants.KEY_ACTIVATE_MOVES, activate.getMoves());
    }

    @SuppressWarnings("unchecked")
    public Activate getActivate() {
        SharedPreferences prefs = prefs();
        // Only the visit id key decides whether a trip exists. The other keys are not checked.
        if (!prefs.contains(Constants.KEY_ACTIVATE_VISIT_ID)) {
            return null;
        }
        Activate activate = new Activate();
        activate.setVisit_id(prefs.getString(Constants.KEY_ACTIVATE_VISIT_ID, null));
        activate.setPort_code(prefs.getString(Constants.KEY_ACTIVATE_PORT_CODE, null));
        activate.setTicketnumber(prefs.getString(Constants.KEY_ACTIVATE_TICKET, null));
        activate.setTruckplate(prefs.getString(Constants.KEY_ACTIVATE_TRUCKPLATE, null));
        activate.setDate(prefs.getString(Constants.KEY_ACTIVATE_DATE, null));
        activate.setUserid(prefs.getInt(KEY_ACTIVATE_USER_ID, 0));
        activate.setPingType(getPingType());
        activate.setPingFrequancy(getPingFreqancy());
        // A missing or unreadable moves value becomes an empty list, so this method never returns
        // an Activate with null moves.
        ArrayList<String> moves = (ArrayList<String>) readObject(Constants.KEY_ACTIVATE_MOVES);
        activate.setMoves(moves != null ? moves : new ArrayList<String>());
        return activate;
    }

    public String getActivatedVisitId() {
        return prefs().getString(Constants.KEY_ACTIVATE_VISIT_ID, null);
    }

    public String getActivatedTerminal() {
        return prefs().getString(Constants.KEY_ACTIVATE_PORT_CODE, null);
    }

    /**
     * The id is stored as an int and widened to long here.
     */
    public long getActivatedUserId() {
        return prefs().getInt(KEY_ACTIVATE_USER_ID, 0);
    }

    public int getPingFreqancy() {
        // Returns 0 when no frequency is stored.
        return prefs().getInt(Constants.KEY_PING_FREQUANCY, 0);
    }

    public void setPingFreqancy(int frequency) {
        prefs().edit().putInt(Constants.KEY_PING_FREQUANCY, frequency).apply();
    }

    /**
     * null when no type is set: PingService then pings on its default time.
     */
    public String getPingType() {
        return prefs().getString(Constants.KEY_PING_TYPE, null);
    }

    public void setPingType(String pingType) {
        setValueForKey(Constants.KEY_PING_TYPE, pingType);
    }

    public String getRequestType() {
        return getValueFromKey(Constants.KEY_REQUEST_TYPE);
    }

    public void setRequestType(String requestType) {
        setValueForKey(Constants.KEY_REQUEST_TYPE, requestType);
    }

    /**
     * null when no search is saved.
     */
    public String getSearchParams() {
        return prefs().getString(Constants.KEY_SEARCH_PARAMS, null);
    }

    public void setSearchParams(String searchParams) {
        setValueForKey(Constants.KEY_SEARCH_PARAMS, searchParams);
    }

    public void clearSearchParams() {
        remove(Constants.KEY_SEARCH_PARAMS);
    }
}
