/*
 * Fetches terms and conditions from the server, shows them, and reports the user's choice back to
 * the calling activity. onCreate opens a progress dialog, requests the text and wires up the two
 * buttons. The response listener then either fills the text view or closes the dialog with an
 * error. Each button tags an analytics event with the seconds since the screen was built, sets
 * ACCEPTED or REJECTED as the result and finishes. mReadDate is set at the end of onCreate, before
 * any click can be handled, so the read time counts from screen creation, not from when the text
 * arrives.
 */
package com.talronia.emodal.ui.activities.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.ActivityHtmlBinding;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.VolleyJSONObjectResponseListener;
import com.talronia.emodal.utils.Constants;
import com.talronia.emodal.utils.UserHelper;
import com.localytics.android.Localytics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HtmlActivity extends Activity {
    public final static String TAG = HtmlActivity.class.getName();

    /**
     * Result codes set by the two buttons, for a caller that started this activity for a result.
     */
    public final static int ACCEPTED = 1;
    public final static int REJECTED = -1;

    private ActivityHtmlBinding mBinding;
    private ProgressDialog mProgress;

    /**
     * Time the screen was set up. The button handlers subtract it from the click time to get the
     * read duration.
     */
    private Date mReadDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_html);

        // The dialog is shown before the request so it covers the wait. Every listener path below
        // closes it, either at once or after a delay.
        showProgress();
        EMApiUser.getInstance().getTermsAndContitions(this, new VolleyJSONObjectResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                hideProgress();
                if (response != null) {
                    // Only the first element of "Data" is read. An absent or empty array leaves
                    // the text view unchanged.
                    JSONArray data = response.optJSONArray("Data");
                    if(data != null && data.length() > 0) {
                        JSONObject o = data.optJSONObject(0);
                        // The agreement text is decoded twice. The first pass turns escaped
                        // entities into markup and the second renders that markup, e.g.
                        // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>", then bold "Hi".
                        Spanned contents = Html.fromHtml(Html.fromHtml(o.optString("AgreementText")).toString());
                        mBinding.textView.setText(contents);
                    }
                }
            }

            @Override
            public void onFail(JSONArray response) {
                if (response != null && response.length() > 0) {
                    // Only the first error object is used. The generic error string is shown when
                    // "ErrorMessage" is absent, or when there is no error object.
                    JSONObject o = response.optJSONObject(0);
                    if (o != null) {
                        hideProgress(o.optString("ErrorMessage", getString(R.string.str_errorOccurs)));
                        return;
                    }
                }
                hideProgress(getString(R.string.str_errorOccurs));
            }

            @Override
            public void onError(String error) {
                // Unlike onFail, a transport error closes the dialog at once and reports a generic
                // message in a toast shown through the application context.
                hideProgress();
                Log.e(TAG, error);
                Toast.makeText(EmodalApplication.getInstance(), getString(R.string.str_errorOccurs), Toast.LENGTH_LONG).show();
            }
        });

        mBinding.buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics are tagged only when a current user exists. The result is set and the
                // screen finishes either way.
                User user = UserHelper.getInstance().getCurrentUser();
                if(user != null) {
                    Date date = new Date();
                    Map<String, String> dataMap = new HashMap<String,String>();
                    dataMap.put("user_id",   String.valueOf(user.getUserId()));
                    dataMap.put("user_type",   String.valueOf(user.getType()));
                    dataMap.put("user_type",   String.valueOf(user.getType()));
                    // Whole seconds between screen creation and the click. Integer division drops
                    // the remainder, e.g. 12,900 ms gives 12.
                    long totalTime = (date.getTime() - mReadDate.getTime())/1000;
                    dataMap.put("read_duration",   String.valueOf(totalTime)); // write the time in seconds
                    Localytics.tagEvent("accept_tc", dataMap);
                }

                // After setResult, finish returns ACCEPTED to the caller and closes this screen.
                setResult(ACCEPTED);
                finish();
            }
        });

        mBinding.buttonReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the accept handler except for the event name "reject_tc" and the
                // REJECTED result.
                User user = UserHelper.getInstance().getCurrentUser();
                if(user != null) {
                    Date date = new Date();
                    Map<String, String> dataMap = new HashMap<String,String>();
                    dataMap.put("user_id",   String.valueOf(user.getUserId()));
                    dataMap.put("user_type",   String.valueOf(user.getType()));
                    dataMap.put("user_type",   String.valueOf(user.getType()));
                    long totalTime = (date.getTime() - mReadDate.getTime())/1000;
                    dataMap.put("read_duration",   String.valueOf(totalTime)); // write the time in seconds
                    Localytics.tagEvent("reject_tc", dataMap);
                }
                setResult(REJECTED);
                finish();
            }
        });

        mReadDate = new Date();
    }


    protected void showProgress() {
        if (mProgress == null || !mProgress.isShowing())
            mProgress = ProgressDialog.show(
                    this, getString(R.string.progress_title), getString(R.string.progress_message));
    }

    /**
     * Relies on showProgress having run, which onCreate does before the request starts. A second
     * call does nothing once the dialog is closed.
     */
    protected void hideProgress() {
        if (mProgress.isShowing())
            mProgress.dismiss();
    }

    /**
     * Shows the error in the dialog for Constants.PROGRESS_DELAY milliseconds before closing it.
     * The message is set even if the dialog is already closed.
     */
    protected void hideProgress(String errorMessage) {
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
