/*
 * Shows the availability details of one container: a header with status, code, terminal, size/type
 * and fee and hold markers, and a body with yard, hold flags, fee rows, cargo and vessel data.
 * Data arrives in two ways. The host can call fillContainer directly. Otherwise
 * getContainerDetails or a swipe refresh fetches it through EMApiAvailability, and the response's
 * "Data" object is parsed into ContainerDetails. Every fill method writes into the single
 * mBinding, so none may run before onCreateView has inflated it. A refresh uses mCurrentContainer,
 * which setCurrentContainer supplies.
 */
package com.talronia.emodal.ui.fragments.availability;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talronia.emodal.R;
import com.talronia.emodal.application.EmodalApplication;
import com.talronia.emodal.databinding.FragmentDetailV2Binding;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.models.ContainerDetails;
import com.talronia.emodal.models.Fee;
import com.talronia.emodal.network.EMApiAvailability;
import com.talronia.emodal.network.listeners.DefaultHttpResponseListener;
import com.talronia.emodal.ui.activities.availability.DetailActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.fragments.BaseFragmentImport;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.Validations;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * mActivity, mContext and the menu helpers used below are not declared here, so they come from
 * BaseFragmentImport.
 */
public class DetailFragment extends BaseFragmentImport {

    /**
     * Holds the fully qualified class name,
     * com.talronia.emodal.ui.fragments.availability.DetailFragment, rather than the simple name.
     */
    public static final String TAG = DetailFragment.class.getName();

    /**
     * Created once in onCreateView and kept for the fragment's life, so the fill methods, toolbar
     * setup and refresh listener all act on the same view tree.
     */
    private FragmentDetailV2Binding mBinding;

