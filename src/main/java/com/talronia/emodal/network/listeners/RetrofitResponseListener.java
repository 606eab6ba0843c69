/*
 * Request lifecycle callbacks: a hook before the call runs, then either success with status code,
 * JSON root and message, or error with status code and message.
 */
package com.talronia.emodal.network.listeners;

import org.json.JSONObject;

public interface RetrofitResponseListener {
    void onPreExecute();
    void onSuccess(int statusCode, JSONObject responseRoot, String responseMsg);
    void onError(int statusCode, String errorMsg);
}
