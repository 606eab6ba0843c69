/*
 * Drives a login screen: it validates the username and password, trades them for an access token,
 * then fetches the user profile and a terms flag, and finally opens the pre-gate main activity or
 * a terms page. Control moves in a chain: button click, isValid, makeLoginRequest, loginCallback,
 * makeGetProfileRequest, getProfileCallBack, makeGetTermsNServicesFlagRequest,
 * getTermsFlagCallBack, with each request started only from the previous step's success branch.
 * The binding, session manager and dialog helper are created in onCreateView and used by every
 * callback, so the view must be inflated before any request runs. One progress dialog is shown by
 * each request and dismissed by each callback. When the user accepts the terms page, the result
 * comes back through onActivityResult, which posts the acceptance and then opens the main
 * activity.
 */
package com.talronia.emodal.ui.fragments.login;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentLoginV2Binding;
import com.talronia.emodal.models.User;
import com.talronia.emodal.models.login.AceessTokenResponse;
import com.talronia.emodal.models.login.TermsNConditionsFlag;
import com.talronia.emodal.models.login.UserProfileData;
import com.talronia.emodal.network.ApiInterface;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.RetrofitApp;
import com.talronia.emodal.network.listeners.VolleyJSONObjectResponseListener;
import com.talronia.emodal.ui.activities.login.HtmlActivity;
import com.talronia.emodal.ui.activities.login.WebViewActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.AppDialogs;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.InternetConnectionDetector;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.MyProgressDialog;
import com.talronia.emodal.utils.SessionManager;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the sign-in form, with links to forgot-username, forgot-password and registration
 * screens.
 */
public class LoginFragment extends Fragment {
    /**
     * Connectivity checker, created lazily in onCreateView or makeLoginRequest so that either can
     * run first.
     */
    InternetConnectionDetector internetcd;
    /**
     * Server error codes, each paired with the text shown for it; handleErrorTokenResponse matches
     * them against the error_description field.
     */
    public static final String ERR_INCORRECT_PASSWORD = "LOGIN_ERR_IncorrectPWD";
    public static final String TEXT_INCORRECT_PASSWORD = "Incorrect credentials. Please try again";
    public static final String ERR_EMAIL_NOT_FOUND = "LOGIN_ERR_EmailNotFound";
    public static final String TEXT_EMAIL_NOT_FOUND = "The email you entered is not registered. Please enter a valid email";
    public static final String ERR_ACCOUNT_LOCK = "LOGIN_ERR_AccountLocked";
    public static final String TEXT_ACCOUNT_LOCK = "Your access to the application is blocked. Please contact support";
    private FragmentLoginV2Binding mBinding;
    /**
     * Created on the first showProgress call and reused afterwards, so only one dialog instance
     * exists per fragment.
     */
    private MyProgressDialog progressDialog;
    /**
     * Passed to startActivityForResult for the terms page; onActivityResult branches only on
     * resultCode and does not check this value.
     */
    public static final int REQUEST_CODE_TERMS = 200;

