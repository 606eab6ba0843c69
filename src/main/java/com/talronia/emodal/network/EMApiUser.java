/*
 * Wraps the account calls: login, logout, sign-up, profile update, fetching and accepting the
 * terms, and the password and username recovery steps. Each method fills either a parameter map or
 * a request model, sends it through the NetworkCall builder, and adapts the
 * RetrofitResponseListener callbacks to the caller's listener type. Login and sign-up also change
 * shared state: when the reply has no errors they store the returned key pair, the entered
 * username and password, and the parsed User in the UserHelper singleton, and they call
 * deactivateRide when an activation belongs to another user id. A non-empty Errors array goes to
 * onFail instead. verifyCode reads its email and user id from static fields of LoginActivity.
 */
package com.talronia.emodal.network;

import android.content.Context;
import android.util.Log;

import com.talronia.emodal.models.User;
import com.talronia.emodal.models.login.requestModel.ChangePasswordReqModelJackson;
import com.talronia.emodal.models.login.requestModel.ProfileUpdateRequestModel;
import com.talronia.emodal.models.login.requestModel.RecoveryPasswordReqModel;
import com.talronia.emodal.models.login.requestModel.RegisterRequestModel;
import com.talronia.emodal.models.login.requestModel.VerifyCodeReqModel;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.network.listeners.VolleyJSONObjectResponseListener;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.Constants;
import com.talronia.emodal.utils.UserHelper;
import com.localytics.android.Localytics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *Class name : EMApiUser
 * Purpose : Api call for login, sign up, update, get term and condition, forget password change password and forget username.
 */

public class EMApiUser {

    private static final String TAG = EMApiUser.class.getName();

    /**
     * Eager singleton like EMApiAvailability; it holds no per-call state, so one instance serves
     * every caller.
     */
    private static EMApiUser ourInstance = new EMApiUser();

    public static EMApiUser getInstance() {
        return ourInstance;
    }

    private EMApiUser() {
    }

