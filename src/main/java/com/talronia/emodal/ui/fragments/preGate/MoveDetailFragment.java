/*
 * Edit screen for a single move. It reads the move, its list position and a display name from the
 * arguments and builds a MoveField whose field views fill the container. On Done it validates,
 * writes each field's value back into the move and hands the wrapped move and position to the
 * host's onBackPressed(Bundle). Cancel and the toolbar home item go back with no result, and the
 * logo clears the current tab's stack and pushes a new landing page. As on the landing page, the
 * binding is built once and reused across view recreation.
 */
package com.talronia.emodal.ui.fragments.preGate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.FragmentMovedetailsPagerBinding;
import com.talronia.emodal.models.pregate.FieldMap;
import com.talronia.emodal.models.pregate.Move;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.movedetail.MoveConstants;
import com.talronia.emodal.ui.movedetail.field.BaseField;
import com.talronia.emodal.ui.movedetail.moves.MoveField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

public class MoveDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These keys are used both to read the arguments and to build the result bundle, so caller and
     * receiver must use the same constants.
     */
    public static final String MOVE_EXTRA = "move";
    public static final String MOVE_POSITION = "move_position";
    public static final String MOVE_NAME = "move_name";
    MoveField movefield;
    /**
     * Defaults used when the arguments lack the matching key.
     */
    String moveName = "";
    int position = 0;

    /**
     * Stays null when the arguments have no MOVE_EXTRA entry.
     */
    Move move;
    private FragmentMovedetailsPagerBinding mBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mBinding == null) {

            // Arguments are read only on the first view creation, together with inflation, so
            // later calls reuse the state read then.
            handleBundleData(getArguments());
            mBinding = DataBindingUtil.
                    inflate(inflater, R.layout.fragment_movedetails_pager, container, false);
            init();
        }

        setUpToolbar();
        setHasOptionsMenu(true);
        return mBinding.getRoot();

    }


    private void handleBundleData(Bundle bundle) {

        if (bundle != null) {
            if (bundle.containsKey(MOVE_EXTRA))
                move = Parcels.unwrap(bundle.getParcelable(MOVE_EXTRA));

            if (bundle.containsKey(MOVE_POSITION))
                position = bundle.getInt(MOVE_POSITION);

            if(bundle.containsKey(MOVE_NAME))
                moveName = bundle.getString(MOVE_NAME);
        }

    }

    private void init() {
        mBinding.layoutToolbar.toolbarIvLogo.setOnClickListener(this);

        // MoveField must be built before the loop below, which reads its field list to populate
        // the screen.
        movefield = new MoveField(mContext,move);
        mBinding.fragmentMoveDetailsTvCancel.setOnClickListener(this);
        mBinding.fragmentAddMoveDetailsTvDone.setOnClickListener(this);

        mBinding.fragmentMoveDetailsTvMoveType.setText(moveName);

        // Field views are appended in the order getMoveFields returns them.
        for(BaseField field : movefield.getMoveFields()){
            mBinding.layoutMoveLlcontainer.addView(field.getView());
        }


    }


    private void setUpToolbar() {

        mActivity.setSupportActionBar(mBinding.layoutToolbar.customtoolbar);
        mActivity.getSupportActionBar().show();
        ActionBar actionBar = mActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // The home button shows a back arrow here, and selecting it goes back without a
            // result.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }


    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.fragment_add_moveDetails_tvDone:

                // Because of the short-circuit, addMoveValues runs only after validation passes,
                // and if either step fails the screen stays open.
                if(movefield.isValidMove(true) && addMoveValues()) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable(MOVE_EXTRA, Parcels.wrap(move));
                    bundle.putInt(MOVE_POSITION, position);
                    mActivity.onBackPressed(bundle);
                }
                break;

            case R.id.fragment_moveDetails_tvCancel:

                mActivity.onBackPressed();

                break;

            case R.id.toolbar_iv_logo:

                // The tab's stack is emptied before the landing page is pushed, so the screens
                // beneath this one are dropped from it.
                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                mActivity.pushFragments(mActivity.mCurrentTab, new LandingPageFragment(),
                        2, true);

                break;

        }

    }

    /**
     * Copies each field's current value both into its FieldMap and into the stored JSON. Any
     * exception, for example an unparsable type 5 value, skips setFieldMap, shows an error and
     * returns false, so the screen stays open and the move is not passed back.
     */
    private boolean addMoveValues(){

        try {
            ArrayList<BaseField> moveFields = movefield.getMoveFields();

            ArrayList<FieldMap> fieldMaps = new ArrayList<>();

            for(BaseField bf : moveFields) {

                FieldMap fieldMap = bf.getRawObject();
                // The stored field JSON is reparsed so that its other keys are kept and only
                // "Value" is replaced.
                JSONObject obj = new JSONObject(fieldMap.getFieldJsonObject());

                // type 5 fields hold a JSON array value
                if (fieldMap.getType() != MoveConstants.TYPE_CHIP)
                    obj.put("Value", bf.getValue().toString());
                else
                    obj.put("Value", new JSONArray(bf.getValue().toString()));

                // The FieldMap keeps the value as plain text even for chip fields, whose JSON copy
                // holds a parsed array.
                fieldMap.setValue(bf.getValue().toString());
                fieldMap.setFieldJsonObject(obj.toString());

                fieldMaps.add(fieldMap);
            }

            // Reached only when every field converted, and it replaces the move's list with the
            // updated maps in field order.
            move.setFieldMap(fieldMaps);

        }catch (Exception e){
            e.printStackTrace();
            // The error appears as a snackbar on this screen rather than as a dialog.
            mDailogs.showSnackBar(mBinding.getRoot(), mActivity.getString(R.string.something_went_wrong));
            return false;
        }
        return true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_landing_page, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                // Leaves the same way as Cancel, so no bundle is returned.
                mActivity.onBackPressed();

                break;
            case R.id.menu_settings:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.menu_aboutus:
                showAboutDialog();
                break;
            case R.id.menu_contact:
                showContactUsDialog();
                break;
            case R.id.menu_help:
                showTutorial();
                break;
            case R.id.menu_singout:
                signOutUser();
                break;
        }


        // Returns the superclass result for every item, whether or not a case above handled it.
        return super.onOptionsItemSelected(item);
    }


}
