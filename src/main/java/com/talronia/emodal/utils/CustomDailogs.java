/*
 * Gives one Activity a single object for user feedback. Every alert overload resolves its string
 * resources and passes them to the five-argument showAlertDialog, which builds a non-cancelable
 * dialog with one button. The progress methods keep the current MyProgressDialog in a field.
 * Showing a new one first dismisses the old one, and stopProgress dismisses it. Before each of
 * these dismisses, doNoteBack runs so that MyProgressDialog.dismiss does not press back on its
 * activity. The snackbar helpers tint the bar with a color resource.
 */
package com.talronia.emodal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.talronia.emodal.R;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.google.android.material.snackbar.Snackbar;

/**
 * Wraps toast, alert, progress and snackbar helpers around one Activity. At most one progress
 * dialog is tracked at a time.
 */
public class CustomDailogs {

    private Activity activity;
    private MyProgressDialog progress;

    public CustomDailogs(Activity activity) {
        this.activity = activity;
        // Toasts use the application context taken once here, so a toast does not hold on to the
        // activity.
        mContext = activity.getApplicationContext();
    }

    

    /**
     * Resolves the string resource id through the stored context and shows it as a short toast.
     */
    public void ShowToast(int stringId) {
        ShowToast(mContext.getString(stringId));
    }
    private Context mContext;
    private void ShowToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }


    /**
     * Passes a null listener, so pressing OK only closes the dialog.
     */
    public void showNoInternetDailog() {
        showAlertDialog(activity.getResources().getString(R.string.NetworkError),
                activity.getResources().getString(R.string.str_internet_offline),
                activity.getResources().getString(R.string.Ok),
                false,
                null);
    }

    public void showNoInternetDailog(OnOkClickListner OnOkclick) {
        showAlertDialog(activity.getResources().getString(R.string.NetworkError),
                activity.getResources().getString(R.string.str_internet_offline),
                activity.getResources().getString(R.string.Ok),
                false,
                OnOkclick);
    }



    /**
     * Shows a server or request error message under the generic Error title, with a single OK
     * button.
     */
    public void showWebServiceAlertDialog(String str) {
        showAlertDialog(activity.getResources().getString(R.string.Error),
                str,
                activity.getResources().getString(R.string.Ok),
                false,
                null);
    }

    public void showWebServiceAlertDialog(String str, OnOkClickListner OnOkclick) {
        showAlertDialog(activity.getResources().getString(R.string.Error),
                str,
                activity.getResources().getString(R.string.Ok),
                false,
                OnOkclick);
    }


    /**
     * Resource-id overloads resolve the title and button text through the activity's resources,
     * then delegate to the String version.
     */
    public void showAlertDialog(int title, String str, int btnString, boolean shouldClose) {
        showAlertDialog(activity.getResources().getString(title),
                str,
                activity.getResources().getString(btnString),
                shouldClose,
                null);
    }

    public void showAlertDialog(int title, String str, int btnString, boolean shouldClose, OnOkClickListner OnOkclick) {
        showAlertDialog(activity.getResources().getString(title),
                str,
                activity.getResources().getString(btnString),
                shouldClose,
                OnOkclick);
    }

    public void showAlertDialog(int title, String str, int btnString) {
        showAlertDialog(activity.getResources().getString(title),
                str,
                activity.getResources().getString(btnString),
                false,
                null);
    }

    public void showAlertDialog(String title, String str, String btnString) {
        showAlertDialog(title,
                str,
                btnString,
                false,
                null);
    }

    /**
     * All alert overloads end here. Because setCancelable(false) is set, neither back nor an
     * outside touch closes the dialog; only the button does. On click, ShouldClose set to true
     * calls activity.onBackPressed and skips OnOkclick even when one was given. Otherwise the
     * listener runs if it is non-null. The dialog is dismissed after either path.
     */
    public void showAlertDialog(String title, String str, String btnString, final boolean ShouldClose, final OnOkClickListner OnOkclick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setPositiveButton(btnString, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ShouldClose) {
                    activity.onBackPressed();
                } else {
                    if (OnOkclick != null) {
                        OnOkclick.OnOkClick();
                    }
                }
                dialog.dismiss();
            }
        });
        builder.create().show();

    }




    /**
     * Returns false both when no dialog has been created yet and when the last one was dismissed.
     */
    public boolean isProgressShowing() {
        if (progress != null && progress.isShowing()) {
            return true;
        }
        return false;
    }

    public void showProgress(String message) {
        // doNoteBack first, so replacing a dialog made by the MainActivityPregate overload does
        // not press back on that activity.
        if (progress != null && progress.isShowing()) {
            progress.doNoteBack();
            progress.dismiss();
        }
        // A null or empty message uses the one-argument constructor, which leaves the title null,
        // so show() skips filling the text view.
        if (message != null && message.length() > 0) {
            progress = new MyProgressDialog(activity, message);
        } else {
            progress = new MyProgressDialog(activity);
        }

        progress.show();
    }

    /**
     * The message constructor here makes a cancelable dialog that keeps the activity. Any later
     * dismiss not preceded by doNoteBack therefore also calls onBackPressed on it. A null or empty
     * message falls back to the plain Context constructor, which holds no activity.
     */
    public void showProgress(MainActivityPregate mainActivityPregate, String message) {
        if (progress != null && progress.isShowing()) {
            progress.doNoteBack();
            progress.dismiss();
        }
        if (message != null && message.length() > 0) {
            progress = new MyProgressDialog(mainActivityPregate, message);
        } else {
            progress = new MyProgressDialog(mainActivityPregate);
        }

        progress.show();
    }



    public void showProgress() {

        showProgress((String) null);
    }

    /**
     * Clears the activity link before dismissing, so stopping never triggers onBackPressed. Does
     * nothing when no dialog is showing.
     */
    public void stopProgress() {
        if (progress != null && progress.isShowing()) {
            progress.doNoteBack();
            progress.dismiss();
        }
    }



    /**
     * Two-button variant. Each button dismisses the dialog first and then calls its listener if
     * one was given. The dialog is not cancelable, so the user must press one of the two buttons.
     */
    public void showAlertDialogWithOptions(String title, String str, String positiveButton, String negativeButton, final OnMultipleButtonClickListener OnMulticlick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (OnMulticlick != null) {
                    OnMulticlick.OnPositiveClick();
                }

            }
        });
        builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (OnMulticlick != null) {
                    OnMulticlick.OnNegativeClick();
                }

            }
        });
        builder.create().show();

    }

    public void showSnackBarForLong(View coordinatorLayout, String message) {
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        // Looks up the Material snackbar's own text view to raise its line limit to three, so long
        // messages wrap instead of being cut to the default.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);
        sbView.setBackgroundColor(ContextCompat.getColor(coordinatorLayout.getContext(), R.color.grey_main_text));

        snackbar.show();
    }

    /**
     * Short variant: same tint as the long one, but it keeps the default line limit.
     */
    public void showSnackBar(View coordinatorLayout, String message) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(coordinatorLayout.getContext(), R.color.grey_main_text));
        snackbar.show();
    }


    public interface OnMultipleButtonClickListener {
        void OnNegativeClick();
        void OnPositiveClick();
    }

    interface OnOkClickListner {
        void OnOkClick();
    }
}