    /**
     * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_v2, container, false);
        if (internetcd == null) {
            internetcd = new InternetConnectionDetector(getActivity());
        }
        // Created here because every network callback and request builder reads session, so
        // nothing below may run before onCreateView.
        session = new SessionManager(getActivity());
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when an
        // error is shown.
        mBinding.lblError.setVisibility(View.INVISIBLE);

        mDailogs = new AppDialogs(getActivity());

        // The tutorial is shown only while UserHelper reports a first launch.
        if (UserHelper.getInstance().isFirstTime()) {
            Utils.showTutorial(getActivity(), false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A login request is sent only when isValid passes; otherwise isValid has already marked
        // the bad field.
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    makeLoginRequest(mBinding.etUsername.getText().toString(), mBinding.etPassword.getText().toString());
                }
            }
        });
        String strForgot = getString(R.string.str_forgot);
        // The trailing space separates the plain prefix from the username link appended after it.
        strForgot = strForgot + " ";
        String strUsername = getString(R.string.str_username);
        SpannableString ssUser = new SpannableString(strUsername);
        // Opens the forgot-username dialog through the platform FragmentManager, because
        // DialogForgotEmailFragment is an android.app.DialogFragment and not an androidx one.
        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A failure to show the dialog, such as a detached fragment with no activity, is
                // only logged.
                try {
                    DialogFragment dialog = new DialogForgotEmailFragment();
                    dialog.show(getActivity().getFragmentManager(), DialogForgotEmailFragment.class.getName());
                } catch (Exception e) {
                    Log.d("Exc", "Exc:" + e.getMessage());
                }
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(true); // set to false to remove underline
            }
        };
        // The span covers the whole username string, so every character of it is clickable.
        ssUser.setSpan(clickableSpanUser, 0, strUsername.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        String strPassword = getString(R.string.str_password);
        SpannableString ssPwd = new SpannableString(strPassword);
        ClickableSpan clickableSpanPwd = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.e("ContentValues", "onClick Password");
                // Unlike the username link, this call has no try block, so an exception here is
                // not caught.
                DialogFragment dialog = new DialogForgotPasswordFragment();
                dialog.show(getActivity().getFragmentManager(), DialogForgotPasswordFragment.class.getName());
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(true); // set to false to remove underline
            }
        };
        ssPwd.setSpan(clickableSpanPwd, 0, strPassword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Builds the label as prefix, username link, "or" text and password link, separated by
        // spaces and ending in " ?"; append keeps the spans of each SpannableString.
        mBinding.lblForgot.setText(strForgot);
        mBinding.lblForgot.append(ssUser);
        mBinding.lblForgot.append(" ");
        mBinding.lblForgot.append(getString(R.string.str_or));
        mBinding.lblForgot.append(" ");
        mBinding.lblForgot.append(ssPwd);
        mBinding.lblForgot.append(" ?");
        // Link color is set on the TextView because the clickable spans take their color from it.
        mBinding.lblForgot.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.red_error));
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and the links would not respond.
        mBinding.lblForgot.setMovementMethod(LinkMovementMethod.getInstance());

        String strRegister = getString(R.string.register);
        // The register word is placed at the end of the full text so setSpannableText can find it
        // with indexOf.
        String strFinal = getString(R.string.new_to) + " " + strRegister;
        mBinding.tvRegister.setText(setSpannableText(strFinal, strRegister), TextView.BufferType.SPANNABLE);
        mBinding.tvRegister.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.red_error));
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colors and links the first occurrence of strSubText inside strEntireText. strSubText must
     * appear in the text: if it is missing, indexOf returns -1 and setSpan throws. For example,
     * with "New to app Register" and "Register", indexOf is 11, so both spans cover 11 to 19.
     */
    private Spannable setSpannableText(String strEntireText, String strSubText) {
        Spannable span = new SpannableString(strEntireText);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.red_error)), strEntireText.indexOf(strSubText), strEntireText.indexOf(strSubText) + strSubText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Registration happens in a web view that loads the register endpoint passed in
                // the "url" extra.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", ApiInterface.ENDPOINT_USER_REGISTER);
                startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(true); // set to false to remove underline
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text typed at either edge from joining the link.
        span.setSpan(myClickableSpan, strEntireText.indexOf(strSubText), strEntireText.indexOf(strSubText) + strSubText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides any error left from an earlier visit each time the fragment becomes visible again.
        mBinding.lblError.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(UserHelper.getInstance().savedUsername()) && !TextUtils.isEmpty(UserHelper.getInstance().savedPassword())) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ACCEPTED and REJECTED codes from HtmlActivity are handled; any other result
        // code does nothing.
        if (resultCode == HtmlActivity.ACCEPTED) {
            showProgress(getString(R.string.str_please_wait));
            // Records the terms acceptance on the server before the user may continue.
            EMApiUser.getInstance().updatedTerms(getContext(), new VolleyJSONObjectResponseListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    LoginFragment.this.stopProgress();
                    // The response may arrive after the fragment is detached; without this check
                    // getActivity().finish() below would fail.
                    if (getActivity() == null) {
                        return;
                    }
                    if (response != null) {
                        // A true "Data" flag means the server stored the acceptance; a missing
                        // flag reads as false and goes to the error branch.
                        boolean Data = response.optBoolean("Data");
                        if (Data) {
                            // The cached user is marked as accepted, so a later terms-flag check
                            // skips the terms page.
                            User user = UserHelper.getInstance().getCurrentUser();
                            // With no cached user nothing more happens: the dialog is already
                            // dismissed and the screen stays on login.
                            if (user != null) {
                                user.setToSAccepted(true);
                                UserHelper.getInstance().setCurrentUser(user);

                                Intent in = new Intent(getActivity(), MainActivityPregate.class);
                                startActivity(in);
                                getActivity().finish();
                            }
                        } else {
                            JSONArray errorsArray = response.optJSONArray("Errors");
                            // Only the first entry of "Errors" is shown; the generic message is
                            // used when it has no ErrorMessage.
                            if (errorsArray != null && errorsArray.length() > 0) {
                                JSONObject errorObj = errorsArray.optJSONObject(0);
                                if (errorObj != null) {
                                    String msg = errorObj.optString("ErrorMessage", getString(R.string.str_errorOccurs));
                                    mDailogs.showSnackBar(mBinding.getRoot(), msg);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFail(JSONArray reason) {
                    LoginFragment.this.stopProgress();
                    // A null or empty reason array falls back to the generic error text.
                    JSONObject errorObj = reason != null ? reason.optJSONObject(0) : null;
                    mDailogs.showSnackBar(mBinding.getRoot(), errorObj != null ? errorObj.optString("ErrorMessage", getString(R.string.str_errorOccurs)) : getString(R.string.str_errorOccurs));
                }

                @Override
                public void onError(String errors) {
                    LoginFragment.this.stopProgress();
                    mDailogs.showSnackBar(mBinding.getRoot(), getString(R.string.str_errorOccurs));
                }
            });
        } else if (resultCode == HtmlActivity.REJECTED) {
            // Declining the terms removes the saved credentials.
            UserHelper.getInstance().clearSavedCredentials();
        }
    }

    /**
     * Sends an OAuth password-grant token request with the trimmed username and password; the
     * result is handled in loginCallback.
     */
    private void makeLoginRequest(String username, String password) {
        try {
            if (internetcd == null) {
                internetcd = new InternetConnectionDetector(getActivity());
            }

            if (internetcd.isConnectingToInternet()) {
                showProgress(getString(R.string.logging_in));
                // An endpoint stored in the session takes priority; the ApiInterface constant is
                // the default.
                String loginEndPoint = session.getValueFromKey(SessionManager.ENDPOINT_GET_TOKEN, ApiInterface.ENDPOINT_GET_TOKEN);
                Call<ResponseBody> call = RetrofitApp.getSSOLoginInstance(session).APILogin(loginEndPoint, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", username.trim(), password.trim());
                // enqueue runs the call off the main thread and calls loginCallback on completion.
                call.enqueue(loginCallback);
            } else {
                // With no connection no dialog is shown, only a snackbar on the activity's content
                // view.
                mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            Logger.Error(e.getMessage());
        }
    }

    /**
     * Sorts the token response by HTTP status: 200 continues to the profile request, 404 closes
     * the activity, 400 may send the user to account confirmation, and any other code is mapped to
     * a message through handleErrorTokenResponse.
     */
    Callback<ResponseBody> loginCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                // Dismissed first so that every branch below leaves the dialog closed.
                LoginFragment.this.stopProgress();
                if (response.code() == 200) {
                    try {

                        // A ResponseBody can be read only once, so the string is kept and parsed
                        // from here.
                        String json = response.body().string();
                        Logger.Error("Success");
                        AceessTokenResponse accessTokenResponse = handleSuccessTokenResponse(json);
                        // The token is saved before the profile request, which takes it directly
                        // as an argument.
                        session.saveAccessToken(accessTokenResponse);
                        // Credentials are read again from the input fields, trimmed, to match what
                        // makeLoginRequest sent.
                        UserHelper.getInstance().setUsername(mBinding.etUsername.getText().toString().trim());
                        UserHelper.getInstance().setPassword(mBinding.etPassword.getText().toString().trim());

                        makeGetProfileRequest(accessTokenResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                    }
                } else if (response.code() == 404) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_found), Toast.LENGTH_LONG).show();

                    // A 404 ends the host activity after the toast.
                    getActivity().finish();
                } else if (response.code() == 400) {
                    try {
                        String errorBody = response.errorBody().string();
                        Logger.Error("Error Body =>" + errorBody);
                        JSONObject jObjError = new JSONObject(errorBody);
                        String error = jObjError.optString("error_description");
                        // An error naming both an action and a subject is not shown as text; only
                        // action "M" is acted on, and any other action leaves the screen silent.
                        if (jObjError.has("action") && jObjError.has("subject")) {
                            String action = jObjError.getString("action");
                            if (action.equalsIgnoreCase("M")) {
                                String emailId = jObjError.getString("subject");
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                // The email is URL-encoded before being appended, so a space
                                // becomes %20 and cannot break the query.
                                String urlLink = ApiInterface.ENDPOINT_CONFIRM_ACCOUNT + Uri.encode(emailId);
                                intent.putExtra("url", urlLink);
                                startActivity(intent);
                            }
                        } else {
                            // Errors without action and subject show their error_description,
                            // which optString returns as an empty string when the field is absent.
                            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                    }
                } else {
                    try {
                        // Any other status has its body parsed as JSON and mapped by
                        // handleErrorTokenResponse; a body that cannot be read or parsed shows a
                        // toast and closes the activity.
                        String errorBody = response.errorBody().string();
                        Logger.Error("Error Body =>" + errorBody);
                        JSONObject jObjError = new JSONObject(errorBody);
                        handleErrorTokenResponse(jObjError);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        getActivity().finish();
                    } catch (Exception e) {
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                    }
                }
            } catch (Exception e) {
                Logger.Error(e.getMessage());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            LoginFragment.this.stopProgress();
            // A network failure carries no JSON, so the null argument makes
            // handleErrorTokenResponse show the generic message.
            handleErrorTokenResponse(null);
        }
    };

    /**
     * Parses the token JSON into AceessTokenResponse with Gson.
     */
    private AceessTokenResponse handleSuccessTokenResponse(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<AceessTokenResponse>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    private void makeGetProfileRequest(AceessTokenResponse accessTokenResponse) {
        HashMap<String, String> headerParams = new HashMap<>();
        // The header value is the token type, a space, then the token, for example "Bearer abc".
        headerParams.put("Authorization", accessTokenResponse.getTokenType() + " " + accessTokenResponse.getAccessToken());
        showProgress(getString(R.string.getting_details));
        String getProfileUrl = session.getValueFromKey(SessionManager.ENDPOINT_GET_PROFILE, ApiInterface.ENDPOINT_GET_PROFILE);
        // Uses the SSO Retrofit instance; the endpoint can be overridden in the session, like the
        // login endpoint.
        Call<ResponseBody> call = RetrofitApp.getSSOInstance(session).APIGetCall(getProfileUrl, headerParams);
        call.enqueue(getProfileCallBack);

    }

    /**
     * Handles the profile response: a non-null body is a success and is stored in the session, and
     * only users marked as affiliated with a company continue to the terms-flag step.
     */
    Callback<ResponseBody> getProfileCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            LoginFragment.this.stopProgress();
            if (getActivity() == null) {
                return;
            }
            // Retrofit gives a null body for non-2xx responses, so this tells success apart from
            // an HTTP error.
            if (response.body() != null) {
                try {
                    String json = response.body().string();
                    Logger.Error("Success");
                    Logger.Error(json);
                    UserProfileData userProfileData = handleSuccessProfileResponse(json);
                    session.saveLoginDetails(userProfileData);
                    // The affiliation flag is read back from the session just after the profile
                    // was saved.
                    if (session.getFlagFromKey(SessionManager.KEY_IS_AFFILIATED_TO_COMPANY)) {
                        makeGetTermsNServicesFlagRequest();
                    } else {
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.not_affliated));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                }
            } else {
                try {
                    String errorBody = null;
                    // Only a 401 has its error body read; every other error code passes the HTTP
                    // status message to handleErrorResponse.
                    if (response.code() == 401) {
                        errorBody = response.errorBody().string();
                    }
                    Logger.Error("Error Body =>" + errorBody);
                    // An empty or missing body cannot be parsed as JSON, so the HTTP message is
                    // shown instead.
                    if (errorBody == null || errorBody.equals("")) {
                        handleErrorResponse(response.code(), response.message());
                        return;
                    }
                    JSONObject jObjError = new JSONObject(errorBody);
                    handleErrorTokenResponse(jObjError);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            LoginFragment.this.stopProgress();
            handleErrorTokenResponse(null);
        }
    };
    /**
     * Handles the terms-flag response: it stores the flag, then opens the main activity if the
     * cached user has accepted the terms, or the terms page otherwise.
     */
    Callback<ResponseBody> getTermsFlagCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            LoginFragment.this.stopProgress();
            if (getActivity() == null) {
                return;
            }
            if (response.body() != null) {
                try {
                    String json = response.body().string();
                    Logger.Error("Success");
                    Logger.Error(json);
                    TermsNConditionsFlag termsNConditionsFlag = handleSuccessGetTermsFlagResponse(json);
                    session.saveTermsFlag(termsNConditionsFlag);

                    // getCurrentUser is assumed non-null here; it was set during the earlier login
                    // steps.
                    if (UserHelper.getInstance().getCurrentUser().isToSAccepted()) {
                        Intent in = new Intent(getActivity(), MainActivityPregate.class);
                        startActivity(in);
                        getActivity().finish();
                    } else {
                        Intent in = new Intent(getActivity(), HtmlActivity.class);
                        // Started for a result, so the accept or reject choice comes back to
                        // onActivityResult.
                        startActivityForResult(in, REQUEST_CODE_TERMS);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                }
            } else {
                try {
                    String errorBody = null;
                    // As in the profile callback, only a 401 error body is read and parsed.
                    if (response.code() == 401) {
                        errorBody = response.errorBody().string();
                    }
                    Logger.Error("Error Body =>" + errorBody);
                    if (errorBody == null || errorBody.equals("")) {
                        handleErrorResponse(response.code(), response.message());
                        return;
                    }
                    JSONObject jObjError = new JSONObject(errorBody);
                    handleErrorTokenResponse(jObjError);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                } catch (Exception e) {
                    mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            LoginFragment.this.stopProgress();
            handleErrorTokenResponse(null);
        }
    };

    /**
     * Parses the terms flag JSON with Gson into TermsNConditionsFlag.
     */
    private TermsNConditionsFlag handleSuccessGetTermsFlagResponse(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<TermsNConditionsFlag>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * Parses the profile JSON with Gson into UserProfileData.
     */
    private UserProfileData handleSuccessProfileResponse(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<UserProfileData>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    private void makeGetTermsNServicesFlagRequest() {
        HashMap<String, String> headerParams = new HashMap<>();
        // Sends the stored access token value as the header without adding a token type, and uses
        // the default Retrofit instance with a fixed endpoint.
        headerParams.put("Authorization", session.getValueFromKey(SessionManager.KEY_USER_ACCESS_TOKEN));
        showProgress(getString(R.string.getting_details));
        Call<ResponseBody> call = RetrofitApp.getInstance().APIGetCall(ApiInterface.ENDPOINT_GET_TERMS_FLAG, headerParams);
        call.enqueue(getTermsFlagCallBack);

    }

    /**
     * Turns a token-style error object into a snackbar message. Known codes map to fixed text, so
     * {"error_description":"LOGIN_ERR_AccountLocked"} shows TEXT_ACCOUNT_LOCK; an unknown code
     * shows its description as given, and null or a missing field shows the generic message.
     */
    private void handleErrorTokenResponse(JSONObject errorJson) {
        try {
            if (errorJson != null && errorJson.has("error_description")) {
                String errorCode = errorJson.optString("error_description");

                switch (errorCode) {
                    case ERR_INCORRECT_PASSWORD:
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), TEXT_INCORRECT_PASSWORD);
                        break;
                    case ERR_EMAIL_NOT_FOUND:
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), TEXT_EMAIL_NOT_FOUND);
                        break;
                    case ERR_ACCOUNT_LOCK:
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), TEXT_ACCOUNT_LOCK);
                        break;
                    default:
                        mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), errorJson.optString("error_description"));
                        break;
                }
            } else {
                mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            Logger.Error(e.getMessage());
        }
    }

    /**
     * Shows the given description for every status code, 401 or not.
     */
    private void handleErrorResponse(int errorCode, String errorDesc) {
        try {
            if (errorCode == 401) {
                mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), errorDesc);
            } else {
                mDailogs.showSnackBar(getActivity().findViewById(android.R.id.content), errorDesc);
            }
        } catch (Exception e) {
            Logger.Error(e.getMessage());
        }
    }

    /**
     * Shows the dialog with no message.
     */
    public void showProgress() {
        showProgress(null);
    }

    /**
     * Reuses the existing dialog, updating its message, so repeated steps do not stack dialogs.
     */
    public void showProgress(String message) {
        if (progressDialog != null) {
            progressDialog.show(message);
        } else {
            progressDialog = new MyProgressDialog(getActivity(), message);
            progressDialog.show();
        }
    }

    /**
     * Dismisses but keeps the instance so the next showProgress can reuse it; safe to call before
     * any dialog exists.
     */
    public void stopProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //    Validating the input fields
    private boolean isValid() {
        // Clears earlier field errors so only the current problem is shown.
        mBinding.tiPassword.setErrorEnabled(false);
        mBinding.tiUserName.setErrorEnabled(false);

        // The username is checked first and the password only when the username passes, so at most
        // one field is flagged per attempt.
        if (TextUtils.isEmpty(mBinding.etUsername.getText())
                || !CommonHelper.getInstance().stringIsValidUsername(
                mBinding.etUsername.getText())) {
            mBinding.tiUserName.setError(getString(R.string.str_valid_username));
            mBinding.etUsername.requestFocus();
            Toast.makeText(getActivity(), getString(R.string.str_valid_username), Toast.LENGTH_LONG)
                    .show();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPassword.getText())) {
            mBinding.etPassword.requestFocus();
            mBinding.tiPassword.setError(getString(R.string.str_valid_password));
            Toast.makeText(getActivity(), R.string.str_valid_password, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;

    }

    /**
     * Created in onCreateView; used for endpoint overrides, token storage, profile data and the
     * flags the callbacks read.
     */
    protected SessionManager session;
    /**
     * Created in onCreateView; shows every snackbar in this fragment.
     */
    AppDialogs mDailogs;
}
