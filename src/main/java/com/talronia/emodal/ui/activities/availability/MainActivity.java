/*
 * Acts as the click callback for both view-holder types and forwards each click to the
 * ListFragment found in its layout, except a row selection, which opens DetailActivity with the
 * container wrapped by Parceler under EXTRA_CONTAINER. presentTerms and onActivityResult work as a
 * pair: the terms screen is started for a result, and an acceptance is sent to the server through
 * EMApiUser before the watchlist is requested again. isTermsShown is cleared when the result
 * arrives, so a later error can show the terms again.
 */
package com.talronia.emodal.ui.activities.availability;

import android.content.Intent;
import android.os.Bundle;

import com.talronia.emodal.R;
import com.talronia.emodal.models.Container;
import com.talronia.emodal.models.User;
import com.talronia.emodal.network.EMApiUser;
import com.talronia.emodal.network.listeners.VolleyJSONObjectResponseListener;
import com.talronia.emodal.ui.activities.login.HtmlActivity;
import com.talronia.emodal.ui.activities.preGate.BaseActivity;
import com.talronia.emodal.ui.fragments.availability.ListFragment;
import com.talronia.emodal.ui.viewholders.ContainerItemListViewHolder;
import com.talronia.emodal.ui.viewholders.ContainerItemSearchViewHolder;
import com.talronia.emodal.utils.UserHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * Container availability: hosts the watchlist (ListFragment) and receives the clicks of its rows
 * and of the search results. A new-terms error from the server shows the terms screen.
 */
public class MainActivity extends BaseActivity implements ContainerItemListViewHolder.OnContainerViewHolderClicks,
        ContainerItemSearchViewHolder.OnContainerSearchViewHolderClicks {

    /**
     * Key under which DetailActivity reads the wrapped Container.
     */
    public static final String EXTRA_CONTAINER = "container";
    private static final int REQUEST_CODE_TERMS = 1;

    private ListFragment listFragment;
    /**
     * Set while the terms screen is open and cleared by onActivityResult.
     */
    private boolean isTermsShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability);
        // Resolved after setContentView; every click callback below relies on it.
        listFragment = (ListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
    }

    @Override
    public void onRemoveContainer(Container container) {
        listFragment.removeContainer(container);
    }

    @Override
    public void onSelectContainer(Container container) {
        Intent intent = new Intent(this, DetailActivity.class);
        // Parcels.wrap makes the Container parcelable, and DetailActivity unwraps it with
        // Parcels.unwrap.
        intent.putExtra(EXTRA_CONTAINER, Parcels.wrap(container));
        startActivity(intent);
    }

    @Override
    public void onSelectSearchContainer(Container container) {
        listFragment.selectSearchedContainer(container);
    }

    @Override
    public void onUnselectSearchContainer(Container container) {
        listFragment.unselectSearchedContainer(container);
    }

    /**
     * Shows the terms once, however many answers carry the error.
     */
    public void presentTerms() {
        if (!isTermsShown) {
            isTermsShown = true;
            startActivityForResult(new Intent(this, HtmlActivity.class), REQUEST_CODE_TERMS);
        }
    }

    /**
     * HtmlActivity answers ACCEPTED (1) or REJECTED (-1, the same value as RESULT_OK). Accepted
     * terms are saved on the server and the watchlist is loaded again; rejected ones close the area.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_TERMS) {
            return;
        }
        // Cleared before the result is checked, for both answers.
        isTermsShown = false;
        // Any result other than ACCEPTED, for example RESULT_CANCELED (0), finishes this activity.
        if (resultCode != HtmlActivity.ACCEPTED) {
            finish();
            return;
        }
        mDailogs.showProgress(getString(R.string.str_please_wait));
        EMApiUser.getInstance().updatedTerms(this, new VolleyJSONObjectResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                mDailogs.stopProgress();
                // The server confirms with a boolean true in Data; a missing or false value counts
                // as a failure and shows the generic error.
                if (response != null && response.optBoolean("Data")) {
                    User user = UserHelper.getInstance().getCurrentUser();
                    if (user != null) {
                        // The cached user is updated and stored again, so the local copy agrees
                        // with the server.
                        user.setToSAccepted(true);
                        UserHelper.getInstance().setCurrentUser(user);
                    }
                    // Loads the watchlist again now that the terms are accepted.
                    listFragment.getWatchList();
                } else {
                    mDailogs.showWebServiceAlertDialog(getString(R.string.str_errorOccurs));
                }
            }

            @Override
            public void onFail(JSONArray reason) {
                // A failure with reasons only hides the progress dialog; no message is shown.
                mDailogs.stopProgress();
            }

            @Override
            public void onError(String errorMsg) {
                mDailogs.stopProgress();
                mDailogs.showWebServiceAlertDialog(errorMsg);
            }
        });
    }
}
