/*
 * Builder for a single HTTP request: with() creates an instance, the setters store the endpoint,
 * method, body or form map, email and offline handling, and one of the make methods hands them to
 * send. send picks the ApiInterface method and queues the call. The Retrofit call is kept in a
 * field so that cancelRequest can stop it, and a cancelled call reports nothing to the listener.
 * An error body is searched for a server message before the HTTP status text is used.
 */
package com.talronia.emodal.network;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.talronia.emodal.R;
import com.talronia.emodal.network.listeners.NoInternetListner;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.utils.InternetConnectionDetector;
import com.talronia.emodal.utils.SessionManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *Class name : NetworkCall
 * Purpose : One request to the API host (SessionManager "base_url", else the address given to
 * setBASE_URL). POST unless setRequestType says 2 GET, 3 DELETE or 4 PUT. A String request object
 * is already JSON text and goes out as it is; any other object is written by Jackson. The stored
 * access token goes in the Authorization header. The listener gets onPreExecute, then onSuccess
 * (status, body as a JSONObject, raw body) or onError (status or 0, a message to show), on the
 * main thread. Offline nothing is sent: the NoInternetListner is called, or the prompt shown, or
 * else onError.
 */
public class NetworkCall {

    /**
     * Values for setRequestType; any other value, the default 0 included, takes the POST branches
     * of send.
     */
    private static final int GET = 2;
    private static final int DELETE = 3;
    private static final int PUT = 4;
    /**
     * noInternetPromptType value that shows a Snackbar on the anchor view when there is no
     * connection.
     */
    private static final int PROMPT_SNACKBAR = 1;
    /**
     * Sent along with the email on the GET forgot-username request.
     */
    static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * Appended to the endpoint by makeCall4TermsText.
     */
    static final String TERMS_TEXT_QUERY = "?Text=true";

    /**
     * Static, so setBASE_URL changes the fallback host for every later request in the process; a
     * base_url stored in SessionManager still takes precedence.
     */
    private static String BASE_URL = ApiInterface.BASE_URL_API;

    private final Context context;
    private String endPoint;
    private int requestType;
    private Object requestObject;
    private HashMap<String, String> requestParams;
    private String email;
    private int noInternetPromptType;
    private View noInternetAnchor;
    private NoInternetListner noInternetListner;
    private RetrofitResponseListener responseListener;
    private Call<ResponseBody> call;

    private NetworkCall(Context context) {
        this.context = context;
    }

    public static NetworkCall with(Context context) {
        return new NetworkCall(context);
    }

    public static void setBASE_URL(String baseUrl) {
        BASE_URL = baseUrl;
    }

    /**
     * Looked up on each send, so a changed setting applies to the next request.
     */
    static String baseUrl(Context context) {
        return new SessionManager(context).getValueFromKey(SessionManager.BASE_URL, BASE_URL);
    }

    public NetworkCall setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public NetworkCall setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    public NetworkCall setRequestObject(Object requestObject) {
        this.requestObject = requestObject;
        return this;
    }

