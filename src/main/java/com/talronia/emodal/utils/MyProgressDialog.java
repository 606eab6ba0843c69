/*
 * A progress dialog built on AlertDialog that shows custom_progressdialog on a transparent window,
 * with optional text. The constructor used decides whether the dialog is cancelable and whether
 * dismissing it also calls onBackPressed on a MainActivityPregate. doNoteBack drops that activity,
 * so a later dismiss only closes the dialog. Both show variants catch and print any exception
 * instead of throwing it.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talronia.emodal.R;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;

public class MyProgressDialog extends AlertDialog {

    private String title;
    private MainActivityPregate activity;

    /**
     * Leaves the title null, so show() sets the layout without touching the text view, and
     * cancelable stays at the dialog default.
     */
    public MyProgressDialog(Context context) {
        super(context);
    }

    public MyProgressDialog(Context context, String title) {
        super(context);
        this.title = title;
        super.setCancelable(false);
    }

    /**
     * Cancelable, unlike the Context-and-title constructor, and keeps the activity so that
     * dismiss() can press back on it.
     */
    public MyProgressDialog(MainActivityPregate mainActivityPregate, String message) {
        super(mainActivityPregate);
        this.activity = mainActivityPregate;
        this.title = message;
        super.setCancelable(true);
    }

    @Override
    public void show() {
        try {
            super.show();
            // Applies to every variant, so even the cancelable one ignores touches outside the
            // dialog.
            super.setCanceledOnTouchOutside(false);
            if (!TextUtils.isEmpty(title)) {
                setContentView(R.layout.custom_progressdialog);
                TextView progressTextView = findViewById(R.id.progress_bar_text);
                progressTextView.setVisibility(View.VISIBLE);
                progressTextView.setText(title);
            } else {
                setContentView(R.layout.custom_progressdialog);
            }

            getWindow().setBackgroundDrawableResource(
                    R.color.transparent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void show(String message) {
        try {
            super.show();
            super.setCanceledOnTouchOutside(false);
            // Whether text appears still depends on the stored title, while the text shown is the
            // message argument. With an empty title, the message is not displayed.
            if (!TextUtils.isEmpty(title)) {
                setContentView(R.layout.custom_progressdialog);
                TextView progressTextView = findViewById(R.id.progress_bar_text);
                progressTextView.setVisibility(View.VISIBLE);
                progressTextView.setText(message);
            } else {
                setContentView(R.layout.custom_progressdialog);
            }

            getWindow().setBackgroundDrawableResource(
                    R.color.transparent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    void doNoteBack() {
        activity = null;
    }
    @Override
    public void dismiss() {
        // While an activity is still linked, closing the dialog also sends a back press to it.
        super.dismiss();
        if (activity != null){
            activity.onBackPressed();
        }
    }
}
