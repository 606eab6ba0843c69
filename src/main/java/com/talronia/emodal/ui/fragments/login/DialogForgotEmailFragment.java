/*
 * Shows a dialog that asks for an e-mail address and requests the account's username for it. Send
 * validates the address, shows a progress dialog and calls forgotUsername with the trimmed text.
 * On the reply the progress is hidden; success closes the dialog with a toast, while an error
 * leaves it open with a toast. Toasts use the application context, so they still appear after the
 * dialog is gone.
 */
package com.talronia.emodal.ui.fragments.login;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentDialogForgotEmailV2Binding;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.MyProgressDialog;

import java.net.UnknownHostException;

import org.json.JSONObject;

public class DialogForgotEmailFragment extends DialogFragment {


    /**
     * Set from the activity in onCreateDialog and passed to the API call.
     */
    private Context mContext;
    private FragmentDialogForgotEmailV2Binding mBinding;
    /**
     * Created on first use and reused for later requests.
     */
    private MyProgressDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        mContext = getActivity();


        if (dialog.getWindow() != null) {
            // Removes the title bar; the window feature has to be requested here, before the
            // content view is set.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_forgot_email_v2, container, false);
        mBinding.etEmail.requestFocus();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The server error label starts hidden and is hidden again by every validation.
        mBinding.lblErrorServer.setVisibility(View.GONE);

        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    resetEmailApiCalling();
                }
            }
        });

    }

    private boolean isValid() {

        mBinding.lblErrorServer.setVisibility(View.GONE);
        mBinding.tiEmail.setErrorEnabled(false);

        // The address is checked as typed but sent trimmed, so the helper's e-mail rule decides
        // whether surrounding spaces pass.
        if (TextUtils.isEmpty(mBinding.etEmail.getText()) || !CommonHelper.getInstance().stringIsValidEmail(mBinding.etEmail.getText())) {
            mBinding.tiEmail.setError(getString(R.string.str_please_enter_a_valid_email_address));
            return false;
        }
        return true;
    }

    private void resetEmailApiCalling() {
        showProgress(getResources().getString(R.string.str_please_wait));
        EMApiUser.getInstance().forgotUsername(mContext, mBinding.etEmail.getText().toString().trim(), new DefaultHttpResponseListener() {

            @Override
            public void onSuccess(JSONObject response) {
                stopProgress();
                // Closes only on success; after an error the dialog stays open for another try.
                // The reply may come after the app went to the background (state saved) or after
                // the screen turned (this instance detached; its new instance stays).
                if (isAdded())
                    dismissAllowingStateLoss();
                Toast.makeText(EmodalApplication.getInstance(), R.string.username_sent, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Exception exception) {
                stopProgress();
                if (exception instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            ViewGroup.LayoutParams param = dialog.getWindow().getAttributes();
            // Stretches the dialog to full width and keeps its height to its content; this is done
            // in onStart because the window exists by then.
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(param.width, param.height);
        }

        // Clears the address each time the dialog starts.
        mBinding.etEmail.setText("");
    }

    public void showProgress(String message) {

        // A later request shows the existing progress dialog with the new message instead of
        // building another one.
        if (progressDialog != null) {
            progressDialog.show(message);
        } else {
            progressDialog = new MyProgressDialog(getActivity(), message);
            progressDialog.show();
        }
    }

    public void stopProgress() {
        // Does nothing if progress was never shown.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
