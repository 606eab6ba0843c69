/*
 * Startup hook for the whole process: it stores itself in a static field for global access,
 * initializes Firebase, assigns a device UUID if none is stored, registers Localytics activity
 * lifecycle tracking, and sets the base URL used by network calls.
 */
package com.talronia.emodal.application;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.UserHelper;
import com.google.firebase.FirebaseApp;
import com.localytics.android.LocalyticsActivityLifecycleCallbacks;

public class EmodalApplication extends MultiDexApplication
{
    public static final String TAG = EmodalApplication.class.getName();
    private static EmodalApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FirebaseApp.initializeApp(this);

        // A new UUID is generated only when the stored one is empty, so an existing id is kept
        // rather than replaced on every start.
        if (UserHelper.getInstance().getDeviceUUID().isEmpty()){
            UserHelper.getInstance().setDeviceUUID(CommonHelper.generateUUID(this));
        }

        Log.e(TAG, "Density : "+ getResources().getDisplayMetrics().density);

        registerActivityLifecycleCallbacks(new LocalyticsActivityLifecycleCallbacks(this));
        NetworkCall.setBASE_URL("https://api.containerapp.example:8002/");
    }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static synchronized EmodalApplication getInstance() {
        return mInstance;
    }
}
