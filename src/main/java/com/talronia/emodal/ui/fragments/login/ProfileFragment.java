/*
 * Lets the signed-in user view and edit their profile and send the changes to the server. The
 * binding is inflated once and kept, so later onCreateView calls reuse the same views.
 * onViewCreated then wires the type spinner and the two buttons, and onStart fills the form from
 * the User returned by UserHelper.getCurrentUser. Save runs isValid first and only then
 * apiCallingUpdateProfile, whose success listener writes the form values into that shared User
 * object and passes it to UserHelper.setCurrentUser. The host activity must be a ProfileActivity,
 * because the success callback casts getActivity() to it.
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
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentProfileV2Binding;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.ui.activities.login.ChangePasswordActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.fragments.BaseFragmentImport;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.UserHelper;
import com.localytics.android.Localytics;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This fragment is used to show user profile.
 */
public class ProfileFragment extends BaseFragmentImport {
    public static final String TAG = ProfileFragment.class.getName();
    /**
     * Created on the first onCreateView and then kept for the fragment's lifetime, so the same
     * view tree is returned whenever the view is recreated.
     */
    private FragmentProfileV2Binding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and the logo listener happen only once. Later calls skip straight to the
        // toolbar setup and return the existing root.
        if(mBinding==null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_v2, container, false);
            initComponants();
        }
        // Runs on every view creation, not only the first, so the host's action bar is attached to
        // this toolbar again each time.
        setUpToolbar();
        setHasOptionsMenu(true);
        return mBinding.getRoot();
    }

    private void initComponants() {

        // Tapping the toolbar logo calls moveToHomeActivity, which comes from the base class.
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToHomeActivity();
            }
        });
    }
    /**
     * Makes the layout's toolbar the host activity's action bar, shows it, hides the title and
     * shows the back arrow. That arrow is handled as android.R.id.home in onOptionsItemSelected.
     */
    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);

        if (mActivity.getSupportActionBar() != null)
            mActivity.getSupportActionBar().show();

        ActionBar actionBar = mActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs on each view creation, even when the binding is reused, so the
        // adapter and click listeners are set again each time.
        super.onViewCreated(view, savedInstanceState);

        //we don't allow editing of username
        mBinding.etUsername.setEnabled(false);

        // The spinner's entries come from the types_array resource. onStart later matches the
        // user's type against these entries.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.types_array, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spType.setAdapter(adapter);

        mBinding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(i);
            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed validation has already shown its field error and toast, so nothing is
                // sent.
                if (isValid()) {
                    apiCallingUpdateProfile();
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The settings item would open ProfileActivity, the activity that hosts this screen, so it
        // is hidden here.
        inflater.inflate(R.menu.menu_landing_page, menu);
        menu.findItem(R.id.menu_settings).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch falls through to the super call, so this method returns what the base class
        // returns rather than true for handled items.
        switch (item.getItemId()) {
            case android.R.id.home:
                mActivity.onBackPressed();
                break;
            case R.id.menu_singout:
                signOutUser();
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
            case R.id.menu_settings:{
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs every time the fragment becomes visible again, so text typed but not saved is replaced
     * with the stored user's values.
     */
    @Override
    public void onStart() {
        super.onStart();

        User user = UserHelper.getInstance().getCurrentUser();
        if (user != null) {

            mBinding.etName.setText(user.getFirstName());
            mBinding.etSurname.setText(user.getLastName());
            mBinding.etUsername.setText(user.getUsername());
            mBinding.etEmail.setText(user.getEmail());
            mBinding.etCompany.setText(user.getAcctCompanyName());
            mBinding.etPhone.setText(user.getPhone());
            // user type.
            int selected = 0;
            int count = mBinding.spType.getAdapter().getCount();
            for (int i = 1; i < count; i++) {
                String value = (String) mBinding.spType.getAdapter().getItem(i);
                if ((value != null) && (value.compareToIgnoreCase(user.getType()) == 0)) {
                    selected = i;
                }
            }
            mBinding.spType.setSelection(selected);
        }
    }

    /**
     * Clears old errors and then checks the fields in order: name, surname, username, email, then
     * phone. It stops at the first failure, focusing that field and showing its error and a toast.
     * Name, surname and username are trimmed first, so "   " counts as empty. Phone is optional:
     * it is only checked when not empty. Company is not checked at all.
     */
    private boolean isValid() {

        mBinding.tiName.setErrorEnabled(false);
        mBinding.tiSurname.setErrorEnabled(false);
        mBinding.tiUserName.setErrorEnabled(false);
        mBinding.tiEmail.setErrorEnabled(false);
        mBinding.tiPhone.setErrorEnabled(false);


        if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
            mBinding.tiName.setError(getString(R.string.str_please_enter_a_name));
            mBinding.etName.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etSurname.getText().toString().trim())) {
            mBinding.tiSurname.setError(getString(R.string.str_please_enter_a_surname));
            mBinding.etSurname.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        }else if (TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())) {
            mBinding.tiUserName.setError(getString(R.string.str_please_enter_an_username));
            mBinding.etUsername.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        }else if (TextUtils.isEmpty(mBinding.etEmail.getText())
                || !CommonHelper.getInstance().stringIsValidEmail(mBinding.etEmail.getText())) {
            mBinding.tiEmail.setError(getString(R.string.str_please_enter_a_valid_email_address));
            mBinding.etEmail.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;
        } else if (!TextUtils.isEmpty(mBinding.etPhone.getText())
                && !CommonHelper.getInstance().stringIsValidPhoneNumber(mBinding.etPhone.getText().toString().trim())) {
            mBinding.tiPhone.setError(getString(R.string.str_please_enter_a_phone_number_with_a_length_between_10_and_14_chars));
            mBinding.etPhone.requestFocus();
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Returns without showing progress or a message when there is no current user. The field texts
     * are sent untrimmed, and the three notify flags are copied unchanged from the stored user.
     */
    private void apiCallingUpdateProfile() {

        final User currentUser = UserHelper.getInstance().getCurrentUser();
        if (currentUser == null)
            return;

        // Both callbacks stop this progress dialog before doing anything else.
        mDailogs.showProgress(getString(R.string.str_please_wait));
        EMApiUser.getInstance().update(mContext, currentUser.getUserId(),
                mBinding.etName.getText().toString(),
                mBinding.etSurname.getText().toString(),
                mBinding.etEmail.getText().toString(),
                mBinding.etUsername.getText().toString(),
                mBinding.spType.getSelectedItem().toString(),
                mBinding.etCompany.getText().toString(),
                mBinding.etPhone.getText().toString(),
                currentUser.isNotifyStatus(),
                currentUser.isNotifyHold(),
                currentUser.isNotifyLFD(),
                new DefaultHttpResponseListener() {
                    @Override
                    public void onSuccess(JSONObject respObj) {
                        mDailogs.stopProgress();
                        // getActivity() is null once the fragment is detached, so hiding the
                        // keyboard is skipped then.
                        if (getActivity() != null)
                            ((ProfileActivity) getActivity()).hideKeyboard();

                        if (respObj != null) {

                            // optBoolean gives false when "Data" is missing or not a boolean. The
                            // update then counts as refused: a not-updated toast is shown and the
                            // method returns before anything is stored.
                            if (respObj.optBoolean("Data")) {

                                // Reads the user from UserHelper again for the analytics event,
                                // which sends the user id, the type before this update, and the
                                // current time.
                                final User currentUser = UserHelper.getInstance().getCurrentUser();
                                if(currentUser!=null) {
                                    Map<String, String> values = new HashMap<>();
                                    values.put("user_id", String.valueOf(currentUser.getUserId()));
                                    values.put("user_type", String.valueOf(currentUser.getType()));
                                    // DateFormat LONG styles format the current time in the
                                    // device's default locale.
                                    String currentDateTimeString = DateFormat.getDateTimeInstance(DateFormat.LONG /*date style*/, DateFormat.LONG /*time style*/).format(new Date());
                                    values.put("time", String.valueOf(currentDateTimeString));
                                    Localytics.tagEvent("user_profile_update", values);
                                }

                                // After this block the outer currentUser gets the same form values
                                // again. This matters when respObj is null, because the whole
                                // check above is skipped in that case.
                                if (currentUser != null) {
                                    currentUser.setFirstName(mBinding.etName.getText().toString());
                                    currentUser.setLastName(mBinding.etSurname.getText().toString());

                                    currentUser.setEmail(mBinding.etEmail.getText().toString());
                                    currentUser.setUsername(mBinding.etUsername.getText().toString());
                                    currentUser.setAcctCompanyName(mBinding.etCompany.getText().toString());
                                    currentUser.setType(mBinding.spType.getSelectedItem().toString());
                                    currentUser.setPhone(mBinding.etPhone.getText().toString());
                                }

                                Toast.makeText(EmodalApplication.getInstance(), R.string.str_profile_updated, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(EmodalApplication.getInstance(), R.string.str_profile_not_updated, Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // These run unless the server refused the update. The object is then
                        // stored back through setCurrentUser.
                        currentUser.setFirstName(mBinding.etName.getText().toString());
                        currentUser.setLastName(mBinding.etSurname.getText().toString());
                        currentUser.setEmail(mBinding.etEmail.getText().toString());
                        currentUser.setUsername(mBinding.etUsername.getText().toString());
                        currentUser.setType(mBinding.spType.getSelectedItem().toString());
                        currentUser.setAcctCompanyName(mBinding.etCompany.getText().toString());
                        currentUser.setPhone(mBinding.etPhone.getText().toString());


                        // Runs both after a confirmed update and when the response object is null.
                        UserHelper.getInstance().setCurrentUser(currentUser);
                    }

                    @Override
                    public void onError(Exception e) {
                        mDailogs.stopProgress();
                        // UnknownHostException means the host name could not be resolved, so the
                        // offline message is shown. Any other exception gets the generic error
                        // text.
                        if (e instanceof UnknownHostException) {
                            Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
