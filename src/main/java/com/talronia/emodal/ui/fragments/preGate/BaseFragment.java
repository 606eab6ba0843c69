/*
 * Shared base for the pre-gate fragments. On attach it stores the host activity and context and
 * builds the dialog helper and connection detector, so subclasses may use those fields only after
 * onAttach has run. Subclasses call its helpers from their menus and network callbacks to show
 * server error messages, the about and contact dialogs and the tutorial. They also call it for a
 * confirmed sign-out that wipes the stored user and restarts at the login screen in a fresh task.
 * onBackPressed reports the press as unhandled unless a subclass overrides it.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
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

public class BaseFragment extends Fragment {

    /**
     * Assigned only for a MainActivityPregate host and left null otherwise, so subclasses that
     * dereference it depend on that host.
     */
    public MainActivityPregate mActivity;
    protected Context mContext;

    protected CustomDailogs mDailogs;
    protected InternetConnectionDetector icd;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a MainActivityPregate host is kept here (BaseFragmentImport keeps its own). Every
        // subclass locks the drawer on attach, and only a fragment that unlocks it again (see
        // LandingPageFragment.setNavigationDrawer) leaves it usable.
        if (context instanceof MainActivityPregate) {
            mActivity = (MainActivityPregate) context;
            mActivity.lockDrawer();
        }

        // Kept for any host, unlike mActivity, and used by the package lookup and network calls
        // below.
        mContext = context;

        icd = new InternetConnectionDetector(mContext);

        // The host context must be an Activity, since it is cast here without a check.
        mDailogs = new CustomDailogs((Activity) context);


    }


    /**
     * Expects an object with a "Messages" array whose entries each carry "messageDetail", and
     * shows all details in one dialog. For example, entries A and B give A followed by the
     * nextline resource formatted with B.
     */
    protected void handleErrorMessage(JSONObject errorMessageObj) {
        if (errorMessageObj != null) {
            JSONArray arrMsgs = errorMessageObj.optJSONArray("Messages");
            if (arrMsgs != null) {
                StringBuilder errorMessages = new StringBuilder("");
                for (int i = 0; i < arrMsgs.length(); i++) {
                    JSONObject obj = arrMsgs.optJSONObject(i);
                    // The first detail is appended on its own, so the joined text never starts
                    // with the separator.
                    if (i == 0) {
                        errorMessages.append(JSONValidator.getString(obj, "messageDetail"));
                    } else {
                        errorMessages.append(getString(R.string.nextline, JSONValidator.getString(obj, "messageDetail")));
                    }
                }
                // An empty array shows no dialog, while a missing array or a null object falls
                // through to the generic error.
                if (arrMsgs.length() > 0) mDailogs.showWebServiceAlertDialog(errorMessages.toString());


            } else {
                mDailogs.showWebServiceAlertDialog(getString(R.string.something_went_wrong));
            }

        } else {
            mDailogs.showWebServiceAlertDialog(getString(R.string.something_went_wrong));
        }


    }

    protected void showAboutDialog() {
        // Stays empty if the package lookup fails, so the dialog then shows the version label with
        // nothing after it.
        String versionName = "";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Built on getActivity(), so this must be called while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.version) + versionName);
        builder.setTitle(getResources().getString(R.string.menu_about_dialog_title));
        builder.setCancelable(true);

        builder.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    protected void showContactUsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.menu_contactUs_dialog_title));
        builder.setCancelable(true);
        builder.setMessage(getResources().getString(R.string.menu_contactUs_dialog_message));
        builder.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    protected void showTutorial() {
        Utils.showTutorial(getActivity(), true);
    }


    /**
     * Only the Yes button acts. It clears the saved credentials and the current user, then opens
     * LoginActivity with CLEAR_TASK and NEW_TASK so the existing task, including this screen, is
     * discarded. No does nothing beyond letting the dialog close.
     */
    protected void signOutUser() {


        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage(R.string.str_logout_request)
                .setPositiveButton(R.string.str_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Both local user records are cleared before the login screen is started.
                        UserHelper.getInstance().clearSavedCredentials();
                        UserHelper.getInstance().setCurrentUser(null);
                        unRegisterWithAzure();

                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                }).setNegativeButton(R.string.str_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Asks the server to log out. When the response's "Data" flag is true, it tags a user_logout
     * event with the user id and time and then runs the same local teardown as signOutUser. A
     * false flag or an error only shows a toast and leaves the user signed in.
     */
    private void callSignoutAPI() {
        EMApiUser.getInstance().logout(mContext, new DefaultHttpResponseListener() {

            @Override
            public void onSuccess(JSONObject apiResponse) {
                boolean isSignOutSucess = apiResponse.optBoolean("Data");
                if (isSignOutSucess) {
                    User user = UserHelper.getInstance().getCurrentUser();
                    // The analytics event is skipped when no user is loaded, but the teardown
                    // still runs.
                    if (user !=null) {
                        Map<String, String> attributes = new HashMap<String, String>();
                        attributes.put("user_id", String.valueOf(user.getUserId()));

                        // The time is formatted in the device locale with long date and time
                        // styles, so its text varies by device.
                        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
                        Date now = new Date();
                        String strNow = dateFormat.format(now);
                        attributes.put("time", String.valueOf(strNow));
                        Localytics.tagEvent("user_logout", attributes);
                    }

                    UserHelper.getInstance().clearSavedCredentials();
                    UserHelper.getInstance().setCurrentUser(null);
                    unRegisterWithAzure();

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    // The toasts use the application instance, so they do not need the fragment's
                    // own context.
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(Exception exception) {
                // A host lookup failure is reported as being offline; any other error gets the
                // generic message.
                if (exception instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void unRegisterWithAzure() {
    }

    /**
     * Returning false means this fragment did not consume the press.
     */
    public boolean onBackPressed() {
        //currently doing nothing, but you can handle back button here.
        return false;
    }

}
