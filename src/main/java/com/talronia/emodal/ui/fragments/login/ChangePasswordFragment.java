/*
 * Hosts the change-password form inside its activity. The save button checks three fields and,
 * when all pass, sends the user's name with the current and new passwords to the user API. On
 * success the locally stored password is replaced with the new one, a toast confirms it and the
 * host activity closes. On failure a toast tells an offline host lookup apart from any other
 * error. The toolbar, the options menu, the progress dialog and the fields mActivity, mContext and
 * mDailogs come from the base class, so setUpToolbar must run only after the binding exists.
 */
package com.talronia.emodal.ui.fragments.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentChangePasswordV2Binding;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.ui.activities.login.ChangePasswordActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.fragments.BaseFragmentImport;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.UserHelper;

import java.net.UnknownHostException;

import org.json.JSONObject;

//change_password_activity is parent of this fragment
public class ChangePasswordFragment extends BaseFragmentImport {

    public static final String TAG = "com.talronia.emodal.ui.fragments.login.ChangePasswordFragment";

    /**
     * Built on the first view creation and kept for the fragment's life, so a rebuilt view reuses
     * the same widgets and listeners are attached only once.
     */
    private FragmentChangePasswordV2Binding mBinding;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The null check makes inflation and listener wiring happen once; later calls return the
        // same root view, while the toolbar is handed to the activity again each time.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password_v2, container, false);
            initComponants();
        }

        setUpToolbar();

        setHasOptionsMenu(true);

        return mBinding.getRoot();
    }

    private void setUpToolbar() {
        // Makes this layout's toolbar the activity's action bar, with the title hidden and a back
        // arrow that arrives in onOptionsItemSelected as android.R.id.home.
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        if (mActivity.getSupportActionBar() != null) {
            mActivity.getSupportActionBar().show();
        }

        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initComponants() {
        // Save runs validation first, so the request is sent only when every check in isValid
        // passes.
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    apiCallingChangePassword();
                }
            }
        });

        // Tapping the toolbar logo goes through the inherited moveToHomeActivity.
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                moveToHomeActivity();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears all three password fields on every start, so text typed before leaving the screen
        // is gone when the user comes back.
        mBinding.etPassword.setText("");
        mBinding.etPasswordNew.setText("");
        mBinding.etPasswordConfirm.setText("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the landing-page menu but hides its settings entry on this screen.
        inflater.inflate(R.menu.menu_landing_page, menu);
        MenuItem item = menu.findItem(R.id.menu_settings);
        item.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch falls through to the base handler's result, so this method does not itself
        // mark an item as consumed; the back arrow calls the activity's back handling.
        switch (item.getItemId()) {

            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.menu_help:
                showTutorial();
                break;

            case R.id.menu_contact:
                showContactUsDialog();
                break;

            case R.id.menu_aboutus:
                showAboutDialog();
                break;

            case android.R.id.home:
                mActivity.onBackPressed();
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean isValid() {

        // Errors from a previous attempt are cleared first. The checks then run in order and stop
        // at the first failure, focusing that field.
        mBinding.tiPassword.setErrorEnabled(false);
        mBinding.tiConfirmPassword.setErrorEnabled(false);
        mBinding.tiNewPassword.setErrorEnabled(false);

        // Only the current password is trimmed here, so whitespace alone counts as empty;
        // otherwise it just has to be present.
        if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_password_character_limit, Toast.LENGTH_LONG).show();
            mBinding.tiPassword.setError(getString(R.string.str_password_character_limit));
            mBinding.etPassword.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPasswordNew.getText()) || !CommonHelper.getInstance().stringIsValidPassword(mBinding.etPasswordNew.getText())) {
            // Reached when the new password is empty or fails CommonHelper.stringIsValidPassword;
            // that shared helper decides what counts as valid.
            mBinding.etPasswordNew.requestFocus();
            mBinding.tiNewPassword.setError(getString(R.string.str_please_enter_your_new_password_with_a_length_between_4_and_24_chars));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_password_character_limit, Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPasswordConfirm.getText())) {
            mBinding.tiConfirmPassword.setError(getString(R.string.str_your_passwords_doens_t_match));
            mBinding.etPasswordConfirm.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_password_character_limit, Toast.LENGTH_LONG).show();
            return false;
        } else if (mBinding.etPasswordConfirm.getText().toString().compareTo(mBinding.etPasswordNew.getText().toString()) != 0) {
            // The comparison is exact and untrimmed: a new password "abc1" with the confirmation
            // "abc1 " gives a non-zero compareTo and is rejected.
            mBinding.tiConfirmPassword.setError(getString(R.string.str_pass_mismatch));
            mBinding.etPasswordConfirm.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_pass_mismatch, Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    private void apiCallingChangePassword() {

        // Without a current user the method returns before showing progress, so the tap has no
        // visible effect.
        User user = UserHelper.getInstance().getCurrentUser();

        if (user == null) {
            return;
        }

        mDailogs.showProgress(getString(R.string.str_please_wait));

        // Both passwords go out as typed, without trimming, which matches the text isValid
        // compared.
        EMApiUser.getInstance().changePassword(mContext, user.getUsername(), mBinding.etPassword.getText().toString(), mBinding.etPasswordNew.getText().toString(),
                new DefaultHttpResponseListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The activity may be gone when the reply arrives, so hiding the progress
                        // and the keyboard is skipped in that case; the cast assumes the host is
                        // ChangePasswordActivity.
                        if (getActivity() != null) {
                            mDailogs.stopProgress();
                            ((ChangePasswordActivity) getActivity()).hideKeyboard();
                        }

                        // Keeps the locally saved password in step with the server, so later use
                        // of the stored credentials sends the new one.
                        UserHelper.getInstance().setPassword(mBinding.etPasswordNew.getText().toString());
                        Toast.makeText(EmodalApplication.getInstance(), R.string.password_updated, Toast.LENGTH_LONG).show();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        mDailogs.stopProgress();
                        // An UnknownHostException is treated as no connection and any other
                        // failure gets the generic message; the form stays open for another try.
                        if (exception instanceof UnknownHostException) {
                            Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                    }
                });

    }
}
