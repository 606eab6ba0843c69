/*
 * Shows empty-return results for shipping lines as an expandable list that a spinner of
 * shipping-line codes filters. The two factory methods pick the data source: one stores
 * already-fetched results in the arguments, the other stores notification parameters that start a
 * server search. The search results are packed back into a bundle and parsed by the same method as
 * the first path, so both paths end in the same spinner setup. The recycler list is built only
 * from spinner selection callbacks, and each selection rebuilds its adapter from the shared result
 * list. Opening from a notification also makes back navigation reset the current tab to the
 * landing page.
 */
package com.talronia.emodal.ui.fragments.emptyReturn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentEmptyReturnBinding;
import com.talronia.emodal.models.emptyreturn.ParentModel;
import com.talronia.emodal.models.emptyreturn.Reponse.EmptyReturnResult;
import com.talronia.emodal.models.emptyreturn.Request.SearchLinesModel;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.adapters.emptyreturn.ParentAdapter;
import com.talronia.emodal.ui.adapters.emptyreturn.SpinnerAdapterEmptyReturnResults;
import com.talronia.emodal.ui.fragments.preGate.BaseFragment;
import com.talronia.emodal.ui.fragments.preGate.LandingPageFragment;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmptyReturnFragment extends BaseFragment {

    /**
     * Key for the serialized result list, used both in the fragment arguments and in the bundle
     * built from a search response.
     */
    private static String LINES_RESPONSE = "Line";
    private ParentAdapter mAdapter;
    private FragmentEmptyReturnBinding mBinding;
    SpinnerAdapterEmptyReturnResults spinnerAdapter;
    /**
     * Shared result list: set in populateValuesFromBundle and read by both filter methods; on the
     * notification path it stays null until a search returns lines.
     */
    ArrayList<EmptyReturnResult> shippingLinesList;
    /**
     * Set only when the arguments carry the notification flag, and read by onBackPressed.
     */
    private boolean isFromPushNotification = false;

    public static EmptyReturnFragment newInstance(ArrayList<EmptyReturnResult> shippingLines) {
        EmptyReturnFragment emptyReturnFragment = new EmptyReturnFragment();
        Bundle b = new Bundle();
        b.putSerializable(LINES_RESPONSE, shippingLines);
        emptyReturnFragment.setArguments(b);
        return emptyReturnFragment;
    }

    /**
     * The shipping-line code must be a JSON array string, because populateValuesFromBundle parses
     * it with JSONArray; only the presence of the notification flag is checked, not its value.
     */
    public static EmptyReturnFragment newInstance(String shippingLineCode, String portCode, String date) {
        EmptyReturnFragment emptyReturnFragment = new EmptyReturnFragment();
        Bundle b = new Bundle();
        b.putString(NotificationConstants.KEY_DATE, date);
        b.putString(NotificationConstants.KEY_SHIPPING_LINE_CODE, shippingLineCode);
        b.putString(NotificationConstants.KEY_PORT_CODE, portCode);
        b.putBoolean(NotificationConstants.KEY_FROM_NOTIFICATION, true);
        emptyReturnFragment.setArguments(b);
        return emptyReturnFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because setUpToolbar and populateValuesFromBundle both use
        // mBinding; the second may also start a network call.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_return, container, false);
        setHasOptionsMenu(true);
        setUpToolbar();
        populateValuesFromBundle(getArguments());
        return mBinding.getRoot();
    }

    private void setUpToolbar() {
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar arrow goes back as the back key does, so from a notification it leads to the
        // landing page. The cast needs mContext to be a MainActivityPregate.
        mBinding.layoutToolbar.customtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivityPregate) mContext).onBackPressed();
            }
        });

    }

    /**
     * The notification flag is tested first, so a bundle holding both the flag and a result list
     * takes the search path. On that path a missing date or port leaves the model field unset, and
     * an unparsable line code leaves the array empty, but the search still runs.
     */
    private void populateValuesFromBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(NotificationConstants.KEY_FROM_NOTIFICATION)) {
                isFromPushNotification = true;
                SearchLinesModel model = new SearchLinesModel();
                JSONArray jsonArray = new JSONArray();
                if (bundle.containsKey(NotificationConstants.KEY_DATE)) {
                    model.setDate(bundle.getString(NotificationConstants.KEY_DATE));
                }
                if (bundle.containsKey(NotificationConstants.KEY_PORT_CODE)) {
                    model.setPortCd(bundle.getString(NotificationConstants.KEY_PORT_CODE));
                }
                if (bundle.containsKey(NotificationConstants.KEY_SHIPPING_LINE_CODE)) {
                    try {
                        jsonArray = new JSONArray(bundle.getString(NotificationConstants.KEY_SHIPPING_LINE_CODE));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                searchFromLinesApi(model, jsonArray);
            } else if (bundle.containsKey(LINES_RESPONSE)) {
                // The unchecked cast relies on the bundle holding an ArrayList of
                // EmptyReturnResult under this key, as both writers of this key store one.
                shippingLinesList = (ArrayList<EmptyReturnResult>) bundle.getSerializable(LINES_RESPONSE);
                shippingLinesList = populateValuesForTerminal(shippingLinesList);
                ArrayList<String> shippingLines = new ArrayList<>();
                // "All" goes at index 0 so that position 0 means no filter in
                // applyFilterForSpinner; e.g. results with codes A and B give the spinner entries
                // All, A, B.
                shippingLines.add(getString(R.string.all));
                if (!shippingLinesList.isEmpty() && shippingLinesList != null) {
                    for (EmptyReturnResult line : shippingLinesList) {
                        shippingLines.add(line.getShippingLineCd());
                    }
                    // With an empty result list the spinner is never set up, so no selection
                    // callback fires and the recycler stays empty.
                    setUpSpinner(shippingLines);
                }
            }
        }
    }

    /**
     * Each call replaces the adapter and listener; the chosen position goes to the adapter first
     * and then drives the list filter.
     */
    private void setUpSpinner(ArrayList<String> shippingLines) {
        spinnerAdapter = new SpinnerAdapterEmptyReturnResults(mContext, shippingLines);
        mBinding.fragmentEmptyreturnSpFilter.setAdapter(spinnerAdapter);

        mBinding.fragmentEmptyreturnSpFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurrentSelection(position);
                applyFilterForSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A new ParentAdapter is made on every call, so filter changes rebuild the list and do not
     * keep earlier expansion state.
     */
    private void setRecyclerView(ArrayList<ParentModel> listModel) {
        mAdapter = new ParentAdapter(mContext, listModel);
        mBinding.layoutRecycler.fragmentEmptyreturnRvEmptyReturn.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.layoutRecycler.fragmentEmptyreturnRvEmptyReturn.setNestedScrollingEnabled(false);
        mBinding.layoutRecycler.fragmentEmptyreturnRvEmptyReturn.setAdapter(mAdapter);
        // The no-argument Handler posts to the current thread's looper, so after 300 ms the first
        // parent is expanded on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.expandParent(0);
            }
        }, 300);
    }

    /**
     * One parent row per result, in list order, each holding the line code and that line's
     * terminals.
     */
    private void populateDefaultValuesForRecyclerview() {
        ArrayList<ParentModel> parentList = new ArrayList<>();
        for (EmptyReturnResult result : shippingLinesList) {
            parentList.add(new ParentModel(result.getShippingLineCd(), result.getTerminal()));
        }
        setRecyclerView(parentList);
    }

    /**
     * Filters by the spinner's text rather than by index: with entries All, A, B, position 2 keeps
     * every result whose code equals "B", including duplicates.
     */
    private void applyFilterForSpinner(int position) {
        if (position == 0) {
            populateDefaultValuesForRecyclerview();
        } else {
            ArrayList<ParentModel> parentList = new ArrayList<>();
            for (EmptyReturnResult result : shippingLinesList) {
                if (result.getShippingLineCd().equals(spinnerAdapter.getItem(position))) {
                    parentList.add(new ParentModel(result.getShippingLineCd(), result.getTerminal()));
                }
            }
            setRecyclerView(parentList);
        }

    }

    // Stores on each terminal the largest shift count among its size types.
    private ArrayList<EmptyReturnResult> populateValuesForTerminal(ArrayList<EmptyReturnResult> shippingLinesList) {
        for (EmptyReturnResult line : shippingLinesList) {
            for (EmptyReturnResult.Terminal terminal : line.getTerminal()) {
                // Starting at -1 means a terminal with no size types stores -1; size types with 2,
                // 3 and 1 shifts store 3.
                int maxValue = -1;
                for (EmptyReturnResult.SizeType size : terminal.getSizeType()) {
                    if (size.getShift().size() > maxValue) {
                        maxValue = size.getShift().size();
                    }
                }
                terminal.setMaxValue(maxValue);
            }
        }
        // The results are changed in place, so the returned list is the same object that was
        // passed in.
        return shippingLinesList;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_landing_page, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item runs its base-fragment helper and then still falls through to the
        // superclass call, whose result is returned for every item.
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
            case R.id.menu_settings:
                getActivity().startActivity(new Intent(getActivity(), ProfileActivity.class));
                break;
            case R.id.menu_singout:
                signOutUser();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The request carries the port, the array of line codes and the date; in Android's org.json,
     * putting a null value removes the key, so an unset port or date is left out of the request.
     */
    private void searchFromLinesApi(SearchLinesModel model, JSONArray jsonArray) {
        JSONObject object = new JSONObject();
        try {
            object.put("Port_Cd", model.getPortCd());
            object.put("ShippingLine_Cd", jsonArray);
            object.put("Date", model.getDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkCall.with(mContext).
                setEndPoint(AppConfig.GET_INSTRUCTION_FOR_MOBILE).setNoInternetPromptType(1, mBinding.getRoot()).
                setRequestObject(CommonHelper.jsonToString(object)).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                // Progress is shown before the call and stopped in both the success and error
                // callbacks.
                mDailogs.showProgress(getString(R.string.str_please_wait));
            }

            @Override
            public void onSuccess(int code, JSONObject response, String rawJSON) {
                mDailogs.stopProgress();
                handleSearchResultResponse(response);
            }

            @Override
            public void onError(int errorCode, String msg) {
                mDailogs.stopProgress();
                // On error only the message is shown; shippingLinesList and the list keep their
                // current state.
                mDailogs.showSnackBar(mBinding.getRoot(), msg);
            }
        }).makeCall();

    }

    private void handleSearchResultResponse(JSONObject response) {

        Gson gson = new Gson();

        Type arrType = new TypeToken<ArrayList<EmptyReturnResult>>() {
        }.getType();

        ArrayList<EmptyReturnResult> listData = null;

        // A missing Data object passes null to handleErrorMessage. Data without a lines array
        // passes Data, which holds the Messages. An empty lines array only shows the "none
        // published" snackbar.
        if (response.optJSONObject("Data") != null) {
            if (response.optJSONObject("Data").optJSONArray("lines") != null) {
                if (response.optJSONObject("Data").optJSONArray("lines").length() > 0) {
                    // Gson maps the lines array to results, which are wrapped under LINES_RESPONSE
                    // without the notification flag, so populateValuesFromBundle takes the
                    // result-list branch and sets up the spinner.
                    listData = gson.fromJson(response.optJSONObject("Data").optJSONArray("lines").toString(), arrType);
                    Bundle lines = new Bundle();
                    lines.putSerializable(LINES_RESPONSE, listData);
                    populateValuesFromBundle(lines);
                } else {
                    mDailogs.showSnackBar(mBinding.getRoot(), getString(R.string.str_no_empty_return_published));
                }
            } else {
                handleErrorMessage(response.optJSONObject("Data"));
            }
        } else {
            handleErrorMessage(null);
        }
    }


    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press is handled here; false leaves the default
        // back handling to the activity.
        if (isFromPushNotification) {
            moveBackToLandingPage();
            return true;
        }
        return false;
    }

    private void moveBackToLandingPage() {
        // The current tab's fragment stack is cleared before the landing page is pushed, so back
        // navigation no longer returns to this fragment.
        mActivity.mStacks.get(mActivity.mCurrentTab).clear();
        mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
    }
}
