/*
 * Helpers for device identity, form validation, request signing, port status display, shift labels
 * and JSON-to-string conversion. Validation and signing are instance methods reached through the
 * eagerly built singleton from getInstance. The other helpers are static. None of them keeps state
 * between calls.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.talronia.emodal.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.parceler.guava.io.BaseEncoding;

public class CommonHelper {

    private static final String  TAG = CommonHelper.class.getCanonicalName();
    private static CommonHelper ourInstance = new CommonHelper();

    private static final String HASH_ALGORITHM = "SHA256";

    public static CommonHelper getInstance() {
        return ourInstance;
    }

    private CommonHelper() {
    }


    public static String generateUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);


        // A missing ANDROID_ID, or the known non-unique "9774d56d682e549c", falls back to a random UUID
        UUID deviceUuid;
        if (androidId != null && ! "9774d56d682e549c".equals(androidId)) {
            // nameUUIDFromBytes hashes the id into a version 3 UUID, so the same ANDROID_ID yields
            // the same string on every call, while the random fallback differs on each call.
            deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes());
        } else {
            deviceUuid = UUID.randomUUID();
        }
        return deviceUuid.toString();
    }


    public boolean stringIsValidPhoneNumber(CharSequence str) {
        // Lengths outside 10 to 14 fail before the phone pattern is tried; for example, "555-1234"
        // (8 characters) is rejected, and str must not be null.
        if (str.length() < 10 || str.length() > 14) {
            return false;
        }
        return TextUtils.isEmpty(str) || Patterns.PHONE.matcher(str).matches();
    }

    public boolean stringIsValidEmail(CharSequence str) {
        return !TextUtils.isEmpty(str) && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public boolean stringIsValidUsername(CharSequence str) {
        return (str.length() >= 4 && str.length() <= 24);
    }

    public boolean stringContainsAdminUsername(CharSequence str) {
        // Returns true when the name is acceptable, meaning it does not contain "admin" in any
        // letter case; "CoAdmin7" gives false.
        return !(str.toString().toLowerCase().contains("admin") || str.toString().contains("coadmin"));
    }

    public boolean stringIsValidPassword(CharSequence str) {
        return (str.length() >= 5 && str.length() <= 30);
    }


    /**
     * Joins the lowercased api key, uppercased fingerprint, lowercased app code and user code, and
     * epoch milliseconds with ":". For example, "ABC", "f1", "App", "Bob" and time 1000 give
     * "abc:F1:app:bob:1000". That string is then HMAC-SHA256 signed with the private key from
     * UserHelper and Base64 encoded. Returns null when the algorithm, key or encoding fails.
     */
    public String buildSignature(String api_key, String fingerprint, String appCod, String userCode, Date time) {
        String result = null;

        String concatString = "";
        concatString += api_key.toLowerCase()+":";
        concatString += fingerprint.toUpperCase()+":";
        concatString += appCod.toLowerCase()+":";
        concatString += userCode.toLowerCase()+":";
        concatString += time.getTime(); //Epoch time

        String keyPrivate = UserHelper.getInstance().keyPrivate();

        String mac;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");

            // The key bytes use the platform default charset, while the message below is encoded
            // explicitly as UTF-8.
            SecretKeySpec secret_key = new SecretKeySpec(keyPrivate.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);


            mac = BaseEncoding.base64().encode(sha256_HMAC.doFinal(concatString.getBytes("UTF-8")));
            System.out.println(mac);
            return mac;

        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }


    //text for a port's open/closed status
    public static String isOpenSetText(Context context, String status) {
        if (status.equals("O")) {
            return context.getString(R.string.str_open);
        } else if (status.equals("C")) {
            return context.getString(R.string.str_close);
        } else
            return context.getString(R.string.str_not_applicable);
    }

    //color for a port's open/closed status
    public static int isOpenSetColor(Context context, String status) {
        // The same codes as isOpenSetText map to green and red, and any other value maps to white.
        if (status.equals("O")) {
            return ContextCompat.getColor(context, R.color.empty_return_green);
        } else if (status.equals("C")) {
            return ContextCompat.getColor(context, R.color.empty_return_red);
        } else
            return ContextCompat.getColor(context, R.color.white);
    }


    //builds a shift label with an ordinal suffix, e.g. 1 -> "1st Shift"
    public static String ordinal_suffix_of(int i) {

        // The last digit picks the suffix, and the last two digits exclude 11, 12 and 13. For
        // example, 22 gives "22nd Shift" and 112 (j=2, k=12) gives "112th Shift". A negative value
        // yields a negative remainder, so it always gets "th".
        int j = i % 10;
        int k = i % 100;
        if (j == 1 && k != 11) {
            return i + "st Shift";
        }
        if (j == 2 && k != 12) {
            return i + "nd Shift";
        }
        if (j == 3 && k != 13) {
            return i + "rd Shift";
        }
        return i + "th Shift";
    }

    //convert a Object to a json with fix slashes
    public static String objectToJson(Object object) {
        // Serializes with Jackson, turns double quotes into single quotes and wraps the result in
        // double quotes, then turns "\/" into "/". For example, {"a":"x/y"} becomes "{'a':'x/y'}".
        // A JsonProcessingException leaves the result as "", and an empty result is not wrapped.
        ObjectMapper objectMapper = new ObjectMapper();
        String jsonStr = "";
        try {
            jsonStr = objectMapper.writeValueAsString(object);
            if (!TextUtils.isEmpty(jsonStr))
                jsonStr = "\"" + jsonStr.replace("\"", "'") + "\"";
            Log.e("Before=>>",jsonStr);
            jsonStr = jsonStr.replace("\\/","/");
            Log.e("After",jsonStr);

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    //Jsonobject to Json string with fix slashes issues
    public static String jsonToString(JSONObject object) {
        // Same quoting as objectToJson. The slash fix matters here because Android's
        // JSONObject.toString writes "/" as "\/"; for example, {"p":"a/b"} becomes "{'p':'a/b'}".
        String jsonString = object.toString();
        if (!TextUtils.isEmpty(jsonString))
            jsonString = "\"" + jsonString.replace("\"", "'") + "\"";
        Log.e("Before=>>",jsonString);
        jsonString = jsonString.replace("\\/","/");
        Log.e("After",jsonString);
        return jsonString;
    }

}
