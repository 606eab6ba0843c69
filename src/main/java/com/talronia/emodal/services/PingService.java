/*
 * Background service that, while UserHelper holds an activated ride, turns fused location updates
 * into trip-event reports. Each start builds a GoogleApiClient, and once it connects, onConnected
 * requests updates either on a time interval or on a displacement threshold; every update goes to
 * API_SendLocation. That method rebuilds the shared tripEventRequest, posts it, and logs the
 * attempt, the result or the failure as a row under the LatLandDBProvider content URI. The
 * server's reply can switch the ping mode and frequency, which re-registers the location request,
 * or end the ride, which broadcasts completion and stops the service. Failed sends retry through
 * retryHandler after one minute.
 */
package com.talronia.emodal.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.db.LatLandDBProvider;
import com.talronia.emodal.models.pregate.Activate;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.NoInternetListner;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.InternetConnectionDetector;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.talronia.emodal.utils.Validations;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import org.json.JSONException;
import org.json.JSONObject;

public class PingService extends Service
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Milliseconds per minute, used to turn minute-based ping frequencies into milliseconds, e.g.
     * a frequency of 3 becomes 180000.
     */
    private static final int ONE_MINIUITE=60000;
    /**
     * Delay of 60000 ms before each retry, used after no connection, an error response, or an
     * unusable reply.
     */
    private static final int MIN_TIME_IF_NO_INTERNET=1 * ONE_MINIUITE;

    /**
     * Replaced on every onStartCommand; onDestroy and onConnectionSuspended act on whichever
     * client is current.
     */
    GoogleApiClient mGoogleApiClient;

    InternetConnectionDetector icd;
    /**
     * Last known position, seeded in onConnected and replaced on each update; retries and error
     * rows take their coordinates from it.
     */
    Location location;
    private JSONObject tripEventRequest;

    /**
     * Replaced by each sendPingOn call; requestLocationUpdates with the same listener replaces the
     * earlier request for this service.
     */
    private LocationRequest mLocationRequest;

    /**
     * Created without an explicit Looper, so it posts to the thread that builds the service. Any
     * message, whatever its what value, resends the stored location if a ride is still activated,
     * otherwise stops the service.
     */
    private Handler retryHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (UserHelper.getInstance().getActivate() != null){
                // Resends the coordinates held in the location field when the retry fires, which
                // may be newer than those of the failed send.
                API_SendLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));

            } else {
                // No activated ride remains, e.g. after a zero-frequency reply called
                // deactivateRide, so there is nothing to report.
                stopSelf();
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only in started mode.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start builds and connects a fresh client, after releasing the one of an earlier
        // start. START_STICKY asks the system to restart the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        Logger.Error("OnStartOnStartcommand");
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected())
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        /**we need to implemnet this in oreder to FusedLocationProviderApi To work*/
        setUpLocationService();
        // connect() returns at once; location requests begin in onConnected, or the failure is
        // logged in onConnectionFailed.
        mGoogleApiClient.connect();
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        // No setup here; the client is built in onStartCommand, which runs on every start.
        Logger.Error("OnStartOnCreate");

    }
    @Override
    public void onDestroy() {
        Logger.Error("ServiceOnDestory");
        // Pending retries are dropped first so none fire once the service is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        /**
         * Service has now be stopped now remove services*/
        try{
            // A catch-all around the cleanup means a null or disconnected client still lets
            // onDestroy reach super.onDestroy().
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    this);

            if (mGoogleApiClient.isConnected())
                mGoogleApiClient.disconnect();

        }catch(Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void setUpLocationService() {
        icd = new InternetConnectionDetector(this);
        // Builds the client but does not connect it; the caller connects, and connection callbacks
        // come back to this service.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.Error("GoogleClientonConnected");
        // Gives retries and error rows a position before the first update arrives.
        location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        int prgFreq;
        //we may take this value from server
        if(UserHelper.getInstance().getPingType() != null){
            // Ping type "t", in any case, selects time mode with the frequency in minutes; any
            // other non-null type selects distance mode. Example: type "T" and frequency 5 give
            // sendPingOnTimeBase(300000).
            if(UserHelper.getInstance().
                    getPingType().equalsIgnoreCase("t")){
                prgFreq = UserHelper.getInstance().getPingFreqancy();
                sendPingOnTimeBase(prgFreq*ONE_MINIUITE);
            }
            else{
                prgFreq = UserHelper.getInstance().getPingFreqancy();
                sendPingOnDistanceBase(prgFreq);
            }

        }else{
            // No stored type: time mode every two minutes, i.e. 120000 ms.
            sendPingOnTimeBase(2*ONE_MINIUITE);

        }

    }

    @Override
    public void onConnectionSuspended(int cause) {
        Logger.Error("GoogleClientonSuspended");
        // Reconnects at once; onConnected then registers a fresh location request.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only logs the error code; nothing here reconnects or retries.
        Log.i("Location Service", "Connection failed. Error: " + connectionResult.getErrorCode());
    }

    /**
     * Distance mode, with the frequency in kilometres: 2 gives a smallest displacement of 2000 m.
     * Fixes are sought every five seconds, but an update is delivered only after the device has
     * moved that far.
     */
    private void sendPingOnDistanceBase(int pingFreqancyDistance) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5000); // Update location every five seconds
        mLocationRequest.setSmallestDisplacement(pingFreqancyDistance * 1000);

        // When not connected, the request is stored in mLocationRequest but not registered.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Time mode, with the value in milliseconds. The interval is one eighth of it and the fastest
     * interval the full value, so for 120000 fixes are sought every 15000 ms but delivered at most
     * once per 120000 ms.
     */
    private void sendPingOnTimeBase(int pingFreqancy) {

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(pingFreqancy / 8);
        mLocationRequest.setFastestInterval(pingFreqancy);
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Writes one row through the content resolver; both success rows and error rows end here.
     */
    public void insertCoordinates(ContentValues values){
        getContentResolver().insert(LatLandDBProvider.CONTENT_URI, values);
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i("Location Service", "Locationchanged " + location.toString());
        // Stored before sending so that a retry or an error row uses this fix.
        this.location = location;
        API_SendLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    /**
     * NetworkCall to send current device location to the server */
    private void API_SendLocation(final String latitude, final String longitude) {
        // Read fresh on each call; a null Activate means the ride has ended.
        final Activate activate = UserHelper.getInstance().getActivate();
        if (activate != null){
            // Rebuilds the shared tripEventRequest field. The callbacks below read that field, so
            // they see whichever request was built last.
            makeOnGoingRequest(activate, latitude, longitude);
            NetworkCall.with(getApplicationContext())
                    .setEndPoint(AppConfig.REPORT_TRIP_EVENT)
                    .setNoInternetListner(new NoInternetListner() {
                        @Override
                        public void onNoInternet() {
                            // Type "1" logs a no-connection attempt with empty request and
                            // response. Each failure queues its own delayed message, so several
                            // failures within a minute leave several retries pending.
                            insertErrorCoordinates("1");
                            retryHandler.sendEmptyMessageDelayed(0, MIN_TIME_IF_NO_INTERNET);
                        }
                    })
                    .setRequestObject(CommonHelper.jsonToString(tripEventRequest))
                    .setResponseListener(new RetrofitResponseListener() {
                        @Override
                        public void onPreExecute() {
                            // Type "6" logs the outgoing request before the call runs.
                            insertErrorCoordinates("6",tripEventRequest.toString(),"");
                        }

                        @Override
                        public void onSuccess(int statusCode, JSONObject responseRoot,String msg) {

                            try {
                                int pingFrequency = 0;
                                String frequencyType = "";
                                // If Data is missing, the next check throws and the catch below
                                // handles it like an unusable reply.
                                JSONObject obj_Data = responseRoot.optJSONObject("Data");

                                // Both PingFrequency and PingFrequencyType must be non-empty
                                // strings; optString returns an empty string for a missing key.
                                if ((obj_Data.optString("PingFrequency")!=null &&
                                            obj_Data.optString("PingFrequency").length()>0) &&
                                        (obj_Data.optString("PingFrequencyType")!=null &&
                                                obj_Data.optString("PingFrequencyType").length()>0)) {
                                    // A non-numeric value throws NumberFormatException, which the
                                    // catch below handles.
                                    pingFrequency = Integer.parseInt(obj_Data.optString("PingFrequency"));
                                    frequencyType = obj_Data.optString("PingFrequencyType");

                                    ContentValues values = new ContentValues();
                                    values.put("visit_id_field", UserHelper.getInstance().getActivatedVisitId());
                                    values.put("latitude_field", latitude);
                                    values.put("longitude_field", longitude);
                                    values.put("ping_freqancy", pingFrequency);
                                    values.put("accuracy", location.getAccuracy());
                                    values.put("date", System.currentTimeMillis());
                                    // Type "0" marks a successful ping. Success rows hold the
                                    // coordinate strings that were sent, while error rows take
                                    // theirs from the location field.
                                    values.put("type_field", "0");
                                    values.put("request_field", tripEventRequest.toString());
                                    values.put("response_field", responseRoot.toString());

                                    insertCoordinates(values);

                                } else {
                                    // On this path pingFrequency stays 0, so the check below also
                                    // ends the ride and stops the service, and onDestroy then
                                    // clears this queued retry.
                                    retryHandler.sendEmptyMessageDelayed(0, MIN_TIME_IF_NO_INTERNET);
                                    insertErrorCoordinates("5",tripEventRequest.toString(),responseRoot.toString());
                                }

                                if (pingFrequency == 0) {
                                    // The visit id is read before deactivateRide so that the
                                    // broadcast carries the id of the visit being ended.
                                    String visit_id = UserHelper.getInstance().getActivatedVisitId();
                                    UserHelper.getInstance().deactivateRide();
                                    updateTicketDetailUI(visit_id);
                                    stopSelf();
                                } else if(UserHelper.getInstance().getPingFreqancy()!=pingFrequency ||
                                               !UserHelper.getInstance().getPingType().equals(frequencyType)) {

                                    // Reached only when the frequency or the type differs from the
                                    // stored one; the type is compared case-sensitively here,
                                    // unlike the ignore-case "t" check in onConnected.
                                    UserHelper.getInstance().setPingFreqancy(pingFrequency);

                                    // Only an exact "D" selects distance mode; any other type,
                                    // such as "d", is stored as "T" and runs in time mode.
                                    if(frequencyType.equals("D")){
                                        UserHelper.getInstance().setPingType("D");
                                        sendPingOnDistanceBase(pingFrequency);
                                    }else{

                                        UserHelper.getInstance().setPingType("T");
                                        // Time mode takes minutes, so 3 becomes 180000 ms.
                                        sendPingOnTimeBase(pingFrequency*ONE_MINIUITE);

                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                // Any exception while parsing or acting on the reply logs type "5"
                                // with the request and response, then retries in one minute.
                                retryHandler.sendEmptyMessageDelayed(0, MIN_TIME_IF_NO_INTERNET);
                                insertErrorCoordinates("5",tripEventRequest.toString(),responseRoot.toString());
                            }

                        }

                        @Override
                        public void onError(int statusCode, String errorMsg) {
                            // The status code and message are not recorded; only a type "4" row
                            // and a retry follow.
                            handleErrorResponse();
                        }
                    }).makeCall();
        } else {
            // No activated ride: the service stops instead of reporting.
            stopSelf();
        }
    }

    /**
     * Sends the "action_visit_completed" action with a "visit_id" extra as a local broadcast, so
     * only receivers registered with LocalBroadcastManager in this process get it.
     */
    private void updateTicketDetailUI(String visit_id) {
        Logger.Error("Updateing TicketDetail UI for Completion of Visit");
        Intent intent = new Intent();
        intent.setAction("action_visit_completed");
        intent.putExtra("visit_id", visit_id);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void handleErrorResponse() {
        // Type "4" row with empty request and response.
        insertErrorCoordinates("4");
        retryHandler.sendEmptyMessageDelayed(0, MIN_TIME_IF_NO_INTERNET);
    }

    /**
     * Overload that logs with empty request and response strings.
     */
    private void insertErrorCoordinates(String type) {
        insertErrorCoordinates(type,"","");
    }


    /**
     * Error rows carry ping_freqancy -1, which sets them apart from success rows. The type codes
     * used in this class are "0" success, "1" no connection, "4" error response, "5" unusable
     * reply and "6" before the call.
     */
    private void insertErrorCoordinates(String type,String request,String response) {

        ContentValues values = new ContentValues();
        values.put("visit_id_field", UserHelper.getInstance().getActivatedVisitId());
        values.put("latitude_field", location.getLatitude());
        values.put("longitude_field", location.getLongitude());
        values.put("accuracy", location.getAccuracy());
        values.put("ping_freqancy", -1);
        values.put("type_field", type);
        values.put("request_field",request);
        values.put("response_field",response);
        values.put("date", System.currentTimeMillis());

        insertCoordinates(values);
    }


    private JSONObject makeOnGoingRequest(Activate activate, String latitutde, String lognitude) {
        // Fills the shared tripEventRequest field rather than a local. On JSONException the partly
        // filled object is still returned and sent.
        tripEventRequest = new JSONObject();
        try {
            //Create application Object
            JSONObject obj_application = new JSONObject();
            obj_application.put("Name", "pregate");
            obj_application.put("Id", activate.getVisit_id());
            // Keys such as RequesTtype, ReqeuestDateTimeUTC and Longtiude are sent exactly as
            // written, so changing one changes the JSON the server receives.
            obj_application.put("RequesTtype", UserHelper.getInstance().getRequestType());
            obj_application.put("PortCode", activate.getPort_code());
            obj_application.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
            obj_application.put("UserID", activate.getUserid());
            obj_application.put("TruckPlate", activate.getTruckplate());
            obj_application.put("VisitDt", activate.getDate());
            obj_application.put("ApplicationState", "S");
            obj_application.put("PingSource", "S");
            obj_application.put("WaitTime", Utils.getWaitTime());

            // Telemetry is rebuilt for every request; the coordinates are the strings passed in by
            // the caller.
            JSONObject telemetry = getTelemetryObject();
            JSONObject obj_Location = new JSONObject();
            obj_Location.put("Latitude", latitutde);
            obj_Location.put("Longtiude", lognitude);

            tripEventRequest.put("Application", obj_application);
            tripEventRequest.put("Telemetry", telemetry);
            tripEventRequest.put("Location", obj_Location);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the same object as the field; API_SendLocation ignores the return value and
        // reads the field instead.
        return tripEventRequest;
    }


    /**
     * UUIDNumber is always set first. If a telephony getter throws SecurityException, the keys put
     * before it stay and the rest are left out; e.g. if getDeviceId throws, only UUIDNumber is
     * present.
     */
    @SuppressLint("HardwareIds")
    private JSONObject getTelemetryObject() throws JSONException{
        JSONObject telemetry = new JSONObject();
        TelephonyManager telephonyManager;
        telephonyManager = (TelephonyManager) EmodalApplication.getInstance().getApplicationContext().
                getSystemService(Context.TELEPHONY_SERVICE);

        // ANDROID_ID, sent as an empty string when null.
        String unique_Id = Settings.Secure.getString(EmodalApplication.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        telemetry.put("UUIDNumber", unique_Id == null ? "" : unique_Id);
        try {
        telemetry.put("IMEINumber", telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "");
        telemetry.put("SIMSerialID", telephonyManager.getSimSerialNumber() != null ? telephonyManager.getSimSerialNumber() : "");
        // The numeric SIM state constant is sent as a string.
        telemetry.put("SIMState", String.valueOf(telephonyManager.getSimState()));
        telemetry.put("DeviceVersion", telephonyManager.getDeviceSoftwareVersion() != null ? telephonyManager.getDeviceSoftwareVersion() : "");
        telemetry.put("NetworkCountryISO", telephonyManager.getNetworkCountryIso() != null ? telephonyManager.getNetworkCountryIso() : "");
        telemetry.put("SIMCountryISO", telephonyManager.getSimCountryIso() != null ? telephonyManager.getSimCountryIso() : "");
        } catch (SecurityException e) {
            Log.d("App Permission", "Requires permission");
        }
        return telemetry;
    }

}
