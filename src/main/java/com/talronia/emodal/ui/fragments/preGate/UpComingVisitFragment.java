/*
 * Shows a paged list of upcoming pregate visits, with search, an All/Open filter and swipe actions
 * that activate, deactivate or open a visit. upComingVisitAPI and searchVist_API post paged
 * requests of LIMIT rows. Their response handlers parse each visit into an UpcomingVisitsModel and
 * append it to upComingVisits or searchvisits; bindUpComingAdapter or bindSearchAdapter then puts
 * one of two adapters on the single RecyclerView. Activation runs through
 * findCurrentLocationAndSendToServer, which waits for a GPS fix before API_SendLocation posts a
 * trip event, and the action and nextAction pair then picks the step that follows. The paging
 * offsets, the filter, the search state and both adapters are fields shared by all of these paths.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.db.LatLandDBProvider;
import com.talronia.emodal.databinding.FragmentUpcomingVisitBinding;
import com.talronia.emodal.models.pregate.Activate;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.models.pregate.requestModel.SearchRequestModel;
import com.talronia.emodal.models.pregate.requestModel.UpCominRequest;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.OnLoadMoreListener;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.adapters.pregate.UpComingVisitAdapter;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.CustomDailogs;
import com.talronia.emodal.utils.DividerItemDecoration;
import com.talronia.emodal.utils.GPSTracker;
import com.talronia.emodal.utils.JSONValidator;
import com.talronia.emodal.utils.SessionManager;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.utils.Utils;
import com.talronia.emodal.utils.Validations;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * Fragment that sits on one tab's stack in the host activity and listens both to its own clicks
 * and to pull-to-refresh.
 */
