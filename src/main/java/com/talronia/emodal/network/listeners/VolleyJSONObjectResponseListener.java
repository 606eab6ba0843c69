/*
 * Three outcome callbacks: a JSON object on success, a JSON array on failure, or a plain error
 * message string.
 */
package com.talronia.emodal.network.listeners;

import org.json.JSONArray;
import org.json.JSONObject;

public interface VolleyJSONObjectResponseListener {

    void onSuccess(JSONObject responseRoot);

    void onFail(JSONArray responseRoot);

    void onError(String errorMsg);

}
