/*
 * Holds the app's shared constant values: the API base address, the preferences file name and the
 * keys stored in it, short codes sent as API values, numeric error codes, and length bounds for
 * password, username and phone checks. Members declared without public are package-private, so
 * only classes in com.talronia.emodal.utils can read them, while the public ones are open to the
 * whole app.
 */
package com.talronia.emodal.utils;

public class Constants {

    public static final String BASEURL_API = "https://172.16.224.139";

    static final String PREFERENCES_NAME = "emodal";

    public static final long PROGRESS_DELAY=2000;
    // PREFERENCES KEYS
    static final String KEY_REQUEST_TYPE = "request_type";
    static final String PASSWORD = "password";

    static final String KEY_USER_ID = "user_id";
    static final String USERNAME = "username";
    static final String UUID = "uuid";
    static final String KEY_PING_FREQUANCY = "frequancy";
    public static final String KEY_SEARCH_PARAMS = "searchParams";
    public static final String  KEY_ACTIVATED_START_TIME = "activatedTime";
    static final String KEY_ACTIVATE_PORT_CODE="activate_port_code";
    static final String KEY_ACTIVATE_TRUCKPLATE="activate_truckplate";
    static final String KEY_PING_TYPE="ping_type";
    static final String KEY_ACTIVATE_TICKET="activate_ticket";
    static final String KEY_ACTIVATE_DATE="activate_visitdate";
    static final String KEY_ACTIVATE_MOVES="activate_moves";
    static final String KEY_ACTIVATE_VISIT_ID="activate_visit_id";
    static final String KEY_PUBLIC="public_key";
    static final String KEY_PRIVATE="private_key";
    public static final String KEY_FIREBASE_TOKEN="firebase_token";
    public static final String KEY_AZURE_REGISTERATION_ID="azure_registeration_id";
    /**
     * Holds the same string as KEY_USER_ID, so both constants name one and the same preference
     * entry, and writing through either one changes what the other reads.
     */
    public static final String KEY_USER_EMAIL="user_id";
    static final String KEY_ACTIVATE_STATUS = "isActivited";
    static final String KEY_CURRENT_USER="current_user";
    static final String KEY_FIRST_TIME="first_time";
    public static final String KEY_IS_TOKEN_REGISTERED="token_registered";
    public static final String KEY_NOTIFICATION="notification";

    // CONSTANTS FOR API VALUES
    public static final String PING_TYPE_TIME = "t";

    public static final String CLOSE = "C";
    public static final String OPEN = "O";

    // ERROR CODES
    public static final int ERROR_INVALID_CODE =20000;
    public static final int ERROR_NEW_TS = 20016;
    // PASSWORD VALIDATION CONSTANTS
    static final int PASSWORD_MIN_LENGHT = 5;
    static final int PASSWORD_MAX_LENGHT = 30;


    //USER NAME VALIDATION CONSTANTS
    static final int USERNAME_MIN_LENGHT = 4;
    static final int USERNAME_MAX_LENGHT = 24;

    static final int PHONE_MIN_LENGHT=10;
    static final int PHONE_MAX_LENGHT=14;


}
