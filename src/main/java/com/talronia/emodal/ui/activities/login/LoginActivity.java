/*
 * Hosts the login flow by placing a LoginFragment in the frag_layout container, and offers public
 * progress-dialog helpers. It also hides the soft keyboard when a touch that began with a text
 * field focused lifts outside that field. The static emailID and userUID strings start empty and
 * are shared across the process; nothing in this class assigns them.
 */
package com.talronia.emodal.ui.activities.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ActivityLoginBinding;
import com.talronia.emodal.ui.fragments.login.LoginFragment;
import com.talronia.emodal.utils.Constants;

public class LoginActivity extends AppCompatActivity {
    public static final String TAG = LoginActivity.class.getName();
    /**
     * Set to this activity in onCreate.
     */
    public Context mContext;
    private ProgressDialog mProgress;
    private ActivityLoginBinding mBinding;
    /**
     * Static, so these values outlive any one instance of this activity and are visible to any
     * class in the app.
     */
    public static String emailID = "";
    public static String userUID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mContext = this;
        // Runs on every onCreate, including recreation, and swaps in a new LoginFragment each
        // time.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        LoginFragment loginFragment = new LoginFragment();
        ft.replace(R.id.frag_layout, loginFragment);
        ft.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before the event is dispatched, so the keyboard check applies only when a
        // text field was focused as the touch arrived.
        View v = getCurrentFocus();
        // The event is passed on first, so the touch still reaches its target and its result is
        // returned unchanged.
        boolean ret = super.dispatchTouchEvent(event);
        if (v instanceof EditText) {
            try {
                View w = getCurrentFocus();
                if (w != null) {
                    int scrcoords[] = new int[2];
                    w.getLocationOnScreen(scrcoords);
                    // Converts the raw screen point into the focused view's parent coordinates,
                    // which getLeft, getTop, getRight and getBottom use. Example: a view at left
                    // 20 in its parent, drawn at screen x 120, with a touch at raw x 150, gives
                    // 150 + 20 - 120 = 50, which lies from 20 onward.
                    float x = event.getRawX() + w.getLeft() - scrcoords[0];
                    float y = event.getRawY() + w.getTop() - scrcoords[1];
                    // Only a finger lift outside the focused view's bounds hides the keyboard.
                    // Taps inside the view keep the keyboard open.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && (x < w.getLeft() || x >= w.getRight()
                            || y < w.getTop() || y > w.getBottom())) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (this.getWindow() != null && this.getWindow().getCurrentFocus() != null)
                            imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
                // Any exception during the check is printed and swallowed, so dispatch still
                // returns the normal result.
                e.printStackTrace();
            }
        }
        return ret;
    }


    /**
     * A dialog is created only when none is showing, so repeated calls reuse the visible one.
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
     * Keeps the error visible for Constants.PROGRESS_DELAY milliseconds before dismissing. Without
     * a dialog it does nothing.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