    /**
     * A non-null map takes precedence over the request object for every method except GET and
     * DELETE, PUT included.
     */
    public NetworkCall setRequestParams(HashMap<String, String> requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    /**
     * Read only for GET: a non-null email turns the GET into the forgot-username call, sent with
     * CLIENT_ID and true.
     */
    public NetworkCall setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Used only when no NoInternetListner is set; the Snackbar needs both PROMPT_SNACKBAR and a
     * non-null anchor, otherwise onError gets status 0.
     */
    public NetworkCall setNoInternetPromptType(int promptType, View anchor) {
        this.noInternetPromptType = promptType;
        this.noInternetAnchor = anchor;
        return this;
    }

    public NetworkCall setNoInternetListner(NoInternetListner noInternetListner) {
        this.noInternetListner = noInternetListner;
        return this;
    }

    /**
     * Must be set before any make call, because send calls it on the offline path and for every
     * result without a null check.
     */
    public NetworkCall setResponseListener(RetrofitResponseListener responseListener) {
        this.responseListener = responseListener;
        return this;
    }

    public void makeCall() {
        send(endPoint);
    }

    /** Sends no request body (logout: DELETE "User"). */
    public void makeEmptyRequestCall() {
        // Clears any body set earlier, so a POST or PUT goes out with an empty string as its body.
        requestObject = null;
        send(endPoint);
    }

    /** The terms text: the same path as the accepted flag, asked for its text. */
    public void makeCall4TermsText() {
        // Overwrites requestType, so a later makeCall on the same object also sends a GET.
        requestType = GET;
        send(endPoint + TERMS_TEXT_QUERY);
    }

    public void cancelRequest() {
        // Does nothing before the first send or after an offline attempt, because call is only
        // assigned once a request is built.
        if (call != null) {
            call.cancel();
        }
    }

    private void send(String url) {
        // Offline handling order: the listener first, then the Snackbar, then onError.
        // onPreExecute is not called on this path, so the caller's progress UI never starts.
        if (!new InternetConnectionDetector(context).isConnectingToInternet()) {
            if (noInternetListner != null) {
                noInternetListner.onNoInternet();
            } else if (noInternetPromptType == PROMPT_SNACKBAR && noInternetAnchor != null) {
                Snackbar.make(noInternetAnchor, R.string.str_internet_offline, Snackbar.LENGTH_LONG).show();
            } else {
                responseListener.onError(0, context.getString(R.string.str_internet_offline));
            }
            return;
        }
        HashMap<String, String> headers = new HashMap<>();
        String token = new SessionManager(context).getValueFromKey(SessionManager.KEY_USER_ACCESS_TOKEN);
        // The stored token becomes the whole Authorization value, with no scheme added here; an
        // empty token leaves the header out.
        if (!token.isEmpty()) {
            headers.put("Authorization", token);
        }
        // Built for each send from the current base address; RetrofitApp reuses the client for any
        // address it has already seen.
        ApiInterface api = RetrofitApp.create(baseUrl(context));
        if (requestType == GET) {
            call = email != null ? api.APIForgotUserName(url, headers, email, CLIENT_ID, true) : api.APIGetCall(url, headers);
        } else if (requestType == DELETE) {
            call = api.APICallToDelete(url, headers);
        } else if (requestParams != null) {
            call = api.APICallWithHashMap(url, headers, requestParams);
        } else {
            // Content-Type is set only on the body-carrying branches; the map call and GET or
            // DELETE do not add it here.
            headers.put("Content-Type", "application/json");
            if (requestType == PUT) {
                call = api.APICallPut(url, headers, requestObject != null ? requestObject : "");
            } else if (requestObject == null || requestObject instanceof String) {
                call = api.APICall(url, headers, requestObject != null ? (String) requestObject : "");
            } else {
                call = api.APICall(url, headers, requestObject);
            }
        }
        // Runs after the call is built and before it is queued, on the caller's thread.
        responseListener.onPreExecute();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A cancelled call is silent: neither onSuccess nor onError runs, so after
                // cancelRequest the caller has to clear its own progress UI.
                if (call.isCanceled()) {
                    return;
                }
                // A response body can be read only once, so it is turned into text here and that
                // text is used both for parsing and as the raw string.
                String body = text(response.isSuccessful() ? response.body() : response.errorBody());
                if (response.isSuccessful()) {
                    // For a body that is not a JSON object, such as a JSON array, this passes an
                    // empty JSONObject, while rawJSON keeps the original text.
                    responseListener.onSuccess(response.code(), root(body), body);
                } else {
                    responseListener.onError(response.code(), message(body, response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    // A network failure reports status 0, as the offline path does; the
                    // throwable's message is used in preference to its toString.
                    responseListener.onError(0, t.getMessage() != null ? t.getMessage() : t.toString());
                }
            }
        });
    }

    /**
     * A null body and a read failure both give an empty string, which root then turns into an
     * empty JSONObject.
     */
    private static String text(ResponseBody body) {
        try {
            return body != null ? body.string() : "";
        } catch (IOException e) {
            return "";
        }
    }

    private static JSONObject root(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The server's own text where the body carries one (Errors, Messages, error_description). */
    private static String message(String body, Response<ResponseBody> response) {
        // Checks Errors, then Messages, then Data.Messages, taking the first element's
        // ErrorMessage or, if that key is absent, its messageDetail. For example,
        // {"Errors":[],"Data":{"Messages":[{"messageDetail":"Not found"}]}} gives "Not found",
        // because the empty Errors array has no first object and Messages is missing.
        try {
            JSONObject json = new JSONObject(body);
            JSONObject data = json.optJSONObject("Data");
            for (JSONArray list : new JSONArray[]{json.optJSONArray("Errors"), json.optJSONArray("Messages"),
                    data != null ? data.optJSONArray("Messages") : null}) {
                JSONObject first = list != null ? list.optJSONObject(0) : null;
                String text = first != null ? first.optString("ErrorMessage", first.optString("messageDetail")) : "";
                if (!text.isEmpty()) {
                    return text;
                }
            }
            // The OAuth-style error_description is used only when none of the arrays gave any
            // text.
            if (json.has("error_description")) {
                return json.optString("error_description");
            }
        } catch (JSONException e) {
            // A body that is not JSON, such as an HTML or plain-text page, is shown as it is
            // unless it is blank; an empty body also throws and falls through to the status text.
            if (!body.trim().isEmpty()) {
                return body;
            }
        }
        // The last fallback is the HTTP reason phrase, or text such as "HTTP 500" when the phrase
        // is empty, as it is on HTTP/2 responses.
        return response.message().isEmpty() ? "HTTP " + response.code() : response.message();
    }
}