    /**
     * Sends a parameter map rather than a request object; DeviceID and DeviceToken travel with the
     * username and password, and Platform is always Android.
     */
    public void login(Context context, String username, String password, String deviceId, String deviceToken, final VolleyJSONObjectResponseListener resultListener) {

        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("DeviceID", deviceId);
        params.put("DeviceToken", deviceToken);
        params.put("Platform", "Android");


        NetworkCall.with(context)
                .setEndPoint(AppConfig.API_LOGIN)
                .setRequestParams(params)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        try {
                            // The reply is parsed again from rawJSON instead of using response;
                            // text that is not a JSON object throws JSONException and reaches the
                            // caller through onError.
                            JSONObject object = new JSONObject(rawJSON);

                            JSONArray errors = object.optJSONArray("Errors");

                            // A missing Errors key and an empty Errors array both count as
                            // success; any error entry sends the whole array to onFail and nothing
                            // is stored.
                            if (errors == null || errors.length() == 0) {

                                // Both keys sit under Data.Authorization; optString does not throw
                                // when a key is absent.
                                String publicKey = object.optJSONObject("Data").optJSONObject("Authorization").optString("publicKey");
                                String privateKey = object.optJSONObject("Data").optJSONObject("Authorization").optString("privateKey");
                                // createFromJson may give null, and both uses of user below check
                                // for that.
                                User user = User.createFromJson(object.optJSONObject("Data").optJSONObject("UserInfo"));

                                // Save credentials
                                UserHelper.getInstance().setKeyPublic(publicKey);
                                UserHelper.getInstance().setKeyPrivate(privateKey);
                                // The stored username and password are the values the caller typed
                                // in, not values taken from the reply.
                                UserHelper.getInstance().setUsername(username);
                                UserHelper.getInstance().setPassword(password);
                                // When UserHelper reports an activation whose user id differs from
                                // the one just logged in, deactivateRide runs before the new user
                                // replaces the current one. Without a parsed user the check is
                                // skipped.
                                if (user != null && UserHelper.getInstance().isActivited() && UserHelper.getInstance().getActivatedUserId() != user.getUserId()) {
                                    UserHelper.getInstance().deactivateRide();
                                }

                                // Save user
                                if (user != null) {
                                    UserHelper.getInstance().setCurrentUser(user);
                                    // The email is also saved under Constants.KEY_USER_EMAIL,
                                    // separately from the stored User object.
                                    UserHelper.getInstance().setValueForKey(Constants.KEY_USER_EMAIL, user.getEmail());
                                }
                                // The caller is notified only after all the state above has been
                                // saved.
                                resultListener.onSuccess(object);
                            } else {
                                resultListener.onFail(errors);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, e.getMessage());
                            e.printStackTrace();
                            // A parse failure takes the same onError path as a transport error,
                            // carrying the raw reply text.
                            resultListener.onError(rawJSON);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        // VolleyJSONObjectResponseListener.onError takes the raw text directly,
                        // unlike the DefaultHttpResponseListener adapters, which wrap it in an
                        // Exception.
                        resultListener.onError(rawJSON);
                    }
                })
                .makeCall();
    }

    /**
     * Sends request type 3 to the user endpoint with an empty body and finishes with
     * makeEmptyRequestCall instead of makeCall; nothing held in UserHelper is cleared by this
     * method.
     */
    public void logout(Context context, final DefaultHttpResponseListener resultListener) {
        NetworkCall.with(context)
                .setEndPoint(AppConfig.API_USER)
                .setRequestType(3)
                .setRequestObject("")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));
                    }
                }).makeEmptyRequestCall();
    }


    /**
     * migoneNumber is sent as the email field, the phone is always empty, and contact becomes the
     * account type; acceptedtc, the device fields and a fixed Android platform are carried in the
     * request model.
     */
    public void signup(Context context, String firstname, String lastname, String migoneNumber, String userName, String password,
                       String deviceId, String deviceToken, String contact, String companyName,
                       boolean acceptedtc, final VolleyJSONObjectResponseListener resultListener) {
        RegisterRequestModel model = new RegisterRequestModel();
        model.setUsername(userName);
        model.setPassword(password);
        model.setEmail(migoneNumber);
        model.setPhone("");
        model.setFirstname(firstname);
        model.setLastname(lastname);
        model.setDeviceid(deviceId);
        model.setType(contact);
        model.setAcctcompanyname(companyName);
        model.setAcceptedtc(acceptedtc);
        model.setDevicetoken(deviceToken);
        model.setPlatform("Android");

        NetworkCall.with(context).setEndPoint(AppConfig.API_SIGN_UP)
                .setRequestObject(model)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {

                        // Unlike login, this reads the already parsed response rather than
                        // re-parsing rawJSON; absent or empty Errors still means success.
                        JSONArray errors = response.optJSONArray("Errors");

                        if (errors == null || errors.length() == 0) {
                            // Credentials are saved before UserInfo is parsed, so they are stored
                            // even when no User comes back.
                            String publicKey = response.optJSONObject("Data").optJSONObject("Authorization").optString("publicKey");
                            String privateKey = response.optJSONObject("Data").optJSONObject("Authorization").optString("privateKey");

                            // Save credentials
                            UserHelper.getInstance().setKeyPublic(publicKey);
                            UserHelper.getInstance().setKeyPrivate(privateKey);
                            UserHelper.getInstance().setUsername(userName);
                            UserHelper.getInstance().setPassword(password);

                            User user = User.createFromJson(response.optJSONObject("Data").optJSONObject("UserInfo"));

                            // Same rule as login: an activation held by a different user id is
                            // ended before the new user is set.
                            if (user != null && UserHelper.getInstance().isActivited() && UserHelper.getInstance().getActivatedUserId() != user.getUserId()) {
                                UserHelper.getInstance().deactivateRide();
                            }

                            if (user != null) {
                                UserHelper.getInstance().setCurrentUser(user);

                                // Add Analytics
                                Map<String, String> events = new HashMap<>();
                                // The user_signup event is tagged only when a User was parsed and
                                // takes only string values, so user id 42 becomes "42" and the
                                // timestamp is milliseconds since the epoch from new
                                // Date().getTime().
                                events.put("user_id", String.valueOf(user.getUserId()));
                                events.put("user_type", String.valueOf(user.getType()));
                                events.put("timestamp", String.valueOf(new Date().getTime()));

                                Localytics.tagEvent("user_signup", events);
                            }
                            resultListener.onSuccess(response);
                        } else {
                            // On errors neither credentials nor user are stored, because all
                            // saving happens in the success branch.
                            resultListener.onFail(errors);
                        }


                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(rawJSON);
                    }
                })
                .makeCall();
    }

    /**
     * Copies each argument into the model and fixes the rest: the SCAC feature and features are
     * null, and terms acceptance, privacy acceptance and the change-password flag are false.
     * isStatus, isHold and isLfd set notifystatus, notifyhold and notifylfd.
     */
    public void update(Context context, long userId, String firstName, String lastName, String
            email, String username, String userType, String companyName, String mobilePhone,
                       boolean isStatus, boolean isHold, boolean isLfd, final DefaultHttpResponseListener resultListener) {

        ProfileUpdateRequestModel profileUpdateRequestModel = new ProfileUpdateRequestModel();
        profileUpdateRequestModel.setUserid(userId);
        profileUpdateRequestModel.setType(userType);
        profileUpdateRequestModel.setUsername(username);
        profileUpdateRequestModel.setFirstname(firstName);
        profileUpdateRequestModel.setLastname(lastName);
        profileUpdateRequestModel.setEmail(email);
        profileUpdateRequestModel.setPhone(mobilePhone);
        profileUpdateRequestModel.setTruckingcompanyscacfeature(null);
        profileUpdateRequestModel.setFeatures(null);
        profileUpdateRequestModel.setTosaccepted(false);
        profileUpdateRequestModel.setPpaccepted(false);
        profileUpdateRequestModel.setAcctcompanyname(companyName);
        profileUpdateRequestModel.setChangepasswordflg(false);
        profileUpdateRequestModel.setNotifystatus(isStatus);
        profileUpdateRequestModel.setNotifyhold(isHold);
        profileUpdateRequestModel.setNotifylfd(isLfd);

        // Same endpoint as logout, but no request type is set, so whatever default the builder has
        // applies.
        NetworkCall.with(context)
                .setEndPoint(AppConfig.API_USER)
                .setRequestObject(profileUpdateRequestModel)
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));
                    }
                })
                .makeCall();
    }


    /**
     * No body is set and the call ends with makeCall4TermsText instead of makeCall; request type 2
     * is the one forgotUsername and getDetails also use.
     */
    public void getTermsAndContitions(Context context, final VolleyJSONObjectResponseListener resultListener) {

        NetworkCall.with(context)
                .setEndPoint(AppConfig.API_USER_TC)
                .setRequestType(2)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(rawJSON);
                    }
                }).makeCall4TermsText();
    }

    /**
     * Same terms endpoint, now with an empty body and request type 4; the caller gets the parsed
     * reply unchanged.
     */
    public void updatedTerms(Context context, final VolleyJSONObjectResponseListener resultListener) {
        NetworkCall.with(context)
                .setEndPoint(AppConfig.API_USER_TC)
                .setRequestObject("")
                .setRequestType(4)
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(rawJSON);
                    }
                })
                .makeCall();
    }


    /**
     * The email-or-number string alone is the whole request body, with no wrapping model, and the
     * path comes from ApiInterface rather than AppConfig.
     */
    public void forgotPassoword(Context context, String migoneNoOrEmail, final DefaultHttpResponseListener resultListener) {
        NetworkCall.with(context).setEndPoint(ApiInterface.API_FORGOT_PASSWORD)
                .setRequestObject(migoneNoOrEmail)
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));

                    }
                }).makeCall();
    }

    /**
     * Only the email or phone varies here; username request false, option type E, the client id
     * and verification type P are fixed, and verifyCode sends the same fixed values.
     */
    public void recoveryPassword(Context context, String migoneNumber, final
    DefaultHttpResponseListener resultListener) {
        RecoveryPasswordReqModel recoveryPasswordReqModel = new RecoveryPasswordReqModel();
        recoveryPasswordReqModel.setEmailOrPhone(migoneNumber);
        recoveryPasswordReqModel.setReq4Uname(false);
        recoveryPasswordReqModel.setRecoveryOptionType("E");
        recoveryPasswordReqModel.setCliendId("YOUR_CLIENT_ID");
        recoveryPasswordReqModel.setVerif_type_cd("P");

        NetworkCall.with(context).setEndPoint(ApiInterface.API_RECOVERY_PASSWORD)
                .setRequestObject(recoveryPasswordReqModel)
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));

                    }
                }).makeCall();
    }

    public void forgotUsername(Context context, String email,
                               final DefaultHttpResponseListener resultListener) {

        // The email reaches the builder through setEmail rather than as a body, with request type
        // 2 on the username-recovery path.
        NetworkCall.with(context)
                .setEndPoint(ApiInterface.API_FORGOT_USER_NAME)
                .setRequestType(2)
                .setEmail(email)
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));

                    }
                }).makeCall();
    }

    /**
     * Code, password and confirmation are passed on unchanged. The email and user id come from
     * LoginActivity.emailID and LoginActivity.userUID, so both must already hold the account being
     * recovered when this runs.
     */
    public void verifyCode(Context context, String verificationCode, String password, String
            confirmPassword, final DefaultHttpResponseListener resultListener) {
        VerifyCodeReqModel verifyCodeReqModel = new VerifyCodeReqModel();
        verifyCodeReqModel.setVerificationCode(verificationCode);
        verifyCodeReqModel.setPassword(password);
        verifyCodeReqModel.setConfirmPassword(confirmPassword);
        verifyCodeReqModel.setEmailOrPhone(LoginActivity.emailID);
        verifyCodeReqModel.setReq4Uname(false);
        verifyCodeReqModel.setRecoveryOptionType("E");
        verifyCodeReqModel.setCliendId("YOUR_CLIENT_ID");
        verifyCodeReqModel.setUserId(LoginActivity.userUID);
        verifyCodeReqModel.setVerif_type_cd("P");

        NetworkCall.with(context).setEndPoint(ApiInterface.API_VERIFICATION_CODE)
                .setRequestObject(verifyCodeReqModel)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));

                    }
                }).makeCall();
    }

    public void changePassword(Context context, String username, String oldPassword, String
            newPassword, final DefaultHttpResponseListener resultListener) {
        ChangePasswordReqModelJackson changePasswordReqModelJackson = new ChangePasswordReqModelJackson();
        changePasswordReqModelJackson.setOldPassword(oldPassword);
        changePasswordReqModelJackson.setNewPassword(newPassword);
        // The new password is also sent as the confirmation, so the two values in the request
        // always match.
        changePasswordReqModelJackson.setConfirmPassword(newPassword);

        // Relative path from ApiInterface, like the other recovery calls; the caller gets the
        // parsed reply, or the raw error text wrapped in an Exception.
        NetworkCall.with(context).setEndPoint(ApiInterface.API_CHANGE_PASSWORD)
                .setRequestObject(changePasswordReqModelJackson)
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));

                    }
                }).makeCall();
    }
}
