/*
 * Provides the shared base for the pre-gate screens. onCreate sets the status bar colour and
 * creates the dialog helper and the connectivity checker, so subclasses can use mDailogs and icd
 * once super.onCreate has returned. Touches are checked so that the soft keyboard hides when a tap
 * on a focused text field ends outside it. A static back-press lock is shared by every instance:
 * disableBack sets it and a delayed Handler callback clears it. The other methods build dialogs:
 * an update prompt that finishes the activity when dismissed, about, contact, a logout
 * confirmation that calls the logout API, and a dialog that joins server error messages.
 */
package com.talronia.emodal.ui.activities.preGate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.utils.CustomDailogs;
import com.talronia.emodal.utils.InternetConnectionDetector;
import com.talronia.emodal.utils.JSONValidator;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.localytics.android.Localytics;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {
    /**
     * mDailogs and icd are created in onCreate, so they are null until a subclass has called
     * super.onCreate; icd is built on the base context.
     */
    protected CustomDailogs mDailogs;
    protected InternetConnectionDetector icd;

    /**
     * Static, so one flag covers every activity in the process; disableBack sets it and
     * subclasses' back handling ignores presses while it is true.
     */
    public static boolean isDisableBack = false;
    /**
     * Gates the keyboard-hiding check in dispatchTouchEvent; it starts true.
     */
    private boolean shouldPerformDispatchTouch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; the window already exists here because an activity is
        // attached to its window before onCreate is called.
        setStatusBarDark();
        super.onCreate(savedInstanceState);

        mDailogs = new CustomDailogs(BaseActivity.this);
        icd = new InternetConnectionDetector(getBaseContext());

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        // Focus is read before dispatch so the check applies to the field that was focused when
        // the touch began; focusAfter below is the focus after dispatch, which may be another view.
        View focusBefore = getCurrentFocus();
        // The event is always dispatched first and its result is returned unchanged, so hiding the
        // keyboard never consumes the touch.
        boolean ret = super.dispatchTouchEvent(ev);
        if (shouldPerformDispatchTouch && focusBefore instanceof EditText) {
            try {

                View focusAfter = getCurrentFocus();

                int scrcoords[] = new int[2];
                focusAfter.getLocationOnScreen(scrcoords);
                // getLeft and getTop are relative to the parent, so adding them and subtracting
                // the view's screen position turns the raw screen point into parent coordinates,
                // the same space as the bounds tested below. Example: a view at screen x 100 with
                // left 20, tapped at raw x 50, gives x = 50 + 20 - 100 = -30, which is below left
                // 20, so the tap is outside.
                float x = ev.getRawX() + focusAfter.getLeft() - scrcoords[0];
                float y = ev.getRawY() + focusAfter.getTop() - scrcoords[1];


                // Only the finger lift is tested, so a gesture that ends inside the field keeps
                // the keyboard open.
                if (ev.getAction() == MotionEvent.ACTION_UP
                        && (x < focusAfter.getLeft() || x >= focusAfter.getRight() || y < focusAfter.getTop() || y > focusAfter.getBottom())) {


                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //hide the keyboard
                    if (getWindow() != null && getWindow().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
                // Any exception, such as no view holding focus after dispatch, is printed and the
                // touch result is still returned.
                e.printStackTrace();
            }
        }
        return ret;
    }




    private void setStatusBarDark() {

        Window w = getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep the theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_main_text));
        }
    }
    public static void disableBack(int time){
        isDisableBack = true;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The flag clears time milliseconds later; a
        // second call before then posts a second reset, and whichever reset runs first clears the
        // flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isDisableBack = false;
            }
        }, time);
    }
    public static void disableBack(){
        // Default lock of 1000 ms.
        disableBack(1000);
    }

    public void showUpdatedialog(final String playstoreVersion){
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        // Back and outside touches cannot cancel the dialog, and the dismiss listener finishes the
        // activity, so either button closes this screen.
        builder.setCancelable(false);
        // fromHtml wraps the text in bold tags again, so the whole title is shown in bold.
        builder.setTitle(
                fromHtml("<b>" + getString(R.string.str_update) + " "
                        + playstoreVersion + " "
                        + getString(R.string.str_is_available) + "</b> "));
        builder.setMessage(R.string.str_new_version_available);
        builder.setPositiveButton(R.string.str_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Opens the store page for this package; if no app can handle the view intent,
                    // the exception is caught and a toast is shown instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),R.string.str_unable_to_connect, Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });
        // Cancel does nothing itself; the dismissal that follows still calls finish().
        builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseActivity.this.finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html){
        Spanned result;
        // The overload that takes flags exists from API 24; older versions use the single-argument
        // form, which is why deprecation warnings are suppressed. Input is always wrapped in bold
        // tags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml("<b>" + html + "</b>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml("<b>" + html + "</b>");
        }
        return result;
    }
    /**
     * show about dialog
     */
    protected void showAboutDialog() {

        // Stays empty if the package lookup fails, so the message then shows only the label.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
        alertDialogBuilder.setMessage(getString(R.string.version) + version);
        alertDialogBuilder.setTitle(getResources().getString(R.string.menu_about_dialog_title));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows the tutorial
     */
    protected void showTutorial() {
        Utils.showTutorial(this, true);
    }

    /**
     * show contact us dialog
     */
    protected void showContactUsDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.menu_contactUs_dialog_title));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setMessage(getResources().getString(R.string.menu_contactUs_dialog_message));
        alertDialogBuilder.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    protected void signOutUser() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.str_logout_request)
                .setPositiveButton(R.string.str_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The logout request is sent only after Yes; No just closes the dialog.
                        EMApiUser.getInstance().logout(BaseActivity.this,new DefaultHttpResponseListener(){
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                // Success requires the body's Data field to be true; anything
                                // else, including a missing field, leads to the error toast.
                                if(jsonObject.optBoolean("Data")){

                                    User user = UserHelper.getInstance().getCurrentUser();
                                    if (user != null) {
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("user_id",String.valueOf(user.getUserId()));
                                        // The time is sent as text formatted with long date and
                                        // time styles in the default locale.
                                        params.put("time",String.valueOf( DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG).format(new Date())));
                                        Localytics.tagEvent("user_logout", params);
                                    }

                                    // Saved credentials and the in-memory user are both cleared
                                    // before the login screen starts.
                                    UserHelper.getInstance().clearSavedCredentials();
                                    UserHelper.getInstance().setCurrentUser(null);
                                    Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK removes every activity in
                                    // the task, so back from login cannot return to a signed-in
                                    // screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);

                                }else{
                                    // Toasts use the application instance, so they work even if
                                    // this activity has gone by the time the response arrives.
                                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onError(Exception exception) {
                                // A host lookup failure is reported as being offline; every other
                                // error gets the generic message.
                                if (exception instanceof UnknownHostException) {
                                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                                }
                            }
                        });


                    }
                })
                .setNegativeButton(R.string.str_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /***
     * load error message on dialog
     * @param response
     */
    protected void handleErrorMessage(JSONObject response) {
        JSONArray msgs;
        StringBuilder builder;
        // A null response, or one without a Messages array, shows the generic message; an empty
        // array shows no dialog at all.
        if (response != null) {
            msgs = response.optJSONArray("Messages");
            if (msgs != null) {
                builder = new StringBuilder("");
                for (int index = 0; index < msgs.length(); index++) {
                    JSONObject errorMsg = msgs.optJSONObject(index);
                    // The first detail is appended as is and each later one through the nextline
                    // format string; for example, details A and B give A followed by nextline
                    // formatted with B.
                    if (index == 0) {
                        builder.append(JSONValidator.getString(errorMsg, "messageDetail"));
                    } else {
                        builder.append(getString(R.string.nextline, JSONValidator.getString(errorMsg, "messageDetail")));
                    }
                }
                if (msgs.length() > 0) mDailogs.showWebServiceAlertDialog(builder.toString());
            } else {
                mDailogs.showWebServiceAlertDialog(getString(R.string.something_went_wrong));
            }
        } else {
            mDailogs.showWebServiceAlertDialog(getString(R.string.something_went_wrong));

        }
    }

}
