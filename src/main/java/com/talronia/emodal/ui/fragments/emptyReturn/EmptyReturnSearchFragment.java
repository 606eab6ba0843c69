/*
 * Collects a port, a date and one or more shipping lines, asks the server for empty-return
 * instructions and opens a results screen with them. On first view creation it fills the date with
 * today and fetches the port list. Picking a port stores its code in a shared request model and
 * fetches that port's lines, which become autocomplete suggestions for a chip field. Search sends
 * the port code, the chosen line keys and the date text. Before navigating, the chips are saved as
 * JSON in UserHelper so they are re-added when the view is created again; Clear and back erase
 * that saved copy. Each network call shows a progress dialog and stops it on success or error,
 * with errors shown in a snackbar.
 */
package com.talronia.emodal.ui.fragments.emptyReturn;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentEmptyReturnSearchBinding;
import com.talronia.emodal.models.emptyreturn.GetLinesByPortReponseModel;
import com.talronia.emodal.models.emptyreturn.Ports;
import com.talronia.emodal.models.emptyreturn.Reponse.EmptyReturnResult;
import com.talronia.emodal.models.emptyreturn.Request.SearchLinesModel;
import com.talronia.emodal.models.emptyreturn.SearchParam;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.adapters.emptyreturn.SpinnerAdapterEmptyReturnResults;
import com.talronia.emodal.ui.fragments.preGate.BaseFragment;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.UserHelper;
import com.talronia.emodal.widget.ChipView.FilteredArrayAdapter;
import com.talronia.emodal.widget.ChipView.TokenCompleteTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the Clear button, the date field and the Search button. The token callbacks
 * are implemented with empty bodies.
 */
