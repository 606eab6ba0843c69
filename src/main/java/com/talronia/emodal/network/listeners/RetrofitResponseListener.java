package com.talronia.emodal.network.listeners;

import org.json.JSONObject;

/**
 * PingService uses onPreExecute to log the request body before it is sent.
 */
public interface RetrofitResponseListener {
    void onPreExecute();
    void onSuccess(int requestCode, JSONObject responseRoot, String responseMsg);
    void onError(int requestCode, String errorMsg);
}
