/*
 * Starts password recovery with two chained requests. The username goes to forgotPassoword, whose
 * reply supplies the account id and e-mail, and the e-mail then goes to recoveryPassword. When
 * that succeeds, this dialog opens DialogVerifyCodeFragment and closes itself. The id and address
 * are kept in static fields on LoginActivity, so they are shared through that class. The progress
 * dialog stays up across both requests and is stopped by the second reply or by either error.
 */
package com.talronia.emodal.ui.fragments.login;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentDialogForgotPasswordV2Binding;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.utils.MyProgressDialog;

import java.net.UnknownHostException;

import org.json.JSONObject;

public class DialogForgotPasswordFragment extends DialogFragment {


    private Context mContext;
    private FragmentDialogForgotPasswordV2Binding mBinding;
    private MyProgressDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The activity context set here feeds both API calls.
        mContext = getActivity();


        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_forgot_password_v2, container, false);
        mBinding.etUsername.requestFocus();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.lblErrorServer.setVisibility(View.GONE);

        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    forgotPasswordApiCalling();
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach; onCreateDialog assigns it again from getActivity.
        this.mContext = context;
    }

    private boolean isValid() {
        mBinding.lblErrorServer.setVisibility(View.GONE);
        mBinding.tiUserName.setErrorEnabled(false);


        // Only emptiness is checked, so whitespace-only text passes here and is then sent trimmed,
        // as an empty string.
        if (TextUtils.isEmpty(mBinding.etUsername.getText())) {
            mBinding.tiUserName.setError(getString(R.string.str_please_enter_a_valid_username));
            return false;
        }
        return true;
    }

    private void forgotPasswordApiCalling() {
        showProgress(getResources().getString(R.string.str_please_wait));
        EMApiUser.getInstance().forgotPassoword(mContext, mBinding.etUsername.getText().toString().trim(), new DefaultHttpResponseListener() {

            @Override
            public void onSuccess(JSONObject response) {

                // Keep the account's id and e-mail for the recovery request
                if (response != null) {
                    // optString gives an empty string for a missing key, and that value is still
                    // used for the second request; a null response ends the chain before recovery.
                    LoginActivity.userUID = response.optString("User_Uid");
                    LoginActivity.emailID = response.optString("EmailAddress");
                    // Progress is not stopped here because the recovery request continues under
                    // the same dialog.
                    recoveryAPICalling();
                }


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

    private void recoveryAPICalling() {
        // Reads the address from the static field the first reply just filled.
        EMApiUser.getInstance().recoveryPassword(mContext, LoginActivity.emailID, new DefaultHttpResponseListener() {

            @Override
            public void onSuccess(JSONObject response) {

                try {

                    stopProgress();

                    // The verify dialog is shown on the activity's framework FragmentManager
                    // before this dialog dismisses. If the activity is gone, getActivity returns
                    // null, and the resulting exception is caught and only logged.
                    DialogVerifyCodeFragment verifyCodeFragment = new DialogVerifyCodeFragment();
                    verifyCodeFragment.show(getActivity().getFragmentManager(), DialogVerifyCodeFragment.class.getName());
                    dismiss();
                } catch (Exception e) {
                    Log.d("Exc", "Exc:" + e.getMessage());
                }
            }

            @Override
            public void onError(Exception exception) {
                stopProgress();
                // Same error handling as the first request: offline lookup versus any other
                // failure.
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
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(param.width, param.height);
        }

        // Clears the username each time the dialog starts.
        mBinding.etUsername.setText("");
    }

    public void showProgress(String message) {

        // Reuses the existing progress dialog when one was built before.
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