public class UpComingVisitFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key whose presence alone makes onCreateView reload the list from the first page;
     * its value is never read.
     */
    public static final String REFRESH_EXTRA = "refresh";
    /**
     * The dropdown built by showPopupForFilter, kept so onPopupClick can dismiss it after a
     * choice.
     */
    PopupWindow filterPopup;
    /**
     * Created on the first location lookup and reused for every later one.
     */
    GPSTracker gpsTracker;
    /**
     * Runs the one-second location retries; created in init, and created again in
     * findCurrentLocationAndSendToServer if it is null there.
     */
    Handler handler;
    UpComingVisitAdapter mAdapter;
    UpComingVisitAdapter mSearchAdapter;
    /**
     * Body of the last trip event sent, kept as a field so the response callbacks can store it in
     * the coordinates table.
     */
    JSONObject tripEventRequest;
    SessionManager session;
    MenuItem searchMenuItem;
    NetworkCall upcomingCall;
    SearchView searchView;
    /**
     * The pending location retry task, shared across retries so onDestroy can remove it; cleared
     * when a fix is found or the retries run out.
     */
    Runnable runnable;
    /**
     * Request codes that onRequestPermissionsResult switches on: location, storage write and phone
     * state.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 551;
    private final int REQUEST_CODE_WRITE_PERMISSIOM = 552;
    private final int REQUEST_CODE_READ_PHONE_STATE_PERMISSION = 553;
    /**
     * Action codes for API_SendLocation: action picks the request sent, nextAction picks what
     * follows a successful response, and ACTION_NO means nothing follows.
     */
    private final int ACTION_NO = -1;
    private final int ACTION_VALIDATE = 0;
    private final int ACTION_DEACTIVATE = 1;
    private final int ACTION_ACTIVATE = 2;
    /**
     * Filter codes; FILTER_ALL is sent as filterind "ALL" and FILTER_OPEN as "Open".
     */
    private final int FILTER_ALL = 0;
    private final int FILTER_OPEN = 1;
    private FragmentUpcomingVisitBinding mBinding;
    /**
     * Page size. Each request asks for rows from the current offset to offset plus LIMIT, so the
     * second page spans 10 to 20.
     */
    private final int LIMIT = 10;
    /**
     * Rows of the upcoming list. The adapter is built over this same list object, so it is cleared
     * and appended in place rather than replaced.
     */
    ArrayList<UpcomingVisitsModel> upComingVisits = new ArrayList<>();
    /**
     * Offset of the next upcoming page; set to the list size after each response and reset to 0 to
     * reload from the top.
     */
    int start = 0;
    /**
     * Taken from the server's MoreIndicator; the load-more listener only asks for another page
     * while this is true.
     */
    boolean isLoadMore = false;
    /**
     * True while a pull-to-refresh request is in flight. It blocks a second pull, makes the
     * request start at row 0 and skips the progress dialog.
     */
    boolean isFromPull = false;

    /**
     * Search counterparts of the upcoming list, offset and more flag, used by searchVist_API and
     * bindSearchAdapter.
     */
    ArrayList<UpcomingVisitsModel> searchvisits = new ArrayList<>();
    int search_start = 0;
    boolean isLoadMore_Search = false;
    /**
     * Set when a search response is shown and cleared whenever the upcoming list is brought back.
     */
    boolean isInSearchMode = false;
    /**
     * Query of the last successful search, reused by the search load-more listener to fetch the
     * next page of the same query.
     */
    String searchQuery = "";
    /**
     * Counts one-second location retries; reset to 0 on success and after the tenth retry.
     */
    int currentLocation_try_count = 0;
    /**
     * Current filter, FILTER_ALL or FILTER_OPEN. Response handlers compare their request's filter
     * with it to decide between replacing and appending.
     */
    int mFilterVisitIndicator = 0;
    /**
     * Server text for an empty upcoming list (message id 400), restored into the no-record view
     * whenever the upcoming list returns.
     */
    String noVisitUpcoming = "";


    public static UpComingVisitFragment newInstance() {
        return new UpComingVisitFragment();
    }

    /**
     * Used when opening from a push notification; handleBundleDataForPushNotification reads the
     * stored filter string.
     */
    public static UpComingVisitFragment newInstance(String filter) {
        Bundle bundle = new Bundle();
        bundle.putString(NotificationConstants.KEY_UPCOMIN_FILTER, filter);
        UpComingVisitFragment fragment = new UpComingVisitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so setup, the notification filter and the first
        // load run once per fragment instance, not each time the view comes back from the back
        // stack.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_visit, container, false);
            session = new SessionManager(mContext);
            init();

            // Must run before handleLocationPermission, because that may start the first load,
            // which reads mFilterVisitIndicator.
            handleBundleDataForPushNotification();
            handleLocationPermission();
        }
        // Runs on every view creation, so a returning fragment whose arguments carry REFRESH_EXTRA
        // reloads from row 0.
        handleResultForRefresh(getArguments());
        // Toolbar and options menu are attached on every view creation, not only the first.
        setUpToolbar();
        setHasOptionsMenu(true);
        return mBinding.getRoot();
    }

    private void handleBundleDataForPushNotification() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(NotificationConstants.KEY_UPCOMIN_FILTER)) {
            // Only "O", in any case, selects Open; any other value falls back to All, and the
            // filter label follows the choice.
            if (bundle.getString(NotificationConstants.KEY_UPCOMIN_FILTER).equalsIgnoreCase("O")) {
                mFilterVisitIndicator = FILTER_OPEN;
                mBinding.fragmentUpcomingTvselectedfilter.setText(R.string.open);
            } else {
                mFilterVisitIndicator = FILTER_ALL;
                mBinding.fragmentUpcomingTvselectedfilter.setText(R.string.view_all);
            }
        }
    }

    /**
     * Only the presence of the key matters; the stored value is ignored.
     */
    private void handleResultForRefresh(Bundle bundle) {
        if (bundle != null && bundle.containsKey(REFRESH_EXTRA)) {
            refreshContent();
        }
    }

    private void setupLayout() {
        mBinding.homeSwipeRefreshLayout.setColorSchemeResources(R.color.app_red_light);
        mBinding.homeSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A pull while one is already in flight, or while offline, only stops the spinner;
        // otherwise search is dropped and page one of the current filter is fetched.
        if (icd.isConnectingToInternet() && !isFromPull) {
            isFromPull = true;
            refreshAndMoveToUpcoming();
        } else {
            hideSwipeToRefreshLayout();
        }
    }

    public void stopAllRequest() {
        if (upcomingCall != null) {
            upcomingCall.cancelRequest();
        }
    }

    /**
     * Clears isFromPull along with the spinner, so every pull outcome must end here or onRefresh
     * will ignore all later pulls.
     */
    private void hideSwipeToRefreshLayout() {
        try {
            mBinding.homeSwipeRefreshLayout.setRefreshing(false);
            isFromPull = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from row 0 with the current filter but leaves search state alone; offline, only a
     * snackbar is shown.
     */
    private void refreshContent() {
        if (icd.isConnectingToInternet()) {
            start = 0;
            upComingVisitAPI(mFilterVisitIndicator);
        } else {
            mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.str_internet_offline));
        }
    }

    /**
     * Wires the logo and filter clicks, the list and the refresh layout; called once, from the
     * first onCreateView.
     */
    private void init() {
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);
        mBinding.fragmentUpcomingTvfilter.setOnClickListener(this);
        handler = new Handler();
        setUpRecyclerView();
        setupLayout();
    }

    private void setUpRecyclerView() {
        mBinding.fragmentUpcomingRvUpcomingVist.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.fragmentUpcomingRvUpcomingVist.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.shape_devider), false, false));
    }

    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            // Title hidden and the up arrow shown; a tap on the arrow reaches
            // onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Asks for one missing permission at a time, in the order fine location, coarse location,
     * phone state. Each grant comes back through onRequestPermissionsResult, which calls this
     * again, so the chain ends with the first load only once all three are held. Below Android M
     * permissions are granted at install time, so the list loads at once.
     */
    private void handleLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int accessFineLocation = mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int accessCoarseLocation = mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int readPhoneState = mActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

            if (accessFineLocation != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            } else if (accessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            } else if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_READ_PHONE_STATE_PERMISSION);
            } else {
                upComingVisitAPI(mFilterVisitIndicator);
            }
        } else {
            upComingVisitAPI(mFilterVisitIndicator);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial shows a red snackbar whose Try again action repeats the same step; the list is
        // not loaded until location and phone state are granted.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // A grant rechecks from the start, so the next missing permission in the chain is
                // asked for.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleLocationPermission();
                } else {
                    Snackbar snackbar = Snackbar.make(this.getActivity().findViewById(android.R.id.content), getString(R.string.str_permission_denied), Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_red_light));
                    snackbar.setAction(R.string.str_try_again, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleLocationPermission();
                        }
                    });
                    snackbar.show();
                }
                break;
            // A storage grant resumes the database backup that asked for it.
            case REQUEST_CODE_WRITE_PERMISSIOM:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeDatabaseBackup();
                } else {
                    Snackbar snackbar = Snackbar.make(this.getActivity().findViewById(android.R.id.content), getString(R.string.str_permission_denied), Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_red_light));
                    snackbar.setAction(R.string.str_try_again, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            makeDatabaseBackup();
                        }
                    });
                    snackbar.show();
                }
                break;
            case REQUEST_CODE_READ_PHONE_STATE_PERMISSION:
                // A phone state grant re-enters the chain, which then finds everything held and
                // loads the list.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleLocationPermission();
                } else {
                    Snackbar snackbar = Snackbar.make(this.getActivity().findViewById(android.R.id.content), getString(R.string.str_permission_denied), Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_red_light));
                    snackbar.setAction(R.string.str_try_again, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleLocationPermission();
                        }
                    });
                    snackbar.show();
                }
                break;
            default:
                // Other request codes are left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The logo returns to the landing page; the filter label opens the filter dropdown.
        switch (v.getId()) {
            case R.id.toolbar_iv_logo:
                // Clearing the tab's stack first leaves the landing page as the only fragment on
                // it.
                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
                break;
            case R.id.fragment_upcoming_tvfilter:
                showPopupForFilter();
                break;
        }
    }

    /**
     * Sets up the search view each time the menu is created. A submitted query starts a new search
     * from row 0, and the close button restores the upcoming list.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_up_coming, menu);
        searchMenuItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchMenuItem.getActionView();

        // Walks the SearchView's own child layout by positions 0, 2, 1 and 0 to reach its text
        // field, so query and hint are drawn at the font_14 size in pixels; these casts rely on
        // that layout shape.
        LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
        LinearLayout ll2 = (LinearLayout) ll.getChildAt(2);
        LinearLayout ll3 = (LinearLayout) ll2.getChildAt(1);
        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll3.getChildAt(0);
        autoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_14));

        searchView.setQueryHint(mActivity.getString(R.string.search_hint_upcoming_visit));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {

                // Resetting search_start makes the search handler clear searchvisits and build a
                // new search adapter instead of appending to the old results.
                search_start = 0;
                searchVist_API(s, mFilterVisitIndicator);
                // Focus is cleared after submit; returning false lets the SearchView also run its
                // default submit handling.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only a submit does.
                return false;
            }

        });

        // Setting this listener replaces the close button's default handling, so
        // clearSearchAndShowUpcoming is what empties and collapses the field.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearSearchAndShowUpcoming();
            }
        });
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Empties and collapses the search field. Only if a search adapter exists does it rebuild an
     * upcoming adapter over the retained upComingVisits rows, with no network call; otherwise the
     * shown list stays as it is.
     */
    private void clearSearchAndShowUpcoming() {
        searchView.setQuery("", false);
        searchView.setIconified(true);
        isInSearchMode = false;
        searchQuery = "";
        if (mSearchAdapter != null) {
            // Nulling mAdapter forces bindUpComingAdapter to build and attach a new adapter,
            // because the RecyclerView currently holds the search adapter.
            mAdapter = null;
            mBinding.tvNoRecordFound.setText(noVisitUpcoming);
            bindUpComingAdapter();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_aboutus:
                showAboutDialog();
                break;

            case R.id.menu_contact:
                showContactUsDialog();
                break;

            case R.id.menu_help:
                showTutorial();
                break;

            // Opens the profile screen as a separate activity rather than a fragment on the tab.
            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.menu_singout:
                signOutUser();
                break;

            // Home is the toolbar up arrow set in setUpToolbar, and it behaves like back.
            case android.R.id.home:
                mActivity.onBackPressed();
                break;
        }
        // The base result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a non-cancelable dialog whose message is the stored user_id, an underscore, and the
     * app name with its spaces removed.
     */
    protected void showTag() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage(UserHelper.getInstance().getValueFromKey("user_id") + "_" + getString(R.string.app_name).replace(" ", ""));
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The copy runs only once write permission is held; otherwise the permission result calls this
     * again through onRequestPermissionsResult.
     */
    private void makeDatabaseBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_PERMISSIOM);
            } else {
                copyDatabase();
            }
        } else {
            copyDatabase();
        }
    }

    /**
     * Copies advent.sqlite from the app's databases folder into a folder named after the app on
     * external storage, overwriting the earlier copy. Any exception is printed and the copy is
     * abandoned.
     */
    private void copyDatabase() {
        try {
            File sd = Environment.getExternalStorageDirectory();
            File dir = new File(Environment.getExternalStorageDirectory(), mActivity.getResources().getString(R.string.app_name));
            if (!dir.exists()) {
                dir.mkdir();
            }
            File exportedDB = new File(dir, "advent.sqlite");
            // An empty target file is created before the checks below, so it exists even when the
            // source is missing or storage is not writable.
            if (!exportedDB.exists()) {
                exportedDB.createNewFile();
            }
            File data = Environment.getDataDirectory();
            if (sd.canWrite()) {
                // The doubled slashes collapse to single separators when java.io.File normalizes
                // the path under the data directory.
                String currentDBPath = "//data//" + mContext.getPackageName() + "//databases//advent.sqlite";
                File currentDB = new File(data, currentDBPath);
                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(exportedDB).getChannel();
                    // Copies src.size() bytes into the destination starting at position 0.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three cases in order: when this is the tab's only fragment it is swapped for the landing
     * page; an expanded search is closed and the upcoming list shown; otherwise the base class
     * decides. Returning true marks back as handled here.
     */
    @Override
    public boolean onBackPressed() {

        if (mActivity.mStacks.get(mActivity.mCurrentTab).size() == 1) {
            mActivity.mStacks.get(mActivity.mCurrentTab).clear();
            mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 1, true);
            return true;
        }
        if (!searchView.isIconified()) {
            clearSearchAndShowUpcoming();
            return true;
        }
        return super.onBackPressed();

    }

    /**
     * Posts one page request for the given filter. The filter is committed only when
     * handleUpComingVisitResponse accepts the response, so a failed call leaves the previous
     * filter current.
     */
    private void upComingVisitAPI(final int currentFilter) {

        // Without pregate access, no request is made. The list is hidden, the no-access text is
        // shown and a pull's spinner stops.
        if (session.getFlagFromKey("pregate_access") == false) {
            mBinding.tvNoRecordFound.setText(getString(R.string.no_access_pregate));
            mBinding.fragmentUpcomingRvUpcomingVist.setVisibility(View.GONE);
            hideSwipeToRefreshLayout();
            return;
        }

        mBinding.fragmentUpcomingRvUpcomingVist.setVisibility(View.VISIBLE);
        UpCominRequest requestModel = new UpCominRequest();
        requestModel.setVisitid(0);
        // A pull always asks for the first page, rows 0 to 10, whatever start holds; otherwise the
        // page runs from start, so start 20 asks for rows 20 to 30.
        if (isFromPull) {
            requestModel.setListitemstartid(0);
            requestModel.setListitemendid(LIMIT);
        } else {
            requestModel.setListitemstartid(start);
            requestModel.setListitemendid(start + LIMIT);
        }


        // A filter value other than the two codes leaves filterind unset.
        switch (currentFilter) {
            case FILTER_ALL:
                requestModel.setFilterind("ALL");
                break;
            case FILTER_OPEN:
                requestModel.setFilterind("Open");
                break;
        }

        NetworkCall.with(mContext).setRequestObject(CommonHelper.objectToJson(requestModel)).setEndPoint(AppConfig.GET_UPCOMING_DETAIL_API).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                // A pull shows only the swipe spinner, no progress dialog. setLoading marks the
                // adapter busy, which the load-more listener checks to avoid requesting the same
                // page twice.
                if (!isFromPull) {
                    mDailogs.showProgress(getString(R.string.str_please_wait));
                    if (mAdapter != null) {
                        mAdapter.setLoading();
                    }
                }
                stopAllRequest();
            }

            @Override
            public void onSuccess(int status, JSONObject response, String message) {
                mDailogs.stopProgress();
                // After a pull, search state and both adapters are dropped and start reset before
                // parsing, so the handler replaces the list and a fresh upcoming adapter replaces
                // whatever the view was showing.
                if (isFromPull) {
                    isInSearchMode = false;
                    searchQuery = "";
                    mSearchAdapter = null;
                    mAdapter = null;
                    start = 0;
                    mBinding.tvNoRecordFound.setText(noVisitUpcoming);
                }
                handleUpComingVisitResponse(response, currentFilter);
                hideSwipeToRefreshLayout();
            }

            @Override
            public void onError(int status, String message) {
                mDailogs.stopProgress();
                mDailogs.showWebServiceAlertDialog(message);
                // Clearing the loading mark lets load-more fire again after a failed page.
                if (mAdapter != null) mAdapter.setLoaded();
                hideSwipeToRefreshLayout();
            }
        }).makeCall();

    }

    /**
     * Walks Data, then PreGateData[0], then UpcomingVisit; a missing level goes to
     * handleErrorMessage. Rows are then replaced or appended, start moves to the new list size and
     * MoreIndicator decides whether more pages exist. Parse errors are only printed, leaving the
     * list as it was.
     */
    private void handleUpComingVisitResponse(JSONObject response, int currentFilter) {
        if (response != null) {
            try {
                JSONObject jsonObject = response.optJSONObject("Data");

                if (jsonObject != null) {

                    JSONArray preGateData = jsonObject.optJSONArray("PreGateData");
                    if (preGateData != null) {
                        JSONObject preGate = preGateData.optJSONObject(0);
                        if (preGate != null) {
                            JSONArray upcomingVisitArray = preGate.optJSONArray("UpcomingVisit");
                            if (upcomingVisitArray != null) {

                                // An empty page shows the server's message with id 400 as the
                                // no-record text and remembers it; without such a message,
                                // handleErrorMessage gets the Data object instead.
                                if (upcomingVisitArray.length() == 0) {
                                    JSONArray jsonArray = jsonObject.optJSONArray("Messages");
                                    if (jsonArray != null) {
                                        boolean messageFound = false;
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject messageObject = jsonArray.optJSONObject(i);
                                            // Every message with id 400 is applied in turn, so the
                                            // last one wins.
                                            if (JSONValidator.getString(messageObject, "messageId").equalsIgnoreCase("400")) {
                                                mBinding.tvNoRecordFound.setText(JSONValidator.getString(messageObject, "messageText"));
                                                noVisitUpcoming = JSONValidator.getString(messageObject, "messageText");
                                                messageFound = true;
                                            }
                                        }

                                        if (!messageFound) {
                                            handleErrorMessage(jsonObject);
                                        }
                                    }
                                }

                                // The list is replaced when the filter changed, on a first page
                                // (start 0), or after a pull; otherwise the page is appended. For
                                // example, filter Open with start 10 and 10 new rows appends them
                                // and start becomes 20.
                                if (currentFilter != mFilterVisitIndicator || start == 0 || isFromPull) {
                                    upComingVisits.clear();
                                    // Nulling mAdapter makes bindUpComingAdapter create and attach
                                    // a new adapter rather than notify the old one.
                                    mAdapter = null;
                                }

                                if (isFromPull) {
                                    isFromPull = false;
                                }

                                // The filter and its label are committed only here, once a
                                // response has arrived.
                                mFilterVisitIndicator = currentFilter;
                                if (mFilterVisitIndicator == FILTER_ALL) {
                                    mBinding.fragmentUpcomingTvselectedfilter.setText(R.string.view_all);
                                } else {
                                    mBinding.fragmentUpcomingTvselectedfilter.setText(R.string.open);
                                }
                                for (int i = 0; i < upcomingVisitArray.length(); i++) {
                                    UpcomingVisitsModel upcomingVisitsModel = new UpcomingVisitsModel();
                                    JSONObject visitObject = upcomingVisitArray.optJSONObject(i);
                                    upcomingVisitsModel.setTicketNum(JSONValidator.getString(visitObject, "TicketNum"));
                                    upcomingVisitsModel.setVisitDt(JSONValidator.getString(visitObject, "VisitDt"));
                                    upcomingVisitsModel.setTruckPlate(JSONValidator.getString(visitObject, "TruckPlate"));
                                    // optInt gives 0 when SgInd or MoveInd is missing or not a
                                    // number.
                                    upcomingVisitsModel.setSgInd(visitObject.optInt("SgInd"));
                                    upcomingVisitsModel.setMoveInd(visitObject.optInt("MoveInd"));
                                    upcomingVisitsModel.setVisitId(JSONValidator.getString(visitObject, "VisitId"));
                                    upcomingVisitsModel.setSgPregate(JSONValidator.getString(visitObject, "SgPregate"));
                                    upcomingVisitsModel.setTerminalCd(JSONValidator.getString(visitObject, "TerminalCd"));
                                    upcomingVisitsModel.setVisitPattern(JSONValidator.getString(visitObject, "VisitPattern"));
                                    upcomingVisitsModel.setAttachments(JSONValidator.getString(visitObject, "Attachments"));
                                    upcomingVisitsModel.setVisitStatus(JSONValidator.getString(visitObject, "VisitStatus"));
                                    // Only "Y", in any case, counts as true for Cancelled and
                                    // EnableVisitStatus; anything else is false.
                                    upcomingVisitsModel.setCanceled(JSONValidator.getString(visitObject, "Cancelled").equalsIgnoreCase("Y") ? true : false);
                                    upcomingVisitsModel.setActionEnabled(JSONValidator.getString(visitObject, "EnableVisitStatus").equalsIgnoreCase("Y") ? true : false);
                                    upcomingVisitsModel.setAgreegateVisitStatus(JSONValidator.getString(visitObject, "AggregateStatus"));
                                    JSONArray moveArray = visitObject.optJSONArray("MoveTypes");
                                    // Each move keeps its Type, GateApptId and ConRefNum; the type
                                    // and ConRefNum later form the move lines stored on activation
                                    // and shown in the already-activated prompt.
                                    if (moveArray != null && moveArray.length() > 0) {
                                        ArrayList<Move> movesList = new ArrayList<>();

                                        for (int j = 0; j < moveArray.length(); j++) {
                                            JSONObject move = moveArray.optJSONObject(j);
                                            Move m = new Move();
                                            m.setMoveType(JSONValidator.getString(move, "Type"));
                                            m.setAppGateId(JSONValidator.getString(move, "GateApptId"));
                                            m.setCOM_REF_SZTHT(JSONValidator.getString(move, "ConRefNum"));
                                            movesList.add(m);
                                        }
                                        upcomingVisitsModel.setMovesList(movesList);
                                    }
                                    upComingVisits.add(upcomingVisitsModel);
                                }
                                // start equals the total rows held, so the next page begins right
                                // after the last row received.
                                start = upComingVisits.size();

                                bindUpComingAdapter();

                            } else {
                                handleErrorMessage(jsonObject);
                            }
                            // Read even when UpcomingVisit is missing; any value other than "Y"
                            // stops further paging.
                            isLoadMore = JSONValidator.getString(preGate, "MoreIndicator").equalsIgnoreCase("Y") ? true : false;


                            // Clears the loading mark set in onPreExecute so the next page can be
                            // requested.
                            if (mAdapter != null) {
                                mAdapter.setLoaded();
                                mAdapter.closeAllItems();
                            }
                        } else {
                            handleErrorMessage(jsonObject);
                        }
                    } else {
                        handleErrorMessage(jsonObject);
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
     * Hides the RecyclerView when there are no rows. It notifies an existing adapter, or builds a
     * new one with its click, load-more, more-option and swipe handlers and attaches it.
     * mSearchAdapter is cleared in both cases, so a later search builds its own adapter.
     */
    private void bindUpComingAdapter() {
        if (upComingVisits.size() > 0)
            mBinding.fragmentUpcomingRvUpcomingVist.setVisibility(View.VISIBLE);
        else mBinding.fragmentUpcomingRvUpcomingVist.setVisibility(View.GONE);

        mSearchAdapter = null;
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        else {
            mAdapter = new UpComingVisitAdapter(mActivity, upComingVisits, mBinding.fragmentUpcomingRvUpcomingVist);
            mAdapter.setOnRecyclerItemClick(new UpComingVisitAdapter.OnRecyclerItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes upComingVisits, the same list this adapter shows.
                    moveToTicketDetail(upComingVisits.get(position));
                }
            });
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Paging needs MoreIndicator "Y" and a connection, and is skipped while the
                    // adapter is still loading a page.
                    if (isLoadMore && icd.isConnectingToInternet()) {
                        if (mAdapter != null) {
                            if (!mAdapter.isLoading()) {
                                upComingVisitAPI(mFilterVisitIndicator);
                            }
                        } else {
                            upComingVisitAPI(mFilterVisitIndicator);
                        }
                    }
                }
            });

            mAdapter.setOnMoreOptionClick(new UpComingVisitAdapter.OnMoreOptionClick() {
                @Override
                public void onMoreClick(View v, int position) {
                    showTicketDialog(upComingVisits.get(position));
                }
            });
            mAdapter.setSwipeActionClick(new UpComingVisitAdapter.OnSwipeActionClick() {
                @Override
                public void onSwipeClick(View view, UpcomingVisitsModel v, int visitType) {


                    // The model's own visit type picks the action: view opens the detail,
                    // deactivate needs a connection, activate asks for confirmation first, and any
                    // other type opens the check-in screen.
                    if (v.getVisitType() == UpcomingVisitsModel.TYPE_VIEW_TICKET) {

                        moveToTicketDetail(v);

                    } else if (v.getVisitType() == UpcomingVisitsModel.TYPE_DEACTIVATE) {
                        if (icd.isConnectingToInternet()) {
                            checkVisitAndDeactive(v);
                        } else {
                            mDailogs.ShowToast(R.string.str_internet_offline);
                        }

                    } else if (v.getVisitType() == UpcomingVisitsModel.TYPE_ACTIVATE) {
                        checkVisitAndActivate(v);
                    } else {
                        moveToCheckingScreen(v);
                    }


                }
            });
            // Attaching here replaces any search adapter the view held.
            mBinding.fragmentUpcomingRvUpcomingVist.setAdapter(mAdapter);
        }
    }


    /**
     * Posts one page of search results starting at search_start for the given filter. The query
     * text becomes searchQuery only after a successful call, so load-more keeps paging the last
     * query that succeeded.
     */
    private void searchVist_API(final String search, final int currentFilter) {
        SearchRequestModel requestModel = new SearchRequestModel();
        requestModel.setSearchstring(search);
        requestModel.setVisitid(0);
        requestModel.setListitemstartid(search_start);
        requestModel.setListitemendid(search_start + LIMIT);

        switch (currentFilter) {
            case FILTER_ALL:
                requestModel.setFilterind("ALL");
                break;
            case FILTER_OPEN:
                requestModel.setFilterind("Open");
                break;
        }
        NetworkCall.with(mContext).setEndPoint(AppConfig.SEARCH_VISIT_API).setRequestObject(CommonHelper.objectToJson(requestModel)).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                // Unlike upComingVisitAPI, a progress dialog is shown for every search page,
                // load-more pages included.
                mDailogs.showProgress(getString(R.string.str_please_wait));
                if (mSearchAdapter != null) {
                    mSearchAdapter.setLoading();
                }
            }

            @Override
            public void onSuccess(int status, JSONObject response, String message) {
                mDailogs.stopProgress();
                searchQuery = search;
                handleSearchUpComingVisitResponse(response, currentFilter);
            }

            @Override
            public void onError(int status, String message) {
                mDailogs.stopProgress();
                mDailogs.showWebServiceAlertDialog(message);
                // Clearing the loading mark lets the search list ask for the page again after a
                // failure.
                if (mSearchAdapter != null) mSearchAdapter.setLoaded();
            }
        }).makeCall();

    }

    /**
     * Follows the same path as the upcoming handler but reads SearchVisits. Any non-null array,
     * even an empty one, switches the no-record text to the no-results message and marks search
     * mode. search_start then equals the list size, and MoreIndicator sets isLoadMore_Search.
     */
    private void handleSearchUpComingVisitResponse(JSONObject response, int currentFilter) {

        if (response != null) {
            try {
                JSONObject jsonObject = response.optJSONObject("Data");

                if (jsonObject != null) {

                    JSONArray preGateData = jsonObject.optJSONArray("PreGateData");
                    if (preGateData != null) {
                        JSONObject preGate = preGateData.optJSONObject(0);
                        if (preGate != null) {
                            JSONArray upcomingVisitArray = preGate.optJSONArray("SearchVisits");
                            if (upcomingVisitArray != null) {
                                mBinding.tvNoRecordFound.setText(R.string.no_search_result_found);
                                isInSearchMode = true;
                                // A submit sets search_start to 0, so its results replace the old
                                // ones; a load-more after 10 rows asks for rows 10 to 20 and
                                // appends them.
                                if (currentFilter != mFilterVisitIndicator || search_start == 0) {
                                    searchvisits.clear();
                                    mSearchAdapter = null;
                                }

                                // The filter is committed here as well, while the filter label is
                                // left as it was.
                                mFilterVisitIndicator = currentFilter;

                                for (int i = 0; i < upcomingVisitArray.length(); i++) {
                                    UpcomingVisitsModel upcomingVisitsModel = new UpcomingVisitsModel();
                                    JSONObject visitObject = upcomingVisitArray.optJSONObject(i);
                                    upcomingVisitsModel.setTicketNum(JSONValidator.getString(visitObject, "TicketNum"));
                                    upcomingVisitsModel.setVisitDt(JSONValidator.getString(visitObject, "VisitDt"));
                                    upcomingVisitsModel.setTruckPlate(JSONValidator.getString(visitObject, "TruckPlate"));
                                    upcomingVisitsModel.setSgInd(visitObject.optInt("SgInd"));
                                    upcomingVisitsModel.setMoveInd(visitObject.optInt("MoveInd"));
                                    upcomingVisitsModel.setVisitId(JSONValidator.getString(visitObject, "VisitId"));
                                    upcomingVisitsModel.setSgPregate(JSONValidator.getString(visitObject, "SgPregate"));
                                    upcomingVisitsModel.setTerminalCd(JSONValidator.getString(visitObject, "TerminalCd"));
                                    upcomingVisitsModel.setVisitPattern(JSONValidator.getString(visitObject, "VisitPattern"));
                                    upcomingVisitsModel.setAttachments(JSONValidator.getString(visitObject, "Attachments"));
                                    upcomingVisitsModel.setVisitStatus(JSONValidator.getString(visitObject, "VisitStatus"));
                                    upcomingVisitsModel.setCanceled(JSONValidator.getString(visitObject, "Cancelled").equalsIgnoreCase("Y") ? true : false);
                                    upcomingVisitsModel.setActionEnabled(JSONValidator.getString(visitObject, "EnableVisitStatus").equalsIgnoreCase("Y") ? true : false);
                                    upcomingVisitsModel.setAgreegateVisitStatus(JSONValidator.getString(visitObject, "AggregateStatus"));
                                    JSONArray moveArray = visitObject.optJSONArray("MoveTypes");
                                    if (moveArray != null && moveArray.length() > 0) {
                                        ArrayList<Move> movesList = new ArrayList<>();

                                        for (int j = 0; j < moveArray.length(); j++) {
                                            JSONObject move = moveArray.optJSONObject(j);
                                            Move m = new Move();
                                            m.setMoveType(JSONValidator.getString(move, "Type"));
                                            m.setAppGateId(JSONValidator.getString(move, "GateApptId"));
                                            m.setCOM_REF_SZTHT(JSONValidator.getString(move, "ConRefNum"));
                                            movesList.add(m);
                                        }
                                        upcomingVisitsModel.setMovesList(movesList);
                                    }
                                    searchvisits.add(upcomingVisitsModel);
                                }
                                search_start = searchvisits.size();
                                bindSearchAdapter();

                            } else {
                                handleErrorMessage(jsonObject);
                            }
                            isLoadMore_Search = JSONValidator.getString(preGate, "MoreIndicator").equalsIgnoreCase("Y") ? true : false;
                            if (mSearchAdapter != null) {
                                mSearchAdapter.setLoaded();
                            }
                        } else {
                            handleErrorMessage(jsonObject);
                        }
                    } else {
                        handleErrorMessage(jsonObject);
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
     * Mirrors bindUpComingAdapter for searchvisits, keeping the visible list in step with the
     * search results.
     */
    private void bindSearchAdapter() {
        if (searchvisits.size() > 0)
            mBinding.fragmentUpcomingRvUpcomingVist.setVisibility(View.VISIBLE);
        else mBinding.fragmentUpcomingRvUpcomingVist.setVisibility(View.GONE);
        // The upcoming adapter's load-more listener is detached so that scrolling search results
        // cannot page the upcoming list. A new query or filter builds a fresh search adapter over
        // the searchvisits list; a further page only notifies it, so the list keeps its place.
        if (mAdapter != null)
            mAdapter.setOnLoadMoreListener(null);
        if (mSearchAdapter != null) {
            mSearchAdapter.notifyDataSetChanged();
            return;
        }
        // The adapter is built over searchvisits itself, so clearing and appending that list is
        // reflected on the next notify.
        mSearchAdapter = new UpComingVisitAdapter(mActivity, searchvisits, mBinding.fragmentUpcomingRvUpcomingVist);
        mSearchAdapter.setOnRecyclerItemClick(new UpComingVisitAdapter.OnRecyclerItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes searchvisits, the list this adapter shows.
                moveToTicketDetail(searchvisits.get(position));
            }
        });
        mSearchAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Search paging needs only MoreIndicator "Y" and a connection; there is no
                // isLoading check here.
                if (isLoadMore_Search && icd.isConnectingToInternet()) {
                    // searchQuery holds the last successful query, so paging continues it even if
                    // the field text has changed since.
                    searchVist_API(searchQuery, mFilterVisitIndicator);
                }
            }
        });

        mSearchAdapter.setOnMoreOptionClick(new UpComingVisitAdapter.OnMoreOptionClick() {
            @Override
            public void onMoreClick(View v, int position) {
                showTicketDialog(searchvisits.get(position));
            }
        });
        mSearchAdapter.setSwipeActionClick(new UpComingVisitAdapter.OnSwipeActionClick() {
            @Override
            public void onSwipeClick(View view, UpcomingVisitsModel v, int visitType) {
                if (v.getVisitType() == UpcomingVisitsModel.TYPE_VIEW_TICKET) {
                    moveToTicketDetail(v);
                } else if (v.getVisitType() == UpcomingVisitsModel.TYPE_DEACTIVATE) {
                    if (icd.isConnectingToInternet()) {
                        checkVisitAndDeactive(v);
                    } else {
                        mDailogs.ShowToast(R.string.str_internet_offline);
                    }

                } else if (v.getVisitType() == UpcomingVisitsModel.TYPE_ACTIVATE) {
                    checkVisitAndActivate(v);
                } else {
                    moveToCheckingScreen(v);
                }
            }
        });
        mBinding.fragmentUpcomingRvUpcomingVist.setAdapter(mSearchAdapter);
    }

    /**
     * Deactivates only the visit stored as activated on this device: the stored Activate must
     * exist and its visit id must match this row's, ignoring case; otherwise a popup says the
     * visit was not activated from this device. The request carries ACTION_NO, so a success just
     * reloads the list.
     */
    private void checkVisitAndDeactive(UpcomingVisitsModel v) {
        Activate activate = UserHelper.getInstance().getActivate();

        if (activate == null) {
            showPopup(getResources().getString(R.string.activate), mActivity.getString(R.string.visit_not_activiated_from_this_device));
        } else {
            if (activate.getVisit_id().equalsIgnoreCase(v.getVisitId())) {
                findCurrentLocationAndSendToServer(v, ACTION_DEACTIVATE, ACTION_NO, null);
            } else {
                showPopup(getResources().getString(R.string.activate), mActivity.getString(R.string.visit_not_activiated_from_this_device));
            }
        }
    }

    private void checkVisitAndActivate(final UpcomingVisitsModel v) {
        // The casts in both answers assume the RecyclerView currently holds an
        // UpComingVisitAdapter, which both bind methods ensure.
        mDailogs.showAlertDialogWithOptions(mContext.getString(R.string.activate), getString(R.string.activate_confirmation), mContext.getString(R.string.str_yes), mContext.getString(R.string.str_no), new CustomDailogs.OnMultipleButtonClickListener() {
            @Override
            public void OnPositiveClick() {
                // The open swipe row of the shown list is closed on either answer. Only "Yes"
                // goes on to activate.
                ((UpComingVisitAdapter) mBinding.fragmentUpcomingRvUpcomingVist.getAdapter()).closeOpenSwipe();
                performActivate(v);
            }

            @Override
            public void OnNegativeClick() {
                ((UpComingVisitAdapter) mBinding.fragmentUpcomingRvUpcomingVist.getAdapter()).closeOpenSwipe();
            }
        });

    }


    /**
     * Three routes, each needing a connection. With no active visit and a truck plate, activate
     * directly; with no active visit and no plate, validate first and then open the truck plate
     * screen; with a visit already active, validate, then ask whether to deactivate it before
     * activating this one.
     */
    private void performActivate(UpcomingVisitsModel v) {

        if (!UserHelper.getInstance().isActivited()) {
            if (icd.isConnectingToInternet()) {
                if (v.getTruckPlate() != null && v.getTruckPlate().length() > 0)
                    findCurrentLocationAndSendToServer(v, ACTION_ACTIVATE, ACTION_NO, null);
                else findCurrentLocationAndSendToServer(v, ACTION_VALIDATE, ACTION_ACTIVATE, null);
            } else {
                mDailogs.ShowToast(R.string.str_internet_offline);
            }
        } else {
            if (icd.isConnectingToInternet()) {
                findCurrentLocationAndSendToServer(v, ACTION_VALIDATE, ACTION_DEACTIVATE, null);
            } else {
                mDailogs.ShowToast(R.string.str_internet_offline);
            }
        }
    }


    /**
     * Lists the active visit's terminal and moves and asks whether to go on. Yes sends the given
     * action with the location already found, so no new GPS fix is taken.
     */
    private void showAlreadyActivatedPopup(final UpcomingVisitsModel v, final int action, final int nextAction, final Location location) {
        String activatedTerminal = UserHelper.getInstance().getActivatedTerminal();
        Activate currentAtivateRide = UserHelper.getInstance().getActivate();
        StringBuilder moveList = new StringBuilder("");
        // Each move starts on its own line, so two moves A and B give "\nA\nB" inside the
        // v_activate text.
        for (String move : currentAtivateRide.getMoves()) {
            moveList = moveList.append("\n").append(move);
        }
        mDailogs.showAlertDialogWithOptions(mContext.getString(R.string.activate), mContext.getString(R.string.v_activate, activatedTerminal, moveList.toString()), mContext.getString(R.string.str_yes), mContext.getString(R.string.str_no), new CustomDailogs.OnMultipleButtonClickListener() {
            @Override
            public void OnPositiveClick() {
                ((UpComingVisitAdapter) mBinding.fragmentUpcomingRvUpcomingVist.getAdapter()).closeOpenSwipe();
                if (icd.isConnectingToInternet()) {
                    findCurrentLocationAndSendToServer(v, action, nextAction, location);
                } else {
                    mDailogs.ShowToast(R.string.str_internet_offline);
                }
            }

            @Override
            public void OnNegativeClick() {
                ((UpComingVisitAdapter) mBinding.fragmentUpcomingRvUpcomingVist.getAdapter()).closeOpenSwipe();
            }
        });

    }


    /**
     * Opens the ticket detail, passing the visit as a Parceler-wrapped parcelable under "visit".
     */
    private void moveToTicketDetail(UpcomingVisitsModel visitsModel) {
        TicketDetailFragment fragment = new TicketDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("visit", Parcels.wrap(visitsModel));
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);

    }

    /**
     * Same as moveToTicketDetail, plus is_activate set to true; used after a successful
     * activation.
     */
    private void moveToTicketDetailFromActivate(UpcomingVisitsModel visitsModel) {
        TicketDetailFragment fragment = new TicketDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("visit", Parcels.wrap(visitsModel));
        bundle.putBoolean("is_activate", true);
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);

    }

    /**
     * Opens the check-in screen for swipe actions that are not view, activate or deactivate.
     */
    private void moveToCheckingScreen(UpcomingVisitsModel visitsModel) {
        CheckinFragment fragment = new CheckinFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("visit", Parcels.wrap(visitsModel));
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);

    }

    /**
     * Reached when the visit being activated has no truck plate.
     */
    private void moveToAddTruckPlateScreen(UpcomingVisitsModel visitsModel) {
        AddTruckPlateFragment fragment = new AddTruckPlateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("visit", Parcels.wrap(visitsModel));
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);

    }

    /**
     * Non-cancelable dialog with a single OK button, used for activation messages and errors.
     */
    protected void showPopup(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity());
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Picking the filter that is already active only closes the dropdown. A new filter leaves
     * search, resets start and loads page one with that filter; the dummy view only reaches the
     * dismissal.
     */
    View.OnClickListener onPopupClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.popup_upcoming_tvViewall:
                    if (mFilterVisitIndicator != FILTER_ALL) {
                        start = 0;
                        // Clearing search first restores the upcoming list; the filter itself
                        // changes only when the response arrives.
                        clearSearchAndShowUpcoming();
                        upComingVisitAPI(FILTER_ALL);
                    }

                    break;
                case R.id.popup_upcoming_tvOpen:
                    if (mFilterVisitIndicator != FILTER_OPEN) {
                        start = 0;
                        clearSearchAndShowUpcoming();
                        upComingVisitAPI(FILTER_OPEN);
                    }
                    break;
            }
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }

        }
    };

    /**
     * Builds a fresh dropdown under the filter row on each call, with the current filter shown in
     * bold.
     */
    public void showPopupForFilter() {

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_upcoming, null);
        TextView tvViewall = (TextView) popupView.findViewById(R.id.popup_upcoming_tvViewall);
        TextView tvOpen = (TextView) popupView.findViewById(R.id.popup_upcoming_tvOpen);
        View dummyview = popupView.findViewById(R.id.dummyview);

        if (mFilterVisitIndicator == FILTER_ALL) {
            tvViewall.setTypeface(tvViewall.getTypeface(), Typeface.BOLD);
        } else if (mFilterVisitIndicator == FILTER_OPEN) {
            tvOpen.setTypeface(tvViewall.getTypeface(), Typeface.BOLD);
        }
        // The true argument makes the window focusable; with outside touch enabled and a
        // transparent background set, a tap outside closes it.
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)));
        filterPopup.showAsDropDown(mBinding.getRoot().findViewById(R.id.fragment_upcoming_llFilterParent));

        tvViewall.setOnClickListener(onPopupClick);
        tvOpen.setOnClickListener(onPopupClick);
        dummyview.setOnClickListener(onPopupClick);

    }

    /**
     * Full-screen dimmed dialog offering ticket detail, attachments or cancel for one visit. Each
     * choice closes the open swipe row in whichever adapters exist and dismisses the dialog.
     */
    private void showTicketDialog(final UpcomingVisitsModel visitsModel) {


        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_view_visit);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.Dialogstyle);
        // Status and navigation bar colors are set after show, and only on Lollipop or later,
        // where those window calls exist.
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
            dialog.getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
        }
        TextView tvViewTicket = (TextView) dialog.findViewById(R.id.popup_view_ticket_tvViewTicket);
        TextView tvAttachments = (TextView) dialog.findViewById(R.id.popup_view_ticket_tvAttachment);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.popup_view_ticket_tvCancel);
        tvViewTicket.setTag(visitsModel);
        tvAttachments.setTag(visitsModel);
        tvCancel.setTag(visitsModel);
        tvViewTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketDetailFragment fragment = new TicketDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("visit", Parcels.wrap(visitsModel));
                fragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);
                if (mAdapter != null)
                    mAdapter.closeOpenSwipe();
                if (mSearchAdapter != null)
                    mSearchAdapter.closeOpenSwipe();
                dialog.dismiss();
            }
        });

        tvAttachments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttachmentFragment fragment = new AttachmentFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("visit", Parcels.wrap(visitsModel));
                fragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);
                if (mAdapter != null)
                    mAdapter.closeOpenSwipe();
                if (mSearchAdapter != null)
                    mSearchAdapter.closeOpenSwipe();
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null)
                    mAdapter.closeOpenSwipe();
                if (mSearchAdapter != null)
                    mSearchAdapter.closeOpenSwipe();
                dialog.dismiss();
            }
        });


    }

    /**
     * A given location is sent at once. Otherwise the tracker's current fix is used if its
     * latitude and longitude are both non-zero; if not, this call repeats every second. Calls 1 to
     * 10 each post a retry and the 11th gives up with a snackbar, so the wait is about ten
     * seconds. When location cannot be obtained at all, the user is offered the location settings
     * and nothing is sent.
     */
    public void findCurrentLocationAndSendToServer(final UpcomingVisitsModel v, final int action, final int nextAction, final Location location) {


        if (location != null) {
            API_SendLocation(v, action, nextAction, location);
        } else {
            Location currentLocation;
            if (gpsTracker != null) {
                currentLocation = gpsTracker.getCurrentLocation();
            } else {
                gpsTracker = new GPSTracker(mContext);
                currentLocation = gpsTracker.getCurrentLocation();
            }


            if (gpsTracker.canGetLocation()) {
                // The progress dialog is shown once and stays up across the retries.
                if (!mDailogs.isProgressShowing()) {
                    mDailogs.showProgress(mActivity.getString(R.string.currentlocation));
                }
                // A fix at exactly 0 latitude or 0 longitude is treated as no fix.
                if (currentLocation != null && currentLocation.getLatitude() != 0 && currentLocation.getLongitude() != 0) {

                    // Resetting the count and the runnable lets the next lookup start with a full
                    // set of retries.
                    currentLocation_try_count = 0;
                    runnable = null;
                    API_SendLocation(v, action, nextAction, currentLocation);

                } else {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // retry once a second until a usable location is available
                    if (runnable == null) {
                        // Created once and reused by every retry, so each retry repeats the
                        // arguments this runnable captured.
                        runnable = new Runnable() {
                            @Override
                            public void run() {

                                findCurrentLocationAndSendToServer(v, action, nextAction, null);

                            }


                        };
                    }

                    if (currentLocation_try_count < 10) {
                        handler.postDelayed(runnable, 1000);
                        currentLocation_try_count++;
                    } else {
                        // After the last retry the count and runnable are reset, so a later
                        // attempt again gets ten tries.
                        currentLocation_try_count = 0;
                        runnable = null;
                        mDailogs.stopProgress();
                        mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.not_find_location));
                    }
                }
            } else {
                // Nothing is retried after the settings screen; the user has to start the action
                // again.
                mDailogs.showAlertDialogWithOptions(mActivity.getString(R.string.app_name), mActivity.getString(R.string.turnongps), mActivity.getString(R.string.str_yes), mActivity.getString(R.string.str_no), new CustomDailogs.OnMultipleButtonClickListener() {
                    @Override
                    public void OnPositiveClick() {
                        try {
                            final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes a pending location retry so it cannot run after the fragment is destroyed.
        if (handler != null) {
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Builds a trip event with three parts: Application, describing the visit and request type;
     * Telemetry, holding device and SIM identifiers; and Location, with latitude and longitude as
     * strings. The body is stored in the coordinates table before sending (type "6") and again
     * after a successful activation (type "0", with the response and ping frequency). The response
     * is then routed by action.
     */
    private void API_SendLocation(final UpcomingVisitsModel v, final int action, final int nextAction, final Location location) {
        tripEventRequest = new JSONObject();
        try {


            JSONObject app = new JSONObject();

            // action picks the request sent now: ACTION_ACTIVATE, ACTION_VALIDATE, or anything else
            // for deactivate. nextAction picks what runs after a successful response. For example,
            // (VALIDATE, ACTIVATE) validates first and then opens the truck plate screen when the
            // response has InsideGEOFence.
            if (action == ACTION_ACTIVATE || action == ACTION_VALIDATE) {
                app.put("Name", "pregate");
                app.put("Id", v.getVisitId());
                if (action == ACTION_ACTIVATE) {
                    app.put("RequesTtype", "activate");
                } else {
                    app.put("RequesTtype", "validate");
                }
                app.put("PortCode", v.getTerminalCd());
                app.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
                app.put("UserID", UserHelper.getInstance().getCurrentUser().getUserId());
                app.put("TruckPlate", v.getTruckPlate());
                app.put("VisitDt", v.getVisitDt());
                app.put("ApplicationState", "S");
                app.put("PingSource", "S");
                // Activate and validate use getWaitTime(true); deactivate uses the form without an
                // argument.
                app.put("WaitTime", Utils.getWaitTime(true));
            } else {

                // The deactivate body takes visit id, port and user from the stored Activate
                // rather than from the row; with nothing stored, the Application object is left
                // empty.
                Activate activate = UserHelper.getInstance().getActivate();
                if (activate != null) {
                    app.put("Name", "pregate");
                    app.put("Id", activate.getVisit_id());
                    app.put("PortCode", activate.getPort_code());
                    app.put("ReqeuestDateTimeUTC", Validations.getCurrentTime());
                    app.put("RequesTtype", "deactivate");
                    app.put("UserID", activate.getUserid());
                    app.put("TruckPlate", v.getTruckPlate());
                    app.put("VisitDt", v.getVisitDt());
                    app.put("ApplicationState", "S");
                    app.put("PingSource", "S");
                    app.put("WaitTime", Utils.getWaitTime());
                }

            }

            JSONObject telemetry = new JSONObject();
            // Without phone-state permission these reads throw SecurityException; telemetry then
            // keeps only the fields put before the throw, and the request still goes out.
            try {
                TelephonyManager mngr = (TelephonyManager) EmodalApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                String uuidNumber;
                uuidNumber = Settings.Secure.getString(EmodalApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                telemetry.put("UUIDNumber", uuidNumber == null ? "" : uuidNumber);
                telemetry.put("IMEINumber", mngr.getDeviceId() != null ? mngr.getDeviceId() : "");
                telemetry.put("SIMSerialID", mngr.getSimSerialNumber() != null ? mngr.getSimSerialNumber() : "");
                telemetry.put("SIMState", String.valueOf(mngr.getSimState()));
                telemetry.put("DeviceVersion", mngr.getDeviceSoftwareVersion() != null ? mngr.getDeviceSoftwareVersion() : "");
                telemetry.put("NetworkCountryISO", mngr.getNetworkCountryIso() != null ? mngr.getNetworkCountryIso() : "");
                telemetry.put("SIMCountryISO", mngr.getSimCountryIso() != null ? mngr.getSimCountryIso() : "");

            } catch (SecurityException e) {
                Log.d("", "App requires permission");
            }
            JSONObject loc = new JSONObject();
            // location is non-null here, since every caller passes either a given location or a
            // fix already checked to be non-null.
            loc.put("Latitude", String.valueOf(location.getLatitude()));
            loc.put("Longtiude", String.valueOf(location.getLongitude()));

            tripEventRequest.put("Application", app);
            tripEventRequest.put("Telemetry", telemetry);
            tripEventRequest.put("Location", loc);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkCall.with(mContext).setEndPoint(AppConfig.REPORT_TRIP_EVENT).setRequestObject(CommonHelper.jsonToString(tripEventRequest)).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {

                // Replaces the location-search progress with the please-wait dialog.
                mDailogs.stopProgress();
                mDailogs.showProgress(mActivity.getString(R.string.str_please_wait));

                ContentValues contentValues = new ContentValues();
                // Stored before any response, so the attempt is kept even if the call fails; the
                // row carries ping frequency -1 and an empty response.
                contentValues.put("visit_id_field", UserHelper.getInstance().getActivatedVisitId());
                contentValues.put("latitude_field", location.getLatitude());
                contentValues.put("longitude_field", location.getLongitude());
                contentValues.put("accuracy", location.getAccuracy());
                contentValues.put("ping_freqancy", -1);
                contentValues.put("date", System.currentTimeMillis());
                contentValues.put("type_field", "6");
                contentValues.put("request_field", tripEventRequest.toString());
                contentValues.put("response_field", "");
                insertCoordinates(contentValues);
            }

            @Override
            public void onSuccess(int status, JSONObject response, String message) {
                mDailogs.stopProgress();
                try {


                    JSONObject jsonObject = response.optJSONObject("Data");

                    if (jsonObject != null) {

                        // ACTION_ACTIVATE succeeds only when VisitActivatedFlag is true;
                        // ACTION_DEACTIVATE does not read the response body; any other action,
                        // including ACTION_VALIDATE, goes to handleValidateResponse.
                        if (action == ACTION_ACTIVATE) {
                            if (checkForSuccessActivate(jsonObject)) {

                                // Server ping settings are used when both are non-empty, so
                                // PingFrequency "5" becomes the int 5; otherwise the visit is
                                // activated with frequency 2 and type "T". A non-numeric
                                // PingFrequency throws, the catch below prints it, and no
                                // activation happens.
                                if (jsonObject.optString("PingFrequency") != null && jsonObject.optString("PingFrequency").length() > 0 && jsonObject.optString("PingFrequencyType") != null && jsonObject.optString("PingFrequencyType").length() > 0) {
                                    int ping_freqancy = Integer.parseInt(jsonObject.optString("PingFrequency"));
                                    String ping_type = jsonObject.optString("PingFrequencyType");
                                    // The activation is stored first, so getActivatedVisitId is
                                    // read after the new visit has been recorded.
                                    handleActivateSuccessResponse(v, ping_freqancy, ping_type);
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("visit_id_field", UserHelper.getInstance().getActivatedVisitId());
                                    contentValues.put("latitude_field", location.getLatitude());
                                    contentValues.put("longitude_field", location.getLongitude());
                                    contentValues.put("accuracy", location.getAccuracy());
                                    contentValues.put("ping_freqancy", ping_freqancy);
                                    contentValues.put("date", System.currentTimeMillis());
                                    contentValues.put("type_field", "0");
                                    contentValues.put("request_field", tripEventRequest.toString());
                                    contentValues.put("response_field", response.toString());
                                    insertCoordinates(contentValues);
                                } else {
                                    handleActivateSuccessResponse(v, 2, "T");
                                }

                            } else {
                                showPopup(getResources().getString(R.string.activate), getActivateErrorMessage(jsonObject));
                            }

                        } else if (action == ACTION_DEACTIVATE) {
                            handleDeactivateSuccessResponse(v, nextAction, location);
                        } else {
                            handleValidateResponse(v, jsonObject, nextAction, location);
                        }

                    } else {
                        // A response without Data goes to handleErrorMessage with null.
                        handleErrorMessage(null);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int status, String message) {
                // A failed call only shows a snackbar; activation state stays as it was.
                mDailogs.stopProgress();
                mDailogs.showSnackBar(mBinding.getRoot(), message);
            }
        }).makeCall();
    }

    /**
     * Inserts one row through the LatLandDBProvider content provider.
     */
    public void insertCoordinates(ContentValues values) {
        mContext.getContentResolver().insert(LatLandDBProvider.CONTENT_URI, values);
    }

    private boolean checkForSuccessActivate(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing VisitActivatedFlag counts as false.
            return jsonObject.optBoolean("VisitActivatedFlag");
        }
        return false;
    }


    /**
     * Joins the messageText of each entry in Messages: the first as it is, each later one through
     * the nextline string resource. Returns an empty string when there are no messages.
     */
    private String getActivateErrorMessage(JSONObject jsonObject) {
        StringBuilder errorMessage = new StringBuilder("");
        if (jsonObject != null) {
            JSONArray errorArray = jsonObject.optJSONArray("Messages");
            if (errorArray != null) {
                for (int i = 0; i < errorArray.length(); i++) {
                    JSONObject object = errorArray.optJSONObject(i);
                    if (i == 0) {
                        errorMessage = errorMessage.append(JSONValidator.getString(object, "messageText"));
                    } else {
                        errorMessage = errorMessage.append(getString(R.string.nextline, JSONValidator.getString(object, "messageText")));
                    }
                }
            }
        }
        return errorMessage.toString();

    }

    /**
     * Stores an Activate record for the visit with its ping settings and move lines made of type
     * and ConRefNum, marks the ride as ongoing and active, binds the ping service, then opens the
     * ticket detail flagged as activated.
     */
    private void handleActivateSuccessResponse(UpcomingVisitsModel v, int pingFrequency, String pingFrequencyType) {

        Activate activate = new Activate();
        activate.setVisit_id(v.getVisitId());
        activate.setPort_code(v.getTerminalCd());
        activate.setTicketnumber(v.getTicketNum());
        activate.setUserid((int) UserHelper.getInstance().getCurrentUser().getUserId());
        activate.setTruckplate(v.getTruckPlate());
        activate.setDate(v.getVisitDt());
        activate.setPingType(pingFrequencyType);
        activate.setPingFrequancy(pingFrequency);
        ArrayList<String> moveList = new ArrayList<>();
        for (Move move : v.getMovesList()) {
            moveList.add(move.getMoveType() + " " + move.getCOM_REF_SZTHT());
        }
        activate.setMoves(moveList);
        UserHelper.getInstance().setRequestType("ongoing");
        UserHelper.getInstance().setActivate(activate);
        UserHelper.getInstance().activateRide();
        mActivity.bindPingService();
        moveToTicketDetailFromActivate(v);
    }


    /**
     * Marks the previously activated visit as view-ticket in both lists and refreshes whichever
     * adapter shows it, then unbinds the ping service and clears the activation. The stored
     * Activate is read before deactivateRide because the loops need its visit id.
     */
    private void handleDeactivateSuccessResponse(UpcomingVisitsModel v, int nextAction, Location location) {
        Activate activate = UserHelper.getInstance().getActivate();

        if (searchvisits != null) {
            for (UpcomingVisitsModel model : searchvisits) {
                if (model.getVisitId().equalsIgnoreCase(activate.getVisit_id())) {
                    searchvisits.get(searchvisits.indexOf(model)).setVisitType(UpcomingVisitsModel.TYPE_VIEW_TICKET);
                    if (mSearchAdapter != null)
                        mSearchAdapter.notifyDataSetChanged();

                    break;
                }
            }
        }

        if (upComingVisits != null) {
            for (UpcomingVisitsModel model : upComingVisits) {
                if (model.getVisitId().equalsIgnoreCase(activate.getVisit_id())) {
                    upComingVisits.get(upComingVisits.indexOf(model)).setVisitType(UpcomingVisitsModel.TYPE_VIEW_TICKET);
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();

                    break;
                }
            }
        }
        mActivity.unBindPingService();
        UserHelper.getInstance().deactivateRide();
        // With nextAction ACTIVATE the visit the user chose goes on: it is activated with the
        // location already found if it has a plate, otherwise the truck plate screen opens. Any
        // other nextAction reloads the list from row 0.
        if (nextAction == ACTION_ACTIVATE && v != null) {
            if (v.getTruckPlate() != null && v.getTruckPlate().length() > 0)
                findCurrentLocationAndSendToServer(v, ACTION_ACTIVATE, ACTION_NO, location);
            else moveToAddTruckPlateScreen(v);
        } else {
            refreshAndMoveToUpcoming();
        }


    }

    /**
     * Outside the geofence the server's messages are shown in a popup. Inside it, a first
     * activation without a plate goes to the truck plate screen; when another visit is active, the
     * user is asked to deactivate it first, continuing with DEACTIVATE then ACTIVATE and the same
     * location.
     */
    private void handleValidateResponse(UpcomingVisitsModel v, JSONObject jsonObject, int nextAction, Location location) {
        if (jsonObject.optBoolean("InsideGEOFence")) {
            if (nextAction == ACTION_ACTIVATE)
                moveToAddTruckPlateScreen(v);
            else showAlreadyActivatedPopup(v, ACTION_DEACTIVATE, ACTION_ACTIVATE, location);
        } else {

            showPopup(getResources().getString(R.string.activate), getActivateErrorMessage(jsonObject));
        }
    }

    /**
     * Drops search state and both adapters and reloads page one for the current filter; used for
     * pull-to-refresh and after a deactivation with nothing to follow. With both adapters null,
     * the response handler builds and attaches a fresh upcoming adapter.
     */
    private void refreshAndMoveToUpcoming() {
        searchView.setQuery("", false);
        searchView.setIconified(true);
        isInSearchMode = false;
        searchQuery = "";
        mSearchAdapter = null;
        mAdapter = null;
        start = 0;
        mBinding.tvNoRecordFound.setText(noVisitUpcoming);
        upComingVisitAPI(mFilterVisitIndicator);

    }
}
