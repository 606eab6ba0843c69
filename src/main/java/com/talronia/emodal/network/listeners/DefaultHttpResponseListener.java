/*
 * Callback contract for one HTTP request: a parsed JSON root on success, or the exception on
 * failure.
 */
package com.talronia.emodal.network.listeners;

import org.json.JSONObject;

public interface DefaultHttpResponseListener {
    void onSuccess(JSONObject responseRoot);
    void onError(Exception error);
}