    /**
     * Null until setCurrentContainer is called, and read only by the swipe-to-refresh request in
     * onStart.
     */
    private Container mCurrentContainer;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating only when the binding is null means a second onCreateView call returns the
        // same root, so fields filled earlier keep their values.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_v2, container, false);
        }
        // Runs on every view creation, so the activity's support action bar is pointed at this
        // fragment's toolbar each time.
        setUpToolbar();
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true);
        return mBinding.getRoot();
    }

    /**
     * configura los elementos en el toolbar
     */
    private void setUpToolbar() {
        // The toolbar must be installed first so that getSupportActionBar returns the action bar
        // that wraps it.
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();

        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null) {
            // The title is hidden and the back drawable replaces the default up arrow; taps on it
            // arrive as android.R.id.home in onOptionsItemSelected.
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // A tap on the toolbar logo goes home through the inherited moveToHomeActivity,
        // independent of the options menu.
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToHomeActivity();
            }
        });
    }

    /**
     * muestra los detalles del container
     */
    public void fillContainer(Container container, ContainerDetails containerDetails) {
        // The header comes from the list's Container summary, while the body comes from the
        // fetched ContainerDetails, so the two parts can reflect different objects.
        fillHeaderDetails(container);
        fillOtherDetails(containerDetails);
    }

    /**
     * muestra los detalles del container seleccionado en este fragment
     */
    public void fillContainer(ContainerDetails containerDetails) {
        // Both header and body come from the same ContainerDetails; the network callbacks in this
        // class use this overload.
        fillHeaderDetails(containerDetails);
        fillOtherDetails(containerDetails);
    }

    /**
     * muestra los detalles de la cabecera con el objeto tipo Container
     */
    private void fillHeaderDetails(Container container) {
        // The container number must not be null, because toUpperCase is called on it; a null
        // status simply leaves the text empty.
        mBinding.tvStatus.setText(container.getAvailableStatus());
        mBinding.tvCode.setText(container.getContainerNumber().toUpperCase(Locale.getDefault()));
        // A null status is mapped to the empty string, because switching on a null String throws;
        // the empty string then falls to the default orange branch. Matching is exact and
        // case-sensitive, so "ON RAIL" turns blue, but "available" or an unknown status such as
        // "IN YARD" turns orange.
        switch (container.getAvailableStatus() != null ? container.getAvailableStatus() : ""){
            case "AVAILABLE":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_green));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_green));
                break;
            case "NOT FOUND":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_orange));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_orange));
                break;
            case "NOT AVAILABLE":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.red_error));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.red_error));
                break;
            case "OUT-GATE":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_blue));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_blue));
                break;
            case "ON VESSEL":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(mContext,R.color.status_blue));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.status_blue));
                break;
            case "ON RAIL":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(mContext,R.color.status_blue));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.status_blue));
                break;
            case "UNLOAD FROM VESSEL":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(mContext,R.color.status_blue));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.status_blue));
                break;
            default:
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(mContext,R.color.status_orange));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.status_orange));
                break;

        }
        // A null terminal code shows the not-applicable string; an empty one is shown as empty.
        if (container.getTerminalCode() != null) {
            mBinding.tvTerminal.setText(container.getTerminalCode());
        } else {
            mBinding.tvTerminal.setText(R.string.str_not_applicable);
        }
        // Builds "size/type" with "-" for a missing or empty part: size "40" and type "HC" give
        // "40/HC", size "40" and type null give "40/-", and both missing give "-/-".
        String sizeTypeString = "";
        if (container.getContainerSize() != null && !TextUtils.isEmpty(container.getContainerSize())) {
            sizeTypeString += container.getContainerSize();
        } else {
            sizeTypeString += "-";
        }
        sizeTypeString += "/";
        if (container.getContainerType() != null && !TextUtils.isEmpty(container.getContainerType())) {
            sizeTypeString += container.getContainerType();
        } else {
            sizeTypeString += "-";
        }

        mBinding.tvSizeType.setText(sizeTypeString);
        // GONE rather than INVISIBLE, so a hidden marker also gives up its space in the layout.
        if (container.isHasFees()) {
            mBinding.tvFees.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFees.setVisibility(View.GONE);
        }

        if (container.isHasHolds()) {
            mBinding.tvHolds.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHolds.setVisibility(View.GONE);
        }

        // Recolors the status text only for four statuses, with the same colors the first switch
        // already chose. Every other status keeps the color set above.
        if(container.getAvailableStatus() != null){
            switch (container.getAvailableStatus()){
                case "AVAILABLE":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_green));
                    break;
                case "NOT FOUND":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_orange));
                    break;
                case "NOT AVAILABLE":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.red_error));
                    break;
                case "OUT-GATE":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_blue));
                    break;
            }
        }
    }

    /**
     * muestra los detalles de la cabecera con el objeto tipo ContainerDetails
     */
    private void fillHeaderDetails(ContainerDetails containerDetails) {
        //cargando datos de la cabecera
        mBinding.tvStatus.setText(containerDetails.getAvailableStatus());
        // Same header logic as the Container overload, but this switch has only four cases and no
        // default. Any other status, including null, leaves the code background and status color
        // as they were, from an earlier fill or from the layout.
        mBinding.tvCode.setText(containerDetails.getContainerNumber().toUpperCase(Locale.getDefault()));
        switch (containerDetails.getAvailableStatus() != null ? containerDetails.getAvailableStatus() : ""){
            case "AVAILABLE":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_green));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_green));
                break;
            case "NOT FOUND":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_orange));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_orange));
                break;
            case "NOT AVAILABLE":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.red_error));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.red_error));
                break;
            case "OUT-GATE":
                mBinding.tvCode.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_blue));
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_blue));
                break;
        }
        // Null falls back to not-applicable; an empty terminal code is shown as an empty field.
        if (containerDetails.getTerminalCode() != null) {
            mBinding.tvTerminal.setText(containerDetails.getTerminalCode());
        } else {
            mBinding.tvTerminal.setText(R.string.str_not_applicable);
        }
        // Same "size/type" rule as above: size null and type "DRY" give "-/DRY".
        String sizeTypeString = "";
        if (containerDetails.getContainerSize() != null && !TextUtils.isEmpty(containerDetails.getContainerSize())) {
            sizeTypeString += containerDetails.getContainerSize();
        } else {
            sizeTypeString += "-";
        }
        sizeTypeString += "/";
        if (containerDetails.getContainerType() != null && !TextUtils.isEmpty(containerDetails.getContainerType())) {
            sizeTypeString += containerDetails.getContainerType();
        } else {
            sizeTypeString += "-";
        }

        mBinding.tvSizeType.setText(sizeTypeString);
        // The fee and hold markers follow the details' flags, replacing whatever an earlier fill
        // showed.
        if (containerDetails.isHasFees()) {
            mBinding.tvFees.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFees.setVisibility(View.GONE);
        }

        if (containerDetails.isHasHolds()) {
            mBinding.tvHolds.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHolds.setVisibility(View.GONE);
        }

        // Repeats the status coloring of the switch above with the same colors; statuses outside
        // these four keep their previous color.
        if(containerDetails.getAvailableStatus() != null){
            switch (containerDetails.getAvailableStatus()){
                case "AVAILABLE":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_green));
                    break;
                case "NOT FOUND":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_orange));
                    break;
                case "NOT AVAILABLE":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.red_error));
                    break;
                case "OUT-GATE":
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.status_blue));
                    break;
            }
        }
    }

    /**
     * carga los detalles del container en el resto de los campos del listado
     */
    private void fillOtherDetails(ContainerDetails containerDetails) {
        // Each text field here checks only for null: null shows the not-applicable string, while
        // an empty string from the server is shown as blank.
        if (containerDetails.getTerminal() != null) {
            mBinding.tvTerminalName.setText(containerDetails.getTerminal().getTerminalName());
        } else {
            mBinding.tvTerminalName.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getYardLocation() != null) {
            mBinding.tvYardLocation.setText(containerDetails.getYardLocation());
        } else {
            mBinding.tvYardLocation.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getYardStatus() != null) {
            mBinding.tvYardStatus.setText(containerDetails.getYardStatus());
        } else {
            mBinding.tvYardStatus.setText(R.string.str_not_applicable);
        }

        // Each hold flag label stays visible and only changes color: grey_main_text when the hold
        // is set, grey_header when it is not.
        if (containerDetails.isHasCustomsHold()) {
            mBinding.tvFlagCustoms.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_main_text));
        } else {
            mBinding.tvFlagCustoms.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_header));
        }

        if (containerDetails.isHasDrayHold()) {
            mBinding.tvFlagDray.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_main_text));
        } else {
            mBinding.tvFlagDray.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_header));
        }

        if (containerDetails.isHasFreightHold()) {
            mBinding.tvFlagFreight.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_main_text));
        } else {
            mBinding.tvFlagFreight.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_header));
        }

        if (containerDetails.isHasUSDAHold()) {
            mBinding.tvFlagUsda.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_main_text));
        } else {
            mBinding.tvFlagUsda.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_header));
        }

        if (containerDetails.isHasFees()) {
            mBinding.tvFlagFees.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_main_text));
        } else {
            mBinding.tvFlagFees.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_header));
        }

        // The fee total is shown as the raw string from the details, without number formatting.
        if (containerDetails.getFeeTotal() != null) {
            mBinding.tvFeesAmount.setText(containerDetails.getFeeTotal());
        } else {
            mBinding.tvFeesAmount.setText(R.string.str_not_applicable);
        }

        // The last free day is passed as epoch milliseconds to the Validations helper with the
        // pattern "MMM dd, yyyy".
        if (containerDetails.getLastFreeDayDtTm() != null) {
            mBinding.tvLastDay.setText(Validations.getDateForContainerDetails(containerDetails.getLastFreeDayDtTm().getTime(), "MMM dd, yyyy"));
        } else {
            mBinding.tvLastDay.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getPierPass() != null) {
            mBinding.tvPierPass.setText(containerDetails.getPierPass());
        } else {
            mBinding.tvPierPass.setText(R.string.str_not_applicable);
        }

        // Clearing the fee rows first keeps a refresh from appending a second copy of every row.
        mBinding.llFeesListContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Fee rows appear only when the total parses to a positive number. "125.00" gives 125.0
        // and shows the rows, while "0" hides them. Text that does not parse, such as "$125",
        // throws NumberFormatException; the stack trace is printed, feeTotal stays 0, and the list
        // is hidden even though tvFeesAmount still shows the raw text.
        double feeTotal = 0;
        try{
            feeTotal = containerDetails.getFeeTotal()!= null ? Double.parseDouble(containerDetails.getFeeTotal()) : 0;
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        if(feeTotal > 0 && containerDetails.getFees() != null && !containerDetails.getFees().isEmpty()){
            mBinding.llFeesListContainer.setVisibility(View.VISIBLE);
            for (Fee fee : containerDetails.getFees()){
                // Inflating with a null parent means the row root's XML layout attributes are not
                // applied, and addView below gives it the container's default layout params.
                View feeView = inflater.inflate(R.layout.fee_row_item, null);
                TextView tvFeeType = (TextView) feeView.findViewById(R.id.tvFeeType);
                TextView tvAmount = (TextView) feeView.findViewById(R.id.tvAmount);
                TextView tvValidUntil = (TextView) feeView.findViewById(R.id.tvValidUntil);
                tvFeeType.setText(fee.getFeeDescription());
                tvAmount.setText(fee.getFeeAmount());

                // A null valid-until date leaves the row's text from the layout; otherwise the
                // date uses the default locale's date style.
                if(fee.getValidUntil() != null){
                    tvValidUntil.setText(DateFormat.getDateInstance().format(fee.getValidUntil()));
                }
                mBinding.llFeesListContainer.addView(feeView);
            }
        }else{
            mBinding.llFeesListContainer.setVisibility(View.GONE);
        }

        // The fields below use the same null-to-not-applicable fallback.
        if (containerDetails.getTruckingCompanySCAC() != null) {
            mBinding.tvScacValue.setText(containerDetails.getTruckingCompanySCAC());
        } else {
            mBinding.tvScacValue.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getLoadEmpty() != null) {
            mBinding.tvLoadEmpty.setText(containerDetails.getLoadEmpty());
        } else {
            mBinding.tvLoadEmpty.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getWeight() != null) {
            // The weight and its unit are joined with a space, so 20000 with "KG" gives "20000
            // KG"; the unit is not checked on its own.
            mBinding.tvWeight.setText(containerDetails.getWeight() + " " + containerDetails.getWeightUnit());
        } else {
            mBinding.tvWeight.setText(R.string.str_not_applicable);
        }

        // The three cargo booleans are shown as localized yes or no strings.
        if (containerDetails.isOverDimension()) {
            mBinding.tvOverDimension.setText(R.string.str_yes);
        } else {
            mBinding.tvOverDimension.setText(R.string.str_no);
        }

        if (containerDetails.isHazmat()) {
            mBinding.tvHazmat.setText(R.string.str_yes);
        } else {
            mBinding.tvHazmat.setText(R.string.str_no);
        }

        if (containerDetails.isReefer()) {
            mBinding.tvReefer.setText(R.string.str_yes);
        } else {
            mBinding.tvReefer.setText(R.string.str_no);
        }

        if (containerDetails.getSSLine() != null) {
            mBinding.tvSsLine.setText(containerDetails.getSSLine());
        } else {
            mBinding.tvSsLine.setText(R.string.str_not_applicable);
        }

        // Voyage code and Lloyds number are uppercased with the default locale; the vessel name is
        // shown as received.
        if (containerDetails.getVoyageCode() != null) {
            mBinding.tvVoyageCode.setText(containerDetails.getVoyageCode().toUpperCase(Locale.getDefault()));
        } else {
            mBinding.tvVoyageCode.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getLloydsNumber() != null) {
            mBinding.tvLloydsNo.setText(containerDetails.getLloydsNumber().toUpperCase(Locale.getDefault()));
        } else {
            mBinding.tvLloydsNo.setText(R.string.str_not_applicable);
        }

        if (containerDetails.getVesselName() != null) {
            mBinding.tvVesselName.setText(containerDetails.getVesselName());
        } else {
            mBinding.tvVesselName.setText(R.string.str_not_applicable);
        }

        // This line has no else branch. When a later fill has no timestamp, the label keeps the
        // text from the previous fill or from the layout.
        if (containerDetails.getTerminalUpdateDtTm() != null) {
            mBinding.lblLastUpdate.setText(String.format("%s%s%s", getString(R.string.str_last_updated), " ", Validations.getDateForContainerDetails(containerDetails.getTerminalUpdateDtTm().getTime(), "MMM dd, yyyy hh:mm:ss aa")));
        }
    }

    /**
     * obtiene el detalle del container
     */
    public void getContainerDetails(Container container) {
        ((DetailActivity) getActivity()).showProgress();
        // The host must be a DetailActivity, because the casts here and in both callbacks assume
        // it. Progress was shown just above, and every branch of onSuccess and onError hides it
        // again.
        EMApiAvailability.getInstance().getDetails(mContext, container, new DefaultHttpResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // The whole response is logged through Logger.Error whether or not it holds
                // errors.
                Logger.Error("" + response.toString());

                // When "Errors" is a non-empty array, only the first entry is used. Its
                // "ErrorMessage" goes to hideProgress, or str_errorOccurs when that key is absent,
                // and the view is not filled.
                JSONArray errorMessages = response.optJSONArray("Errors");
                if (errorMessages != null && errorMessages.length() != 0) {
                    if (errorMessages.length() > 0) {
                        JSONObject error = errorMessages.optJSONObject(0);
                        if (error != null) {
                            String strError = error.optString("ErrorMessage", getString(R.string.str_errorOccurs));
                            ((DetailActivity) getActivity()).hideProgress(strError);
                        } else {
                            ((DetailActivity) getActivity()).hideProgress();
                        }
                    } else {
                        ((DetailActivity) getActivity()).hideProgress();
                    }

                } else {
                    ((DetailActivity) getActivity()).hideProgress();
                    // A missing "Data" object or a null parse result hides the progress and leaves
                    // the view unchanged, with no message.
                    JSONObject data = response.optJSONObject("Data");
                    if (data != null) {
                        ContainerDetails containerDetails = ContainerDetails.createFromJson(data);
                        if (containerDetails != null) {
                            // Uses the single-argument overload, so the header is redrawn from the
                            // details rather than from the list's Container.
                            fillContainer(containerDetails);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                ((DetailActivity) getActivity()).hideProgress();
                // An UnknownHostException shows the offline message and any other failure shows
                // the generic error. The application instance is the toast's context, not the
                // activity.
                if (e instanceof UnknownHostException) {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set again on every onStart, replacing the previous one; it reads
        // mCurrentContainer when the user pulls, not when it is set.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No progress dialog is shown here; the swipe layout's own indicator is the only
                // sign of work.
                EMApiAvailability.getInstance().getDetails(mContext, mCurrentContainer, new DefaultHttpResponseListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a non-empty "Errors" array is ignored without a
                        // message, and only the indicator is stopped.
                        if (response != null) {
                            JSONArray errorMessages = response.optJSONArray("Errors");
                            if (errorMessages == null || errorMessages.length() == 0) {
                                JSONObject data = response.optJSONObject("Data");
                                if (data != null) {
                                    ContainerDetails containerDetails = ContainerDetails.createFromJson(data);
                                    if (containerDetails != null) {
                                        fillContainer(containerDetails);
                                    }
                                }
                            }
                        }
                        // Stopped on every success path, including the ones that fill nothing, so
                        // the indicator does not keep spinning.
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Exception e) {
                        if (e instanceof UnknownHostException) {
                            Toast.makeText(EmodalApplication.getInstance(), R.string.str_internet_offline, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(EmodalApplication.getInstance(), R.string.str_errorOccurs, Toast.LENGTH_LONG).show();
                        }
                        // Stopped after the error toast as well, so both callbacks end the
                        // refresh.
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Must be called before the user can pull to refresh; until then the refresh request is sent
     * with a null container.
     */
    public void setCurrentContainer(Container currentContainer) {
        mCurrentContainer = currentContainer;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Items from menu_landing_page are handled in onOptionsItemSelected below.
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // android.R.id.home is the toolbar back arrow set in setUpToolbar; a tap on it is
            // passed to the activity's back handling.
            case android.R.id.home:
                mActivity.onBackPressed();
                break;
            case R.id.menu_aboutus:
                // About, contact, help and sign-out use inherited helpers from BaseFragmentImport.
                this.showAboutDialog();
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_settings:
                // Settings opens ProfileActivity on top of the current activity, without finishing
                // it.
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
            default:
                break;
        }
        // Every item, whether handled above or not, returns the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }
}
