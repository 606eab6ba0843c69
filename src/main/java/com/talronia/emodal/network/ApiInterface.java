/*
 * Declares a Retrofit service whose methods each take the target address through @Url and return
 * the reply as an unparsed ResponseBody that the caller must read and decode. String constants
 * alongside hold absolute addresses and relative paths. Headers are passed per call as a map
 * rather than fixed on the interface, so each caller decides what to send.
 */
package com.talronia.emodal.network;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/*
 *Class name : ApiInterface
 * Purpose : Contains the end points of the service calls.
 */
public interface ApiInterface {

    String BASE_URL_SSO_LOGIN = "https://sso.portal.example/connect/";
    String BASE_URL_SSO = "https://sso.portal.example/identity/";
    String BASE_URL_SSO_API = "https://apigateway.portal.example/SecurityMgr/";
    String BASE_URL_API = "https://api.portal.example:8002/";
    /**
     * Ends with an open user_Uid= parameter, so a caller appends the user's UID to form the full
     * request address.
     */
    String ENDPOINT_CONFIRM_ACCOUNT = "https://account.portal.example/Registration/Registration/ConfirmAccount?Client_id=YOUR_CLIENT_ID&user_Uid=";
    String REDIRECT_URL_CNF_ACCOUNT = "https://www.portal.example/anondefault.aspx";
    String ENDPOINT_USER_REGISTER = "https://account.portal.example/Registration/Registration/UserRegistration?clientId=YOUR_CLIENT_ID";
    String REDIRECT_URL_REGISTER = "https://www.portal.example/anondefault.aspx";
    String CORE_BASE_SSO = "https://sso.portal.example/";

    /**
     * Relative paths; EMApiUser passes the forgot-password, recovery, verification and
     * change-password ones to NetworkCall.setEndPoint unchanged.
     */
    String API_SIGNOUT = "connect/endsession";
    String ENDPOINT_GET_TOKEN = "token";
    String ENDPOINT_GET_PROFILE = "userinfo";
    String ENDPOINT_GET_TERMS_FLAG = "User/TC";
    String API_FORGOT_PASSWORD = "api/User/ForgotPassword";
    String API_FORGOT_USER_NAME = "api/User/RecoveryUsernameCode";
    String API_RECOVERY_PASSWORD = "api/user/RecoveryPassword";
    String API_VERIFICATION_CODE = "api/user/VerificationCode";
    String API_CHANGE_PASSWORD = "api/User/ChangePassword";


    @GET
    Call<ResponseBody> APICallGet(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers);

    /**
     * The five credentials go out as an application/x-www-form-urlencoded body under the listed
     * field names, and Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> APILogin(@Url String endPointUrl,
                                @Field("client_id") String clientId,
                                @Field("client_secret") String clientSecret,
                                @Field("grant_type") String grantType,
                                @Field("username") String username,
                                @Field("password") String password
    );

    /**
     * Same form encoding as APILogin, but each map entry becomes one field, so the caller chooses
     * the names and how many there are.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> APICallWithHashMap(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers, @FieldMap HashMap<String, String> params);

    /**
     * A GET carries no body, so the three values travel as query parameters, with the boolean
     * written as true or false.
     */
    @GET
    Call<ResponseBody> APIForgotUserName(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers,
                                         @Query("sendOtpToDevice") String sendOtpToDevice,
                                         @Query("clientID") String clientID,
                                         @Query("RequestForUserName") boolean RequestForUserName
    );

    /**
     * Overloaded with the Object version below; Java picks this one at compile time whenever the
     * argument's static type is String, and the configured converter encodes the body.
     */
    @POST
    Call<ResponseBody> APICall(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers, @Body String jsonObj);

    @POST
    Call<ResponseBody> APICall(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers, @Body Object jsonObj);

    @PUT
    Call<ResponseBody> APICallPut(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers, @Body Object jsonObj);

    @GET
    Call<ResponseBody> APIGetCall(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers);

    @DELETE
    Call<ResponseBody> APICallToDelete(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers);

    /**
     * Each partBody entry becomes one part of a multipart/form-data body, named by its map key and
     * carrying that RequestBody's own content type.
     */
    @Multipart
    @POST
    Call<ResponseBody> APIMultipartCall(@Url String endPointUrl, @HeaderMap HashMap<String, String> headers,
                                        @PartMap HashMap<String, RequestBody> partBody);


}
