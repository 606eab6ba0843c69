/*
 * Builds the new-account form, checks it, and sends a signup request, then opens the pre-gate main
 * screen on success. onCreateView sets the checkbox text to a fixed prefix plus a clickable terms
 * link. That link opens HtmlActivity for a result, and onActivityResult checks or unchecks the box
 * based on that result. onViewCreated wires the type spinner, the username input rules and the
 * register button, then clears the form. The host must be a LoginActivity, because
 * registerApicalling and its callbacks cast getActivity() to it for progress display.
 */
package com.talronia.emodal.ui.fragments.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentRegisterV2Binding;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.VolleyJSONObjectResponseListener;
import com.talronia.emodal.ui.activities.login.HtmlActivity;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.Constants;
import com.talronia.emodal.utils.UserHelper;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This fragment is used to create new user.
 */
public class RegisterFragment extends Fragment {


    /**
     * Reassigned on every onCreateView, unlike a binding that is kept between views.
     */
    FragmentRegisterV2Binding mbindings;

    /**
     * Sent with the terms request. onActivityResult does not compare against it.
     */
    public static final int REQUEST_CODE_TERMS = 200;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public RegisterFragment() {
    }


    /**
     * Attaches an empty argument bundle. No arguments are read anywhere in this class.
     */
    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mbindings = DataBindingUtil.inflate(inflater, R.layout.fragment_register_v2, container, false);

        // The span covers the whole terms string, from 0 to its length, so every character of it
        // is clickable and underlined.
        String stringTerms = getString(R.string.str_terms_conditions);
        SpannableString ss = new SpannableString(stringTerms);
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent i = new Intent(getActivity(), HtmlActivity.class);
                startActivityForResult(i, REQUEST_CODE_TERMS);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpanTerms, 0, stringTerms.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The checkbox text is the plain prefix followed by the appended terms span.
        mbindings.checkBox.setText(R.string.str_i_accept_the);
        mbindings.checkBox.append(ss);

