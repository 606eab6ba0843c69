/*
 * Shows one pre-gate visit ticket and lets the user deactivate it from this device. Ticket details
 * are fetched by visit id, parsed from Data.PreGateData[0].TicketInfo into a Ticket with its
 * moves, field maps, errors and attachments, and bound to a TicketDetailAdapter whose callbacks
 * open error or attachment popups or start deactivation. Deactivation checks that the visit was
 * activated on this device, retries the location lookup up to ten times one second apart, then
 * posts a trip event built from stored activation data, device telemetry and the coordinates. The
 * shouldRefreshOnBackPress flag links loading, deactivation and the visit-completed broadcast to
 * onBackPressed, which then rebuilds the tab's stack with a new upcoming-visits list.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentTicketDetailBinding;
import com.talronia.emodal.models.pregate.Activate;
import com.talronia.emodal.models.pregate.AppError;
import com.talronia.emodal.models.pregate.Attachment;
import com.talronia.emodal.models.pregate.FieldMap;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.Ticket;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.adapters.pregate.ErrorTicketDetailAdapter;
import com.talronia.emodal.ui.adapters.pregate.TicketDetailAdapter;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.CustomDailogs;
import com.talronia.emodal.utils.DividerItemDecoration;
import com.talronia.emodal.utils.GPSTracker;
import com.talronia.emodal.utils.JSONValidator;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.talronia.emodal.utils.Validations;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * The fragment instance, not its view, owns the state: the binding, adapter and parsed ticket
 * survive view recreation, and the visit-completed receiver lives from onCreate to onDestroy.
 * Toolbar logo clicks reach onClick through the View.OnClickListener it implements.
 */
