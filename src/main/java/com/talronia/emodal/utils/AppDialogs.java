package com.talronia.emodal.utils;

import android.app.Activity;

/**
 * CustomDailogs for screens whose activity is not a BaseActivity (LoginActivity).
 */
public class AppDialogs extends CustomDailogs {

    public AppDialogs(Activity activity) {
        super(activity);
    }
}