public class EmptyReturnSearchFragment extends BaseFragment implements View.OnClickListener, TokenCompleteTextView.TokenListener<SearchParam> {
    /**
     * Kept across view recreation: when it is non-null, onCreateView reuses it, so binding, date
     * setup and the ports request happen once per fragment instance.
     */
    private FragmentEmptyReturnSearchBinding mBinding;
    /**
     * Today's year, 0-based month and day, set once in setCurrentDate. They only seed the picker,
     * and a picked date does not update them, so the picker always reopens at today.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    /**
     * Holds the port code from the spinner selection and, at search time, the date and line keys.
     * It is shared by the lines request and the search request.
     */
    SearchLinesModel searchLineModel;
    /**
     * Stays null until the ports response arrives and setUpSpinner builds it.
     */
    SpinnerAdapterEmptyReturnResults spinnerAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a return from the back stack the existing view is handed back as it was, without
        // inflating it again or fetching ports again.
        if (this.mBinding == null) {
            this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_return_search, container, false);
            bindUI();
            setCurrentDate();
            GetPortsApi();
        }
        setHasOptionsMenu(true);
        // Chips saved before navigating to the results are added back here on each view creation.
        // navigateToEmptyReturnResultsScreen clears the field after saving, so this doesn't
        // duplicate them.
        if (UserHelper.getInstance().getSearchParams() != null) {
            setSearchParams();
        }
        setUpToolbar();
        return this.mBinding.getRoot();
    }

    private void setSearchParams() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<SearchParam>>() {
        }.getType();
        // The stored value is the JSON list written by storeSearchData, read back as SearchParam
        // objects in the same order.
        List<SearchParam> params = gson.fromJson(UserHelper.getInstance().getSearchParams(), type);
        for (int i = 0; i < params.size(); i++) {
            this.mBinding.fragmentEmptyReturnSearchEtLines.addObject(params.get(i));
        }
    }

    private void bindUI() {
        this.searchLineModel = new SearchLinesModel();
        this.mBinding.fragmentEmptyReturnSearchBtnClear.setOnClickListener(this);
        this.mBinding.fragmentEmptyReturnSearchEtDate.setOnClickListener(this);
        this.mBinding.fragmentEmptyReturnSearchBtnSearch.setOnClickListener(this);
        // Only the Done action is consumed: it hides the keyboard and returns true. Returning
        // false for other actions leaves them to the default handling.
        this.mBinding.fragmentEmptyReturnSearchEtLines.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                EmptyReturnSearchFragment.this.hideKeyBoard();
                return true;
            }
        });
        // Suggestions start showing after a single typed character.
        this.mBinding.fragmentEmptyReturnSearchEtLines.setThreshold(1);
    }

    public void hideKeyBoard() {
        View view = getActivity().getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left alone.
        if (view != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the picker at the date in mYear, mMonth and mDay, and writes the choice in the
     * MM/dd/yyyy form setCurrentDate uses.
     */
    private void showCalenderDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth) {
                // The picker reports 0-based months. For example, month 2 with day 5 becomes "03"
                // and "05" once padded.
                int monthNumber = month + 1;
                String monthString = (monthNumber < 10 ? "0" : "") + monthNumber;
                String dayString = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                EmptyReturnSearchFragment.this.mBinding.fragmentEmptyReturnSearchEtDate.setText(monthString + "/" + dayString + "/" + year);
            }
        }, this.mYear, this.mMonth, this.mDay);
        datePickerDialog.show();
        // Days before today can't be picked. Setting the limit one second before the current
        // moment keeps today's date above it.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Makes the fragment's own toolbar the activity's action bar each time the view is created.
     * The title is hidden and a back arrow is shown that runs this fragment's onBackPressed.
     */
    private void setUpToolbar() {
        this.mActivity.setSupportActionBar(this.mBinding.layoutToolbar.customtoolbar);
        this.mActivity.getSupportActionBar().show();
        ActionBar ab = this.mActivity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        this.mBinding.layoutToolbar.customtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmptyReturnSearchFragment.this.onBackPressed();
            }
        });
    }

    private void setCurrentDate() {
        Calendar cal = Calendar.getInstance();
        // The year, month (0-based) and day seed the date picker and fill the field in the same
        // MM/dd/yyyy form the picker writes.
        this.mYear = cal.get(Calendar.YEAR);
        this.mMonth = cal.get(Calendar.MONTH);
        this.mDay = cal.get(Calendar.DAY_OF_MONTH);
        // For January the 0-based month 0 becomes "01", and a day of 9 is padded to "09".
        int monthNumber = this.mMonth + 1;
        String monthString = (monthNumber < 10 ? "0" : "") + monthNumber;
        String dayString = (this.mDay < 10 ? "0" : "") + this.mDay;
        this.mBinding.fragmentEmptyReturnSearchEtDate.setText(monthString + "/" + dayString + "/" + this.mYear);
    }

    /**
     * Turns each returned line into a SearchParam built from its name and code. The resulting
     * list, even an empty one, replaces the field's suggestions.
     */
    private void setParams(ArrayList<GetLinesByPortReponseModel> responseModels) {
        ArrayList<SearchParam> suggestions = new ArrayList<>();
        for (GetLinesByPortReponseModel model : responseModels) {
            suggestions.add(new SearchParam(model.getShippingLineName(), model.getShippingLineCd()));
        }
        if (!responseModels.isEmpty()) {
            setSuggestions(suggestions);
        } else {
            setSuggestions(suggestions);
        }
    }

    /**
     * Builds a fresh adapter on each call, so the previous port's suggestions are dropped. It also
     * registers this fragment as the token listener again and sets the Select click style on
     * chips.
     */
    public void setSuggestions(List<SearchParam> suggestions) {
        FilteredArrayAdapter<SearchParam> adapter = new FilteredArrayAdapter<SearchParam>(getContext(), R.layout.custom_chipview_item_layout, suggestions) {
            @Override
            @NonNull
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row view is reused, and a new one is inflated only when none is
                // offered.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_chipview_item_layout, parent, false);
                }
                StringBuilder html = new StringBuilder();
                html.append("");
                // Each suggestion row shows only the item's api key, passed through HTML parsing.
                html.append(getItem(position).getApi_key());
                // Android N added the flags overload. Legacy mode matches the older single-argument
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((TextView) convertView.findViewById(R.id.key)).setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    ((TextView) convertView.findViewById(R.id.key)).setText(Html.fromHtml(html.toString()));
                }
                return convertView;
            }

            @Override
            protected boolean keepObject(SearchParam obj, String mask) {
                // Filtering is a case-insensitive substring test on the api key. A mask of "ev"
                // keeps any key containing "EV", "Ev" or "ev".
                return obj.getApi_key().toLowerCase().contains(mask.toLowerCase());
            }
        };
        this.mBinding.fragmentEmptyReturnSearchEtLines.setAdapter(adapter);
        this.mBinding.fragmentEmptyReturnSearchEtLines.setTokenListener(this);
        this.mBinding.fragmentEmptyReturnSearchEtLines.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_landing_page, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item triggers its action. Any other id does nothing here, and the superclass
        // result is returned in every case.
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

    private void GetPortsApi() {
        // Requests the port list with an empty request body. If there is no connection, prompt
        // type 1 is used, tied to the Search button. The response goes to
        // handlePortsListtResponse.
        NetworkCall.with(this.mContext).setNoInternetPromptType(1, this.mBinding.fragmentEmptyReturnSearchBtnSearch).setEndPoint(AppConfig.GET_PORTS).setRequestObject("").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                EmptyReturnSearchFragment.this.mDailogs.showProgress(EmptyReturnSearchFragment.this.getString(R.string.str_please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON, String rawJSON) {
                EmptyReturnSearchFragment.this.mDailogs.stopProgress();
                EmptyReturnSearchFragment.this.handlePortsListtResponse(responseJSON);
            }

            @Override
            public void onError(int statusCode, String message) {
                EmptyReturnSearchFragment.this.mDailogs.stopProgress();
                EmptyReturnSearchFragment.this.mDailogs.showSnackBar(EmptyReturnSearchFragment.this.mBinding.fragmentEmptyReturnSearchEtDate, message);
            }
        }).makeCall();
    }

    private void handlePortsListtResponse(JSONObject responseJSON) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Ports>>() {
        }.getType();
        // A missing Data object reports a generic error (null). Data without a ports array passes
        // Data so its messages can be shown. An empty ports array leaves the spinner
        // empty, and no lines are fetched.
        if (responseJSON == null || responseJSON.optJSONObject("Data") == null) {
            handleErrorMessage(null);
        } else if (responseJSON.optJSONObject("Data").optJSONArray("ports") != null) {
            // Gson maps the ports array into Ports objects. setUpSpinner relies on that list
            // keeping the array's order.
            setUpSpinner(gson.fromJson(responseJSON.optJSONObject("Data").optJSONArray("ports").toString(), listType));
        } else {
            handleErrorMessage(responseJSON.optJSONObject("Data"));
        }
    }

    /**
     * The spinner lists each port's code in the same order as ports. That lets a selected position
     * index straight into the captured final list.
     */
    private void setUpSpinner(final ArrayList<Ports> ports) {
        ArrayList<String> list = new ArrayList<>();
        Iterator<Ports> it = ports.iterator();
        while (it.hasNext()) {
            list.add(it.next().getPortCd());
        }
        this.spinnerAdapter = new SpinnerAdapterEmptyReturnResults(this.mContext, list);
        this.mBinding.fragmentEmptyReturnSearchSpPorts.setAdapter(this.spinnerAdapter);
        this.mBinding.fragmentEmptyReturnSearchSpPorts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                EmptyReturnSearchFragment.this.spinnerAdapter.setCurrentSelection(position);
                // The port code is stored before the lines request, so a later search uses the
                // port selected last.
                EmptyReturnSearchFragment.this.searchLineModel.setPortCd(ports.get(position).getPortCd());
                EmptyReturnSearchFragment.this.GetLinesByPortApi(EmptyReturnSearchFragment.this.searchLineModel.getPortCd());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Sends {"Port_Cd": portCd}. A JSONException from put is only printed, and the request is
     * still made.
     */
    private void GetLinesByPortApi(String portCd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Port_Cd", portCd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkCall.with(this.mContext).setEndPoint(AppConfig.GET_LINES_BY_PORTS).setRequestObject(CommonHelper.jsonToString(jsonObject)).setNoInternetPromptType(1, this.mBinding.fragmentEmptyReturnSearchBtnSearch).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                EmptyReturnSearchFragment.this.mDailogs.showProgress(EmptyReturnSearchFragment.this.getString(R.string.str_please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON, String rawJSON) {
                // The whole response is logged at error level before it is handled.
                Logger.Error("****** Get Lines By POrts" + responseJSON.toString() + "********");
                EmptyReturnSearchFragment.this.mDailogs.stopProgress();
                EmptyReturnSearchFragment.this.handleLineByPortsResponse(responseJSON);
            }

            @Override
            public void onError(int statusCode, String message) {
                EmptyReturnSearchFragment.this.mDailogs.stopProgress();
                EmptyReturnSearchFragment.this.mDailogs.showSnackBar(EmptyReturnSearchFragment.this.mBinding.fragmentEmptyReturnSearchEtDate, message);
            }
        }).makeCall();
    }

    private void handleLineByPortsResponse(JSONObject responseJSON) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<GetLinesByPortReponseModel>>() {
        }.getType();
        // Chips are cleared before the response is checked, so lines chosen for the previous port
        // are dropped even when the response is an error.
        this.mBinding.fragmentEmptyReturnSearchEtLines.clear();
        if (responseJSON == null || responseJSON.optJSONObject("Data") == null) {
            handleErrorMessage(null);
        } else if (responseJSON.optJSONObject("Data").optJSONArray("lines") != null) {
            setParams(gson.fromJson(responseJSON.optJSONObject("Data").optJSONArray("lines").toString(), listType));
        } else {
            handleErrorMessage(responseJSON.optJSONObject("Data"));
        }
    }

    /**
     * Gathers the api key of every chip, in field order. It takes the date as the literal field
     * text, and the port code from the last spinner selection. Unlike the other two requests, no
     * no-internet prompt is configured here.
     */
    private void SearchFromLinesApi() {
        List<SearchParam> completionObjects = this.mBinding.fragmentEmptyReturnSearchEtLines.getObjects();
        ArrayList<String> objects = new ArrayList<>();
        if (completionObjects.size() > 0) {
            for (SearchParam param : completionObjects) {
                objects.add(param.getApi_key());
            }
        }
        this.searchLineModel.setDate(this.mBinding.fragmentEmptyReturnSearchEtDate.getText().toString());
        this.searchLineModel.setShippingLineCd(objects);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Port_Cd", this.searchLineModel.getPortCd());
            // The list of keys goes out as a JSON array, so two chips become ["A","B"] for
            // example.
            jsonObject.put("ShippingLine_Cd", new JSONArray(this.searchLineModel.getShippingLineCd()));
            jsonObject.put("Date", this.searchLineModel.getDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkCall.with(this.mContext).setEndPoint(AppConfig.GET_INSTRUCTION_FOR_MOBILE).setRequestObject(CommonHelper.jsonToString(jsonObject)).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                EmptyReturnSearchFragment.this.mDailogs.showProgress(EmptyReturnSearchFragment.this.getString(R.string.str_please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON, String rawJSON) {
                EmptyReturnSearchFragment.this.mDailogs.stopProgress();
                EmptyReturnSearchFragment.this.handleSearchResultResponse(responseJSON);
            }

            @Override
            public void onError(int statusCode, String message) {
                EmptyReturnSearchFragment.this.mDailogs.stopProgress();
                EmptyReturnSearchFragment.this.mDailogs.showSnackBar(EmptyReturnSearchFragment.this.mBinding.fragmentEmptyReturnSearchEtDate, message);
            }
        }).makeCall();
    }

    /**
     * Results are read from Data.lines. A non-empty array opens the results screen, and an empty
     * one shows the "no empty return published" snackbar. A missing array passes Data to
     * handleErrorMessage, and a missing Data passes null.
     */
    private void handleSearchResultResponse(JSONObject responseJSON) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<EmptyReturnResult>>() {
        }.getType();
        if (responseJSON == null || responseJSON.optJSONObject("Data") == null) {
            handleErrorMessage(null);
        } else if (responseJSON.optJSONObject("Data").optJSONArray("lines") != null) {
            if (responseJSON.optJSONObject("Data").optJSONArray("lines").length() > 0) {
                navigateToEmptyReturnResultsScreen(gson.fromJson(responseJSON.optJSONObject("Data").optJSONArray("lines").toString(), listType));
            } else {
                this.mDailogs.showSnackBar(this.mBinding.coordinator, getString(R.string.str_no_empty_return_published));
            }
        } else {
            handleErrorMessage(responseJSON.optJSONObject("Data"));
        }
    }

    /**
     * The chips must be saved before the field is cleared. With the order reversed, an empty list
     * would be saved and nothing would be restored on return.
     */
    private void navigateToEmptyReturnResultsScreen(ArrayList<EmptyReturnResult> resultsArrayList) {
        EmptyReturnFragment fragment = EmptyReturnFragment.newInstance(resultsArrayList);
        storeSearchData();
        this.mBinding.fragmentEmptyReturnSearchEtLines.clear();
        this.mActivity.pushFragments(this.mActivity.mCurrentTab, fragment, 1, true);
    }

    /**
     * Serialises the current chips to a JSON list. setSearchParams reads that list back on the
     * next view creation.
     */
    private void storeSearchData() {
        String json = new Gson().toJson(this.mBinding.fragmentEmptyReturnSearchEtLines.getObjects());
        UserHelper.getInstance().setSearchParams(json);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clear removes both the chips and the saved copy, so they don't reappear when the
            // view is created again.
            case R.id.fragment_empty_return_search_btnClear:
                this.mBinding.fragmentEmptyReturnSearchEtLines.clear();
                UserHelper.getInstance().clearSearchParams();
                return;
            case R.id.fragment_empty_return_search_btnSearch:
                // A search needs at least one chip. Otherwise a long snackbar asks for lines and
                // no request is made.
                if (this.mBinding.fragmentEmptyReturnSearchEtLines.getObjects().size() > 0) {
                    SearchFromLinesApi();
                    return;
                } else {
                    this.mDailogs.showSnackBarForLong(this.mBinding.coordinator, "Please add lines to proceed");
                    return;
                }
            case R.id.fragment_empty_return_search_etDate:
                showCalenderDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Dropping the saved chips before popping stops a later visit to this screen from restoring
     * them. The cast requires the host context to be a MainActivityPregate.
     */
    @Override
    public boolean onBackPressed() {
        if (UserHelper.getInstance().getSearchParams() != null) {
            UserHelper.getInstance().clearSearchParams();
        }
        ((MainActivityPregate) this.mContext).popFragment();
        return true;
    }

    @Override
    public void onTokenAdded(SearchParam token) {
    }

    @Override
    public void onTokenRemoved(SearchParam token) {
    }
}
