package com.talronia.emodal.utils;

import android.util.Log;

/**
 * Error log of the app; callers pass e.getMessage(), which may be null.
 */
public class Logger {

    private static final String TAG = "PreGate";

    public static void Error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