        mbindings.checkBox.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.red_error));

        // Without LinkMovementMethod the ClickableSpan would not receive taps, and the terms
        // screen could not be opened.
        mbindings.checkBox.setMovementMethod(LinkMovementMethod.getInstance());

        return mbindings.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.types_array, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mbindings.spType.setAdapter(adapter);
        // Strips every space after each edit. Calling setText fires afterTextChanged again, but
        // the text is then unchanged, which ends the loop. For example, "ab c" becomes "abc" with
        // the cursor moved to 3.
        mbindings.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(input)) {
                    mbindings.etUsername.setText(input);
                    mbindings.etUsername.setSelection(input.length());
                }
            }
        });
        // Checks each inserted character in order. An OTHER_PUNCTUATION character such as '.' or
        // '!' rejects the whole insertion by returning "". An uppercase character returns the
        // whole inserted range lowercased, keeping any spans. Returning null keeps the input as
        // typed. Because the scan stops at the first hit, "Ab.c" is checked at 'A' first and
        // becomes "ab.c". Spaces are not caught here; the watcher above removes them.
        mbindings.etUsername.setFilters(new InputFilter[] { new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    System.out.println("Type : " + Character.getType(source.charAt(i)));
                    if (Character.OTHER_PUNCTUATION == Character.getType(source.charAt(i))) {
                        return "";
                    }
                    if (Character.isUpperCase(source.charAt(i))) {
                        char[] chars = new char[end - start];
                        TextUtils.getChars(source, start, end, chars, 0);
                        String s = new String(chars).toLowerCase();
                        if (source instanceof Spanned) {
                            SpannableString sp = new SpannableString(s);
                            TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                            return sp;
                        } else {
                            return s;
                        }
                    }
                }
                return null;
            }
        }});
        mbindings.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in isValid passes, including the ticked terms
                // box.
                if (isValid()) {
                    registerApicalling();
                }
            }
        });
        // Each view creation starts with an empty form, the first spinner entry and an unticked
        // box.
        mbindings.etName.setText("");
        mbindings.etSurname.setText("");
        mbindings.etUsername.setText("");
        mbindings.etEmail.setText("");
        mbindings.etPassword.setText("");
        mbindings.etCompany.setText("");
        mbindings.spType.setSelection(0);
        mbindings.checkBox.setChecked(false);
    }

    /**
     * Shows progress only while a LoginActivity host is attached. The terms flag is passed as
     * true, because isValid has already required the box to be ticked.
     */
    private void registerApicalling() {
        LoginActivity loginActivity = (LoginActivity) getActivity();
        if (loginActivity != null) {
            loginActivity.showProgress();
        }
        EMApiUser.getInstance().signup(getContext(), mbindings.etName.getText().toString(), mbindings.etSurname.getText().toString(), mbindings.etEmail.getText().toString(),
                mbindings.etUsername.getText().toString(), mbindings.etPassword.getText().toString(),
                UserHelper.getInstance().getDeviceUUID(), UserHelper.getInstance().getValueFromKey(Constants.KEY_FIREBASE_TOKEN, FirebaseInstanceId.getInstance().getToken()),
                mbindings.spType.getSelectedItem().toString(), mbindings.etCompany.getText().toString(),
                true, /*true for we accept terms and conditions*/new VolleyJSONObjectResponseListener() {
            @Override
            public void onSuccess(JSONObject respObj) {
                // The response body is not read. The login activity is finished so that Back does
                // not return to the form.
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).hideProgress();
                    Intent intent = new Intent(getActivity(), MainActivityPregate.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(JSONArray respArray) {

                // Only the first error object is shown, with "ErrorMessage" falling back to the
                // generic error text. With an empty array or a non-object first item, the generic
                // error text is shown.
                if (respArray != null && respArray.length() > 0) {
                    JSONObject respObj = respArray.optJSONObject(0);
                    if (respObj != null) {
                        if (getActivity() != null) {
                            ((LoginActivity) getActivity()).hideProgress(respObj.optString("ErrorMessage", getString(R.string.str_errorOccurs)));
                        }
                        // Returning here stops the generic hideProgress below from also running.
                        return;
                    }
                }
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).hideProgress(getString(R.string.str_errorOccurs));
                }
            }

            @Override
            public void onError(String e) {
                // Progress is hidden without a message here. The error string is logged, and a
                // generic toast is shown even if the fragment is detached.
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).hideProgress();
                }
                Log.e("ContentValues", e);
                Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Clears old errors and then checks name, surname, username format, the admin-name helper,
     * email, password and the terms box, stopping at the first failure. Name and surname are
     * trimmed first. The username, email and password values go to the helpers as typed. The terms
     * check shows only a toast, with no field error or focus change. Company is not checked.
     */
    private boolean isValid() {

        mbindings.tiName.setErrorEnabled(false);
        mbindings.tiLastName.setErrorEnabled(false);
        mbindings.tiUserName.setErrorEnabled(false);
        mbindings.tiEmail.setErrorEnabled(false);
        mbindings.tiPassword.setErrorEnabled(false);

        if (TextUtils.isEmpty(mbindings.etName.getText().toString().trim())) {
            mbindings.etName.requestFocus();
            mbindings.tiName.setError(getString(R.string.str_please_enter_a_name));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        } else if (TextUtils.isEmpty(mbindings.etSurname.getText().toString().trim())) {
            mbindings.etSurname.requestFocus();
            mbindings.tiLastName.setError(getString(R.string.str_please_enter_a_surname));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        } else if (TextUtils.isEmpty(mbindings.etUsername.getText())
                || !CommonHelper.getInstance().stringIsValidUsername(mbindings.etUsername.getText())) {
            mbindings.etUsername.requestFocus();
            mbindings.tiUserName.setError(getString(R.string.str_please_enter_a_valid_username_with_a_length_between_4_and_24_chars_of_lowercase_alphanumeric_characters));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        } else if (!CommonHelper.getInstance().stringContainsAdminUsername(mbindings.etUsername.getText())) {
            mbindings.etUsername.requestFocus();
            mbindings.tiUserName.setError(getString(R.string.str_username_should_not_contains_admin));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        } else if (TextUtils.isEmpty(mbindings.etEmail.getText())
                || !CommonHelper.getInstance().stringIsValidEmail(mbindings.etEmail.getText())) {
            mbindings.etEmail.requestFocus();
            mbindings.tiEmail.setError(getString(R.string.str_please_enter_a_valid_email_address));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        } else if (TextUtils.isEmpty(mbindings.etPassword.getText())
                || !CommonHelper.getInstance().stringIsValidPassword(mbindings.etPassword.getText())) {
            mbindings.etPassword.requestFocus();
            mbindings.tiPassword.setError(getString(R.string.str_please_enter_a_valid_password_with_a_length_between_4_and_24_chars));
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_please_check_your_data, Toast.LENGTH_LONG).show();
            return false;

        } else if (!mbindings.checkBox.isChecked()) {
            Toast.makeText(EmodalApplication.getInstance(), R.string.str_accept_terms_condition, Toast.LENGTH_LONG).show();
            return false;

        }

        return true;
    }


    @Override
    public void onStart() {
        // Adds nothing to the base behaviour.
        super.onStart();
    }

    /**
     * requestCode is not examined. Only HtmlActivity.ACCEPTED (1) checks the box. REJECTED (-1),
     * RESULT_CANCELED (0) and every other value uncheck it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == HtmlActivity.ACCEPTED) {
            mbindings.checkBox.setChecked(true);
        } else if (resultCode == HtmlActivity.REJECTED) {
            mbindings.checkBox.setChecked(false);
        } else {
            mbindings.checkBox.setChecked(false);
        }
    }

}
