// Stand-in for the Localytics analytics SDK (com.localytics.android.Localytics): tagged events go
// to the device log only; nothing is uploaded.
package com.localytics.android;

import android.util.Log;

import java.util.Map;

public final class Localytics {

    static final String TAG = "Localytics";

    private Localytics() {
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        Log.i(TAG, eventName + " " + attributes);
    }
}
