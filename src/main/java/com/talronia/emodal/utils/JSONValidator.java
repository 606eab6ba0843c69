package com.talronia.emodal.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONValidator {

    public static String getString(JSONObject obj,String key) {

        // optString gives "" for a missing key. The case-insensitive check also turns a JSON null
        // or the literal text "null" into "". For example, {"a":null} read with key "a" gives "".
        if(obj != null && obj.optString(key) != null && !obj.optString(key).equalsIgnoreCase("null")){
            return obj.optString(key);
        }else{
            return "";
        }

    }

    public static JSONArray getJSONArray(JSONObject obj,String key) {

        if(obj != null && obj.optJSONArray(key) != null){
            return obj.optJSONArray(key);
        }else{
            return new JSONArray();
        }

    }

    public static JSONObject getJSONObject(JSONObject obj,String key) {

        if(obj != null && obj.optJSONObject(key) != null){
            return obj.optJSONObject(key);
        }else{
            return new JSONObject();
        }

    }


}