public class TicketDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key for the visit, stored wrapped with Parcels and unwrapped by handleBundleData.
     * If arguments exist but lack this key, visit stays null and no detail call is made.
     */
    public static final String VISIT_EXTRA = "visit";
    /**
     * Argument key for a boolean. When true, the first load goes through callAPIAndUpdateUI, so a
     * later back press rebuilds the upcoming-visits stack instead of a plain pop.
     */
    public static final String IS_FROM_ACTIVATE = "is_activate";


    /**
     * Created once per fragment instance and reused when the view is recreated, so the layout,
     * adapter and list content are not rebuilt when the user returns to this screen.
     */
    private FragmentTicketDetailBinding mBinding;
    /**
     * Replaced after every successful detail parse; bindAdapter cancels the old adapter's timer
     * before the swap.
     */
    TicketDetailAdapter mAdapter;
    UpcomingVisitsModel visit;
    /**
     * Last parsed ticket. The deactivate callback reads this field at click time rather than
     * capturing a ticket when the adapter is built.
     */
    Ticket mTicket;

    /**
     * Created lazily by the first location attempt and then reused by every retry.
     */
    GPSTracker gpsTracker;
    /**
     * Number of delayed location retries already posted, from 0 to 10. It is reset to 0 when a fix
     * is sent or when the retries give up.
     */
    int currentLocation_try_count = 0;
    /**
     * Retry task and the handler that posts it. onDestroy removes any pending post of this
     * runnable.
     */
    Runnable runnable;
    Handler handler;
    /**
     * Body of the last report-trip-event call, rebuilt before each send.
     */
    JSONObject tripEventRequest;

    /**
     * Set when a detail load came from activation or from a visit-completed broadcast, or when
     * deactivation succeeded. onBackPressed reads it to rebuild the tab stack instead of popping.
     */
    boolean shouldRefreshOnBackPress = false;
    boolean isFromActivate = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call builds the view and starts the detail load. Later calls, after the
        // view was destroyed, reuse the same binding and root view.
        if (mBinding == null) {
            handleBundleData(getArguments());
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false);
            init();
            // visit is null only when arguments exist without VISIT_EXTRA. In that case nothing is
            // loaded and the list stays empty.
            if (visit != null) {
                if (isFromActivate)
                    callAPIAndUpdateUI();
                else
                    ticketDetailAPI(visit.getVisitId());
            }
        } else if (mAdapter != null) {
            // Binding the header again starts the wait-time timer that onDestroy stopped.
            mAdapter.notifyItemChanged(0);
        }
        // Runs on every call, including when the binding is reused, so the activity's action bar
        // points at this fragment's toolbar again.
        setUpToolbar();
        setHasOptionsMenu(true);
        return mBinding.getRoot();
    }

    /**
     * Fills visit and isFromActivate from the arguments. It must run before init and the first API
     * call, because both of those read visit.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(VISIT_EXTRA)) {
                visit = Parcels.unwrap(bundle.getParcelable(VISIT_EXTRA));
            }
            if (bundle.containsKey(IS_FROM_ACTIVATE)) {
                isFromActivate = bundle.getBoolean(IS_FROM_ACTIVATE);
            }
        } else {
            // With no arguments, builds a visit that holds only the id of the visit activated on
            // this device, so the detail call loads the active trip. isFromActivate stays false.
            visit = new UpcomingVisitsModel();
            visit.setVisitId(UserHelper.getInstance().getActivatedVisitId());
        }
    }

    private void init() {
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        mBinding.fragmentTicketDetailRvTicketDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.fragmentTicketDetailRvTicketDetail.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.shape_devider_ticket_detail), false, false));
    }

    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        // The tab's stack is emptied first, so pushFragments restarts the current tab with the
        // landing page as its only fragment.
        if (view.getId() == R.id.toolbar_iv_logo) {
            // pop all fragment till landing page
            mActivity.mStacks.get(mActivity.mCurrentTab).clear();
            mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the landing page's menu, so the contact, sign-out, about, help and settings items
        // handled below appear here too.
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow set up in setUpToolbar hands off to the activity's back
            // handling.
            case android.R.id.home:
                mActivity.onBackPressed();
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
            case R.id.menu_aboutus:
                showAboutDialog();
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
        }
        // Handled items also fall through to the superclass, so the return value always comes from
        // the base implementation.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts {"VisitId": n} to the ticket-details endpoint. visitId must be a decimal string; for
     * example "1234" becomes the number 1234 in the body. On success the whole response goes to
     * handleMoveDetailResponse; on error the server message is shown in an alert.
     */
    private void ticketDetailAPI(String visitId) {

        JSONObject request = new JSONObject();

        try {
            request.put("VisitId", Long.parseLong(visitId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkCall.with(mContext)
                .setEndPoint(AppConfig.TICKET_DETAILS)
                .setRequestObject(CommonHelper.jsonToString(request))
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The progress shown here is stopped in both onSuccess and onError.
                        mDailogs.showProgress(getString(R.string.str_please_wait));
                    }

                    @Override
                    public void onSuccess(int ResponseCode, JSONObject response, String message) {
                        mDailogs.stopProgress();
                        handleMoveDetailResponse(response);
                    }

                    @Override
                    public void onError(int ResponseCode, String message) {
                        mDailogs.stopProgress();
                        mDailogs.showWebServiceAlertDialog(message);
                    }
                }).makeCall();

    }

    /**
     * Rebuilds the list from mTicket. Cancelling the previous adapter's timer first keeps a single
     * wait-time timer running when the ticket is reloaded, for example after a visit-completed
     * broadcast.
     */
    private void bindAdapter() {
        if (mAdapter != null)
            mAdapter.cancelTimer();
        mAdapter = new TicketDetailAdapter(mTicket, mActivity);
        mAdapter.setOnMoveClick(new TicketDetailAdapter.OnMoveErrorClickListner() {
            @Override
            public void onMoveErrorClick(Move move, int position) {
                showErrorDialog(move);
            }
        });

        mAdapter.setOnDeactivateClickListener(new TicketDetailAdapter.OnDeactivateClickListener() {
            @Override
            public void onDeActivateClick(View view) {
                checkVisitAndDeactive(mTicket);
            }
        });

        mAdapter.setOnAttachmentClick(new TicketDetailAdapter.OnMoveAttachmentClickListner() {
            @Override
            public void onAttachmentClick(Attachment attachment, String MoveType) {
                showAttachmentDialog(attachment, MoveType);
            }
        });
        mBinding.fragmentTicketDetailRvTicketDetail.setAdapter(mAdapter);
    }

    /**
     * Full-window popup that lists the tapped move's errors through ErrorTicketDetailAdapter and
     * closes from its close icon.
     */
    private void showErrorDialog(Move move) {

        final Dialog dialog = new Dialog(mActivity);
        // A transparent window background lets the popup layout draw its own shape over the dimmed
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_ticket_error);

        // Popup size settings
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        // MATCH_PARENT in both directions makes the popup fill the window. dimAmount 0.3 only
        // takes effect once FLAG_DIM_BEHIND is added below.
        dialog.getWindow().setAttributes(params);

        // Dim behind popup
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.Dialogstyle);
        dialog.show();

        // Status and navigation bar colours can only be set from API 21 on. Older devices keep
        // their default bar colours behind the popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
            dialog.getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
        }

        ImageView imgClose = (ImageView) dialog.findViewById(R.id.popup_error_ivClose);
        RecyclerView rvErrorList = (RecyclerView) dialog.findViewById(R.id.popup_error_rvError);

        rvErrorList.setLayoutManager(new LinearLayoutManager(mContext));

        ErrorTicketDetailAdapter adp = new ErrorTicketDetailAdapter(mContext, move.getErrors());
        rvErrorList.setAdapter(adp);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Full-window popup that shows one attachment image with its caption and the move type passed
     * by the adapter callback.
     */
    private void showAttachmentDialog(Attachment attachment, String MoveType) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_attachment_detail);

        // Popup size settings
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(params);

        // Dim behind popup
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.Dialogstyle);
        dialog.show();

        ImageView imgClose = (ImageView) dialog.findViewById(R.id.popup_attachment_ivClose);
        ImageView imgDetail = (ImageView) dialog.findViewById(R.id.img_popup_attachment);

        TextView moveType = (TextView) dialog.findViewById(R.id.txt_popup_move_type);

        TextView desc = (TextView) dialog.findViewById(R.id.txt_popup_attachment_caption);

        // Shows the placeholder until the image at the attachment URL has loaded.
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so reopening the same
        // attachment can be served from cache.
        Glide.with(mActivity)
                .load(attachment.getImgURL())
                .placeholder(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imgDetail);
        desc.setText(attachment.getImgCaption());
        moveType.setText(MoveType);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Deactivation is allowed only for the visit activated on this device. The stored Activate's
     * visit id is compared, ignoring case, with the ticket's numeric id as text; for example a
     * stored "1234" matches VisitId 1234L. A null Activate and a different id both show the same
     * not-activated message.
     */
    private void checkVisitAndDeactive(Ticket ticket) {

        Activate activate = UserHelper.getInstance().getActivate();
        if (activate != null) {
            if (activate.getVisit_id().equalsIgnoreCase(String.valueOf(ticket.getVisitId()))) {
                // service for deactive
                findCurrentLocationAndSendToServer(ticket);
            } else {
                //deactive not allowed
                showPopup(mActivity.getString(R.string.visit_not_activiated_from_this_device));
            }
        } else {
            //deactive not allowed because visit not activated
            showPopup(mActivity.getString(R.string.visit_not_activiated_from_this_device));
        }
    }

    /**
     * Cancelable alert titled with the app name. Its OK button only cancels it.
     */
    private void showPopup(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setCancelable(true);
        builder.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * With location turned off, offers to open the location settings and stops. With location on,
     * a usable fix is sent at once; otherwise the method posts itself again after 1000 ms. Trace:
     * the first try runs with count 0, and retries are posted while the count is 0 to 9, so after
     * the first try plus 10 retries (about 10 s) the count is 10. It is then reset and a snackbar
     * reports that no location was found.
     */
    public void findCurrentLocationAndSendToServer(Ticket ticket) {
        Location location = null;
        if (gpsTracker != null) {
            location = gpsTracker.getCurrentLocation();
        } else {
            gpsTracker = new GPSTracker(mContext);
            location = gpsTracker.getCurrentLocation();
        }
        if (gpsTracker.canGetLocation()) {
            // Progress is shown on every attempt, retries included. It is stopped in the send's
            // onPreExecute or when the retries give up.
            mDailogs.showProgress(mActivity.getString(R.string.currentlocation));
            // A latitude or longitude of exactly 0 is treated the same as no fix.
            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                // Reset so that a later failed fix gets the full 10 retries again.
                currentLocation_try_count = 0;
                API_SendLocation(ticket, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            } else {
                if (handler == null) {
                    handler = new Handler();
                }
                if (runnable == null) {
                    // Created once and then reused, so every later retry calls back with the
                    // ticket captured by the call that created it.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            findCurrentLocationAndSendToServer(ticket);
                        }
                    };
                }
                if (currentLocation_try_count < 10) {
                    handler.postDelayed(runnable, 1000);
                    currentLocation_try_count++;
                } else {
                    // Reset before giving up so the next deactivate tap starts a new run of 10
                    // retries.
                    currentLocation_try_count = 0;
                    mDailogs.stopProgress();
                    mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.not_find_location));
                }
            }
        } else {
            // when gps off in settings
            mDailogs.showAlertDialogWithOptions(mActivity.getString(R.string.app_name),
                    mActivity.getString(R.string.turnongps),
                    mActivity.getString(R.string.str_yes),
                    mActivity.getString(R.string.str_no),
                    new CustomDailogs.OnMultipleButtonClickListener() {
                        @Override
                        public void OnPositiveClick() {
                            try {
                                // Opens the system location settings. Nothing resumes afterwards:
                                // the user must tap deactivate again once location is on, and a
                                // failure to start the settings screen is only logged.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Declining leaves the screen as it is and sends nothing.
                        @Override
                        public void OnNegativeClick() {

                        }
                    });
        }
    }

    /**
     * The request body is rebuilt into the field tripEventRequest just before the call. A response
     * without a "Data" object counts as failure and goes to handleErrorMessage(null). Only a "Data"
     * object leads to deactivation.
     */
    private void API_SendLocation(Ticket ticket, String Latitude, String Longitude) {
        // The returned object is not read here. The field it fills is what the next line
        // serializes.
        makeOnGoingRequest(Latitude, Longitude);
        NetworkCall.with(mContext)
                .setEndPoint(AppConfig.REPORT_TRIP_EVENT)
                .setRequestObject(CommonHelper.jsonToString(tripEventRequest))
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // Replaces the location progress left running by
                        // findCurrentLocationAndSendToServer with the generic wait message.
                        mDailogs.stopProgress();
                        mDailogs.showProgress(mActivity.getString(R.string.str_please_wait));
                    }

                    @Override
                    public void onSuccess(int ResponseCode, JSONObject response, String message) {
                        mDailogs.stopProgress();
                        try {

                            JSONObject dataobj = response.optJSONObject("Data");
                            if (dataobj != null) {
                                handleDeactivateSuccessResponse();
                            } else {
                                handleErrorMessage(null);
                            }

                        } catch (Exception e) {
                            // Any exception during success handling, including during deactivation
                            // and back navigation, is only logged.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(int ResponseCode, String message) {
                        mDailogs.stopProgress();
                        // A failed call only shows a snackbar. The ride stays active and
                        // deactivate can be tapped again.
                        mDailogs.showSnackBar(mBinding.getRoot(), message);
                    }
                }).makeCall();
    }

    private void makeOnGoingRequest(Ticket ticket, String lattitude, String longitude) {
        tripEventRequest = new JSONObject();
        try {
            JSONObject application_obj = new JSONObject();
            Activate activate = UserHelper.getInstance().getActivate();
            if (activate != null) {
                application_obj.put("Name", "pregate");
                application_obj.put("Id", activate.getVisit_id());
                application_obj.put("PortCode", activate.getPort_code());
                application_obj.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
                application_obj.put("RequesTtype", "deactivate");
                application_obj.put("UserID", activate.getUserid());
                application_obj.put("TruckPlate", activate.getTruckplate());
                application_obj.put("VisitDt", activate.getTime());
                application_obj.put("WaitTime", Utils.getWaitTime());
            }

            JSONObject telemetry_obj = new JSONObject();
            TelephonyManager telephonyManager = ((TelephonyManager) EmodalApplication.getInstance().getApplicationContext().getSystemService(EmodalApplication.getInstance().getApplicationContext().TELEPHONY_SERVICE));
            String androidId = Settings.Secure.getString(EmodalApplication.getInstance().getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            telemetry_obj.put("UUIDNumber", (androidId == null) ? "" : androidId);
            telemetry_obj.put("IMEINumber", telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "");
            telemetry_obj.put("SIMSerialID", telephonyManager.getSimSerialNumber() != null ? telephonyManager.getSimSerialNumber() : "");
            telemetry_obj.put("SIMState", String.valueOf(telephonyManager.getSimState()));
            telemetry_obj.put("DeviceVersion", telephonyManager.getDeviceSoftwareVersion() != null ? telephonyManager.getDeviceSoftwareVersion() : "");
            telemetry_obj.put("NetworkCountryISO", telephonyManager.getNetworkCountryIso() != null ? telephonyManager.getNetworkCountryIso() : "");
            telemetry_obj.put("SIMCountryISO", telephonyManager.getSimCountryIso() != null ? telephonyManager.getSimCountryIso() : "");

            JSONObject Location_obj = new JSONObject();
            Location_obj.put("Latitude", lattitude);
            Location_obj.put("Longtiude", longitude);

            tripEventRequest.put("Application", application_obj);
            tripEventRequest.put("Telemetry", telemetry_obj);
            tripEventRequest.put("Location", Location_obj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters. The ping service is unbound and the ride is cleared in UserHelper before
     * leaving, and the refresh flag must be set before mActivity.onBackPressed runs, because this
     * fragment's onBackPressed reads it to choose the rebuild path.
     */
    private void handleDeactivateSuccessResponse() {
        mActivity.unBindPingService();
        UserHelper.getInstance().deactivateRide();
        shouldRefreshOnBackPress = true;
        mActivity.onBackPressed();
    }

    /**
     * Reloads the details and marks that leaving this screen must rebuild the upcoming-visits
     * list, since the visit's state has changed.
     */
    private void callAPIAndUpdateUI() {
        ticketDetailAPI(visit.getVisitId());
        shouldRefreshOnBackPress = true;
    }

    /**
     * Returns true when it handled navigation itself. The cases are checked in order. If this is
     * the tab's only fragment, the tab restarts with the upcoming-visits list. Otherwise, if the
     * refresh flag is set, the stack is rebuilt. Otherwise the base class decides.
     */
    @Override
    public boolean onBackPressed() {
        if (mActivity.mStacks.get(mActivity.mCurrentTab).size() == 1) {
            // pop all fragment till upcoming visit
            mActivity.mStacks.get(mActivity.mCurrentTab).clear();
            mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 1, true);
            return true;
        } else if (shouldRefreshOnBackPress) {
            moveBackAndRefreshUpcoming();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Keeps only the tab's root fragment and pushes a new UpComingVisitFragment on top of it. The
     * stack must not be empty, because firstElement throws NoSuchElementException on an empty
     * stack.
     */
    private void moveBackAndRefreshUpcoming() {
        Fragment fragmentToPush = mActivity.mStacks.get(mActivity.mCurrentTab).firstElement();
        //remove all fragment from stack except the first one
        mActivity.mStacks.get(mActivity.mCurrentTab).clear();
        mActivity.mStacks.get(mActivity.mCurrentTab).push(fragmentToPush);
        mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 2, true);
    }

    /**
     * Local broadcast action sent when a visit completes. The receiver below compares its
     * BROADCAST_VISIT_ID_EXTRA string with this screen's visit id.
     */
    public static final String INTENT_FILTER_VISIT_COMPLETED = "action_visit_completed";
    public static final String BROADCAST_VISIT_ID_EXTRA = "visit_id";

    /**
     * Reloads the details only for a matching visit id (ignoring case) and only while the fragment
     * is added, because the reload shows dialogs and binds views. A match also sets the
     * refresh-on-back flag through callAPIAndUpdateUI.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            if (intent.getAction().equals(INTENT_FILTER_VISIT_COMPLETED)) {
                String visitID = intent.getStringExtra(BROADCAST_VISIT_ID_EXTRA);
                if (visit.getVisitId().equalsIgnoreCase(visitID) && isAdded())
                    callAPIAndUpdateUI();
            }
        }
    };

    /**
     * Registering here rather than in onCreateView ties the receiver to the fragment instance and
     * pairs it with the unregister in onDestroy. mActivity must already be set at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver,
                new IntentFilter(INTENT_FILTER_VISIT_COMPLETED));
    }

    /**
     * Instance tear-down: unregister the receiver, stop the adapter's wait-time timer, and drop
     * any pending location retry so it cannot run against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        // Unregister the visit completed receiver
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mMessageReceiver);
        if (mAdapter != null)
            mAdapter.cancelTimer();
        super.onDestroy();
        if (handler != null)
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Parses Data.PreGateData[0].TicketInfo into a new mTicket and binds it; only the first
     * PreGateData element is read. A missing Data object goes to handleErrorMessage(null). A
     * missing or empty array, or a missing TicketInfo, goes to handleErrorMessage with the Data
     * object. A null response does nothing, and any exception is only logged, leaving the earlier
     * list on screen.
     */
    private void handleMoveDetailResponse(JSONObject response) {
        if (response != null) {
            try {
                JSONObject dataobj = response.optJSONObject("Data");
                if (dataobj != null) {
                    JSONArray arr = dataobj.optJSONArray("PreGateData");
                    if (arr != null) {
                        JSONObject arr_object = arr != null ? arr.optJSONObject(0) : null;
                        if (arr_object != null) {

                            JSONObject ticketInfo = arr_object.optJSONObject("TicketInfo");

                            if (ticketInfo != null) {

                                // mTicket is replaced before the moves are read, but bindAdapter
                                // only runs after the whole parse has finished.
                                mTicket = new Ticket();

                                mTicket.setTerminal(JSONValidator.getString(ticketInfo, "Terminal"));
                                mTicket.setTicketNum(JSONValidator.getString(ticketInfo, "TicketNum"));
                                mTicket.setTruckPlate(JSONValidator.getString(ticketInfo, "TruckPlate"));
                                mTicket.setSlotDtTm(JSONValidator.getString(ticketInfo, "SlotDtTm"));
                                // optLong gives 0 when VisitId is absent or not numeric.
                                // checkVisitAndDeactive later compares this number as text.
                                mTicket.setVisitId(ticketInfo.optLong("VisitId"));
                                mTicket.setTruckDriver(JSONValidator.getString(ticketInfo, "TruckDriver"));
                                mTicket.setAggregateStatus(JSONValidator.getString(ticketInfo, "AggregateStatus"));
                                mTicket.setTripStatus(JSONValidator.getString(ticketInfo, "TripStatus"));
                                mTicket.setWaitTime(JSONValidator.getString(ticketInfo, "WaitTime"));

                                // insert data into move depend object.

                                JSONArray moves = ticketInfo.optJSONArray("Moves");
                                // Moves keep their array order. Each move gets its field maps,
                                // errors and attachments before it is added to the ticket.
                                if (moves != null) {

                                    Move move;
                                    for (int i = 0; i < moves.length(); i++) {
                                        JSONObject move_obj = moves.optJSONObject(i);
                                        move = new Move();

//MoveType, SgInd,MoveInd,SgPregate
                                        move.setMoveType(JSONValidator.getString(move_obj, "MoveType"));
                                        // optInt gives 0 when the key is missing, for SgInd and
                                        // MoveInd alike.
                                        move.setSgInd(move_obj.optInt("SgInd"));
                                        move.setMoveInd(move_obj.optInt("MoveInd"));
                                        move.setSgPregate(JSONValidator.getString(move_obj, "SgPregate"));
//FieldMap
                                        JSONArray FieldMap = move_obj.optJSONArray("FieldMap");

                                        if (FieldMap != null) {

                                            FieldMap field_map;
                                            for (int j = 0; j < FieldMap.length(); j++) {
                                                JSONObject FieldMap_obj = FieldMap.optJSONObject(j);

                                                field_map = new FieldMap();

                                                field_map.setCaption(JSONValidator.getString(FieldMap_obj, "Caption"));
                                                field_map.setFieldNm(JSONValidator.getString(FieldMap_obj, "FieldNm"));
                                                field_map.setValue(JSONValidator.getString(FieldMap_obj, "Value"));
                                                // Required is true only for "Y" in any case, so "y"
                                                // also counts. "N" or any other text gives false.
                                                field_map.setRequired(JSONValidator.getString(FieldMap_obj, "Required").equalsIgnoreCase("Y"));

                                                // add field_map model
                                                move.addFieldMap(field_map);
                                            }
                                        }//end FieldMap

                                        //start ErrMessage
                                        JSONArray ErrMessage = move_obj.optJSONArray("ErrMessage");

                                        // Each ErrMessage entry becomes an AppError on the move.
                                        // These are the errors that showErrorDialog lists when the
                                        // move's error is tapped.
                                        if (ErrMessage != null) {
                                            AppError app_err;
                                            for (int j = 0; j < ErrMessage.length(); j++) {

                                                JSONObject ErrMessage_obj = ErrMessage.optJSONObject(j);

                                                app_err = new AppError();

                                                app_err.setMessage(JSONValidator.getString(ErrMessage_obj, "Message"));
                                                app_err.setMsgSvcd(JSONValidator.getString(ErrMessage_obj, "MsgSvcd"));
                                                // A missing ErrSeverity is stored as 0.
                                                app_err.setErrSeverity(ErrMessage_obj.optInt("ErrSeverity"));
                                                app_err.setMsgDtl(JSONValidator.getString(ErrMessage_obj, "MsgDtl"));

                                                // add error
                                                move.addError(app_err);

                                            }

                                        }
                                        //end ErrMessage


                                        //start Attachment Images
                                        JSONArray Attachments = move_obj.optJSONArray("Attachments");

                                        // Each attachment's URL and Caption feed
                                        // showAttachmentDialog: Glide loads the URL and the
                                        // caption is set as the popup text.
                                        if (Attachments != null) {
                                            Attachment attachment;
                                            for (int j = 0; j < Attachments.length(); j++) {

                                                JSONObject Attachments_obj = Attachments.optJSONObject(j);

                                                attachment = new Attachment();

                                                attachment.setImgURL(JSONValidator.getString(Attachments_obj, "URL"));
                                                attachment.setImgCaption(JSONValidator.getString(Attachments_obj, "Caption"));

                                                // add attachments
                                                move.addAttachments(attachment);

                                            }

                                        }

                                        //end Attachment Images


                                        mTicket.addMove(move);

                                    }//end for move


                                }

                                // Reached even when Moves is absent, which binds a ticket with no
                                // moves.
                                bindAdapter();
                            } else {
                                handleErrorMessage(dataobj);
                            }
                        } else {
                            handleErrorMessage(dataobj);
                        }
                    } else {
                        handleErrorMessage(dataobj);
                    }
                } else {
                    handleErrorMessage(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the report-trip-event body in the field tripEventRequest and also returns it. The body
     * has three parts: Application, Telemetry and Location.
     */
    private JSONObject makeOnGoingRequest(String lattitude, String longitude) {
        tripEventRequest = new JSONObject();
        try {
            JSONObject application_obj = new JSONObject();
            Activate activate = UserHelper.getInstance().getActivate();
            // Without a stored Activate, the Application object is sent empty. RequesTtype is
            // always "deactivate", and WaitTime comes from Utils rather than from the parsed
            // ticket.
            if (activate != null) {
                application_obj.put("Name", "pregate");
                application_obj.put("Id", activate.getVisit_id());
                application_obj.put("PortCode", activate.getPort_code());
                application_obj.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
                application_obj.put("RequesTtype", "deactivate");
                application_obj.put("UserID", activate.getUserid());
                application_obj.put("TruckPlate", activate.getTruckplate());
                application_obj.put("VisitDt", activate.getTime());
                application_obj.put("WaitTime", Utils.getWaitTime());
            }

            JSONObject telemetry_obj = new JSONObject();
            // From API 29 getDeviceId throws SecurityException; the keys from IMEINumber on are then left out.
            try {
            TelephonyManager telephonyManager = ((TelephonyManager) EmodalApplication.getInstance().getApplicationContext().getSystemService(EmodalApplication.getInstance().getApplicationContext().TELEPHONY_SERVICE));
            String androidId = Settings.Secure.getString(EmodalApplication.getInstance().getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // UUIDNumber is put before any TelephonyManager call, so it is present even when the
            // SecurityException catch is reached.
            telemetry_obj.put("UUIDNumber", (androidId == null) ? "" : androidId);
            telemetry_obj.put("IMEINumber", telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "");
            telemetry_obj.put("SIMSerialID", telephonyManager.getSimSerialNumber() != null ? telephonyManager.getSimSerialNumber() : "");
            telemetry_obj.put("SIMState", String.valueOf(telephonyManager.getSimState()));
            telemetry_obj.put("DeviceVersion", telephonyManager.getDeviceSoftwareVersion() != null ? telephonyManager.getDeviceSoftwareVersion() : "");
            telemetry_obj.put("NetworkCountryISO", telephonyManager.getNetworkCountryIso() != null ? telephonyManager.getNetworkCountryIso() : "");
            telemetry_obj.put("SIMCountryISO", telephonyManager.getSimCountryIso() != null ? telephonyManager.getSimCountryIso() : "");
            } catch (SecurityException e) {
                e.printStackTrace();
            }

            // Coordinates are sent as strings; for example latitude 33.75 arrives as "33.75",
            // under the keys Latitude and Longtiude.
            JSONObject Location_obj = new JSONObject();
            Location_obj.put("Latitude", lattitude);
            Location_obj.put("Longtiude", longitude);

            tripEventRequest.put("Application", application_obj);
            tripEventRequest.put("Telemetry", telemetry_obj);
            tripEventRequest.put("Location", Location_obj);

        } catch (JSONException e) {
            // After a JSONException the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return tripEventRequest;
    }

}
