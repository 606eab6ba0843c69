/*
 * Lets a driver enter a truck plate for a chosen upcoming visit and activate that visit with the
 * server, first deactivating any ride that is already active. A tap on activate checks the plate
 * and then goes to checkVisitAndActivate. That method either starts a location lookup right away
 * or first asks to replace the current activation. findCurrentLocationAndSendToServer retries once
 * a second on a handler until it has coordinates, and then API_SendLocation posts the trip event.
 * Each attempt is logged as a row through the location content provider before the call, and again
 * after a successful activation. The active visit lives in UserHelper's singleton, and the retry
 * state and the last request JSON live in fields of this fragment.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.db.LatLandDBProvider;
import com.talronia.emodal.databinding.FragmentTruckplateBinding;
import com.talronia.emodal.models.pregate.Activate;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.models.pregate.requestModel.ApplicationRequestModel;
import com.talronia.emodal.models.pregate.requestModel.LocationRequestModel;
import com.talronia.emodal.models.pregate.requestModel.SendLocationRequestModel;
import com.talronia.emodal.models.pregate.requestModel.TelemetryRequestModel;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.CustomDailogs;
import com.talronia.emodal.utils.GPSTracker;
import com.talronia.emodal.utils.JSONValidator;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.talronia.emodal.utils.Validations;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * AddTruckPlateFragment Is used for Displaying TruckPlate Screen
 *<p>
 * --AddTruckPlateFragment-- extends base Fragment.
 * ONCLICK (activiate,TicketDetails)
 * <p/>
 */
public class AddTruckPlateFragment extends BaseFragment implements View.OnClickListener {

    //region DataMembers
    public static final String VISIT_EXTRA = "visit";
    /**
     * Only the presence of this key in the arguments matters; its value is never read. When it is
     * present, back navigation returns to a rebuilt upcoming-visits list instead of the default
     * back step.
     */
    public static final String IS_FROM_CHECKIN = "is_from_checkin";

    /**
     * Kept across view recreation, so when the fragment comes back from the back stack the same
     * view tree is returned instead of being inflated again.
     */
    private FragmentTruckplateBinding mBinding;

    /* Current Truck plate */
    String str_PlateNumber = "";
    /**
     * The visit being activated, unwrapped from the arguments. onClick writes the entered plate
     * into it, so the arguments must carry it before activate is tapped.
     */
    UpcomingVisitsModel visit;

    /**
     * Created on the first location lookup and reused by every later lookup and retry.
     */
    GPSTracker gpsTracker;
    Handler handler;
    /**
     * Held as a field so that onDestroy can remove a retry that is still waiting on the handler.
     */
    Runnable runnable;

    /**
     * Counts the delayed retries of the current lookup. When no fix ever arrives, calls with
     * counts 0 to 9 each post a retry and raise the count, and the call that sees 10 gives up, so
     * there is one first attempt plus ten retries.
     */
    int currentLocation_try_count = 0;

    boolean isFromCheckin = false;
    /**
     * The JSON copy of the last trip-event request. makeOnGoingRequest builds it again for every
     * call, and it is stored as text in the logged rows.
     */
    JSONObject tripEventRequest;
    //endregion

