/*
 * Shows the moves of one pre-gate visit and submits the truck driver and plate for speed-gate
 * check-in. It takes the visit from the fragment arguments, then requests its move details by
 * visit id. It parses the moves into the visit and draws one row per move. It also keeps a
 * stripped copy of the response JSON as a template. Tapping a pending row opens
 * MoveDetailFragment, and the edited move comes back under the "move" argument key. Next rebuilds
 * the template with each move's field JSON plus the typed driver and plate, posts it, and then
 * shows either a success dialog or a list of errors.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentCheckinSpeedgateBinding;
import com.talronia.emodal.databinding.ItemCheckinMoveBinding;
import com.talronia.emodal.models.pregate.AppError;
import com.talronia.emodal.models.pregate.FieldMap;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.network.NetworkCall;
import com.talronia.emodal.network.listeners.RetrofitResponseListener;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.adapters.pregate.ErrorTicketDetailAdapter;
import com.talronia.emodal.utils.AppConfig;
import com.talronia.emodal.utils.CommonHelper;
import com.talronia.emodal.utils.JSONValidator;
import com.talronia.emodal.utils.Logger;
import com.talronia.emodal.utils.UserHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class CheckinFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key under which the caller passes the parceled UpcomingVisitsModel;
     * moveToAttachmentFragment passes the visit onward under the same literal key.
     */
    public static final String VISIT_EXTRA = "visit";
    /**
     * Copies of each response move with its "FieldMap" key removed, in response order, filled by
     * removeFeildMapArrayFromJSON; index i must line up with index i of the visit's moves list
     * when API_UpdateSpeedgate fills them back in.
     */
    JSONArray mainMovesArr;
    /**
     * Copy of the "MoveDetails" object without "TruckDriver", "TruckPlate" and "Moves";
     * API_UpdateSpeedgate puts those three keys back and sends this object as the update request
     * body.
     */
    JSONObject mainJSONObject;
    /**
     * Trimmed values read from the driver and plate fields by isValid and copied into the visit.
     */
    String str_Drivername = "", str_PlateNumber = "";
    /**
     * Kept across view recreation, so when the fragment is shown again after a pop the same
     * inflated view and loaded data are returned instead of a new request.
     */
    private FragmentCheckinSpeedgateBinding mBinding;
    /**
     * The visit being checked in; its moves list is the single source for the rows, the row
     * positions and the field maps sent on update.
     */
    UpcomingVisitsModel visit;
    /**
     * Set only by the close and No buttons of the success dialog, so that its dismiss listener
     * knows whether to return to the upcoming visits list.
     */
    boolean shouldMovetoUpcoming = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs only on the first view creation: reads the visit, inflates, wires clicks and starts
        // the move-details request once.
        if (mBinding == null) {
            handleBundleData(getArguments());
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_speedgate, container, false);
            init();
            if (visit != null) {
                moveDetail_API(visit.getVisitId());
            }
        }
        // Runs on every view creation so that a move edited in MoveDetailFragment replaces its
        // entry and the rows are redrawn after a pop back.
        handleUpdatedBundleData(getArguments());
        setUpToolbar();
        setHasOptionsMenu(true);
        return mBinding.getRoot();
    }


    private void handleBundleData(Bundle arguments) {
        if (arguments != null && arguments.containsKey(VISIT_EXTRA)) {
            // Parcels.unwrap rebuilds the model from the parcel wrapper put in by the caller.
            visit = Parcels.unwrap(arguments.getParcelable(VISIT_EXTRA));
            // Starts from an empty list because handleMoveDetailResponse appends each parsed move
            // with addMove; without the reset, moves carried in the parcel would be doubled.
            visit.setMovesList(new ArrayList<Move>());
        }
    }

    private void handleUpdatedBundleData(Bundle arguments) {
        if (arguments != null && arguments.containsKey("move")) {
            Move move = Parcels.unwrap(arguments.getParcelable("move"));
            int move_position = arguments.getInt("move_position");
            // Marking the move saved makes addViewForMove draw it as done even when its SgInd is
            // above 1, which can re-enable Next.
            move.setTempSaved(true);
            // Requires the moves list to be filled already, since set() replaces an existing
            // index; an empty list, before the move-details response arrives, throws
            // IndexOutOfBoundsException. The "move" key is in the arguments only for the view
            // that the pop back from the move details creates.
            visit.getMovesList().set(move_position, move);
            addAllMoveView();
        }
    }

    /**
     * Both click targets route to onClick in this fragment.
     */
    private void init() {
        //set click listeners
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);
        mBinding.fragmentCheckinFbtnNext.setOnClickListener(this);
    }


    private void setUpToolbar() {
        // The toolbar belongs to this fragment's layout, so it must be set as the activity's
        // action bar each time the view is returned.
        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();

        ActionBar bar = mActivity.getSupportActionBar();
        if (bar != null) {
            // The title is hidden and the back arrow enabled; the arrow arrives in
            // onOptionsItemSelected as android.R.id.home.
            bar.setDisplayShowTitleEnabled(false);
            bar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            bar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_logo:
                // Clears the current tab's back stack before pushing the landing page, so back
                // does not return to this screen.
                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(), 2, true);
                break;
            case R.id.fragment_checkin_fbtn_next:
                // isValid copies the typed driver and plate into the visit before the update
                // request is built.
                if (isValid()) {
                    API_UpdateSpeedgate();
                }
                break;

        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow behaves like the system back button.
            case android.R.id.home:
                mActivity.onBackPressed();
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_aboutus:
                showAboutDialog();
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_settings:
                // Settings opens the profile screen as a separate activity rather than a fragment
                // in the tab stack.
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inflates one row for a move, appends it to the move container and returns false only when
     * the row still blocks check-in. A move blocks when SgPregate is "Y", SgInd is above 1 and it
     * is not marked temp-saved. Moves whose SgPregate is not "Y" get an invisible icon, no click
     * handler and return true. Example: SgPregate "Y", SgInd 2, not saved gives a red row with a
     * right arrow and returns false; the same move after editing, with tempSaved true, gives a
     * grey row and returns true.
     */
    private boolean addViewForMove(final Move move, final int position) {
        boolean shouldShowError = true;
        ItemCheckinMoveBinding attachmentMoveBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_checkin_move, null, false);
        // The full list of move types is needed to number repeated types; see
        // getMoveNameWithIndex.
        ArrayList<String> list = getMovesName(visit);
        final String str_move_name = getMoveNameWithIndex(move.getMoveType(), position, list);
        attachmentMoveBinding.itemCheckinMoveTvMove.setText(getString(R.string.checking_move_with_status, str_move_name, move.getSpeedGateStatus()));
        attachmentMoveBinding.itemCheckinMoveTvOtherData.setText(move.getCOM_REF_SZTHT());
        // equalsIgnoreCase is called on the value read from the response, so a move missing
        // "SgPregate" relies on JSONValidator.getString returning a non-null string.
        if (move.getSgPregate().equalsIgnoreCase("Y")) {
            attachmentMoveBinding.itemCheckinMoveIvMove.setVisibility(View.VISIBLE);

            // SgInd of 0 or 1 is drawn as already done: the icon is selected, there is no arrow
            // and no click handler.
            if (move.getSgInd() <= 1) {
                attachmentMoveBinding.itemCheckinMoveIvMove.setSelected(true);
                attachmentMoveBinding.llcontiner.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_smoke));
                attachmentMoveBinding.itemCheckinMoveIvRight.setVisibility(View.GONE);
                attachmentMoveBinding.itemCheckinMoveTvMove.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                attachmentMoveBinding.itemCheckingMoveDeviderView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.attachment_not_selected));
            } else {
                if (move.isTempSaved() == true) {
                    attachmentMoveBinding.itemCheckinMoveIvMove.setSelected(true);
                    attachmentMoveBinding.llcontiner.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_smoke));
                    attachmentMoveBinding.itemCheckinMoveIvRight.setVisibility(View.GONE);
                    attachmentMoveBinding.itemCheckinMoveTvMove.setTextColor(ContextCompat.getColor(mContext, R.color.grey_main_text));
                    attachmentMoveBinding.itemCheckingMoveDeviderView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.attachment_not_selected));
                } else {
                    shouldShowError = false;
                    attachmentMoveBinding.itemCheckinMoveIvMove.setSelected(false);
                    attachmentMoveBinding.llcontiner.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_header));
                    attachmentMoveBinding.itemCheckinMoveIvRight.setVisibility(View.VISIBLE);
                    attachmentMoveBinding.itemCheckinMoveTvMove.setTextColor(ContextCompat.getColor(mContext, R.color.red_error));
                    attachmentMoveBinding.itemCheckingMoveDeviderView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGray));
                }

                // The position is stored as a view tag and read back in the click handler, which
                // then fetches the current move from the visit list rather than the one captured
                // when the row was built.
                attachmentMoveBinding.llcontiner.setTag(R.string.tag_position, position);
                attachmentMoveBinding.llcontiner.setTag(R.string.tag_attachment_move_type, str_move_name);
                attachmentMoveBinding.llcontiner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag = (int) v.getTag(R.string.tag_position);
                        // Copies the typed driver and plate into the visit first, so they survive
                        // the trip to the move details screen and back.
                        if (isValid()) {

                            MoveDetailFragment moveDetailFragment = new MoveDetailFragment();
                            Bundle bundle = new Bundle();
                            // MoveDetailFragment gets the move, its list position and display
                            // name; it sends the same "move" and "move_position" keys back, which
                            // handleUpdatedBundleData reads.
                            bundle.putParcelable("move", Parcels.wrap(visit.getMovesList().get(tag)));
                            bundle.putInt("move_position", tag);
                            bundle.putString("move_name", str_move_name);
                            try {
                                moveDetailFragment.setArguments(bundle);
                                mActivity.pushFragments(mActivity.mCurrentTab, moveDetailFragment, 1, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure while setting arguments or pushing the fragment is
                                // reported as a snackbar instead of crashing.
                                mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.something_went_wrong));
                            }
                        }
                    }
                });
            }
        } else {
            attachmentMoveBinding.itemCheckinMoveIvMove.setVisibility(View.INVISIBLE);
        }
        mBinding.fragmentCheckinLlMoveContainer.addView(attachmentMoveBinding.getRoot());
        return shouldShowError;
    }

    /**
     * Reads both text fields, trims them, stores them on the visit and returns true without
     * checking their content; callers treat the result as the gate for moving on.
     */
    public boolean isValid() {
        str_Drivername = mBinding.fragmentCheckinEtDriverName.getText().toString().trim();
        str_PlateNumber = mBinding.fragmentCheckinEtplate.getText().toString().trim();
        visit.setTruckPlate(str_PlateNumber);
        visit.setTruckDriver(str_Drivername);
        return true;
    }


    /*=======================================
             move detail API
     =========================================*/
    private void moveDetail_API(String visitId) {
        JSONObject obj = new JSONObject();
        try {
            // VisitId is sent as a JSON number, so the string id is parsed to a long first.
            obj.put("VisitId", Long.parseLong(visitId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkCall.with(mContext)
                .setEndPoint(AppConfig.MOVE_DETAILS)
                .setNoInternetPromptType(1, mBinding.fragmentCheckinFbtnNext)
                .setRequestObject(CommonHelper.jsonToString(obj))
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        mDailogs.showProgress(getString(R.string.str_please_wait));
                    }

                    @Override
                    public void onSuccess(int responseStatusCode, JSONObject res, String responseStatusMessage) {
                        mDailogs.stopProgress();
                        // Progress is stopped before parsing, so a parse failure does not leave
                        // the spinner showing.
                        handleMoveDetailResponse(res);
                    }

                    @Override
                    public void onError(int errorStatusCode, String errorStatusMessage) {
                        mDailogs.stopProgress();
                        mDailogs.showWebServiceAlertDialog(errorStatusMessage);
                    }
                })
                .makeCall();
    }

    /**
     * Walks Data, then the first element of PreGateData, then MoveDetails. Any missing level is
     * sent to handleErrorMessage instead of filling the screen. On success it fills the moves, the
     * slot, the driver and the plate, then reveals the content and the Next button. Any exception
     * while parsing is caught and only printed, which leaves the screen hidden.
     */
    private void handleMoveDetailResponse(JSONObject res) {
        if (res != null) {
            try {
                JSONObject dataJSON = res.optJSONObject("Data");
                if (dataJSON != null) {
                    JSONArray pregateArr = dataJSON.optJSONArray("PreGateData");
                    if (pregateArr != null) {
                        JSONObject prgateObj = pregateArr.optJSONObject(0);
                        if (prgateObj != null) {
                            JSONObject moveDetailsObj = prgateObj.optJSONObject("MoveDetails");
                            if (moveDetailsObj != null) {
                                // Must run before the moves are parsed below: it stores JSON
                                // copies for the later update. It works on re-parsed copies, so
                                // the "FieldMap" arrays read below from moveDetailsObj stay
                                // intact.
                                removeFeildMapArrayFromJSON(moveDetailsObj);
                                visit.setSlot(JSONValidator.getString(moveDetailsObj, "Slot"));
                                // This may be an empty value; the driver field falls back to the
                                // user's name further down.
                                visit.setTruckDriver(JSONValidator.getString(moveDetailsObj, "TruckDriver"));

                                JSONArray moveArr = moveDetailsObj.optJSONArray("Moves");
                                if (moveArr != null) {
                                    for (int j = 0; j < moveArr.length(); j++) {
                                        JSONObject moveObj = moveArr.optJSONObject(j);
                                        Move move = new Move();
                                        move.setMoveType(JSONValidator.getString(moveObj, "MoveType"));
                                        // optInt returns 0 when the key is missing, which
                                        // addViewForMove treats as done because 0 is at most 1.
                                        move.setSgInd(moveObj.optInt("SgInd"));
                                        move.setMoveInd(moveObj.optInt("MoveInd"));
                                        // The ApptGateId is what the update response uses to match
                                        // error messages back to moves.
                                        move.setAppGateId(JSONValidator.getString(moveObj, "ApptGateId"));
                                        move.setSgPregate(JSONValidator.getString(moveObj, "SgPregate"));
                                        move.setCOM_REF_SZTHT(JSONValidator.getString(moveObj, "ConRefNum"));
                                        move.setSpeedGateStatus(JSONValidator.getString(moveObj, "SpeedGateStatus"));


                                        JSONArray fieldMapArr = moveObj.optJSONArray("FieldMap");
                                        if (fieldMapArr != null) {
                                            for (int k = 0; k < fieldMapArr.length(); k++) {
                                                JSONObject fiedObj = fieldMapArr.optJSONObject(k);
                                                FieldMap map = new FieldMap();
                                                map.setCaption(JSONValidator.getString(fiedObj, "Caption"));
                                                map.setFieldNm(JSONValidator.getString(fiedObj, "FieldNm"));
                                                map.setValue(JSONValidator.getString(fiedObj, "Value"));
                                                // Required and Editable are "Y" flags, compared
                                                // without case; any other value, including an empty
                                                // one, becomes false.
                                                map.setRequired((JSONValidator.getString(fiedObj, "Required")).equalsIgnoreCase("Y") ? true : false);
                                                map.setRawType(JSONValidator.getString(fiedObj, "Type"));
                                                map.setEditable((JSONValidator.getString(fiedObj, "Editable")).equalsIgnoreCase("Y") ? true : false);
                                                map.setRawInputType(JSONValidator.getString(fiedObj, "DataType"));
                                                map.setMaxlen(fiedObj.optInt("Maxlen"));
                                                map.setMinlen(fiedObj.optInt("Minlen"));
                                                // The raw field JSON is kept as a string;
                                                // API_UpdateSpeedgate turns these strings back into
                                                // the FieldMap array of the request.
                                                map.setFieldJsonObject(fiedObj.toString());
                                                ArrayList<String> dataList = new ArrayList<>();
                                                JSONArray dataArr = fiedObj.optJSONArray("Data");
                                                // "Data" holds the field's list of choices; a
                                                // missing or empty array leaves an empty list, never
                                                // null.
                                                if (dataArr != null && dataArr.length() > 0) {
                                                    for (int z = 0; z < dataArr.length(); z++) {
                                                        dataList.add(dataArr.optString(z));
                                                    }
                                                }
                                                map.setData(dataList);
                                                move.addFieldMap(map);

                                            }
                                        }
                                        // Moves are appended in response order, matching the order
                                        // of mainMovesArr built from the same array.
                                        visit.addMove(move);
                                    }
                                }


                                // Rows are drawn before the text fields are filled; this also sets
                                // Next enabled or disabled from the move states.
                                addAllMoveView();

                                // The response's TruckPlate is not read into the visit, so only a
                                // plate already present on the incoming visit is shown.
                                if (visit.getTruckPlate() != null && visit.getTruckPlate().trim().length() > 0) {
                                    mBinding.fragmentCheckinEtplate.setText(visit.getTruckPlate());
                                }

                                if (visit.getTruckDriver() != null && visit.getTruckDriver().trim().length() > 0) {
                                    mBinding.fragmentCheckinEtDriverName.setText(visit.getTruckDriver());
                                } else {
                                    // With no driver in the response, the current user's first and
                                    // last name, joined by a space, are used. Nothing is filled
                                    // when the first name is null.
                                    StringBuilder driver_name = new StringBuilder("");
                                    if (UserHelper.getInstance().getCurrentUser().getFirstName() != null) {
                                        driver_name.append(UserHelper.getInstance().getCurrentUser().getFirstName())
                                                .append(" ")
                                                .append(UserHelper.getInstance().getCurrentUser().getLastName());
                                        mBinding.fragmentCheckinEtDriverName.setText(driver_name.toString());
                                    }
                                }
                                mBinding.fragmentCheckinTvSlot.setText(visit.getSlot());
                                // The content and the Next button are made visible only after a
                                // parsed MoveDetails, so Next cannot be used before the templates
                                // exist.
                                mBinding.getRoot().findViewById(R.id.llScreenView).setVisibility(View.VISIBLE);
                                mBinding.fragmentCheckinFbtnNext.setVisibility(View.VISIBLE);
                            } else {
                                handleErrorMessage(dataJSON);
                            }

                        } else {
                            handleErrorMessage(dataJSON);
                        }

                    } else {
                        handleErrorMessage(dataJSON);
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
     * Rebuilds every row from the visit's moves list and counts the blocking ones. Any blocking
     * move disables Next. Example: three moves where one has SgInd 3 and is not saved gives
     * error_count 1 and a disabled button. With none blocking, Next is enabled and a long toast is
     * shown, which also happens for an empty list.
     */
    private void addAllMoveView() {
        // Old rows must go first, since this is called again after an edited move returns and
        // after an update response.
        mBinding.fragmentCheckinLlMoveContainer.removeAllViews();
        int error_count = 0;
        for (int i = 0; i < visit.getMovesList().size(); i++) {
            if (!addViewForMove(visit.getMovesList().get(i), i)) {
                error_count++;
            }
        }
        if (error_count > 0) {
            mBinding.fragmentCheckinFbtnNext.setEnabled(false);
        } else {
            mBinding.fragmentCheckinFbtnNext.setEnabled(true);
            Toast.makeText(mContext, R.string.tap_green_icon_checkin, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the two request templates from deep copies made by serialising and re-parsing, so
     * removing keys never changes the object that is still being parsed. A missing "Moves" array
     * leaves mainMovesArr empty, and an exception leaves whatever was built so far.
     */
    private void removeFeildMapArrayFromJSON(JSONObject moveDetailsObj) {
        mainMovesArr = new JSONArray();
        JSONArray moveArr = moveDetailsObj.optJSONArray("Moves");
        try {
            if (moveArr != null) {
                for (int i = 0; i < moveArr.length(); i++) {
                    JSONObject moveObj = moveArr.optJSONObject(i);
                    JSONObject tempMoveDetails = new JSONObject(moveObj.toString());
                    // FieldMap is removed here because it is rebuilt from the possibly edited
                    // FieldMap models when the update is sent.
                    tempMoveDetails.remove("FieldMap");
                    mainMovesArr.put(tempMoveDetails);
                }
            }
            mainJSONObject = new JSONObject(moveDetailsObj.toString());
            // Driver, plate and moves are removed so the values sent are always the ones set at
            // submit time.
            mainJSONObject.remove("TruckDriver");
            mainJSONObject.remove("TruckPlate");
            mainJSONObject.remove("Moves");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*=======================================
          update speedgate API
     =========================================*/
    private void API_UpdateSpeedgate() {
        try {
            for (int i = 0; i < mainMovesArr.length(); i++) {
                JSONArray fieldMapArr = new JSONArray();
                for (FieldMap fieldMap : visit.getMovesList().get(i).getFieldMap()) {
                    fieldMapArr.put(new JSONObject(fieldMap.getFieldJsonObject()));
                }
                // The put replaces any FieldMap from an earlier submit, so pressing Next again
                // sends the current values rather than adding to them.
                mainMovesArr.getJSONObject(i).put("FieldMap", fieldMapArr);
            }
            mainJSONObject.put("Moves", mainMovesArr);
            // Unlike isValid, these are sent as typed, without trimming.
            mainJSONObject.put("TruckDriver", mBinding.fragmentCheckinEtDriverName.getText().toString());
            mainJSONObject.put("TruckPlate", mBinding.fragmentCheckinEtplate.getText().toString());
            Logger.Error("Final Array => " + mainJSONObject.toString());

            NetworkCall.with(mContext)
                    .setEndPoint(AppConfig.UPDATE_SPEED_GATE)
                    .setRequestObject(CommonHelper.jsonToString(mainJSONObject))
                    .setResponseListener(new RetrofitResponseListener() {
                        @Override
                        public void onPreExecute() {
                            // Any progress still showing is stopped before a new one is shown, so
                            // two spinners are never stacked.
                            mDailogs.stopProgress();
                            mDailogs.showProgress(mActivity.getString(R.string.str_please_wait));
                        }

                        @Override
                        public void onSuccess(int responseStatusCode, JSONObject res, String responseStatusMessage) {
                            mDailogs.stopProgress();
                            handelUpdateSpeedgateResponse(res);
                        }

                        @Override
                        public void onError(int errorStatusCode, String errorStatusMessage) {
                            mDailogs.stopProgress();
                            mDailogs.showSnackBar(mBinding.getRoot(), errorStatusMessage);
                        }
                    })
                    .makeCall();


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /*=======================================
         updateSpeedgate API hanlding
     =========================================*/

    private void handelUpdateSpeedgateResponse(JSONObject res) {
        if (res != null) {
            try {
                JSONObject dataJSON = res.optJSONObject("Data");
                if (dataJSON != null) {
                    JSONArray pregateArr = dataJSON.optJSONArray("PreGateData");
                    if (pregateArr != null) {
                        JSONObject prgateObj = pregateArr.optJSONObject(0);
                        if (prgateObj != null) {
                            boolean success = prgateObj.optBoolean("Success");
                            int overallSeverty = prgateObj.optInt("OverAllSeverity");
                            if (success && overallSeverty < 2) {
                                showSuccessCheckin();
                            } else {
                                // The list alternates a title entry holding only the move type
                                // with that move's message entries, so the adapter can show the
                                // messages grouped under each move.
                                ArrayList<AppError> errList = new ArrayList<>();
                                JSONArray moveErrArr = prgateObj.optJSONArray("MoveErrMessage");
                                if (moveErrArr != null) {
                                    for (int i = 0; i < moveErrArr.length(); i++) {
                                        AppError currentError = new AppError();
                                        JSONObject moveErrObj = moveErrArr.optJSONObject(i);
                                        currentError.setTitle(JSONValidator.getString(moveErrObj, "MoveType"));
                                        errList.add(currentError);
                                        JSONArray errMessageArr = moveErrObj.optJSONArray("ErrMessage");
                                        if (errMessageArr != null) {
                                            for (int k = 0; k < errMessageArr.length(); k++) {
                                                JSONObject errMessObj = errMessageArr.optJSONObject(k);
                                                AppError errMessage = new AppError();
                                                errMessage.setMessage(JSONValidator.getString(errMessObj, "Message"));
                                                errMessage.setMsgSvcd(JSONValidator.getString(errMessObj, "MsgSvcd"));
                                                errMessage.setErrSeverity(errMessObj.optInt("ErrSeverity"));
                                                errMessage.setMsgDtl(JSONValidator.getString(errMessObj, "MsgDtl"));
                                                // A message with severity above 1 makes its move
                                                // block again: the move with the matching
                                                // ApptGateId, compared without case, loses its saved
                                                // flag. The redraw below then shows it red and
                                                // disables Next.
                                                if (errMessage.getErrSeverity() > 1) {
                                                    for (int j = 0; j < visit.getMovesList().size(); j++) {
                                                        if (visit.getMovesList().get(j).getAppGateId().equalsIgnoreCase(JSONValidator.getString(moveErrObj, "ApptGateId"))) {
                                                            visit.getMovesList().get(j).setTempSaved(false);
                                                        }
                                                    }
                                                }
                                                errList.add(errMessage);
                                            }
                                        }
                                    }
                                }
                                // When the response holds no move messages nothing is shown and
                                // the screen stays as it is.
                                if (errList.size() > 0) {
                                    addAllMoveView();
                                    // Success is passed on so the dialog can show a success title
                                    // even though some messages were returned.
                                    showErrorDialog(errList, success);

                                }
                            }
                        } else {
                            handleErrorMessage(dataJSON);
                        }

                    } else {
                        handleErrorMessage(dataJSON);
                    }
                } else {
                    handleErrorMessage(null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

/*=======================================
         popup dialogs
 =========================================*/

    private void showErrorDialog(final ArrayList<AppError> errList, final boolean isSuccess) {

        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_ticket_error);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.Dialogstyle);
        // Status and navigation bar colours are set after show, once the dialog window exists, and
        // only on Lollipop or later, where those calls are available.
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
            dialog.getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
        }

        ImageView ivClose = dialog.findViewById(R.id.popup_error_ivClose);
        RecyclerView rvError = dialog.findViewById(R.id.popup_error_rvError);
        TextView tvErrorTitle = dialog.findViewById(R.id.popup_error_tvErrorTitle);
        TextView tvSuccessTitle = dialog.findViewById(R.id.popup_error_tvSuccessTitle);
        LinearLayout ll_bottomOk = dialog.findViewById(R.id.popup_error_ll_bottomOk);
        if (isSuccess) {
            tvSuccessTitle.setVisibility(View.VISIBLE);
            ll_bottomOk.setVisibility(View.VISIBLE);
            tvErrorTitle.setVisibility(View.GONE);
            // The close icon is set GONE in both branches, so the OK bar is the visible way out of
            // the dialog.
            ivClose.setVisibility(View.GONE);
        } else {
            tvSuccessTitle.setVisibility(View.GONE);
            ll_bottomOk.setVisibility(View.VISIBLE);
            tvErrorTitle.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        }

        rvError.setLayoutManager(new LinearLayoutManager(mContext));
        rvError.setAdapter(new ErrorTicketDetailAdapter(mContext, errList));
        ll_bottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                moveBackAndRefreshUpcoming();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Closing returns to the upcoming list only when the check-in succeeded.
                if (isSuccess) {
                    moveBackAndRefreshUpcoming();
                }
            }
        });
    }

    /**
     * Full-screen check-in success dialog. Close and No set the flag before dismissing, so the
     * dismiss listener returns to the upcoming visits list. Yes dismisses with the flag still
     * false and opens the attachment screen instead. A dismissal from the back key also leaves the
     * flag false and stays on this screen.
     */
    private void showSuccessCheckin() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_success_checkin);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.Dialogstyle);
        dialog.show();
        // The flag is reset for every new dialog so that a value left over from an earlier dialog
        // cannot trigger navigation.
        shouldMovetoUpcoming = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
            dialog.getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.app_red_light));
        }

        ImageView ivClose = dialog.findViewById(R.id.popup_checkin_success_iv_close);
        TextView tvNo = dialog.findViewById(R.id.popup_checkin_success_tv_no);
        TextView tvYes = dialog.findViewById(R.id.popup_checkin_success_tv_yes);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shouldMovetoUpcoming = true;
                dialog.dismiss();
            }
        });


        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shouldMovetoUpcoming = true;
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first fires the dismiss listener, which does nothing here because the
                // flag is still false, before the attachment screen is pushed.
                dialog.dismiss();
                moveToAttachmentFragment();
            }
        });

        // All navigation back to the list goes through dismissal, so it runs only once however the
        // dialog was closed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (shouldMovetoUpcoming) {
                    moveBackAndRefreshUpcoming();
                }
            }
        });

    }

    /**
     * Hands the whole visit, including any edited moves, driver and plate, to AttachmentFragment;
     * the isFromCheckin flag tells that fragment where it was opened from.
     */
    private void moveToAttachmentFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("visit", Parcels.wrap(visit));
        bundle.putBoolean("isFromCheckin", true);

        AttachmentFragment fragment = new AttachmentFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, 1, true);
    }

    /**
     * Keeps only the first fragment of the current tab's stack, then pushes a new upcoming visits
     * screen on top of it. Every screen between them, this one included, leaves the stack, and the
     * new list loads fresh data.
     */
    private void moveBackAndRefreshUpcoming() {
        Fragment homeFragment = mActivity.mStacks.get(mActivity.mCurrentTab).firstElement();
        mActivity.mStacks.get(mActivity.mCurrentTab).clear();
        mActivity.mStacks.get(mActivity.mCurrentTab).push(homeFragment);
        mActivity.pushFragments(mActivity.mCurrentTab, new UpComingVisitFragment(), 2, true);
    }

    /**
     * Move types in list order, repeats included; getMoveNameWithIndex depends on both the order
     * and the repeats.
     */
    private ArrayList<String> getMovesName(UpcomingVisitsModel model) {
        ArrayList<String> list = new ArrayList<>();
        for (Move move : model.getMovesList()) {
            list.add(move.getMoveType());
        }
        return list;
    }

    /**
     * Returns the type unchanged when it occurs once in the list; otherwise it appends the count
     * of that type up to and including the given position. Trace for types [Import, Export,
     * Import] at position 2: the frequency is 2. At i=0 the count becomes 1, giving "Import 1";
     * i=1 does not match; at i=2 the count becomes 2, giving "Import 2", and the loop stops
     * because position <= i.
     */
    private String getMoveNameWithIndex(String moveType, int position, ArrayList<String> list) {
        int currentIndex = 0;
        if (Collections.frequency(list, moveType) > 1) {

            String moveName = moveType + " 1";
            for (int i = 0; i < list.size(); i++) {
                if (moveType.equals(list.get(i))) {
                    currentIndex++;
                    moveName = moveType + " " + currentIndex;
                }
                // The break comes after the count, so the entry at the position itself is counted.
                if (position <= i) {
                    break;
                }
            }
            return moveName;
        } else {
            return moveType;
        }
    }
}
