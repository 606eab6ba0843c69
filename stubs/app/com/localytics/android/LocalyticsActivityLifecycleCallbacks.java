// Stand-in for Localytics' com.localytics.android.LocalyticsActivityLifecycleCallbacks: opens and
// closes an analytics session as activities resume and pause, logged on the device only.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class LocalyticsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int resumed;

    public LocalyticsActivityLifecycleCallbacks(Context context) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A session is only logged here, at the first resume, whereas Localytics' own class opens
        // a real session and uploads it.
        if (resumed++ == 0) {
            Log.i(Localytics.TAG, "session open");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumed == 0) {
            Log.i(Localytics.TAG, "session close");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
