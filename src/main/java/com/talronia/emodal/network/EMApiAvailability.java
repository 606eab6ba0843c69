/*
 * Wraps the container-availability calls: free-text search, a paged watchlist fetch, adding
 * containers to the watchlist, and removing or fetching one container addressed by terminal code
 * and container number. Each method configures a NetworkCall builder with endpoint, optional
 * request type, body and listener, and sends it with makeCall as the final step. All five methods
 * adapt responses the same way: a success hands the parsed JSONObject to the caller's
 * DefaultHttpResponseListener, and an error wraps the raw reply text in an Exception and drops the
 * status code. The single instance keeps no state between calls.
 */
package com.talronia.emodal.network;

import android.content.Context;

import com.talronia.emodal.models.Container;
import com.talronia.emodal.models.availability.requestModel.WatchListRequestModel;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *Class name : EMApiAvailability
 * Purpose : Api call to search, details, add and remove from watchlist and getting watchlist.
 */

public class EMApiAvailability {
    private static final String TAG = EMApiAvailability.class.getName();

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static EMApiAvailability ourInstance = new EMApiAvailability();

    public static EMApiAvailability getInstance() {
        return ourInstance;
    }

    private EMApiAvailability() {
    }


    /**
     * condition is trimmed before it becomes the request body, so it must not be null; for example
     * "  ab12 " is sent as "ab12".
     */
    public void search(Context context, String condition, final DefaultHttpResponseListener resultListener) {
        NetworkCall.with(context)
                .setEndPoint(AppConfig.API_AVAILABILITY_SEARCH)
                .setRequestObject(condition.trim())
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    // On success statusCode and rawJSON are ignored, so the caller sees only the
                    // parsed body.
                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);

                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        // The raw reply becomes the Exception message, so callers read the
                        // server's error text with getMessage().
                        resultListener.onError(new Exception(rawJSON));

                    }
                })
                .makeCall();
    }


    /**
     * Page number and page size arrive as strings and are stored as JSON strings, so "2" and "20"
     * give {"page":"2","pageSize":"20"}, which is then turned into text for the body.
     */
    public void getWatchlist(Context context, final DefaultHttpResponseListener resultListener, String pageNumber, String pageSize) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("page", pageNumber);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // put declares the checked JSONException; if it were thrown, the request would still
            // go out with only the fields added before it.
            e.printStackTrace();
        }

        NetworkCall.with(context)
                .setEndPoint(AppConfig.AVAILABILITYWATCHLIST)
                .setRequestObject(CommonHelper.jsonToString(jsonObject))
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
     * Copies only the container number and terminal code of each Container, one request model per
     * container in list order; an empty list still makes the call, with an empty list as the body.
     */
    public void addToWatchlist(Context context, List<Container> containerList, final DefaultHttpResponseListener
            resultListener) {
        List<WatchListRequestModel> listRequestModel = new ArrayList<>();
        for (int i = 0; i < containerList.size(); i++) {
            WatchListRequestModel requestModel = new WatchListRequestModel();
            requestModel.setContainerNumber(containerList.get(i).getContainerNumber());
            requestModel.setTerminalcode(containerList.get(i).getTerminalCode());
            listRequestModel.add(requestModel);
        }
        // The list itself is the request object, sent with request type 4, the same type
        // EMApiUser.updatedTerms uses.
        NetworkCall.with(context)
                .setEndPoint(AppConfig.AVAILABILITY)
                .setRequestType(4)
                .setRequestObject(listRequestModel)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));
                    }

                    @Override
                    public void onPreExecute() {

                    }
                }).makeCall();

    }


    public void removeFromWatchlist(Context context, Container container, final DefaultHttpResponseListener resultListener) {
        // The container is named in the path, not the body, as terminal code then container
        // number; a null or empty terminal code is replaced by the text null, so terminal "" and
        // number AB1 give Availability/null/AB1. Request type 3 matches logout.
        NetworkCall.with(context)
                .setEndPoint("Availability/" + (container.getTerminalCode() == null || container.getTerminalCode().isEmpty()?"null":container.getTerminalCode()) + "/" + container.getContainerNumber()).setRequestType(3)
                .setRequestObject("")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));
                    }

                    @Override
                    public void onPreExecute() {

                    }
                }).makeCall();
    }


    public void getDetails(Context context, Container container, final DefaultHttpResponseListener resultListener) {
        // Same path shape as removeFromWatchlist, but with request type 2 and the terminal code
        // joined as it is; Java renders a null one as the text null.
        NetworkCall.with(context)
                .setEndPoint("Availability/" + container.getTerminalCode() + "/" + container.getContainerNumber()).setRequestType(2)
                .setRequestObject("")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                        resultListener.onSuccess(response);
                    }

                    @Override
                    public void onError(int statusCode, String rawJSON) {
                        resultListener.onError(new Exception(rawJSON));
                    }

                    @Override
                    public void onPreExecute() {

                    }
                }).makeCall();
    }


}
