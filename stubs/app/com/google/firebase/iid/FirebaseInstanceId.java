// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: getToken() gives a push token
// made on the device once and kept in its own preferences; no push service is reached.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String STORE = "firebase_instance_id";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences prefs;

    private FirebaseInstanceId(Context context) {
        prefs = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    /** getInstance makes a new instance each time, so the class guards the first token. */
    public String getToken() {
        synchronized (FirebaseInstanceId.class) {
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
            return token;
        }
    }
}
