/*
 * Builds a JSON request of terminal code and container number from the two intent extras, posts it
 * through NetworkCall, and parses the raw answer with Gson into EmptyReturnInstructionResult.
 * showInstructions then writes the line and size-type heading and inflates one terminal row per
 * result into the layout's list container, filling up to three shift columns. An error, an empty
 * answer or a server message is shown in the message text view instead of rows. The progress
 * dialog from mDailogs stays up for the length of the request.
 */
package com.talronia.emodal.ui.activities.emptyReturn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ActivityTerminalBinding;
import com.talronia.emodal.databinding.FragmentEmptyReturnTerminalBinding;
import com.talronia.emodal.databinding.ItemTerminalLayoutBinding;
import com.talronia.emodal.models.emptyreturn.Reponse.EmptyReturnInstructionResult;
import com.talronia.emodal.models.emptyreturn.Reponse.Shift;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.ui.activities.preGate.BaseActivity;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Empty-return instructions for one out-gated import container: started from the watchlist row
 * with the extras "Terminal" and "Equipment" (the texts shown on the row), it lists the terminals
 * that take the container back, with the status of each shift.
 */
public class TerminalActivity extends BaseActivity {

    /**
     * Extra keys read as CharSequence; the watchlist row puts the texts it shows under them.
     */
    public static final String EXTRA_TERMINAL = "Terminal";
    public static final String EXTRA_EQUIPMENT = "Equipment";

    private ActivityTerminalBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terminal);
        // The toolbar becomes the action bar before getSupportActionBar is read, so the up arrow
        // and the hidden title apply to it.
        setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // String.valueOf turns a missing extra into the text "null", which is then both shown and
        // sent unchanged.
        String terminal = String.valueOf(getIntent().getCharSequenceExtra(EXTRA_TERMINAL));
        String equipment = String.valueOf(getIntent().getCharSequenceExtra(EXTRA_EQUIPMENT));
        mBinding.layoutContent.fragmentEmptyReturnTerminalTvEquipment.setText(equipment + " - " + terminal);
        getInstructions(terminal, equipment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, so the previous screen is shown again.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getInstructions(String terminal, String equipment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Terminal_Cd", terminal);
            jsonObject.put("Container_Nbr", equipment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON goes out as a String, so NetworkCall sends it unchanged; no request type is
        // set, so it is a POST.
        NetworkCall.with(this).setEndPoint(AppConfig.GET_INSTRUCTIONS_FOR_IMPORTS).setRequestObject(CommonHelper.jsonToString(jsonObject)).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                mDailogs.showProgress(getString(R.string.str_please_wait));
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response, String rawJSON) {
                mDailogs.stopProgress();
                // Parsed from the raw text; an empty body makes Gson return null, which
                // showInstructions treats as having no data.
                showInstructions(new Gson().fromJson(rawJSON, EmptyReturnInstructionResult.class));
            }

            @Override
            public void onError(int statusCode, String message) {
                mDailogs.stopProgress();
                // The message comes from NetworkCall, which prefers the server's own error text.
                showMessage(message);
            }
        }).makeCall();
    }

    /**
     * One row per terminal. A terminal's shifts are kept once per shift number in order, and every
     * row shows as many columns (at most three) as the terminal with the most shifts.
     */
    private void showInstructions(EmptyReturnInstructionResult result) {
        // Any of these levels may be null; all of them are checked before any row is built.
        EmptyReturnInstructionResult.Data data = result != null ? result.getData() : null;
        EmptyReturnInstructionResult.ImportERIResults eri = data != null ? data.getImportERIResults() : null;
        if (eri == null || eri.getTerminals() == null || eri.getTerminals().isEmpty()) {
            boolean hasMessage = data != null && data.getMessages() != null && !data.getMessages().isEmpty();
            // The first server message is shown; when there is none, the string resource
            // str_no_empty_return_published is shown.
            showMessage(hasMessage ? data.getMessages().get(0).getMessageDetail() : getString(R.string.str_no_empty_return_published));
            return;
        }
        FragmentEmptyReturnTerminalBinding content = mBinding.layoutContent;
        content.fragmentEmptyReturnTerminalTvLine.setText(eri.getShippingLineCd() + " " + eri.getSzTypDisplayCd());
        int maxValue = 0;
        for (EmptyReturnInstructionResult.Terminal terminal : eri.getTerminals()) {
            // The TreeMap sorts by shift number and keeps the last shift seen for each number; for
            // example, shifts 2, 1, 2 become [1, 2] with the second 2 kept, so the size 2 feeds
            // maxValue.
            Map<Integer, Shift> shiftMap = new TreeMap<>();
            for (Shift shift : terminal.getShift()) {
                shiftMap.put(shift.getShiftNbr(), shift);
            }
            terminal.setUnique_shift(new ArrayList<>(shiftMap.values()));
            // maxValue is the widest terminal's count; for example, terminals with 1 and 3
            // distinct shifts give 3, so the one-shift row shows two extra blank columns.
            maxValue = Math.max(maxValue, shiftMap.size());
        }
        // Removes any rows already in the container before new ones are inflated.
        content.fragmentEmptyReturnTerminalLlTerminals.removeAllViews();
        for (EmptyReturnInstructionResult.Terminal terminal : eri.getTerminals()) {
            // attachToRoot true adds each row to the container as soon as it is inflated, in
            // terminal order.
            ItemTerminalLayoutBinding row = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_terminal_layout, content.fragmentEmptyReturnTerminalLlTerminals, true);
            row.itemTerminalLayoutTvTerminal.setText(terminal.getTerminalCd());
            View[] columns = {row.itemTerminalLayoutLlFirstLayout, row.itemTerminalLayoutLlSecondLayout, row.itemTerminalLayoutLlThirdLayout};
            TextView[] shifts = {row.itemTerminalLayoutTvFirstShift, row.itemTerminalLayoutTvSecondShift, row.itemTerminalLayoutTvThirdShift};
            TextView[] statuses = {row.itemTerminalLayoutTvFirstEriCd, row.itemTerminalLayoutTvSecondEriCd, row.itemTerminalLayoutTvThirdEriCd};
            for (int index = 0; index < columns.length; index++) {
                // There are only three columns, so a fourth distinct shift is never shown; any
                // column at or past maxValue is hidden.
                columns[index].setVisibility(index < maxValue ? View.VISIBLE : View.GONE);
                // Columns are labelled by position, index + 1, and not by the shift's own number.
                shifts[index].setText(CommonHelper.ordinal_suffix_of(index + 1));
                // A terminal with fewer shifts than the widest gets an empty status in its extra
                // columns, and CommonHelper maps that empty status to a colour and text.
                String status = index < terminal.getUnique_shift().size() ? terminal.getUnique_shift().get(index).getERIStatusCd() : "";
                int color = CommonHelper.isOpenSetColor(this, status);
                // The text colour contrasts with the background: grey on a white status
                // background, white on any other colour.
                boolean white = color == ContextCompat.getColor(this, R.color.white);
                statuses[index].setText(CommonHelper.isOpenSetText(this, status));
                statuses[index].setBackgroundColor(color);
                statuses[index].setTextColor(ContextCompat.getColor(this, white ? R.color.grey_main_text : R.color.white));
            }
        }
    }

    private void showMessage(String message) {
        mBinding.layoutContent.fragmentEmptyReturnTerminalTvMessage.setText(message);
        mBinding.layoutContent.fragmentEmptyReturnTerminalTvMessage.setVisibility(View.VISIBLE);
    }
}
