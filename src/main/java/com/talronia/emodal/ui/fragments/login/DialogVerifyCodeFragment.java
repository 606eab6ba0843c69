/*
 * Collects a verification code and a new password entered twice, checks them locally and sends
 * them to verifyCode; the forgot-password dialog opens this step after its recovery request
 * succeeds. A progress dialog covers the request. Success closes this dialog with a toast, while
 * an error keeps it open and toasts the cause. The field checks run in a fixed order and stop at
 * the first failure, moving focus to that field.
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
import com.talronia.emodal.databinding.FragmentDialogVerifyCodeBinding;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.MyProgressDialog;

import java.net.UnknownHostException;

import org.json.JSONObject;

public class DialogVerifyCodeFragment extends DialogFragment {


    private Context mContext;
    private FragmentDialogVerifyCodeBinding mBinding;
    private MyProgressDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Activity context passed to the verify request.
        mContext = getActivity();


        if (dialog.getWindow() != null) {
            // Title bar removal has to be requested before the content is set, hence here.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_verify_code, container, false);
        // Focus starts on the code field.
        mBinding.etVerificationCode.requestFocus();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isValid()) {
                    verifyCodeApiCalling();
                }
            }
        });

    }

    private boolean isValid() {
        // Clears earlier errors on all three layouts before checking.
        mBinding.tiVerificationCode.setErrorEnabled(false);

        mBinding.tiConfirmPassword.setErrorEnabled(false);
        mBinding.tiNewPassword.setErrorEnabled(false);

        // The code is trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(mBinding.etVerificationCode.getText().toString().trim())) {
            mBinding.tiVerificationCode.setError(getString(R.string.enter_ver_code));
            mBinding.etVerificationCode.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPasswordNew.getText()) || !CommonHelper.getInstance().stringIsValidPassword(mBinding.etPasswordNew.getText())) {
            // Reached when the new password is empty or fails CommonHelper.stringIsValidPassword.
            mBinding.etPasswordNew.requestFocus();
            mBinding.tiNewPassword.setError(getString(R.string.str_please_enter_your_new_password_with_a_length_between_4_and_24_chars));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_password_character_limit, Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPasswordConfirm.getText())) {
            // The confirmation must be present before it is compared.
            mBinding.tiConfirmPassword.setError(getString(R.string.str_your_passwords_doens_t_match));
            mBinding.etPasswordConfirm.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_password_character_limit, Toast.LENGTH_LONG).show();
            return false;
        } else if (mBinding.etPasswordConfirm.getText().toString().compareTo(mBinding.etPasswordNew.getText().toString()) != 0) {
            // Exact comparison of the untrimmed texts, so "abc1" against "abc1 " fails.
            mBinding.tiConfirmPassword.setError(getString(R.string.str_pass_mismatch));
            mBinding.etPasswordConfirm.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_pass_mismatch, Toast.LENGTH_LONG).show();
            return false;
        } else {

            // All checks passed: each layout gets an empty error string before true is returned.
            mBinding.tiVerificationCode.setError("");
            mBinding.tiNewPassword.setError("");
            mBinding.tiConfirmPassword.setError("");
        }

        return true;
    }

    private void verifyCodeApiCalling() {
        showProgress(getResources().getString(R.string.str_please_wait));
        // All three values go out trimmed although they were compared untrimmed, so "pass1 " typed
        // into both password fields passes and is sent as "pass1".
        EMApiUser.getInstance().verifyCode(mContext, mBinding.etVerificationCode.getText().toString().trim(), mBinding.etPasswordNew.getText().toString().trim(), mBinding.etPasswordConfirm.getText().toString().trim(), new DefaultHttpResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                stopProgress();
                // Closes only on success. After an error the dialog stays open with its input.
                // The reply may come after the app went to the background (state saved) or after
                // the screen turned (this instance detached; its new instance stays).
                if (isAdded())
                    dismissAllowingStateLoss();
                Toast.makeText(EmodalApplication.getInstance(), R.string.password_updated, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Exception exception) {
                stopProgress();
                // An UnknownHostException is treated as no connection and anything else gets the
                // generic message; the typed input stays for a retry.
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
            // Full width, height wrapped to content, applied once the window exists.
            ViewGroup.LayoutParams param = dialog.getWindow().getAttributes();
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(param.width, param.height);
        }

        // Clears all three fields on every start, so input typed before the app went to the
        // background is lost on return.
        mBinding.etVerificationCode.setText("");
        mBinding.etPasswordNew.setText("");
        mBinding.etPasswordConfirm.setText("");
    }

    public void showProgress(String message) {

        // Reuses the existing progress dialog with the new message.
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
