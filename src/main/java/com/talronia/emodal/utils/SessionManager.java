/*
 * Keeps session data in a SecurePreferences store opened under the app-name string: tokens,
 * profile fields, flags, the truck plate and a PIN with its timestamp. During login,
 * saveAccessToken stores the token fields and an absolute expiry time. saveLoginDetails then
 * stores profile fields, resets two flags, derives the pregate-access and company-affiliation
 * flags from the claims, and publishes a User to UserHelper. clearData wipes the store but carries
 * over the access token, token type, Firebase token and truck plate. Absent keys read as "", 0,
 * false or a caller's default instead of failing.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.util.Log;

import com.talronia.emodal.R;
import com.talronia.emodal.models.User;
import com.talronia.emodal.models.login.AceessTokenResponse;
import com.talronia.emodal.models.login.Claims;
import com.talronia.emodal.models.login.Interfaces;
import com.talronia.emodal.models.login.Menu;
import com.talronia.emodal.models.login.Modules;
import com.talronia.emodal.models.login.TermsNConditionsFlag;
import com.talronia.emodal.models.login.UserAffiliation;
import com.talronia.emodal.models.login.UserProfileData;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {
    /**
     * Each constant's value is a short identifier string; the ones used in this class serve as
     * preference key names.
     */
    public static final String KEY_USER_ACCESS_TOKEN = "accessToken";
    public static final String KEY_USER_ACCESS_TOKEN_TYPE = "tokenType";
    public static final String KEY_USER_ACCESS_TOKEN_EXPIRES_IN = "ExpiresIn";
    public static final String KEY_USER_ACCESS_TOKEN_EXPIRY_DATE_IN_MILLIS = "ExpiryDateInMillis";
    public static final String KEY_USER_REFRESH_TOKEN = "refreshToken";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_FIRST_NAME = "firstName";
    public static final String KEY_USER_MIDDLE_NAME = "middleName";
    public static final String KEY_USER_LAST_NAME = "lastName";
    public static final String KEY_USER_UID = "userUId";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_USER_EMAIL = "user_email";
    public static final String KEY_PREGATE_INTERFACE_ACCESS = "pregate_access";
    //ping frequency values
    public static final String KEY_PING_TRACKING = "ping_tracking";
    public static final String KEY_PING_FREQUANCY = "ping_frequancy";
    public static final String KEY_PING_FREQUANCY_TYPE = "ping_type";
    public static final String KEY_IS_AFFILIATED_TO_COMPANY = "is_affiliated_to_company";

    public static final String KEY_FIREBASE_TOKEN = "firebase_token";
    public static final String KEY_AZURE_REGISTERATION_ID = "azure_registeration_id";

    public static final String KEY_IS_TOKEN_REGISTERED = "token_registered";
    public static final String KEY_NOTIFICATION = "notification";
    public static final String KEY_PIN_NUMB = "pin_number";
    public static final String KEY_TIMESTAMP = "time_stamp";
    public static final String KEY_USER_AVAILABLE = "user_available";

    public static final String CLIENT_ID = "client_ID";
    public static final String CLIENT_SECRET = "client_secret";
    //////////////////////////////////Base Url//////////////////////////////////////////
    public static final String BASE_URL = "base_url";
    public static final String BASE_URL_SSO = "base_url_sso";
    public static final String BASE_URL_SSO_LOGIN = "base_url_sso_login";
    public static final String STORE_URL = "store_url";
    public static final String ENDPOINT_GET_TOKEN = "login";

    public static final String ENDPOINT_USER_PROFILE = "profile";

    public static final String KEY_TRUCK_PLATE_NUMB = "truck_plate_number";

    public static final String ENDPOINT_WEBSITE = "website";
    public static final String ENDPOINT_TERMS = "terms";
    public static final String ENDPOINT_GET_PROFILE = "get_profile";
    public static final String ENDPOINT_FORGOT_PASSWORD = "forgot_pwd";
    public static final String ENDPOINT_USER_REGISTER = "register";

    public static final String ENDPOINT_PRIVACY = "privacy";

    public static final String KEY_PICK_A_JOB = "pickajob";
    public static final String KEY_HOME = "home";
    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_HELP_AND_SUPPORT = "helpNsupport";
    public static final String KEY_MY_JOBS = "myjobs";


    /**
     * Every getter and setter below reads or writes through this one store.
     */
    private SecurePreferences pref;
    /**
     * Used here only to resolve the pregate interface GUID string resource in
     * setInterfaceFlagValues.
     */
    Context cntx;

    public SessionManager(Context context) {
        this.cntx = context;
        // The store is selected by the app_name string resource, not by any per-call name.
        this.pref = SecurePreferences.getInstance(context, context.getResources().getString(R.string.app_name));
    }

    /**
     * The containsKey check means an absent key yields "" without reaching getString.
     */
    public String getValueFromKey(String Key) {
        if (this.pref.containsKey(Key)) {
            return this.pref.getString(Key, "");
        }
        return "";
    }

    /**
     * Absent keys return the caller's default, e.g. an absent key with default "x" returns "x".
     */
    public String getValueFromKey(String Key, String DefaultValue) {
        if (this.pref.containsKey(Key)) {
            return this.pref.getString(Key, DefaultValue);
        }
        return DefaultValue;
    }

    public void setValueForKey(String Key, String value) {
        this.pref.putString(Key, value);
    }

    public boolean getFlagFromKey(String Key) {
        // Delegates with false, so a flag that was never set reads as false.
        return getFlagFromKey(Key, false);
    }

    public boolean getFlagFromKey(String Key, boolean defaultValue) {
        return this.pref.getBoolean(Key, defaultValue);
    }

    /**
     * Writes a boolean flag despite the "From" in its name.
     */
    public void setFlagFromKey(String Key, boolean value) {
        this.pref.putBoolean(Key, value);
    }

    public void setLongForKey(String Key, long value) {
        this.pref.putLong(Key, value);
    }

    public long getLongForKey(String Key) {
        // A key that was never written reads as 0.
        return this.pref.getLong(Key, 0);
    }

    public void setTruckPlateNumber(String plateNumber) {
        pref.putString(KEY_TRUCK_PLATE_NUMB, plateNumber);
    }

    /**
     * An absent key yields ""; a present key returns whatever string was stored.
     */
    public String getTruckPlate() {
        if (pref.containsKey(KEY_TRUCK_PLATE_NUMB)) {
            return pref.getString(KEY_TRUCK_PLATE_NUMB, null);
        }

        return "";
    }

    public boolean isTruckPlateNumberSaved(String plateNumber) {
        // True once any plate key exists, and clearData always rewrites that key, even with "".
        return pref.containsKey(KEY_TRUCK_PLATE_NUMB);
    }

    /**
     * Changes only the in-memory current user held by UserHelper; nothing is written to the store,
     * and the call does nothing when there is no current user.
     */
    public void saveTermsFlag(TermsNConditionsFlag termsNConditionsFlag) {
        User user = UserHelper.getInstance().getCurrentUser();
        if (user != null) {
            user.setToSAccepted(termsNConditionsFlag.isTermsNConditionsAccepted());
            UserHelper.getInstance().setCurrentUser(user);
        }

    }


    /**
     * Appending "" makes each value a String, so a null profile field is stored as the text
     * "null". Any exception is logged and stops the remaining steps, so earlier writes stay in
     * place.
     */
    public void saveLoginDetails(UserProfileData profiledata) {
        try {
            setLongForKey(KEY_USER_UID, profiledata.getUserUid());
            setValueForKey(KEY_USER_ID, profiledata.getUserID() + "");
            setValueForKey(KEY_USERNAME, profiledata.getUserName() + "");
            setValueForKey(KEY_USER_FIRST_NAME, profiledata.getFirstName() + "");
            setValueForKey(KEY_USER_LAST_NAME, profiledata.getLastName() + "");
            setValueForKey(KEY_USER_EMAIL, profiledata.getEmail() + "");

            // Every new login starts with token-registered false and notifications on.
            setFlagFromKey(KEY_IS_TOKEN_REGISTERED, false);
            setFlagFromKey(KEY_NOTIFICATION, true);

            // Without claims, both derived flags keep whatever values they had before.
            if (profiledata.getClaims() != null) {
                setInterfaceFlagValues(profiledata.getClaims());
                checkAfflicationRequest(profiledata.getClaims());
            }
            // Builds a fresh User instead of editing the current one, so fields such as ToS
            // acceptance start from the User defaults.
            User mUser = new User();
            mUser.setType("");
            mUser.setUserId(profiledata.getUserID());
            mUser.setUsername(profiledata.getUserName() + "");
            mUser.setFirstName(profiledata.getFirstName() + "");
            mUser.setLastName(profiledata.getLastName() + "");
            mUser.setEmail(profiledata.getEmail() + "");
            mUser.setUserId(profiledata.getUserID());
            UserHelper.getInstance().setCurrentUser(mUser);
            // The email is also passed to UserHelper under the key from Constants.
            UserHelper.getInstance().setValueForKey(Constants.KEY_USER_EMAIL, profiledata.getEmail() + "");
        } catch (Exception ex) {
            Logger.Error(ex.getMessage());
        }
    }

    /**
     * Counts affiliations whose company type code is not "D", ignoring case, and sets the flag
     * when the count is at least one. For example, codes D, d and X give a count of 1, so the flag
     * is true. A null or empty list gives false. A null type code throws, and the catch in
     * saveLoginDetails then skips the User update.
     */
    void checkAfflicationRequest(Claims profile) {
        int affiliationCount = 0;
        ArrayList<UserAffiliation> userAffiliations = profile.getUserAffiliations();
        if (userAffiliations != null && userAffiliations.size() > 0) {
            for (int i = 0; i < userAffiliations.size(); i++) {
                if (!userAffiliations.get(i).getCompanyTypeCode().equalsIgnoreCase("D")) {
                    affiliationCount = affiliationCount + 1;
                }
            }
        }
        if (affiliationCount == 0) {
            setFlagFromKey(KEY_IS_AFFILIATED_TO_COMPANY, false);
        } else {
            setFlagFromKey(KEY_IS_AFFILIATED_TO_COMPANY, true);
        }
    }

    /**
     * Walks menus, then modules, then interfaces, comparing each Interface_UID case-insensitively
     * with the pregate_interface_GUID resource.
     */
    void setInterfaceFlagValues(Claims profile) {
        ArrayList<Menu> menu = profile.getmENU();
        if (menu != null && menu.size() > 0) {
            for (int i = 0; i < menu.size(); i++) {
                ArrayList<Modules> arrModule = menu.get(i).getModules();
                if (arrModule != null && arrModule.size() > 0) {
                    for (int j = 0; j < arrModule.size(); j++) {
                        ArrayList<Interfaces> arrInterfaceAccess = arrModule.get(j).getInterfaces();
                        if (arrInterfaceAccess != null && arrInterfaceAccess.size() > 0) {
                            for (int h = 0; h < arrInterfaceAccess.size(); h++) {
                                // The first matching interface sets the flag and returns, so the
                                // false below is written only when no interface matches. Null
                                // module or interface lists are skipped like empty ones.
                                if (arrInterfaceAccess.get(h).getInterface_UID().equalsIgnoreCase(cntx.getResources().getString(R.string.pregate_interface_GUID))) {// Access of Interface is here
                                    setFlagFromKey(KEY_PREGATE_INTERFACE_ACCESS, true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when there is no menu or no interface matches, so a stale true from an earlier
        // login is overwritten.
        setFlagFromKey(KEY_PREGATE_INTERFACE_ACCESS, false);
    }

    /**
     * If ExpiresIn is null, toString throws. The catch logs it, and the token fields written
     * before that point remain.
     */
    public void saveAccessToken(AceessTokenResponse response) {
        try {
            setValueForKey(KEY_USER_ACCESS_TOKEN, response.getAccessToken());
            setValueForKey(KEY_USER_REFRESH_TOKEN, response.getRefresh_Token());
            setValueForKey(KEY_USER_ACCESS_TOKEN_TYPE, response.getTokenType());
            setValueForKey(KEY_USER_ACCESS_TOKEN_EXPIRES_IN, response.getExpiresIn().toString());
            // The current time in epoch milliseconds, which serves as the base of the absolute
            // expiry.
            long date = new Date().getTime();
            // ExpiresIn is in seconds and is added to the current epoch millis as millis; e.g.
            // now = 1,000,000 and ExpiresIn = 3600 stores "4600000".
            long expDate = date + response.getExpiresIn() * 1000;

            Log.d("Expiry date", expDate + " " + response.getExpiresIn());
            // Stored as a decimal string, so readers must parse it back to a long.
            setValueForKey(KEY_USER_ACCESS_TOKEN_EXPIRY_DATE_IN_MILLIS, expDate + "");
        } catch (Exception ex) {
            Logger.Error(ex.getMessage());
        }
    }

    /**
     * Parses the FULLNAME claim as JSON. optString yields "" for a missing name, so an absent part
     * is stored as empty. Malformed JSON only prints the stack trace, and nothing is stored.
     */
    private void saveUserNameValues(Claims response) {
        String userNameFormat = response.getFULLNAME();

        try {
            // Strips escaping backslashes so the text parses, e.g. {\"First_Nm\":\"A\"} becomes
            // {"First_Nm":"A"}.
            userNameFormat = userNameFormat.replace("\\", "");

            JSONObject json = new JSONObject(userNameFormat);
            String firstName = json.optString("First_Nm");
            String middleName = json.optString("Middle_Nm");
            String lastName = json.optString("Last_Nm");

            if (firstName != null) {
                setValueForKey(KEY_USER_FIRST_NAME, firstName);
            }

            if (middleName != null) {
                setValueForKey(KEY_USER_MIDDLE_NAME, middleName);
            }

            if (lastName != null) {
                setValueForKey(KEY_USER_LAST_NAME, lastName);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The four kept values are read before the wipe because clear removes them. Values that were
     * absent come back as "", so afterwards the truck plate key exists even if it never did
     * before.
     */
    public void clearData() {
        String accessToken = getValueFromKey(KEY_USER_ACCESS_TOKEN);
        String tokenType = getValueFromKey(KEY_USER_ACCESS_TOKEN_TYPE);
        String fireBaseToken = getValueFromKey(KEY_FIREBASE_TOKEN);
        String truckPlate = getTruckPlate();
        pref.clear();
        // Commits the wipe before the kept values are written back.
        pref.commit();

        setValueForKey(KEY_USER_ACCESS_TOKEN, accessToken);
        setValueForKey(KEY_USER_ACCESS_TOKEN_TYPE, tokenType);
        setValueForKey(KEY_FIREBASE_TOKEN, fireBaseToken);
        setTruckPlateNumber(truckPlate);
    }

    /**
     * The PIN and its timestamp are written together so they can be read as a pair.
     */
    public void savePin(String pinNumber, long timeStamp) {
        pref.putString(KEY_PIN_NUMB, pinNumber);
        pref.putLong(KEY_TIMESTAMP, timeStamp);
    }

    public String getSavedPin() {
        // An absent PIN yields "" rather than null.
        if (pref.containsKey(KEY_PIN_NUMB)) {
            return pref.getString(KEY_PIN_NUMB, null);
        }
        return "";
    }

    public long getSavedTimeStamp() {
        // An absent timestamp reads as 0, the same as the store's own default.
        if (pref.containsKey(KEY_TIMESTAMP)) {
            return pref.getLong(KEY_TIMESTAMP, 0);
        }
        return 0;
    }

}
