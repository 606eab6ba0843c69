/*
 * Shows the change-password screen from its layout and gives helpers for slow work: one modal
 * progress dialog, two ways to dismiss it, and hiding the soft keyboard. The show and hide methods
 * share the dialog field, so showProgress should run first. Each hide method does nothing while no
 * dialog has been created.
 */
package com.talronia.emodal.ui.activities.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talronia.emodal.R;
import com.talronia.emodal.ui.activities.preGate.BaseActivity;
import com.talronia.emodal.utils.Constants;

public class ChangePasswordActivity extends BaseActivity {
    private ProgressDialog mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
    }


    /**
     * A new dialog is created only when none exists or the last one is closed, so repeated calls
     * while it is showing keep a single dialog on screen.
     */
    public void showProgress() {
        if (mProgress == null || !mProgress.isShowing())
            mProgress = ProgressDialog.show(
                    this, getString(R.string.progress_title), getString(R.string.progress_message));
    }

    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    /**
     * The error replaces the dialog text and stays visible for Constants.PROGRESS_DELAY
     * milliseconds before the dialog is dismissed, so the user can read it.
     */
    public void hideProgress(String errorMessage) {
        if (mProgress != null) {
            mProgress.setMessage(errorMessage);
            if (mProgress.isShowing())
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mProgress.dismiss();
                    }
                }, Constants.PROGRESS_DELAY);
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View f = getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (null == f)
            return;
        else
            inputMethodManager.hideSoftInputFromWindow(f.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