    //region Override
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bundle parsing and listener setup run only on the first inflation, so a view restored
        // from the back stack keeps the same listeners and the text already in its field.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_truckplate, container, false);
            handleBundleData(getArguments());
            init();
        }

        // Runs on every view creation, so returning to this fragment puts its own toolbar back as
        // the activity's action bar.
        setUpToolbar();
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        return mBinding.getRoot();
    }

    /**
     * Routes the activate, cancel and toolbar-logo taps to onClick, and marks the plate field as
     * required with a red asterisk at its right end.
     */
    private void init() {

        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);
        mBinding.fragmentAddTruckplateEtTruckplate.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_asterisk_red, 0);

        mBinding.fragmentAddTruckplateTvActiviate.setOnClickListener(this);
        mBinding.fragmentAddTruckplateTvCancel.setOnClickListener(this);

    }


    /**
     * this method will handle bundle data
     *
     * @param args bundle data to handle
     */
    private void handleBundleData(Bundle args) {
        // With no arguments, visit stays null and isFromCheckin stays false.
        if (args != null) {

            if (args.containsKey(VISIT_EXTRA)) {
                // Parceler wraps the model as a Parcelable, so it is unwrapped and cast back to
                // UpcomingVisitsModel here.
                visit = (UpcomingVisitsModel) Parcels.unwrap(args.getParcelable(VISIT_EXTRA));
            }

            if (args.containsKey(IS_FROM_CHECKIN)) {
                isFromCheckin = true;
            }
        }

    }

    /**
     * Makes the layout's toolbar the activity's action bar and hides its title. The custom back
     * arrow enables up navigation, which onOptionsItemSelected handles through android.R.id.home.
     */
    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        final ActionBar actionBar = mActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fragment_add_truckplate_tvActiviate:
                // isValid also stores the trimmed text in str_PlateNumber, which is why the plate
                // is taken from that field here and not read from the view again.
                if (isValid()) {

                    visit.setTruckPlate(str_PlateNumber);
                    checkVisitAndActivate(visit);
                }
                break;
            case R.id.fragment_add_truckplate_tvCancel:
                mActivity.onBackPressed();
                break;

            case R.id.toolbar_iv_logo: {

                // Emptying the tab's stack before the push leaves the landing page as the only
                // fragment in this tab.
                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
                break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the landing-page menu whose items are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item still reaches the super call at the end, so the method returns
        // whatever the base class returns for it.
        switch (item.getItemId()) {
            case R.id.menu_settings: {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            case R.id.menu_singout: {
                signOutUser();
                break;
            }
            case R.id.menu_help: {
                showTutorial();
                break;
            }
            case R.id.menu_aboutus: {
                showAboutDialog();
                break;
            }
            case R.id.menu_contact: {
                showContactUsDialog();
                break;
            }
            // The toolbar's up arrow acts like the system back key, so the check-in case in
            // onBackPressed applies to it as well.
            case android.R.id.home: {
                mActivity.onBackPressed();
                break;
            }


        }
        return super.onOptionsItemSelected(item);
    }


    //endregion

    //region checks and dialogs

    /**
     * Used for Checking isValid Or not
     *
     * @return true if user give all data in mandatory fields other wise return false
     */
    public boolean isValid() {

        // Trimming means a plate made only of spaces counts as empty. For example, "  AB12 " is
        // stored as "AB12".
        str_PlateNumber = mBinding.fragmentAddTruckplateEtTruckplate.getText().toString().trim();

        if (str_PlateNumber.length() == 0) {
            // The error is shown on the input layout around the field, and it is cleared again
            // once a plate is entered.
            mBinding.fragmentAddTruckplateTiTruckPlate.setError(mActivity.getString(R.string.v_plate_number));

            return false;
        } else {
            mBinding.fragmentAddTruckplateTiTruckPlate.setError(null);
        }

        // The connection check comes after the plate check, so an empty plate is reported even
        // when the device is offline.
        if (!icd.isConnectingToInternet()) {
            mDailogs.ShowToast(R.string.str_internet_offline);
            return false;
        }
        return true;
    }

    /**
     * override this back button to handle back event.
     *
     * @return true if handled
     * <p>
     * if false then, it is not handled by the fragment
     */
    @Override
    public boolean onBackPressed() {

        // When this screen was reached from check-in, back rebuilds the tab stack and reports the
        // event as handled, so the default navigation does not run as well.
        if (isFromCheckin) {
            moveBackAndRefreshUpcoming();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    //endregion

    //region APIs

    private void checkVisitAndActivate(final UpcomingVisitsModel objVisit) {
        // With no active ride, the visit is activated right away (isActivate true, reactivate
        // false). With an active ride, the user is asked first. The current ride is then
        // deactivated with reactivate true, so handleDeactivateSuccessResponse starts the
        // activation of this visit afterwards.
        if (!UserHelper.getInstance().isActivited()) {

            //check for current location and call API
            if (icd.isConnectingToInternet()) {
                findCurrentLocationAndSendToServer(objVisit, true, false);
            } else {
                mDailogs.ShowToast(R.string.str_internet_offline);
            }

        } else {

            String portCode = UserHelper.getInstance().getActivatedTerminal();
            Activate act = UserHelper.getInstance().getActivate();

            StringBuilder builder = new StringBuilder("");

            // Each stored move gets a newline in front of it. Moves ["A","B"] become "\nA\nB", so
            // they appear one per line after the terminal code in the dialog text.
            for (String move : act.getMoves()) {
                builder.append("\n");
                builder.append(move);
            }

            mDailogs.showAlertDialogWithOptions(mContext.getString(R.string.activate),
                    mContext.getString(R.string.v_activate, portCode, builder.toString()),
                    mContext.getString(R.string.str_yes), mContext.getString(R.string.str_no),
                    new CustomDailogs.OnMultipleButtonClickListener() {

                        @Override
                        public void OnPositiveClick() {
                            if (icd.isConnectingToInternet()) {
                                // This only deactivates the current ride. The new visit is
                                // activated after the server answers the deactivation.
                                findCurrentLocationAndSendToServer(objVisit, false, true);
                            } else {
                                mDailogs.ShowToast(R.string.str_internet_offline);
                            }
                        }

                        @Override
                        public void OnNegativeClick() {
                        }
                    });
        }
    }

//endregion

    //region Location Services

    /**
     * will get current location and call API to send location.
     */
    public void findCurrentLocationAndSendToServer(final UpcomingVisitsModel model, final boolean isActivate, final boolean reactivate) {

        // The location is read before canGetLocation is checked. When location is off, the value
        // read is not used.
        Location currentLocation;
        if (gpsTracker != null) {
            currentLocation = gpsTracker.getCurrentLocation();
        } else {
            gpsTracker = new GPSTracker(mContext);
            currentLocation = gpsTracker.getCurrentLocation();
        }

        if (gpsTracker.canGetLocation()) {
            //pass the location to api

            mDailogs.showProgress(mActivity.getString(R.string.currentlocation));

            // A zero latitude or a zero longitude is treated the same as no fix. A point exactly
            // on the equator or the prime meridian therefore also leads to a retry.
            if (currentLocation != null && currentLocation.getLatitude() != 0.0 && currentLocation.getLongitude() != 0.0) {
                currentLocation_try_count = 0;
                runnable = null;
                API_SendLocation(model, isActivate, String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), reactivate);
            } else {
                if (handler == null) {
                    // Created on the calling thread. Lookups start from a click or a dialog
                    // button, so retries run on the main thread.
                    handler = new Handler();
                }

                if (runnable == null) {
                    // Built once per lookup and cleared when it ends, so a later lookup gets its own.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            findCurrentLocationAndSendToServer(model, isActivate, reactivate);
                        }
                    };
                }

                // Retries run one second apart, ten times for each lookup. When the count is used
                // up, the count is reset, the progress is stopped and a snackbar is shown.
                if (currentLocation_try_count < 10) {
                    handler.postDelayed(runnable, 1 * 1000);
                    currentLocation_try_count++;
                } else {
                    currentLocation_try_count = 0;
                    runnable = null;
                    mDailogs.stopProgress();
                    mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.not_find_location));
                }

            }

        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            mDailogs.showAlertDialogWithOptions(mActivity.getString(R.string.app_name),
                    mActivity.getString(R.string.turnongps), mActivity.getString(R.string.str_yes),
                    mActivity.getString(R.string.str_no), new CustomDailogs.OnMultipleButtonClickListener() {

                        @Override
                        public void OnPositiveClick() {
                            // Opens the system location settings. Nothing restarts the lookup when
                            // the user comes back, so activate has to be tapped again.
                            try {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void OnNegativeClick() {

                        }
                    });
        }
    }

    /**
     * Sends one trip event with the given coordinates as strings; isActivate decides between an
     * activation and a deactivation. reactivate is only passed on to
     * handleDeactivateSuccessResponse.
     */
    private void API_SendLocation(final UpcomingVisitsModel model, final boolean isActivate, final String latitude, final String longituge, final boolean reactivate) {

        // Builds the JSON into the field tripEventRequest before the call goes out. onPreExecute
        // and onSuccess both read tripEventRequest.toString(), so this step must come first.
        makeOnGoingRequest(model, isActivate, latitude, longituge);

        // The body actually sent is the model from makeOnGoingRequestModel, turned into JSON by
        // CommonHelper.
        NetworkCall.with(mContext)
                .setEndPoint(AppConfig.REPORT_TRIP_EVENT)
                .setRequestObject(CommonHelper.objectToJson(makeOnGoingRequestModel(model, isActivate, latitude, longituge)))
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // Swaps the location-lookup progress for a please-wait progress that lasts
                        // until the reply.
                        mDailogs.stopProgress();
                        mDailogs.showProgress(mActivity.getString(R.string.str_please_wait));
                        // Logs the outgoing request before any answer arrives. The row has type
                        // "6", -1 for accuracy and ping frequency, an empty response, and the
                        // visit id that UserHelper holds as activated at this moment.
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("visit_id_field", UserHelper.getInstance().getActivatedVisitId());
                        contentValues.put("latitude_field", latitude);
                        contentValues.put("longitude_field", longituge);
                        contentValues.put("accuracy", -1);
                        contentValues.put("ping_freqancy", -1);
                        contentValues.put("date", System.currentTimeMillis());
                        contentValues.put("type_field", "6");
                        contentValues.put("request_field", tripEventRequest.toString());
                        contentValues.put("response_field", "");

                        insertCoordinates(contentValues);

                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String message) {
                        mDailogs.stopProgress();

                        try {
                            // A reply without a Data object goes to the base class's error
                            // handling. On a deactivation, a Data object counts as success
                            // whatever it contains.
                            final JSONObject data = response.optJSONObject("Data");
                            if (data != null) {

                                if (isActivate) {
                                    if (checkForSuccessActivate(data)) {

                                        // optString returns an empty string for a missing key, so
                                        // the length checks decide between the server's ping
                                        // settings and the default. If either field is empty, the
                                        // default of 2 with type "T" is used and no success row is
                                        // logged.
                                        if (data.optString("PingFrequency") != null && data.optString("PingFrequency").length() > 0 &&
                                                data.optString("PingFrequencyType") != null && data.optString("PingFrequencyType").length() > 0) {

                                            // A non-numeric PingFrequency throws here. The catch
                                            // below only prints it, so no row is written, no
                                            // activation is stored, and the progress has already
                                            // been stopped.
                                            final int ping_freq = Integer.parseInt(data.optString("PingFrequency"));
                                            final String ping_type = data.optString("PingFrequencyType");

                                            // On success a second row is logged, with type "0",
                                            // the ping frequency and the full server response.
                                            final ContentValues contentValues = new ContentValues();
                                            contentValues.put("visit_id_field", UserHelper.getInstance().getActivatedVisitId());
                                            contentValues.put("latitude_field", latitude);
                                            contentValues.put("longitude_field", longituge);
                                            contentValues.put("ping_freqancy", ping_freq);
                                            contentValues.put("accuracy", -1);
                                            contentValues.put("date", System.currentTimeMillis());
                                            contentValues.put("type_field", "0");
                                            contentValues.put("request_field", tripEventRequest.toString());
                                            contentValues.put("response_field", response.toString());
                                            insertCoordinates(contentValues);

                                            handleActivateSuccessResponse(model, ping_freq, ping_type);
                                        } else {
                                            //for default
                                            handleActivateSuccessResponse(model, 2, "T");
                                        }

                                    } else {
                                        // A failed activation shows the server's messages, joined
                                        // by getActivateErrorMessage, in a plain dialog.
                                        showPopup(getActivateErrorMessage(data));
                                    }
                                } else {
                                    handleDeactivateSuccessResponse(model, reactivate);
                                }

                            } else {
                                handleErrorMessage(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int responseCode, String responseMsg) {
                        mDailogs.stopProgress();
                        // The error text from the network layer is shown as a snackbar, and
                        // nothing is logged or stored for the failure.
                        mDailogs.showSnackBar(mBinding.getRoot(), responseMsg);
                    }
                }).makeCall();

    }

    /**
     * Inserts one logged row through the content provider; both rows of this screen are written
     * through here.
     */
    public void insertCoordinates(ContentValues contentValues) {
        mContext.getContentResolver().insert(LatLandDBProvider.CONTENT_URI, contentValues);
    }

    /**
     * This model is the request body actually sent. The JSON in tripEventRequest is built
     * separately and only goes into the stored rows, so a field change belongs in both builders.
     */
    private SendLocationRequestModel makeOnGoingRequestModel(UpcomingVisitsModel model, boolean isActivate, String latitude, String longituge) {
        SendLocationRequestModel sendLocationRequestModel = new SendLocationRequestModel();

        ApplicationRequestModel appREQUEST = new ApplicationRequestModel();
        // Activation fields come from the visit being activated, together with the current user's
        // id.
        if (isActivate) {
            appREQUEST.setName("pregate");
            appREQUEST.setId(model.getVisitId());
            appREQUEST.setRequesttype("activate");
            appREQUEST.setPortcode(model.getTerminalCd());
            appREQUEST.setReqeuestdatetimeutc(Validations.getCurrentTime());
            appREQUEST.setUserid(UserHelper.getInstance().getCurrentUser().getUserId());
            appREQUEST.setTruckplate(model.getTruckPlate());
            appREQUEST.setVisitdt(model.getVisitDt());
            appREQUEST.setApplicationstate("S");
            appREQUEST.setPingsource("S");
            appREQUEST.setWaittime(Utils.getWaitTime(true));
        } else {
            //get data of the currently activated visit.
            Activate objActivate = UserHelper.getInstance().getActivate();
            // Deactivation fields come from the stored activation, while the plate and visit date
            // still come from the visit passed in. If no activation is stored, the application
            // part is left empty.
            if (objActivate != null) {
                appREQUEST.setName("pregate");
                appREQUEST.setId(objActivate.getVisit_id());
                appREQUEST.setRequesttype("deactivate");
                appREQUEST.setPortcode(objActivate.getPort_code());
                appREQUEST.setReqeuestdatetimeutc(Validations.getCurrentTime());
                appREQUEST.setUserid((long) objActivate.getUserid());
                appREQUEST.setTruckplate(model.getTruckPlate());
                appREQUEST.setVisitdt(model.getVisitDt());
                appREQUEST.setApplicationstate("S");
                appREQUEST.setPingsource("S");
                appREQUEST.setWaittime(Utils.getWaitTime(true));
            }
        }

        TelemetryRequestModel objPostServiceTELEMETRY_RQ = new TelemetryRequestModel();
        TelephonyManager tm = (TelephonyManager) EmodalApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String android_id = Settings.Secure.getString(EmodalApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // The Android ID is set before the try, so it is present even when the phone-state reads
        // below are refused.
        objPostServiceTELEMETRY_RQ.setUUIDNumber(android_id == null ? "" : android_id);
        // The first read that throws SecurityException stops the rest of the block, so the
        // telemetry fields after it stay unset.
        try {
        objPostServiceTELEMETRY_RQ.setIMEINumber(tm.getDeviceId() == null ? "" : tm.getDeviceId());
        objPostServiceTELEMETRY_RQ.setSIMSerialID(tm.getSimSerialNumber() == null ? "" : tm.getSimSerialNumber());
        objPostServiceTELEMETRY_RQ.setSIMState(String.valueOf(tm.getSimState()));
        objPostServiceTELEMETRY_RQ.setDeviceVersion(tm.getDeviceSoftwareVersion() == null ? "" : tm.getDeviceSoftwareVersion());
        objPostServiceTELEMETRY_RQ.setNetworkCountryISO(tm.getNetworkCountryIso() == null ? "" : tm.getNetworkCountryIso());
        objPostServiceTELEMETRY_RQ.setSIMCountryISO(tm.getSimCountryIso() == null ? "" : tm.getSimCountryIso());
        } catch (SecurityException e) {
            Log.d("App Permission", "Requires permission");
        }

        LocationRequestModel objPostServiceLOCATION_RQ = new LocationRequestModel();
        // Coordinates are sent as the strings built from Location's doubles in
        // findCurrentLocationAndSendToServer.
        objPostServiceLOCATION_RQ.setLatitude(latitude);
        objPostServiceLOCATION_RQ.setLongtiude(longituge);

        sendLocationRequestModel.setApplicationRequestModel(appREQUEST);
        sendLocationRequestModel.setLocationRequestModel(objPostServiceLOCATION_RQ);
        sendLocationRequestModel.setTelemetryRequestModel(objPostServiceTELEMETRY_RQ);
        return sendLocationRequestModel;
    }


    /**
     * optBoolean gives false when VisitActivatedFlag is missing or not a boolean, so such a reply
     * is treated as a failed activation.
     */
    private boolean checkForSuccessActivate(JSONObject dataObj) {
        if (dataObj != null){
            return dataObj.optBoolean("VisitActivatedFlag");
        }
        return false;
    }

    private String getActivateErrorMessage(JSONObject dataObj) {

        StringBuilder builder = new StringBuilder("");


        // The first message text is appended as it is, and each later one goes through the
        // nextline format string. For messages "X" and "Y" the result is "X" followed by
        // getString(nextline, "Y"). Without a Messages array the result is an empty string.
        if (dataObj != null){
            /* parse message text */
            final JSONArray itMessages = dataObj.optJSONArray("Messages");
            if (itMessages != null) {
                for (int i = 0; i < itMessages.length(); i++) {
                    final JSONObject itMessage = itMessages.optJSONObject(i);
                    if (i == 0) {
                        builder.append(JSONValidator.getString(itMessage, "messageText"));
                    } else {
                        builder.append(getString(R.string.nextline, JSONValidator.getString(itMessage, "messageText")));
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Shows the text with the app name as title and a single OK button that only dismisses the
     * dialog.
     */
    protected void showPopup(String error) {


        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage(error);
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setCancelable(true);
        alert.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
        alert.create().show();

    }

    /**
     * Builds the Activate record that later calls read back. checkVisitAndActivate uses its
     * terminal and moves for the confirm dialog, and both request builders use it for a
     * deactivation.
     */
    private void handleActivateSuccessResponse(UpcomingVisitsModel model, int ping_freq, String ping_type) {

        Activate act = new Activate();

        act.setVisit_id(model.getVisitId());
        act.setPort_code(model.getTerminalCd());
        act.setTicketnumber(model.getTicketNum());
        act.setUserid((int) UserHelper.getInstance().getCurrentUser().getUserId());
        act.setTruckplate(model.getTruckPlate());
        act.setDate(model.getVisitDt());

        act.setPingType(ping_type);
        act.setPingFrequancy(ping_freq);

        final ArrayList<String> lstMoves = new ArrayList<>();
        // Each move becomes its move type and reference joined by one space.
        for (Move move : model.getMovesList()) {
            lstMoves.add(move.getMoveType() + " " + move.getCOM_REF_SZTHT());
        }

        act.setMoves(lstMoves);

        // The record is stored and the ride marked active before the ping service is bound and the
        // ticket screen is opened.
        UserHelper.getInstance().setRequestType("ongoing");
        UserHelper.getInstance().setActivate(act);
        UserHelper.getInstance().activateRide();

        mActivity.bindPingService();

        moveToTicketDetailFromActivate(model);
    }

    private void handleDeactivateSuccessResponse(UpcomingVisitsModel model, boolean reactivate) {

        // The ping service is unbound and the ride marked inactive before any reactivation, so the
        // new activation starts from the not-activated state.
        mActivity.unBindPingService();

        UserHelper.getInstance().deactivateRide();
        if (reactivate && model != null) {
            // Starts a new location lookup for the chosen visit, completing the replace flow begun
            // in checkVisitAndActivate.
            findCurrentLocationAndSendToServer(model, true, false);
        }
    }

    /**
     * Navigate back to upcoming visits and refresh it
     */
    private void moveBackAndRefreshUpcoming() {

        // Keeps only the bottom fragment of the current tab, then pushes a new upcoming-visits
        // fragment on top of it. The list is therefore created again rather than restored.
        Fragment upComingFragment = mActivity.mStacks.get(mActivity.mCurrentTab).firstElement();

        mActivity.mStacks.get(mActivity.mCurrentTab).clear();
        mActivity.mStacks.get(mActivity.mCurrentTab).push(upComingFragment);

        mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 2, true);
    }

    private void moveToTicketDetailFromActivate(UpcomingVisitsModel model) {

        TicketDetailFragment fragment = new TicketDetailFragment();
        Bundle args = new Bundle();

        // Uses the same "visit" key as VISIT_EXTRA, and sets is_activate to true for the ticket
        // screen.
        args.putParcelable("visit", Parcels.wrap(model));
        args.putBoolean("is_activate", true);

        fragment.setArguments(args);

        mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes a retry still waiting on the handler, so the lookup does not run again after the
        // fragment is destroyed.
        if (handler != null) {
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The field is replaced at the start of each call. A JSONException partway through still
     * leaves a partly filled object there, and the logged rows then use it.
     */
    private JSONObject makeOnGoingRequest(UpcomingVisitsModel model, boolean isActivate, String latitude, String longituge) {

        tripEventRequest = new JSONObject();

        try {
            JSONObject appREQUEST = new JSONObject();
            //check for activate or dactivate request and fill visit data
            if (isActivate) {
                appREQUEST.put("Name", "pregate");
                appREQUEST.put("Id", model.getVisitId());
                appREQUEST.put("RequesTtype", "activate");
                appREQUEST.put("PortCode", model.getTerminalCd());
                appREQUEST.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
                appREQUEST.put("UserID", UserHelper.getInstance().getCurrentUser().getUserId());
                appREQUEST.put("TruckPlate", model.getTruckPlate());
                appREQUEST.put("VisitDt", model.getVisitDt());
                appREQUEST.put("ApplicationState", "S");
                appREQUEST.put("PingSource", "S");
                appREQUEST.put("WaitTime", Utils.getWaitTime(true));
            } else {

                //get data of the currently activated visit.
                Activate objActivate = UserHelper.getInstance().getActivate();
                if (objActivate != null) {
                    appREQUEST.put("Name", "pregate");
                    appREQUEST.put("Id", objActivate.getVisit_id());
                    appREQUEST.put("PortCode", objActivate.getPort_code());
                    appREQUEST.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
                    appREQUEST.put("RequesTtype", "deactivate");
                    appREQUEST.put("UserID", objActivate.getUserid());
                    appREQUEST.put("TruckPlate", model.getTruckPlate());
                    appREQUEST.put("VisitDt", model.getVisitDt());
                    appREQUEST.put("ApplicationState", "S");
                    appREQUEST.put("PingSource", "S");
                    appREQUEST.put("WaitTime", Utils.getWaitTime(false));
                }
            }


            JSONObject objPostServiceTELEMETRY_RQ = new JSONObject();
            TelephonyManager tm = (TelephonyManager) EmodalApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            String android_id = Settings.Secure.getString(EmodalApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);


            // Follows the same rule as the sent model: the Android ID goes in first, and a refused
            // phone-state read drops the fields after it.
            try {
                objPostServiceTELEMETRY_RQ.put("UUIDNumber", android_id == null ? "" : android_id);
                objPostServiceTELEMETRY_RQ.put("IMEINumber", tm.getDeviceId() == null ? "" : tm.getDeviceId());
                objPostServiceTELEMETRY_RQ.put("SIMSerialID", tm.getSimSerialNumber() == null ? "" : tm.getSimSerialNumber());
                objPostServiceTELEMETRY_RQ.put("SIMState", String.valueOf(tm.getSimState()));
                objPostServiceTELEMETRY_RQ.put("DeviceVersion", tm.getDeviceSoftwareVersion() == null ? "" : tm.getDeviceSoftwareVersion());
                objPostServiceTELEMETRY_RQ.put("NetworkCountryISO", tm.getNetworkCountryIso() == null ? "" : tm.getNetworkCountryIso());
                objPostServiceTELEMETRY_RQ.put("SIMCountryISO", tm.getSimCountryIso() == null ? "" : tm.getSimCountryIso());
            } catch (SecurityException sex) {
                Log.d("App Permission", "Requires permission");
            }

            JSONObject objPostServiceLOCATION_RQ = new JSONObject();
            objPostServiceLOCATION_RQ.put("Latitude", latitude);
            objPostServiceLOCATION_RQ.put("Longtiude", longituge);


            // The three parts are placed under Application, Telemetry and Location, with the key
            // spellings exactly as written above.
            tripEventRequest.put("Application", appREQUEST);
            tripEventRequest.put("Telemetry", objPostServiceTELEMETRY_RQ);
            tripEventRequest.put("Location", objPostServiceLOCATION_RQ);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tripEventRequest;
    }
}
